/*
 * Binds the bottom navigation bar to the fragment's nav controller and sets localized labels on
 * its three items. selectNavigationItem lets callers switch tabs from code and pass arguments into
 * the destination that becomes current.
 */
package at.post.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import fragment.BaseViewBindingFragment
import app.menu.setMenuLabels
import databinding.FragmentMainBinding
import at.post.strings.PagStr

class MainFragment : BaseViewBindingFragment<FragmentMainBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)
            = FragmentMainBinding.inflate(inflater)

    override fun getNavHostView() = binding.navHostFragment

    override fun selectNavigationItem(id: Int, arguments: Bundle?) {
        val item = binding.bottomNavigationView.menu.findItem(id)

        // Arguments are applied only when NavigationUI reports that navigation took place, so a
        // failed switch leaves the current entry alone.
        if (NavigationUI.onNavDestinationSelected(item, navController)) {
            navController.currentBackStackEntry?.arguments?.let {
                // Null arguments keep the entry's own arguments; otherwise they are cleared and
                // replaced, not merged.
                if (arguments != null) {
                    it.clear()
                    it.putAll(arguments)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomNavigationView = binding.bottomNavigationView

        // Setup navigation
        bottomNavigationView.setupWithNavController(navController)

        // menu titles
        binding.bottomNavigationView.menu.setMenuLabels(requireContext(), mapOf(
            R.id.navigation_home_sub to PagStr.BottommenuTitleStart,
            R.id.navigation_location to PagStr.BottommenuTitleLocation,
            R.id.navigation_profile_sub to PagStr.BottommenuTitleMenu
        ), mapOf())
    }
}
