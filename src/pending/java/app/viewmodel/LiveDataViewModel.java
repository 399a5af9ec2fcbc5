package app.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.ViewModel;
import y7.c_2;

/**
 * Keeps one value that callers read and replace through getValue and setValue, held in a single
 * holder shared by both accessors.
 */
public abstract class LiveDataViewModel<T> extends ViewModel {

    @NotNull
    public final c_2<T> liveData = new c_2<>();

    @NotNull
    public final c_2 publicLiveData = liveData;

    @Nullable
    public final T getValue() {
        return liveData.a();
    }

    public final void setValue(@Nullable T value) {
        liveData.b(value);
    }
}
