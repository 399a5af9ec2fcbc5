package app.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps one value that callers read and replace through getValue and setValue, held in a single
 * holder shared by both accessors.
 */
public abstract class LiveDataViewModel<T> extends ViewModel {

    @NotNull
    public final MutableLiveData<T> liveData = new MutableLiveData<>();

    @NotNull
    public final LiveData<T> publicLiveData = liveData;

    @Nullable
    public final T getValue() {
        return liveData.getValue();
    }

    public final void setValue(@Nullable T value) {
        liveData.setValue(value);
    }
}
