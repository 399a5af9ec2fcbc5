/*
 * Hosts the main screen and can forward once to registration when launched that way. newIntent
 * stores the optional LaunchAction as a serializable extra under "action", and onCreate reads it
 * back.
 */
package at.post.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di.MainActivityInjector
import common.BaseActivity

class MainActivity : BaseActivity() {

    companion object {

        fun newIntent(
            context: Context,
            action: LaunchAction? = null
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                if (action != null) {
                    putExtra("action", action)
                }
            }
        }
    }

    override fun inject() {
        (generatedComponent() as MainActivityInjector).injectMainActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent?.getSerializableExtra("action") as? LaunchAction
        // Skipping when savedInstanceState is non-null stops the registration jump from repeating
        // after rotation or process restore.
        if (savedInstanceState == null && action == LaunchAction.REGISTER) {
            navigateWithDirections(MainFragmentDirections.toRegistrationActivity())
        }
    }

    enum class LaunchAction {
        REGISTER
    }
}
