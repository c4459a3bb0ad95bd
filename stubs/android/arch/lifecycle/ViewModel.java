// Stand-in for android.arch.lifecycle's ViewModel (its viewmodel artifact is not served here):
// a model kept in a ViewModelStore, told when the store is cleared.
package android.arch.lifecycle;

public abstract class ViewModel {

    protected void onCleared() {
    }
}
