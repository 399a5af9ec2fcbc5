/*
 * Shows the system splash screen while the view model decides where to go. If the launch intent
 * has a "deeplink" extra, it is parsed into a URI, re-sent as a VIEW intent limited to the app's
 * own package, and this activity finishes. Only the maintenance requirement blocks here.
 */
package at.post.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.base.RequirementsListener
import app.base.ScreenRouter
import common.BaseBlockingActivity
import app.di.StartActivityInjector
import app.di.ViewModelObserver
import app.livedata.event.LiveDataObserver
import at.post.app.viewmodel.SplashViewModel
import at.post.messaging.PagMessagingService
import app.logging.PagLogger
import javax.inject.Inject

class SplashActivity : BaseBlockingActivity() {

    override val blockingStates: Set<RequirementsListener.Requirement> = setOf(RequirementsListener.Requirement.MAINTENANCE)

    @Inject
    lateinit var navigator: ScreenRouter

    private val viewModel by viewModels<SplashViewModel>()

    override fun inject() {
        (generatedComponent() as StartActivityInjector).injectSplashActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate for the splash theme to take effect.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The condition always returns true, so the splash stays until this activity is replaced.
        splashScreen.setKeepOnScreenCondition { true }
        viewModel.publicLiveData.observe(this, LiveDataObserver(null, ViewModelObserver(this, 0)))

        intent.extras?.let {
            val deeplinkUrl = it.getString("deeplink")
            deeplinkUrl?.let {
                val intent = Intent(Intent.ACTION_VIEW).setPackage("at.post.app")
                val deeplink = PagMessagingService.parseDeeplink(it)
                PagLogger.instance.logError("deeplink: $deeplink", null)
                startActivity(intent.setData(deeplink))
                finish()
            }
        }
    }
}
