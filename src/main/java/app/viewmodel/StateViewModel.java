/*
 * Adds a separate state stream next to the event stream of its superclass.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.MutableLiveData;

public abstract class StateViewModel<S, E> extends LiveDataViewModel<E> {

    @NotNull
    public final MutableLiveData<S> stateLiveData = new MutableLiveData<>();

    public final void postState(@Nullable S state) {
        // postValue may run on any thread; observers get the value later on the main thread, and
        // only the last value posted before delivery is seen.
        stateLiveData.postValue(state);
    }
}
