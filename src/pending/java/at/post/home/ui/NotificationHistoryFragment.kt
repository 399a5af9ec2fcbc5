package at.post.home.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.j_2
import at.post.app.R
import at.post.strings.PagStr
import app.intent.FragmentNavigationHelper
import databinding.NotificationHistoryBinding
import homeui.NotificationHistoryBaseFragment
import app.home.callbacks.NotificationHistoryModelsBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.LiveDataObserver
import menus.setMenuLabels
import app.api2.NotificationHistoryHandler

/**
 * Screen listing past notifications; ids collected in notifications are sent to the handler as
 * read when the view is destroyed.
 */
class NotificationHistoryFragment :
    NotificationHistoryBaseFragment<NotificationHistoryBinding>() {

    @Inject
    lateinit var notificationHistoryHandler: NotificationHistoryHandler

    override val screenEvent = AnalyticsTracker.AnalyticsScreen.HOME_NOTIFICATIONS
    /**
     * Keyed by notification id, so an id added twice keeps only the last value and is reported
     * once.
     */
    val notifications = mutableMapOf<String, InternalNotification>() // key: notification id, value: InternalNotification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.notificationsToolbar) {
            FragmentNavigationHelper.setupToolbar(this@NotificationHistoryFragment, this)
            menu.setMenuLabels(
                requireContext(),
                mapOf(
                    R.id.notification_menu_delete to PagStr.NotificationDeleteAllTitle,
                    R.id.notification_menu_settings to PagStr.ProfileNotifications,
                ),
                mapOf(
                    R.id.notification_menu_delete to PagStr.NotificationDeleteAllTitle,
                    R.id.notification_menu_settings to PagStr.ProfileNotifications,
                ),
            )
            // Returning false reports every click as unhandled, after running deletion or menu
            // handling.
            setOnMenuItemClickListener {
                // The regular menu handling runs only when the deletion setting does not take the
                // click.
                if (!enableMessageDeletionInEpoxySetting(it)) it.handleMenuClicks {
                    onClickMenuItem(it)
                }
                false
            }
        }

        notificationHistoryHandler.deleteStateView
            .observe(
                viewLifecycleOwner, LiveDataObserver(onObserved = ::onDeleteStateChanged)
            )
        notificationHistoryHandler.notificationStateView
            .observe(
                viewLifecycleOwner, ::attachListToAdapter
            )

        with(binding.recyclerView) {
            i(j_2(requireContext()))
            M0(NotificationHistoryModelsBuilder(this@NotificationHistoryFragment))
        }
        // Pull to refresh reloads from the start with isOffline false.
        binding.swipeRefresh.setOnRefreshListener { attemptLoadMore(onStart = true, isOffline = false) }
    }

    /**
     * Runs after the view lifecycle has ended, so the launch uses the handler's scope rather than
     * the view's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Hands the collected notifications to the handler when leaving the screen
        with(notificationHistoryHandler) {
            // An empty map sends nothing; the map is handed over as is, not copied.
            if (notifications.isNotEmpty()) handlerScope.launch {
                setNotificationReadAction(notifications)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationHistoryBinding =
        NotificationHistoryBinding.inflate(inflater, container, false)
}
