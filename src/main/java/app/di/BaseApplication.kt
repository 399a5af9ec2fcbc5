/*
 * Sets up process-wide services when the application starts. A log directory for PagLogger and a
 * crash handler chained to the previous one are set up first, under a lock on PagLogger. Strings,
 * ConfigHolder, ThreeTen time zone data, Places and App Center analytics and crash reporting are
 * then initialised, in that order.
 */
package app.di

import android.app.Application
import androidx.work.Configuration
import app.deeplink.ConfigHolder
import app.logging.CrashHandler
import app.logging.PagLogger
import at.post.strings.PagStrings
import com.google.android.libraries.places.api.Places
import com.jakewharton.threetenabp.AndroidThreeTen
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import java.io.File

abstract class BaseApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()

        // Both steps run while holding PagLogger's monitor, so other code synchronizing on
        // PagLogger sees them only once both are done.
        synchronized(PagLogger) {
            val logDir = File(applicationContext.filesDir, "logs")
            // If mkdir fails, logDir is left unchanged and the failure is logged instead.
            if (!logDir.exists() && !logDir.mkdir()) {
                PagLogger.logError("Failed to create $logDir", null)
            } else {
                PagLogger.logDir = logDir
            }
            // The crash handler forwards to the handler that was installed before it
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(Thread.getDefaultUncaughtExceptionHandler()))
        }

        PagStrings.init(applicationContext)

        // Referencing the object runs its initialisation
        ConfigHolder
        AndroidThreeTen.init(this)

        if ("YOUR_PLACES_API_KEY".isNotBlank()) {
            Places.initialize(this, "YOUR_PLACES_API_KEY")
        }

        AppCenter.start(
            this,
            Analytics::class.java,
            Crashes::class.java)
    }
}
