/*
 * Runs a home-screen shipments widget through a two-step refresh. onUpdate installs the full views
 * and enqueues an authentication worker for the widget ids. Broadcasts built by
 * buildShipmentsWidgetUpdateIntent that carry an UpdateAction are handled in onReceive. An
 * AUTHENTICATION result either queues the shipments worker or shows the login prompt. A SHIPMENTS
 * result switches between the list and the empty message and stamps the refresh time. Both results
 * use partial updates that keep what onUpdate installed, while onEnabled and onDisabled schedule
 * and cancel two named delayed jobs.
 */
package at.post.home.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import at.post.app.R
import at.post.strings.PagStr
import at.post.strings.pagStr
import java.util.concurrent.TimeUnit
import app.base.ScreenRouter
import org.threeten.bp.LocalDateTime
import dagger.hilt.android.EntryPointAccessors
import app.shipments.widget.LauncherProvider

class ShipmentsWidget : AppWidgetProvider() {

    /**
     * Sent as a serializable extra to tell onReceive which result a broadcast reports; an intent
     * without it goes to the default provider handling.
     */
    enum class UpdateAction {
        AUTHENTICATION,
        SHIPMENTS,
    }

    /**
     * Runs when the last instance is removed; the names must match those enqueued in onEnabled, or
     * the delayed work stays scheduled.
     */
    override fun onDisabled(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork("always_pending_work_authentication")
        workManager.cancelUniqueWork("always_pending_work_shipments")
    }

    /**
     * Runs when the first instance is placed; KEEP leaves a pending request with the same name in
     * place instead of stacking a second one, each starting a day later.
     */
    override fun onEnabled(context: Context) {
        val workManager = WorkManager.getInstance(context)
        workManager
            .enqueueUniqueWork(
                "always_pending_work_authentication",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest
                    .Builder(ShipmentsWidgetAuthenticationUpdateWorker::class.java)
                    .setInitialDelay(1, TimeUnit.DAYS)
                    .build(),
            )
        workManager
            .enqueueUniqueWork(
                "always_pending_work_shipments",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest
                    .Builder(ShipmentsWidgetMyShipmentsUpdateWorker::class.java)
                    .setInitialDelay(1, TimeUnit.DAYS)
                    .build(),
            )
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The reload button and system updates carry no such extra, so the cast yields null and
        // the intent is passed on to super.onReceive.
        val widgetAction = intent.getSerializableExtra("shipments_widget_action_update") as? UpdateAction
        val handled = widgetAction?.run {
            // Once an action is present, both the ids and the bundle extra are required; a missing
            // one throws NullPointerException here.
            val appWidgetIds: IntArray = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!
            val extras: Bundle = intent.getBundleExtra("shipments_widget_extras_args")!!
            when (this) {
                UpdateAction.AUTHENTICATION -> {
                    // getBoolean returns false for a missing key, so a bundle without the flag is
                    // treated as logged out.
                    val loggedIn: Boolean = extras.getBoolean("loggedIn")
                    if (loggedIn) {
                        // This is a plain enqueue, not unique work, so every logged-in broadcast
                        // queues its own shipments worker for the same ids.
                        WorkManager.getInstance(context).enqueue(
                            OneTimeWorkRequest
                                .Builder(ShipmentsWidgetMyShipmentsUpdateWorker::class.java)
                                .setInputData(workDataOf("ids" to appWidgetIds)).build(),
                        )
                    } else {
                        // INVISIBLE keeps the space of the refresh time and reload button in the
                        // layout, while GONE removes the list and the empty message entirely.
                        appWidgetIds
                            .forEach { appWidgetId: Int ->
                                val views = RemoteViews(context.packageName, R.layout.widget_shipments)

                                views.setViewVisibility(R.id.text_refreshed_time, View.INVISIBLE)
                                views.setViewVisibility(R.id.text_login_prompt, View.VISIBLE)
                                views.setViewVisibility(R.id.text_no_shipments, View.GONE)
                                views.setViewVisibility(R.id.lv_shipments, View.GONE)
                                views.setViewVisibility(R.id.btn_reload, View.INVISIBLE)

                                // A partial update merges only these visibility changes into the
                                // views from onUpdate, so the list adapter and click intents stay
                                // installed.
                                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
                            }
                    }
                    true
                }

                UpdateAction.SHIPMENTS -> {
                    val hasShipments = extras.getBoolean("hasShipments")
                    val views = RemoteViews(context.packageName, R.layout.widget_shipments)

                    with(views) {
                        setViewVisibility(R.id.text_login_prompt, View.GONE)
                        if (hasShipments) {
                            setViewVisibility(R.id.text_no_shipments, View.GONE)
                            setViewVisibility(R.id.lv_shipments, View.VISIBLE)

                            // Makes the list of each given widget reload its data from the factory
                            // that ShipmentsViewService creates; without this call the list keeps
                            // its old rows.
                            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(
                                appWidgetIds,
                                R.id.lv_shipments
                            )
                        } else {
                            setViewVisibility(R.id.text_no_shipments, View.VISIBLE)
                            setViewVisibility(R.id.lv_shipments, View.GONE)
                        }

                        setViewVisibility(R.id.btn_reload, View.VISIBLE)
                        setViewVisibility(R.id.text_refreshed_time, View.VISIBLE)

                        val time: LocalDateTime = LocalDateTime.now()
                        // padStart keeps two digits, so 9:05 gives "09" and "05", shown as
                        // "09:05".
                        val hours: String = time.hour.toString().padStart(2, '0')
                        val minutes: String = time.minute.toString().padStart(2, '0')
                        setTextViewText(
                            R.id.text_refreshed_time,
                            pagStr(
                                context,
                                PagStr.WidgetShipmentsRefreshed("$hours:$minutes")
                            )
                        )
                    }

                    appWidgetIds
                        .forEach { appWidgetId: Int ->
                            AppWidgetManager
                                .getInstance(context)
                                .partiallyUpdateAppWidget(appWidgetId, views)
                        }

                    true
                }
            }
        } ?: false
        // Only unhandled intents reach the base class, which dispatches standard widget actions
        // such as ACTION_APPWIDGET_UPDATE with ids to onUpdate.
        if (!handled) super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // A single authentication worker is queued for all the passed ids before the per-widget
        // views are built.
        WorkManager
            .getInstance(context)
            .enqueue(
                OneTimeWorkRequest
                    .Builder(ShipmentsWidgetAuthenticationUpdateWorker::class.java)
                    .setInputData(workDataOf("ids" to appWidgetIds)).build(),
            )
        appWidgetIds
            .forEach { appWidgetId: Int ->

                // Create an Intent to launch App
                val launcherProvider =
                    EntryPointAccessors.fromApplication(context.applicationContext, LauncherProvider::class.java)
                val launcher: ScreenRouter = launcherProvider.launcher

                val views = RemoteViews(context.packageName, R.layout.widget_shipments).apply {
                    // Binds the list to ShipmentsViewService, whose factory supplies the rows that
                    // notifyAppWidgetViewDataChanged later refreshes.
                    this.setRemoteAdapter(
                        R.id.lv_shipments,
                        Intent(context, ShipmentsViewService::class.java)
                    )
                    // The list item template stays mutable so that fill-in intents can be applied
                    this.setPendingIntentTemplate(
                        R.id.lv_shipments,
                        PendingIntent.getActivity(
                            context,
                            0,
                            launcher.createIntent(ScreenRouter.Screen.SPLASH),
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // FLAG_MUTABLE exists from API 31, where every PendingIntent must
                                // state its mutability; on older versions 0 is passed and the
                                // intent is mutable by default.
                                PendingIntent.FLAG_MUTABLE
                            } else {
                                0
                            }) or PendingIntent.FLAG_UPDATE_CURRENT,
                        ),
                    )
                    this.setOnClickPendingIntent(
                        R.id.btn_logo,
                        PendingIntent.getActivity(
                            context,
                            1,
                            launcher.createIntent(ScreenRouter.Screen.SPLASH),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        ),
                    )

                    // Reload sends an update intent without an UpdateAction, so onReceive hands it
                    // to the base class, which runs onUpdate for the ids it carries; an intent
                    // built with ids [7] re-queues authentication and rebuilds widget 7.
                    this.setOnClickPendingIntent(
                        R.id.btn_reload,
                        PendingIntent.getBroadcast(
                            context,
                            2,
                            buildShipmentsWidgetUpdateIntent(
                                context, widgetIds = intArrayOf(appWidgetId)
                            ),
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        ),
                    )

                    val intentSearch = launcher.createIntent(ScreenRouter.Screen.SPLASH)
                    val bundle = Bundle()
                    // Apart from this extra, intentSearch equals the logo's launcher intent.
                    // Extras are ignored when PendingIntents are matched, so request code 3 keeps
                    // the two from sharing one PendingIntent, and keeps FLAG_UPDATE_CURRENT from
                    // overwriting the logo's extras.
                    intentSearch.putExtra("deeplink", "/sendungsverfolgung")
                    intentSearch.putExtras(bundle)

                    this.setOnClickPendingIntent(
                        R.id.btn_search,
                        PendingIntent.getActivity(
                            context,
                            3,
                            intentSearch,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )

                    // Texts are set only in this full update; onReceive changes visibility and the
                    // refresh time and relies on these strings already being in place.
                    this.setTextViewText(R.id.text_no_shipments, pagStr(context, PagStr.WidgetShipmentsNoShipments))
                    this.setContentDescription(R.id.btn_reload, pagStr(context, PagStr.WidgetShipmentsRefresh))
                    this.setContentDescription(R.id.btn_search, pagStr(context, PagStr.ShipmentSearch))
                    this.setTextViewText(R.id.text_login_prompt, pagStr(context, PagStr.WidgetShipmentsLoginPrompt))
                }

                // Full update installs the adapter, click intents and texts for this widget.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
            }
    }

    companion object {

        /**
         * Builds an explicit broadcast to this provider under the standard update action. Without
         * an action it leads to onUpdate through the base class. With an action it is handled in
         * onReceive, which also requires the bundle, so a caller that passes an action must pass a
         * bundle too.
         */
        fun buildShipmentsWidgetUpdateIntent(
            context: Context,
            widgetIds: IntArray,
            action: UpdateAction? = null,
            bundle: Bundle? = null,
        ): Intent = Intent(context, ShipmentsWidget::class.java).apply {
            this.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            this.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            if (action != null) {
                this.putExtra("shipments_widget_action_update", action)
            }
            if (bundle != null) {
                this.putExtra("shipments_widget_extras_args", bundle)
            }
        }
    }
}
