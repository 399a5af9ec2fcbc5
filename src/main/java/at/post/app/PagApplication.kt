/*
 * Sets up app-wide state at process start: it touches the deep link routes so they initialize and
 * registers lifecycle callbacks that track the resumed activity. On each resume the activity is
 * stored weakly in ActivityHolder and passed to its listeners and then its observers; resuming
 * MainActivity also fetches a token and, when logged in, refreshes user data. WorkManager is
 * configured with the Hilt worker factory so workers can receive injected dependencies.
 */
package at.post.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import at.post.authentication.AuthenticationHandler
import app.base.ActivityHolder
import app.deeplink2.DeepLinkRoutes
import app.logging.PagLogger
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.hilt.work.HiltWorkerFactory

open class PagApplication : Hilt_PagApplication() {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    @Inject
    lateinit var activityContainer: ActivityHolder

    override fun onCreate() {
        super.onCreate()

        // Initializes the deeplink routes
        DeepLinkRoutes.routes

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                PagLogger.instance.logError("Activity resumed ${activity.javaClass}", null)
                // The weak reference keeps the holder from holding on to the activity after it is
                // gone; AppNavigator starts screens through it.
                activityContainer.activityRef = WeakReference(activity)
                activityContainer.listeners.forEach { it.invoke(activity) }
                activityContainer.observers.forEach { it.invoke(activity) }

                if (activity.javaClass == MainActivity::class.java) {
                    // Launched in the handler's own scope, so the resume callback returns without
                    // waiting for the token work.
                    authenticationHandler.handlerScope.launch {
                        authenticationHandler.getToken(false)
                        if (authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn) {
                            authenticationHandler.forceUserDataRefresh()
                        }
                    }
                }

            }

            override fun onActivityPaused(activity: Activity) {
                PagLogger.instance.logError("Activity paused ${activity.javaClass}", null)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Reads the lateinit workerFactory, so it throws if asked for before Hilt has injected the
     * fields.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
