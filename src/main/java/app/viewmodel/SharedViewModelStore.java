/*
 * One process-wide view model store that also acts as its own owner, so view models obtained
 * through INSTANCE are not tied to any single screen.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedViewModelStore extends ViewModelStore implements ViewModelStoreOwner {

    @NotNull
    public final static SharedViewModelStore INSTANCE = new SharedViewModelStore();

    @NotNull
    @Override
    public final ViewModelStore getViewModelStore() {
        return this;
    }
}
