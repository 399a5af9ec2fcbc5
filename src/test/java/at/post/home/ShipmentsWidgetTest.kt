package at.post.home

import android.appwidget.AppWidgetManager
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import at.post.app.R
import at.post.app.TestPagApplication
import at.post.home.widget.ShipmentsWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "my shipments" widget's work tells it that the user is signed out, then signed in with shipments to list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class ShipmentsWidgetTest : BackendJobTest() {
    @Test
    fun widgetIsToldOfTheSignInAndOfTheShipments() {
        val app = RuntimeEnvironment.getApplication()
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ShipmentsWidget::class.java, R.layout.widget_shipments)
        val ids = workDataOf("ids" to intArrayOf(id))
        // Placed, the widget's search button opens the app (its update installs the clicks).
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id).findViewById<View>(R.id.btn_search).performClick()
        assertEquals("/sendungsverfolgung", shadowOf(app).nextStartedActivity?.getStringExtra("deeplink"))
        // What the widget's update work (enqueued by the widget's update) tells the widget. The host applies no partial
        // widget updates (ShadowAppWidgetManager leaves partiallyUpdateAppWidget out), so the updates are read here.
        fun told(key: String) = shadowOf(app).broadcastIntents.last { it.component?.className == ShipmentsWidget::class.java.name }
            .getBundleExtra("shipments_widget_extras_args")!!.let { if (it.containsKey(key)) it.getBoolean(key) else null }

        assertEquals(ListenableWorker.Result.success(), runWork(WORKERS + "AuthenticationUpdateWorker", ids))
        assertEquals(false, told("loggedIn"))

        backend.rest.user["firstname"] = "Anna"
        graphql("AddShipmentInbound", mapOf("trackingNumber" to "RR100200301AT"))
        startHome()
        signIn()
        runWork(WORKERS + "AuthenticationUpdateWorker", ids)
        assertEquals(true, told("loggedIn"))
        assertEquals(ListenableWorker.Result.success(), runWork(WORKERS + "MyShipmentsUpdateWorker", ids))
        assertEquals(true, told("hasShipments"))
    }

    private companion object {
        const val WORKERS = "at.post.home.widget.ShipmentsWidget"
    }
}
