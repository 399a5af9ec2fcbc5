/*
 * Does the same step as FragmentNavigationHelper.navigate, as a top-level function.
 */
package app.intent

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Follows [directions] from [fragment]'s navigation host. */
fun dispatchDirections(directions: NavDirections, fragment: Fragment) {
    // Throws if the fragment has no navigation host or the action is unknown here.
    fragment.findNavController().navigate(directions)
}
