/*
 * Routes LiveData emissions to per-screen UI handlers. One class serves several screens: kind
 * picks a branch, which casts target to that screen and value to that screen's state type. The
 * branch then updates views, navigates, or hands both to a static method of the screen's class.
 * The kind given at construction must match both the target's class and the observed LiveData's
 * value type, because each branch casts with as and throws ClassCastException on a mismatch. Kinds
 * 0 to 7 have their own branches, and any other value falls through to the upload document branch.
 */
package app.di

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.api.toPagStr
import app.base.ScreenRouter
import app.document.DocumentUploadState
import app.intent.FragmentNavigationHelper
import app.navigation.options.refreshIfAdapterSet
import app.binding3.NotificationSettingsBindingBase
import app.binding3.PersonalDataBindingBase
import app.profile.handlers.PushSettingComparator
import app.profile.items.PushSettingItem
import at.post.messaging.api.model.PushSetting
import databinding.FragmentShipmentSearchBinding
import app.shipment.ui.ShipmentRedirectLocationFragment
import app.ui.listeners.ClickDispatcher
import at.post.ecommerce.ui.setLoading
import at.post.app.R
import at.post.app.SplashActivity
import at.post.app.viewmodel.SplashViewModel
import at.post.consent.EnforceConsentChildFragment
import at.post.consent.EnforceConsentFragment
import at.post.intro.ui.IntroductionActivity
import at.post.location.viewmodel.BranchViewModel
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.ui.NotificationsFragment
import at.post.profile.viewmodel.EditPersonalDataViewModel
import at.post.profile.viewmodel.NotificationViewModel
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.shipment.ui.ShipmentSearchFragmentDirections
import at.post.shipment.ui.viewmodel.ShipmentSearchViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.UserValidationError.Target.*
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.defaultui.view.DigitalIdentityFragment
import com.ixrerex.defaultui.view.ScanFragment
import com.ixrerex.defaultui.view.UploadDocumentFragment
import com.ixrerex.sdk.enums.IxrerexScanStep

/**
 * One observer class shared by several screens; [kind] selects which screen's handler runs.
 */
class ViewModelObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    /**
     * LiveData calls this on the main thread with every new value. Each branch re-reads kind and
     * target, so one instance always serves the same screen.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as SplashActivity
                val state = value as SplashViewModel.SplashState
                when (state) {
                    is SplashViewModel.SplashState.HomeState -> {
                        val destination = Intent(activity, IntroductionActivity::class.java)
                        activity.startActivity(destination)
                    }

                    is SplashViewModel.SplashState.WhatIsNewState -> {
                        val launcher = activity.navigator
                        launcher.navigate(ScreenRouter.Screen.MAIN)
                    }
                }
                // The splash activity is finished after either state has started its next screen,
                // so it does not stay behind it in the back stack.
                activity.finish()
            }

            1 -> {
                val fragment = target as EnforceConsentFragment

                val gdprConsent = value as Boolean

                // Only the last child fragment is inspected, since that is the one most recently
                // added to the container.
                val childFragments = fragment.childFragmentManager.fragments

                // The content is still shown although consent is missing
                val showsOutdatedFragment =
                    childFragments.isNotEmpty()
                        && childFragments.last()::class.java == fragment.fragmentClass
                        && !gdprConsent

                // The consent screen is still shown although consent was given
                val showsOutdatedDialog =
                    childFragments.isNotEmpty()
                        && childFragments.last() is EnforceConsentChildFragment
                        && gdprConsent

                // A replace happens only when nothing is shown yet or the shown child contradicts
                // the consent value. For example, consent true while the last child is an
                // EnforceConsentChildFragment swaps in fragmentInstance. Consent true while the
                // content class is already shown does nothing, so repeated emissions of the same
                // value do not recreate the child.
                if (childFragments.isEmpty() || showsOutdatedFragment || showsOutdatedDialog) {
                    fragment.childFragmentManager.beginTransaction()
                        .replace(
                            R.id.enforce_consent_child,
                            if (gdprConsent) fragment.fragmentInstance else fragment.childFragment
                        )
                        .setCustomAnimations(
                            R.animator.nav_default_enter_anim,
                            R.animator.nav_default_exit_anim,
                            R.animator.nav_default_pop_enter_anim,
                            R.animator.nav_default_pop_exit_anim
                        )
                        .commit()
                }
            }

            2 -> {
                val fragment = target as EditPersonalDataFragment

                val state = value as EditPersonalDataViewModel.EditPersonalDataEffect

                val binding = (fragment.binding as PersonalDataBindingBase)

                // The button is reset first so every effect other than Loading leaves it idle.
                binding.mSaveButton.setLoading(false)

                when (state) {
                    is EditPersonalDataViewModel.EditPersonalDataEffect.Loading -> binding.mSaveButton.setLoading(true)
                    is EditPersonalDataViewModel.EditPersonalDataEffect.ShowError -> {
                        // Earlier field errors are cleared first, so a field fixed since the last
                        // attempt loses its old message.
                        fragment.clearErrors()
                        // A null errors or details list shows no field errors, but the generic
                        // snackbar below still appears. Phone and landline errors share the same
                        // area code and number fields, and any other target is ignored.
                        state.errors?.details?.forEach { error ->
                            when (error.target) {
                                ERROR_FIRST_NAME -> fragment.showValidationError(binding.mFirstNameField, error.code)
                                ERROR_LAST_NAME -> fragment.showValidationError(binding.mLastNameField, error.code)
                                ERROR_BIRTHDATE -> fragment.showValidationError(binding.mBirthdateField, error.code)
                                ERROR_PHONE_AREA_CODE, ERROR_LANDLINE_AREA_CODE ->
                                    fragment.showValidationError(binding.mPhoneAreaCodeField, error.code)
                                ERROR_PHONE_NUMBER, ERROR_LANDLINE_NUMBER ->
                                    fragment.showValidationError(binding.mPhoneNumberField, error.code)
                                ERROR_MOBILE_AREA_CODE -> fragment.showValidationError(binding.mMobileAreaCodeField, error.code)
                                ERROR_MOBILE_NUMBER -> fragment.showValidationError(binding.mMobileNumberField, error.code)
                                else -> {}
                            }
                        }
                        Snackbar
                            .make(fragment.requireView(), pagStr(fragment, PagStr.GeneralGenericError), Snackbar.LENGTH_SHORT)
                            .show()
                    }

                    is EditPersonalDataViewModel.EditPersonalDataEffect.ShowSuccess -> {
                        fragment.clearErrors()
                        // The form is refilled from the user carried by the success effect before
                        // the confirmation is shown.
                        fragment.populateFields(state.user)

                        // The snackbar is anchored to the parent's view because the screen's own
                        // observer of the saved user (stateLiveData) closes this fragment.
                        Snackbar
                            .make(
                                fragment.requireParentFragment().requireView(),
                                pagStr(fragment, PagStr.ProfileChangeUserDataSuccess), Snackbar.LENGTH_SHORT
                            )
                            .show()
                    }

                    else -> {}
                }
            }

            3 -> {
                val fragment = target as NotificationsFragment

                val state = value as NotificationViewModel.NotificationState

                with((fragment.binding as NotificationSettingsBindingBase)) {
                    // The overlay is hidden for every state and shown again only for Loading.
                    mProgressOverlay.visibility = View.GONE
                    when (state) {
                        is NotificationViewModel.NotificationState.Loading -> {
                            mProgressOverlay.visibility = View.VISIBLE
                        }

                        is NotificationViewModel.NotificationState.Dismissed -> {
                            // Dismissed inverts whatever the push switch currently shows and
                            // reports a loading error.
                            mPushSwitch.isChecked = !mPushSwitch.isChecked
                            Snackbar.make(
                                fragment.requireView(),
                                pagStr(fragment, PagStr.ErrorsLoading),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }

                        is NotificationViewModel.NotificationState.UpdateSettings -> {
                            // The list is cleared and refilled in place, so after each
                            // UpdateSettings it holds only the settings from that emission.
                            fragment.listeners.clear()
                            fragment.listeners.addAll(state.pushSettings
                                .filter { pushSetting ->
                                    val notificationKey = pushSetting.notificationKeys?.lastOrNull()
                                    // A setting is kept only when the last of its notification
                                    // keys and its pushSetting value are both non-blank. For
                                    // example, keys [a, ""] drop the setting even though an
                                    // earlier key is non-blank, and a null key list drops it too.
                                    val isLabelValid = !notificationKey.isNullOrBlank()
                                    val isValueValid = !pushSetting.pushSetting.isNullOrBlank()
                                    isLabelValid && isValueValid
                                }
                                .sortedWith(PushSettingComparator<PushSetting>())
                                .map { pushSetting ->
                                    val pushSettingItem = PushSettingItem(
                                        pushSetting.notificationKeys,
                                        pushSetting.pushSetting,
                                        pushSetting.enabled
                                    )
                                    pushSettingItem.listener = ClickDispatcher(pushSettingItem, fragment, 3)
                                    pushSettingItem
                                })

                            // The recycler is refreshed after the list is rebuilt, so it draws the
                            // filtered and sorted items.
                            mRecyclerView.refreshIfAdapterSet()
                            // The list is shown only while the push switch is on. With the switch
                            // off, the settings are still rebuilt but stay hidden.
                            mRecyclerView.visibility = when (mPushSwitch.isChecked) {
                                true -> View.VISIBLE
                                false -> View.GONE
                            }
                        }

                        else -> {}
                    }
                }
            }

            4 -> {
                val fragment = target as ShipmentRedirectLocationFragment

                val state = value as BranchViewModel.Event

                when (state) {
                    is BranchViewModel.Event.Loaded -> {
                        // The camera moves only when the first location has a position that
                        // toLatLng turns into a LatLng. Otherwise firstLoad stays true, and a
                        // later Loaded event with coordinates still centres the map once.
                        if (fragment.firstLoad) {
                            val coordinates = state.locations.firstOrNull()?.position
                            coordinates?.toLatLng()?.let { latLng ->
                                fragment.mapFragment.moveCameraTo(latLng)
                                fragment.firstLoad = false
                            }
                        }
                    }

                    else -> {}
                }
            }

            5 -> {
                val fragment = target as ShipmentSearchFragment

                val state = value as ShipmentSearchViewModel.SearchViewState

                // barcodeScanRequested is cleared for every state and set again only for
                // SearchIdle, which also resets the permission, failure and message fields.
                fragment.barcodeScanRequested = false
                when (state) {
                    is ShipmentSearchViewModel.SearchViewState.SearchIdle -> {
                        fragment.barcodeScanRequested = true
                        fragment.cameraPermissionGranted = false
                        fragment.scanFailed = false
                        fragment.emptyMessage = ""
                    }

                    is ShipmentSearchViewModel.SearchViewState.ShowShipment -> {
                        val shipment = state.shipment
                        val direction =
                            ShipmentSearchFragmentDirections.toShipmentDetail(shipment, false)
                        FragmentNavigationHelper.navigate(direction, fragment)
                    }

                    is ShipmentSearchViewModel.SearchViewState.ShowError -> {
                        // A missing error or missing detail falls back to ShipmentErrorNotFound
                        // for the displayed message.
                        fragment.permissionMessage =
                            pagStr(fragment, state.error?.detail?.toPagStr() ?: PagStr.ShipmentErrorNotFound)
                    }

                    else -> {}
                }

                (fragment.binding as FragmentShipmentSearchBinding).recyclerView.refreshIfAdapterSet()
            }

            // This branch and the two after it only cast target and value and pass both to a
            // static method of the fragment's class.
            6 -> {
                val fragment = target as DigitalIdentityFragment

                val state = value as IxrerexScanStep

                DigitalIdentityFragment.s(fragment, state)
            }

            7 -> {
                val fragment = target as ScanFragment

                val state = value as Boolean

                ScanFragment.r(fragment, state)
            }

            else -> {
                // Any kind other than 0 to 7 lands here, so a target of another class fails at
                // this cast.
                val fragment = target as UploadDocumentFragment

                val state = value as DocumentUploadState

                UploadDocumentFragment.r(fragment, state)
            }
        }
    }
}
