package nonetwork

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.navigation.LoginState

/** What the no network screen reports back to the screen below it (kept in that screen's saved state). */
fun SavedStateHandle.noNetworkResult(): LiveData<LoginState> = getLiveData(NO_NETWORK_RESULT)

/** The saved-state key of [noNetworkResult]. */
const val NO_NETWORK_RESULT = "no_network_result"
