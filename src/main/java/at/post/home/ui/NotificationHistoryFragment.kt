/*
 * Shows the user's notification history as a swipeable list and collects unread entries so they
 * can be marked read when the screen is left. The fragment observes two LiveData streams from the
 * injected handler. Each new notification state is sorted into shownNotifications and triggers a
 * model rebuild, while the delete state drives the refresh spinner and an error snackbar. Toolbar
 * items either delete everything through the handler or open push settings, and pull to refresh
 * asks the handler to reload. When the view is destroyed, the unread notifications gathered from
 * every state received are passed back to the handler in a coroutine.
 */
package at.post.home.ui

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import at.post.app.R
import at.post.strings.PagStr
import app.intent.FragmentNavigationHelper
import databinding.NotificationHistoryBinding
import homeui.NotificationHistoryBaseFragment
import app.home.callbacks.NotificationHistoryModelsBuilder
import app.home.callbacks.SwipeToDeleteCallback
import androidx.recyclerview.widget.ItemTouchHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer as LiveDataObserver
import menus.setMenuLabels
import app.api2.NotificationHistoryHandler
import app.api2.NotificationHistoryHandler.Notification as InternalNotification
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import at.post.strings.pagStr
import com.google.android.material.snackbar.Snackbar

class NotificationHistoryFragment :
    NotificationHistoryBaseFragment<NotificationHistoryBinding>() {

    @Inject
    lateinit var notificationHistoryHandler: NotificationHistoryHandler

    override val screenEvent = AnalyticsTracker.AnalyticsScreen.HOME_NOTIFICATIONS
    /**
     * Unread notifications gathered from every state received; putAll replaces an entry that has
     * the same id, and nothing here removes entries.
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
            // Delete all is handled first and any other item goes on to onClickMenuItem; returning
            // false reports the click as not consumed in both cases.
            setOnMenuItemClickListener {
                if (!enableMessageDeletionInEpoxySetting(it)) it.handleMenuClicks {
                    onClickMenuItem(it)
                }
                false
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again for each new view.
        notificationHistoryHandler.deleteStateView
            .observe(
                viewLifecycleOwner, LiveDataObserver(::onDeleteStateChanged)
            )
        notificationHistoryHandler.notificationStateView
            .observe(
                viewLifecycleOwner, ::attachListToAdapter
            )

        // One controller instance feeds the list and the swipe callback, and the swipe callback
        // also gets this fragment.
        val controller = NotificationHistoryModelsBuilder(this)
        with(binding.recyclerView) {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            setControllerAndBuildModels(controller)
        }
        ItemTouchHelper(SwipeToDeleteCallback(requireContext(), controller, this)).attachToRecyclerView(binding.recyclerView)
        // Pull to refresh always passes isOffline false, so it reloads through the handler; the
        // spinner is turned off when the next state reaches attachListToAdapter.
        binding.swipeRefresh.setOnRefreshListener { attemptLoadMore(onStart = true, isOffline = false) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands the collected notifications to the handler when leaving the screen
        with(notificationHistoryHandler) {
            // This runs in the handler's scope rather than in one tied to this view, and only when
            // at least one unread notification was collected.
            if (notifications.isNotEmpty()) handlerScope.launch {
                setNotificationReadAction(notifications)
            }
        }
    }

    /** The notifications the list shows now, newest first. */
    var shownNotifications: List<Map.Entry<String, InternalNotification>> = emptyList()
        private set

    /**
     * A new list from the handler: the list shows it, and its unread notifications count as read once the screen
     * is left.
     */
    fun attachListToAdapter(state: NotificationHistoryHandler.NotificationState) {
        // Newest first by sendDate: entries with dates 3, 1 and 2 are shown as 3, 2, 1.
        shownNotifications = state.notifications.entries.sortedByDescending { it.value.notification.sendDate }
        // Only unread entries are kept for the read action; read entries in the same state are
        // skipped.
        notifications.putAll(state.notifications.filterValues { it.unread })
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerView.requestModelBuild()
    }

    /** A deletion's progress: the spinner while it runs, a message when it failed. */
    fun onDeleteStateChanged(state: NotificationHistoryHandler.DeleteState) {
        // Guards the binding access and the requireView call below.
        if (!hasBinding()) return
        // Only InProgress shows the spinner; every other state, including an error, hides it.
        binding.swipeRefresh.isRefreshing = state == NotificationHistoryHandler.DeleteState.InProgress
        if (state is NotificationHistoryHandler.DeleteState.DeleteError) {
            Snackbar.make(requireView(), pagStr(PagStr.ErrorsLoading), Snackbar.LENGTH_SHORT).show()
        }
    }

    /** Delete all in the toolbar: deletes every notification; true when [item] was that item. */
    fun enableMessageDeletionInEpoxySetting(item: MenuItem): Boolean {
        // Any other item returns false, so the caller hands it on to onClickMenuItem.
        if (item.itemId != R.id.notification_menu_delete) return false
        notificationHistoryHandler.deleteAll()
        return true
    }

    /** The toolbar's other items: settings opens the push settings. */
    fun onClickMenuItem(item: MenuItem) {
        if (item.itemId == R.id.notification_menu_settings) {
            findNavController().navigate(R.id.to_notificationsFragment)
        }
    }

    /** Runs [onClick] with this item. */
    fun MenuItem.handleMenuClicks(onClick: (MenuItem) -> Unit) = onClick(this)

    /**
     * Loads the notifications again; [onStart] from the first page (the inbox has one), [isOffline] shows the
     * stored list only.
     */
    fun attemptLoadMore(onStart: Boolean, isOffline: Boolean) {
        // Offline only stops the spinner and loads nothing.
        if (isOffline) {
            binding.swipeRefresh.isRefreshing = false
        } else {
            notificationHistoryHandler.reload()
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * attachToParent is false because the fragment returns the root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NotificationHistoryBinding =
        NotificationHistoryBinding.inflate(inflater, container, false)
}
