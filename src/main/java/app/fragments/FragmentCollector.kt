package app.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Gathers the fragments a fragment manager holds, with their child fragments, depth first: those it shows and, in a
 * navigation host, those its back stack keeps (tagged with their entry's id), as the screen under the no network screen.
 */
object FragmentCollector {
    fun collectFragments(manager: FragmentManager, into: MutableList<Fragment>, navigation: NavController? = null) {
        val kept = navigation?.currentBackStack?.value.orEmpty().mapNotNull { manager.findFragmentByTag(it.id) }
        (kept + manager.fragments).distinct().forEach { fragment ->
            into.add(fragment)
            if (fragment.host != null) collectFragments(fragment.childFragmentManager, into, (fragment as? NavHostFragment)?.navController)
        }
    }
}
