package extensions

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.intent.FragmentNavigationHelper
import app.navigation.options.refreshIfAdapterSet
import storage.StoreValueType

/** The state a screen keeps across its recreation: its arguments bundle (made if it has none). */
fun Fragment.screenState(): Bundle = arguments ?: Bundle().also { arguments = it }

/** Stores [value] under [key] unless the key is stored already; true when it was stored now. */
fun Bundle.setOnce(key: String, value: Any, type: StoreValueType): Boolean {
    if (containsKey(key)) return false
    when (type) {
        StoreValueType.BOOLEAN -> putBoolean(key, value as Boolean)
    }
    return true
}

/** Sets [toolbar] up as this screen's toolbar (title and back navigation). */
fun Fragment.setupToolbar(toolbar: Toolbar) = FragmentNavigationHelper.setupToolbar(this, toolbar)

/** Builds the list again from its screen's state, fading it out and in again so that the change shows. */
fun RecyclerView.fadeOut() {
    animate().cancel()
    alpha = 0f
    refreshIfAdapterSet()
    animate().alpha(1f).setDuration(200L).start()
}
