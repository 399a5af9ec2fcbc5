package app.navigation.options

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import at.post.core.activity.CommonActivity

/**
 * Opens [uri]: in the app's browser screen when the fragment's activity has one, else in the app that handles it;
 * [openExternal] always hands it to another app.
 */
fun Fragment.openUri(uri: Uri, openExternal: Boolean = false) {
    (activity as? CommonActivity<*>)?.openBrowser(uri, forceExternal = openExternal)
        ?: startActivity(Intent(Intent.ACTION_VIEW, uri))
}

object FragmentUtils {
    @JvmStatic
    @JvmOverloads
    fun openUri(fragment: Fragment, uri: Uri, openExternal: Boolean = false) = fragment.openUri(uri, openExternal)
}
