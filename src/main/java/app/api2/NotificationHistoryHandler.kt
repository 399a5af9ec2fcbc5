/*
 * Keeps a list of push notifications for observers, filled first from stored preferences and later
 * from the backend, and lets callers delete one or all of them. Each load or delete posts a new
 * NotificationState, a map keyed by notification id with a flag for unread, to the LiveData. Each
 * reload or delete also moves a shared DeleteState through InProgress to a final value. A sign-in
 * failure reported by the authentication handler clears the stored data and posts an empty state.
 */
package app.api2

import androidx.lifecycle.MutableLiveData
import app.api2.NotificationHistoryHandler.DeleteState.Completed
import app.api2.NotificationHistoryHandler.DeleteState.DeleteError
import app.api2.NotificationHistoryHandler.DeleteState.DeleteSuccess
import app.api2.NotificationHistoryHandler.DeleteState.Idle
import app.api2.NotificationHistoryHandler.DeleteState.InProgress
import app.common.AnalyticsHandler
import app.network.ApiResult
import app.state.StateHolder
import at.post.authentication.AuthenticationCallback
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHandler.SignInResult
import at.post.authentication.AuthenticationHandler.SignInResult.SignInFailure
import at.post.core.util.Resource
import at.post.messaging.api.model.PushNotification
import at.post.messaging.api.model.PushNotifications
import push.handler.PushHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The class registers itself with the authentication handler during construction, so auth events
 * can reach it as soon as it exists.
 */
class NotificationHistoryHandler(
    private val pushHandler: PushHandler,
    authenticationHandler: AuthenticationHandler,
    val apiPreferences: ApiPreferences,
    dispatcher: CoroutineDispatcher
) : AnalyticsHandler(dispatcher), AuthenticationCallback {

    /**
     * Values are set with postValue from coroutines, so observers get them asynchronously on the
     * main thread.
     */
    private val notificationStateLive = MutableLiveData<NotificationState>()
    /**
     * LiveData used to observe the [NotificationState]
     */
    val notificationStateView: MutableLiveData<NotificationState> = notificationStateLive

    /**
     * Shared by reload, deleteAll and deleteNotification; reload checks it to avoid starting while
     * another operation is InProgress.
     */
    private val deleteStateFlow: StateHolder<DeleteState> = StateHolder()

    /**
     * View for observing the latest [DeleteState]
     */
    val deleteStateView: StateHolder<DeleteState> = deleteStateFlow

    /**
     * The stored list is posted at startup so observers see the cached notifications before any
     * network call is made.
     */
    init {
        handlerScope.launch {
            apiPreferences.pushNotifications.get()?.run {
                val readDates = apiPreferences.readPushNotificationDates.get()
                postNotifications(this, readDates)
            }
        }

        // The listener is passed as a WeakReference, so the authentication handler does not keep
        // this handler alive.
        authenticationHandler.addAuthUserEventListener(WeakReference(this), null)
    }

    /**
     * Handler method used to handle authentication events.
     */
    override suspend fun handleAuthentication(authenticationResult: SignInResult) {
        // Only SignInFailure has an effect: read dates and the cached list are cleared, then an
        // empty state is posted; other results are ignored.
        handlerScope.launch {
            when (authenticationResult) {
                is SignInFailure -> {
                    apiPreferences.readPushNotificationDates.set(null)
                    apiPreferences.pushNotifications.set(null)
                    notificationStateLive.postValue(NotificationState(emptyMap()))
                }
                else -> { }
            }
        }
    }

    /**
     * Notifications are sorted with PushNotificationDateComparator and put into a map keyed by id.
     * The map keeps that order, and a later duplicate id replaces an earlier one.
     */
    private fun postNotifications(
        pushNotifications: PushNotifications?,
        readDates: Set<String>?
    ) {
        (pushNotifications?.values?.sortedWith(PushNotificationDateComparator<PushNotification>()) ?: emptyList<PushNotification>())
            .associate {
                // Unread is true unless readDates contains the sendDate string. Null readDates
                // therefore mark every notification unread.
                it.id to Notification(it, readDates?.contains(it.sendDate.toString()) != true)
            }
            .run {
                notificationStateLive.postValue(NotificationState(this))
            }
    }

    /**
     * Request to retrieve Push Notifications from backend server. Response will be delivered to LiveData
     * property; if it carries no notifications, the stored ones are delivered instead.
     *
     * @see notificationStateView
     */
    fun reload() {
        // The check runs on the caller's thread before the coroutine starts.
        when (deleteStateFlow.value) {
            InProgress -> {
                return
            }
            else -> { }
        }

        handlerScope.launch {
            deleteStateFlow.value = InProgress
            val pushResponse = pushHandler.getPushNotifications()
            // Any result other than Success, or a Success with a null body, falls back to the
            // stored list.
            val pushNotifications = (pushResponse as? ApiResult.Success<PushNotifications>)?.body
            if (pushNotifications != null) {
                // The fresh list is stored before it is posted, so the cache matches what
                // observers see.
                apiPreferences.pushNotifications.set(pushNotifications)
                postNotifications(
                    pushNotifications,
                    apiPreferences.readPushNotificationDates.get()
                )
                deleteStateFlow.value = Completed
            } else {
                val storedPushNotifications = apiPreferences.pushNotifications.get()
                postNotifications(storedPushNotifications, apiPreferences.readPushNotificationDates.get())
                // A failed fetch ends in Idle instead of Completed, so observers can tell the two
                // outcomes apart.
                deleteStateFlow.value = Idle
            }
        }
    }

    /**
     * Request to delete all notifications. Deletes from the remote server and removes
     * from current list.
     */
    fun deleteAll() {
        handlerScope.launch {
            deleteStateFlow.value = InProgress
            val notificationDeleteObservable = pushHandler.deleteAllPushNotifications()

            // Success and Empty count as a completed deletion. Only the cached list is cleared;
            // the stored read dates are kept.
            when (notificationDeleteObservable) {
                is Resource.Success, is Resource.Empty -> {
                    apiPreferences.pushNotifications.set(null)
                    notificationStateLive.postValue(NotificationState(emptyMap()))
                    deleteStateFlow.value = DeleteSuccess(null)
                }
                is Resource.Failure -> {
                    deleteStateFlow.value = DeleteError(null)
                }
                else -> {
                    deleteStateFlow.value = Completed
                }
            }
        }
    }

    /**
     * Request to delete single Push Notification by [notificationId].
     *
     * @param [notificationId] String matching [PushNotification.id]
     */
    fun deleteNotification(notificationId: String) {
        handlerScope.launch {
            deleteStateFlow.value = InProgress

            // immediately update UI
            val notificationMap = notificationStateView.value?.notifications?.toMutableMap() ?: mutableMapOf()
            // The removed entry is kept so it can be restored if the server call fails; it is null
            // if the id was not in the map.
            val tmpNotification = notificationMap[notificationId]
            notificationMap.remove(notificationId)
            notificationStateLive.postValue(NotificationState(notificationMap))

            val notificationDeleteObservable = pushHandler.deletePushNotification(notificationId)

            when (notificationDeleteObservable) {
                is Resource.Success, is Resource.Empty -> {
                    deleteStateFlow.value = DeleteSuccess(notificationId)
                }
                is Resource.Failure -> {
                    // restore the removed notification
                    tmpNotification
                        ?.run {
                            // The entry is reinserted, and the list is rebuilt and posted through
                            // postNotifications, so order and unread flags are recomputed from the
                            // stored read dates.
                            notificationMap[notificationId] = this
                            val newNotifications = PushNotifications(notificationMap.values.map { it.notification })
                            postNotifications(newNotifications, apiPreferences.readPushNotificationDates.get())
                        }

                    deleteStateFlow.value = DeleteError(notificationId)
                }
                else -> {
                    deleteStateFlow.value = Completed
                }
            }
        }
    }

    /**
     * Marks the given notifications as read, in the stored read dates and in the posted state.
     */
    suspend fun setNotificationReadAction(notifications: Map<String, Notification>) =
        MarkNotificationsAsReadAction(this, notifications).markAsRead()

    /**
     * For deleteAll the id in DeleteError and DeleteSuccess is null; for a single deletion it
     * holds the notification id.
     */
    sealed class DeleteState {
        object Idle : DeleteState()
        object InProgress : DeleteState()
        object Completed : DeleteState()
        data class DeleteError(val notificationId: String?) : DeleteState()
        data class DeleteSuccess(val notificationId: String?) : DeleteState()
    }
    data class NotificationState(val notifications: Map<String, Notification>)
    data class Notification(val notification: PushNotification, val unread: Boolean)
}
