package app.navigation.options

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

/** [NavigationUtils.navigateWithDefaults] in the form its callers use. */
fun NavController.navigateWithDefaults(directions: NavDirections) = NavigationUtils.navigateWithDefaults(this, directions)

/** [NavigationUtils.safeNavigate] in the form its callers use. */
fun NavController.safeNavigate(directions: NavDirections) = NavigationUtils.safeNavigate(this, directions)

/** [KeyboardAndViewUtils.refreshIfAdapterSet] in the form its callers use. */
fun RecyclerView.refreshIfAdapterSet() = KeyboardAndViewUtils.refreshIfAdapterSet(this)
