/*
 * Mirrors the system touch-exploration state into LiveData: the constructor, run on the main
 * thread, registers this listener and seeds the current value; each later callback replaces it.
 */
package accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TouchExplorationObserver(context: Context) :
    AccessibilityManager.TouchExplorationStateChangeListener {
    private val _isTouchExplorationEnabled = MutableLiveData(false)
    val isTouchExplorationEnabled: LiveData<Boolean> = _isTouchExplorationEnabled

    init {
        val am = context.getSystemService(AccessibilityManager::class.java)
        am.addTouchExplorationStateChangeListener(this)
        // Read after registering so no change slips between the calls.
        _isTouchExplorationEnabled.value = am.isTouchExplorationEnabled
    }

    override fun onTouchExplorationStateChanged(isTouchExplorationEnabled: Boolean) {
        _isTouchExplorationEnabled.value = isTouchExplorationEnabled
    }
}
