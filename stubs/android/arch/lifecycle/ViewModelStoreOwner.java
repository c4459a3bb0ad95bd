// Stand-in for android.arch.lifecycle's ViewModelStoreOwner (its viewmodel artifact is not served
// here): FragmentActivity and Fragment implement it.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
