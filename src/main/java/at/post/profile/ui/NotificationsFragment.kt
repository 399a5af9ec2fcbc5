/*
 * Shows the notification settings screen: a master push switch, a list of push setting rows and a
 * link to this app's system notification settings. The view model's state decides whether the push
 * rows are shown. onResume reads the system permission again, because the user may have changed it
 * in system settings, and enables or disables the switch to match. setPushSettingsVisible ties the
 * switch's checked state, the list's visibility and the loading of push settings together.
 * settingItems holds the rows and is also exposed through listeners.
 */
package at.post.profile.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import at.post.profile.viewmodel.NotificationViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import app.binding3.NotificationSettingsBinding
import app.navigation.options.observeChanges
import app.livedata.event.LiveDataObserver
import app.di.ViewModelObserver
import app.profile.handlers.HiltNotificationsFragment
import app.profile.handlers.NotificationSettingsBuilder
import app.profile.items.PushSettingItem
import toolbar.applyNavigationSetup

class NotificationsFragment : HiltNotificationsFragment<ViewBinding>() {
    companion object {

        const val INVALID_VALUE = 0
    }

    // ViewModel
    val viewModel: NotificationViewModel by viewModels()

    // Members
    var pushEnabled: Boolean = false
    /**
     * The JVM setter is renamed because setPushSettingsVisible(Boolean) below would otherwise have
     * the same JVM signature.
     */
    @set:JvmName("assignPushSettingsVisible")
    var pushSettingsVisible: Boolean = false
    /**
     * LinkedHashSet keeps the rows in insertion order and drops duplicates.
     */
    val settingItems = LinkedHashSet<PushSettingItem>()

    /** The rows of the settings list (the same set as [settingItems]). */
    val listeners get() = settingItems

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return NotificationSettingsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // createBinding inflates a NotificationSettingsBinding, so this cast holds while the view
        // exists.
        val bd = binding as NotificationSettingsBinding

        // Set toolbar
        applyNavigationSetup(bd.mToolbar)

        // Observe public notification property
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null) {
            // Each change to the public property rereads the system permission for the switch.
            updatePushSwitch()
        })
        // This is a second observer on the same LiveData, so both observers run on each change.
        viewModel.publicLiveData.observe(viewLifecycleOwner, LiveDataObserver(null, ViewModelObserver(this, 3)))

        // open system notification settings
        bd.setClickHandler(View.OnClickListener {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
        })

        // Observe notification settings
        viewModel.stateLiveData.observeChanges(viewLifecycleOwner) {
            // check if push notification is allowed
            bd.setSwitchEnabled(pushEnabled)
            // show/hide push related stuff
            pushSettingsVisible = when (it) {
                // As an expression this when must cover every effect: disabled hides the push rows
                // and enabled shows them.
                NotificationViewModel.NotificationToggleEffect.NotificationDisabled -> false
                NotificationViewModel.NotificationToggleEffect.NotificationEnabled -> true
            }
            setPushSettingsVisible(pushSettingsVisible)
        }

        // push notfications switch listener
        bd.mPushSwitch.setOnClickListener {
            // The switch has already toggled when the click arrives, so isChecked is the user's
            // new choice.
            setPushSettingsVisible((it as SwitchMaterial).isChecked)
        }

        // intercept clicks if progress is visible
        bd.mProgressOverlay.setOnClickListener { }
        // Returning true consumes every touch, so views under the overlay get none while it is
        // shown.
        bd.mProgressOverlay.setOnTouchListener { _, _ -> true }

        // add model builder
        bd.mRecyclerView.withModels(NotificationSettingsBuilder(this))

        // update values shown
        updatePushSwitch()
    }

    /**
     * The list, adapter and click listeners are dropped before super so the views do not keep
     * references to the fragment.
     */
    override fun onDestroyView() {
        with(binding as NotificationSettingsBinding) {
            mRecyclerView.clear()
            mRecyclerView.adapter = null
            mToolbar.setNavigationOnClickListener(null)
            mInfoView.setOnClickListener(null)
            mPushSwitch.setOnClickListener(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // update values shown
        pushEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // reset controls
        val bd = binding as NotificationSettingsBinding

        // check if push notification is allowed
        bd.setSwitchEnabled(pushEnabled)

        // show/hide push related stuff
        val state = viewModel.stateLiveData.value
        // A null state (nothing emitted yet) falls to the else branch and does not equal
        // NotificationEnabled, so the rows stay hidden.
        pushSettingsVisible =
            if (state == NotificationViewModel.NotificationToggleEffect.NotificationDisabled) {
                false
            } else {
                state == NotificationViewModel.NotificationToggleEffect.NotificationEnabled
            }
        setPushSettingsVisible(pushSettingsVisible)

        // update push notifications switch
        updatePushSwitch()
    }

    // Allow refreshing push notification switch state when returning from appsettings

    fun updatePushSwitch() {
        // The permission is read on each call, so returning from system settings is reflected in
        // the switch.
        with(binding as NotificationSettingsBinding) {
            setSwitchEnabled(
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            )
        }
    }

    /**
     * Checks the switch to match visible and shows the list, or removes it from layout with GONE.
     * Only when visible is true does it ask the view model to load push settings, so hiding never
     * starts a load.
     */
    fun setPushSettingsVisible(visible: Boolean) {
        // reset control
        with(binding as NotificationSettingsBinding) {
            // push notification switch
            mPushSwitch.setChecked(visible)

            // push notification info and recyclerview
            mRecyclerView.visibility = when (visible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        // update settings if necessary
        if (visible) {
            viewModel.loadPushSettings()
        }
    }
}
