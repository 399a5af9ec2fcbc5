/*
 * Shows a no-network screen by registering NoNetworkFragment as a dynamic destination in the
 * activity's navigation graph and then navigating to it. The default variant only fills in the
 * standard error title and description. The title and description are resolved to text before they
 * are stored in the arguments.
 */
@file:JvmName("NoNetworkNavigator")

package app.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.post.core.activity.NavigationActivity
import at.post.network.ui.NoNetworkFragment
import at.post.strings.PagStr
import at.post.strings.pagStr

/**
 * Opens the no network screen for the given fragment with the given title and description.
 */
fun <T> showNoNetwork(
    fragment: T,
    identifier: String?,
    title: PagStr,
    description: PagStr,
) where T : Fragment, T : NoNetworkCallback {
    // Throws ClassCastException if the fragment is not hosted in a NavigationActivity.
    val activity = fragment.requireActivity() as NavigationActivity
    activity.run {
        // The id is the hashCode of the fragment class, so every call uses the same id for this
        // destination.
        val savedStateId = navController.graph.addDynamicFragment(
            navController = navController,
            id = NoNetworkFragment::class.java.hashCode(),
            fragment = NoNetworkFragment::class.java,
            arguments = Bundle().apply {
                putSerializable("no_network_callback_class", fragment.javaClass)
                putString("no_network_identifier", identifier)
                putString("no_network_title", activity.pagStr(title))
                putString("no_network_description", activity.pagStr(description))
            },
        )
        navigateWithDirections(savedStateId)
    }
}

/**
 * Opens the no network screen with the default error title and description.
 */
fun <T> showDefaultNoNetwork(fragment: T, identifier: String?) where T : Fragment, T : NoNetworkCallback {
    showNoNetwork(
        fragment,
        identifier,
        title = PagStr.NonetworkError,
        description = PagStr.NonetworkDescription,
    )
}
