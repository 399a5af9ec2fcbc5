package app.callbacks

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Opens one of the app's internal deep-link routes on the given navigation controller. */
object Navigator {
    fun navigate(options: NavOptions?, controller: NavController, uri: Uri) = controller.navigate(uri, options)
}
