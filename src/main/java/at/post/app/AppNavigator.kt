/*
 * Maps each ScreenRouter.Screen value to an explicit Intent and starts it. createIntent builds
 * intents from the injected context, while navigate launches them through the activity the
 * ActivityHolder currently holds, so a live activity must be registered first.
 */
package at.post.app

import android.content.Context
import android.content.Intent
import app.base.ActivityHolder
import app.base.ScreenRouter
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IxrerexIdentificationActivity
import at.post.user.identification.WebIdAustriaActivity

class AppNavigator(
    private val context: Context,
    private val container: ActivityHolder
) : ScreenRouter {


    override fun navigate(screen: ScreenRouter.Screen) {
        container.getActivity().startActivity(createIntent(screen))
    }

    override fun createIntent(screen: ScreenRouter.Screen): Intent = when (screen) {
        ScreenRouter.Screen.MAIN -> MainActivity.newIntent(context)
        ScreenRouter.Screen.SPLASH -> Intent(context, SplashActivity::class.java)
        // REGISTRATION reuses MainActivity with the REGISTER action, which MainActivity turns into
        // a jump to the registration destination.
        ScreenRouter.Screen.REGISTRATION -> MainActivity.newIntent(context, action = MainActivity.LaunchAction.REGISTER)
        ScreenRouter.Screen.IDENTIFICATION -> Intent(context, IdentificationActivity::class.java)
        ScreenRouter.Screen.ID_AUSTRIA -> Intent(context, WebIdAustriaActivity::class.java)
        ScreenRouter.Screen.IXREREX -> Intent(context, IxrerexIdentificationActivity::class.java)
    }
}
