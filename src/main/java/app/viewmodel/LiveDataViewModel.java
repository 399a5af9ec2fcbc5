/*
 * Each value is sent to observers wrapped in a fresh Event, through one MutableLiveData that is
 * also exposed under the read-only type publicLiveData; getValue reads back the current value, or
 * null if none was ever set.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.event.Event;

public abstract class LiveDataViewModel<T> extends ViewModel {

    @NotNull
    public final MutableLiveData<Event<T>> liveData = new MutableLiveData<>();

    @NotNull
    public final LiveData<Event<T>> publicLiveData = liveData;

    @Nullable
    public final T getValue() {
        Event<T> event = liveData.getValue();
        return event != null ? event.getValue() : null;
    }

    public final void setValue(@Nullable T value) {
        // MutableLiveData.setValue has to be called on the main thread, and each call wraps the
        // value in a new Event.
        liveData.setValue(new Event<>(value));
    }
}
