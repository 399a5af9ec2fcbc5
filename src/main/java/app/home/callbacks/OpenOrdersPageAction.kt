/*
 * Navigates the hosting activity's navigation controller to the internal orders deep link.
 */
package app.home.callbacks

import android.net.Uri
import androidx.fragment.app.Fragment
import at.post.core.activity.NavigationActivity
import at.post.home.ui.HomeScreenFragment
import kotlin.jvm.functions.Function0

class OpenOrdersPageAction(private val fragment: HomeScreenFragment) : Function0<Unit> {
    override fun invoke() {
        val host: Fragment = fragment
        // The host activity must be a NavigationActivity, or the cast throws ClassCastException.
        val activity = host.requireActivity() as NavigationActivity
        val uri = Uri.parse("http://internal/my_orders")
        activity.navController.navigate(uri)
    }
}
