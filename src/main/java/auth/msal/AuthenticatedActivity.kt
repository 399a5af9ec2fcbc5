package auth.msal

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import at.post.core.activity.CommonActivity

/**
 * Base of a screen without a view of its own that hands an account step (sign-out, account deletion) to the browser
 * and ends when the browser returns.
 */
abstract class AuthenticatedActivity : CommonActivity<ViewBinding>() {

    /**
     * Whether the back button may leave the screen while the step runs.
     */
    abstract val isNavigationAllowed: Boolean

    override fun inflateBinding(): ViewBinding {
        val root = FrameLayout(this)
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isNavigationAllowed) onBackPressedDispatcher.addCallback(this) { }
    }
}

/**
 * The sign-out screen is such a screen too.
 */
typealias LogoutBaseActivity = AuthenticatedActivity
