// Stand-in for android.arch.lifecycle's ViewModelStore (its viewmodel artifact is not served
// here): holds the models of an activity or fragment by key and clears them when it is destroyed.
package android.arch.lifecycle;

import java.util.HashMap;

public class ViewModelStore {

    private final HashMap<String, ViewModel> models = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        ViewModel oldViewModel = models.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    final ViewModel get(String key) {
        return models.get(key);
    }

    public final void clear() {
        for (ViewModel viewModel : models.values()) {
            viewModel.onCleared();
        }
        models.clear();
    }
}
