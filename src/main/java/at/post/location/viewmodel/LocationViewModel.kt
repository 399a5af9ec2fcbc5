package at.post.location.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged

/**
 * Holds the latest device location that may be null.
 * Location updates are posted to a private MutableLiveData field. That field is observed
 * internally and only changed states are emitted to a LiveData field, which exposes values
 * to external observers.
 */
class LocationViewModel : ViewModel() {
    private val mutableLocation = MutableLiveData<State>()
    /**
     * None is a single object, so repeated null locations are emitted only once.
     */
    val uiState: LiveData<State> = mutableLocation.distinctUntilChanged()
    /**
     * Set before postValue, so getLastLocation returns the new value even before observers receive
     * it.
     */
    private var lastLocation: Location? = null

    fun getLastLocation(): Location? {
        return lastLocation
    }

    fun setLocation(location: Location?) {
        lastLocation = location
        mutableLocation.postValue(
            if (location != null) State.Located(location) else State.None
        )
    }

    sealed class State {
        data class Located(val location: Location) : State()
        object None : State()
    }
}
