package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of a screen that hosts a navigation graph of its own (the main screen with its bottom tabs): shows the view of
 * the binding that [inflateBinding] makes; [navController] moves between the screens inside [getNavHostView].
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding ?: error("View binding not ready yet, is Fragment detached?")

    /**
     * The controller of the navigation host inside this screen.
     */
    val navController: NavController
        get() = (childFragmentManager.findFragmentById(getNavHostView().id) as NavHostFragment).navController

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * The view that holds the navigation host fragment.
     */
    abstract fun getNavHostView(): View

    /**
     * Shows the tab [id], handing it [arguments] when given.
     */
    abstract fun selectNavigationItem(id: Int, arguments: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
