package at.post.home

import android.content.Intent
import app.maintenance2.MaintenanceBinding
import at.post.app.launch
import at.post.app.launcherIntent
import at.post.app.TestPagApplication
import at.post.app.awaitStartedActivity
import at.post.maintenance.config.ForceUpdateActivity
import at.post.maintenance.config.MaintenanceHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A forced update in the stand-in's maintenance config above the app's version (778) sends the start to the update
 * screen, whose labelled button opens the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class ForceUpdateTest : BackendJobTest() {
    @Test
    fun forcedUpdateLeadsFromTheStartToTheStoreLink() {
        val forceUpdate = mapOf("language" to "en", "minAndroidAppVersion" to "779",
            "text" to "Bitte aktualisieren", "androidStoreLink" to "https://play.example/store/apps/at.post.app",
            "image" to mapOf("imageDark" to "", "imageLight" to "", "key" to "update", "description" to "Update"))
        backend.maintenanceConfig["forceUpdate"] = listOf(forceUpdate)

        val splash = launch(launcherIntent())
        // The maintenance config comes from the back end in real time, while the splash screen's two seconds pass on the
        // looper's clock (faster): its answer is let in first, as on a device.
        Thread.sleep(1000)
        val next = awaitStartedActivity(splash.get())
        assertEquals(ForceUpdateActivity::class.java.name, next?.component?.className)

        val screen = launch(next!!).visible()
        val update = screen.get() as ForceUpdateActivity
        awaitText(update, "Bitte aktualisieren")
        awaitText(update, "Maintenance force update update")
        (update.binding as MaintenanceBinding).buttonView.getChildAt(0).performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.example/store/apps/at.post.app", store.dataString)

        // The update is lifted; back from the store, the screen checks again, and the next start leads past it.
        backend.maintenanceConfig["forceUpdate"] = emptyList<Any>()
        screen.pause().stop().restart().resume()
        repeat(20) { if (update.maintenanceHandler.updateInfo.value != MaintenanceHandler.UpdateInfo.ForceUpdateNone) idle(1) }
        val nextStart = awaitStartedActivity(launch(launcherIntent()).get())?.component?.className
        assertTrue("the start led to $nextStart", nextStart != null && nextStart != ForceUpdateActivity::class.java.name)

        // A required version with more digits than the app's (1000 after 778) is above it too: back on the update screen,
        // the check finds it, and the next start leads to the update again.
        backend.maintenanceConfig["forceUpdate"] = listOf(forceUpdate + ("minAndroidAppVersion" to "1000"))
        screen.pause().stop().restart().resume()
        repeat(20) { if (update.maintenanceHandler.updateInfo.value !is MaintenanceHandler.UpdateInfo.Available) idle(1) }
        assertEquals(ForceUpdateActivity::class.java.name, awaitStartedActivity(launch(launcherIntent()).get())?.component?.className)
    }
}
