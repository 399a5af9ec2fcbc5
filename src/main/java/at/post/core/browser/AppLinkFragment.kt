/*
 * Opens the link that started the host activity, with every "/app-link" removed from the URI,
 * through FragmentUtils.openUri.
 */
package at.post.core.browser

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation.options.FragmentUtils

class AppLinkFragment : Fragment() {

    private val intentUri by lazy {
        requireActivity().intent?.data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a restored fragment does not open the link a second time.
        if (savedInstanceState == null) {
            val uri = intentUri ?: throw IllegalStateException("No url given")
            val modifiedUri = uri.toString().replace("/app-link", "")
            FragmentUtils.openUri(this, Uri.parse(modifiedUri))
        }
    }
}
