package app.intent

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

/**
 * Navigation steps that many screens share: moving on, the toolbar's up button, and results that a screen hands
 * back to the one before it.
 */
object FragmentNavigationHelper {

    @JvmStatic
    fun navController(fragment: Fragment): NavController = fragment.findNavController()

    @JvmStatic
    fun navigate(directions: NavDirections, fragment: Fragment) {
        fragment.findNavController().navigate(directions)
    }

    /**
     * The toolbar shows the destination's label and an up button that leaves the screen.
     */
    @JvmStatic
    fun setupToolbar(fragment: Fragment, toolbar: Toolbar) {
        val navController = fragment.findNavController()
        toolbar.setupWithNavController(navController, AppBarConfiguration(setOf()))
        toolbar.setNavigationOnClickListener {
            if (!navController.navigateUp()) fragment.requireActivity().finish()
        }
    }

    @JvmStatic
    fun setToolbar(fragment: Fragment, toolbar: Toolbar) = setupToolbar(fragment, toolbar)

    @JvmStatic
    fun setupWithToolbar(fragment: Fragment, toolbar: Toolbar) = setupToolbar(fragment, toolbar)

    /**
     * The state of the screen's entry on the back stack: where results for this screen are left.
     */
    @JvmStatic
    fun savedStateHandle(fragment: Fragment): SavedStateHandle =
        fragment.findNavController().currentBackStackEntry!!.savedStateHandle

    @JvmStatic
    fun savedState(fragment: Fragment): SavedStateHandle = savedStateHandle(fragment)

    /**
     * Hands each result left under [key] for the current screen to [observer] while that screen is on top.
     */
    @JvmStatic
    fun <T> observeResult(navController: NavController, key: String, initialValue: T?, observer: Observer<T?>) {
        val entry = navController.currentBackStackEntry ?: return
        val liveData = if (initialValue == null) entry.savedStateHandle.getLiveData<T?>(key)
        else entry.savedStateHandle.getLiveData<T?>(key, initialValue)
        liveData.observe(entry, observer)
    }

    /**
     * Sets the flag [key] to [value] and tells whether it had another value before ([default] when it was not set):
     * true only the first time, so a one-off action runs once per screen entry.
     */
    @JvmStatic
    fun readFlag(handle: SavedStateHandle, key: String, value: Boolean, default: () -> Boolean): Boolean {
        val previous = handle.get<Boolean>(key) ?: default()
        handle[key] = value
        return previous != value
    }
}
