/*
 * Routes one click to one of many screens, chosen by the integer kind fixed at construction, while
 * target holds the object that the branch acts on. Each branch casts target to the type it
 * expects, so kind and target must be paired correctly when the listener is built. A mismatch
 * throws ClassCastException only when the click happens, and any kind outside 0 to 26, negatives
 * included, falls to the last branch. Most branches hand off to fragment, activity or view-model
 * methods, launching suspending work in the owner's coroutine scope and navigating with shared
 * default options.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.ScreenRouter
import app.navigation.NavigationHelper
import app.navigation.options.createDefaultNavOptions
import app.navigation.options.KeyboardAndViewUtils.hideKeyboard
import app.navigation.options.navigateWithDefaults
import app.navigation.options.requestPermissions
import gender.Gender
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.app.ui.element.PagButtonView
import at.post.app.ui.element.PagInfoView
import at.post.authentication.AuthenticationHandler
import at.post.core.activity.NavigationActivity
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.MyOrdersFragment
import at.post.ecommerce.ui.MyOrdersFragmentDirections
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.ParcelStampRecipientLocationFragment
import at.post.ecommerce.ui.ParcelStampRecipientLocationSearchFragment
import at.post.ecommerce.viewmodel.ParcelStampRecipientSelectLocationViewModel
import at.post.intro.ui.IntroductionFragment
import at.post.location.map.MapFragment
import at.post.location.ui.ConsentLocationFragmentDirections
import at.post.location.ui.LocationFragment
import at.post.maintenance.config.ForceUpdateActivity
import at.post.profile.ui.EditAddressFragment
import at.post.profile.ui.EditPersonalDataFragment
import at.post.profile.viewmodel.EditPersonalDataViewModel
import at.post.shipment.ui.ShipmentPickUpCodeFragment
import at.post.shipment.ui.ShipmentRedirectBranchSelectionFragment
import at.post.shipment.ui.ShipmentSaveFragment
import at.post.shipment.ui.ShipmentSearchFragment
import at.post.shipment.ui.viewmodel.ShipmentLocationViewModel
import at.post.shipment.ui.viewmodel.ShipmentRedirectLocationViewModel
import at.post.strings.PagStr
import at.post.strings.pagStr
import at.post.user.api.model.Phone
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IdentificationErrorFragment
import at.post.user.identification.IxrerexSuccessFragment
import at.post.user.registration.RegistrationDoiFragment
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.defaultui.view.FaceRetryFragment
import com.ixrerex.defaultui.view.NfcScanFragment
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.fragment.a0_2
import com.lansano.otpublishers.headless.UI.fragment.i_2
import kotlinx.coroutines.launch

/** Dispatches a single click action. */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
  /**
   * The clicked view v is used only by branches that forward it or need a window token. The others
   * act on target alone.
   */
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        val fragment = target as AddressFuzzySearchFragment
        // Dismisses first, then resets the view model, so the search state is cleared after the
        // redirect has started.
        fragment.dismissAndRedirect()
        fragment.viewModel.reset()
      }
      1 -> {
        val button = target as PagButtonView
        // Re-dispatches with the button itself as the source view rather than v. A null listener
        // makes the click a no-op.
        button.clickListener?.onClick(button)
      }
      2 -> {
        val infoView = target as PagInfoView
        infoView.closeButtonListener?.onClick(v)
      }
      3 -> {
        val activity = target as Activity
        activity.finish()
      }
      4 -> {
        // Smart-cast by the bare cast lets the rest of the branch use target as the checkout
        // fragment.
        target as ECommerceCheckoutFragment
        // Apply the coupon of the collection service, else the one of the parcel stamps
        val applied = target.viewModel.order?.let { orderUi ->
          orderUi.contextToken?.let { contextToken ->
            val couponId = target.viewModel.order?.collectionService?.couponId
              ?: target.viewModel.order?.parcelStampsCheckoutUi?.couponId
            // A collection-service coupon id wins over the parcel-stamp one, so with ids from both
            // sources only the first is applied.
            couponId?.let { id -> target.viewModel.applyCoupon(contextToken, id) }
          }
        }
        // Null here means at least that there is no order, no context token, or no coupon id in
        // either source. For example, an order with a token but no coupon ids ends here and shows
        // the generic error for a long duration.
        if (applied == null) {
          target.requireView().run {
            Snackbar.make(this, pagStr(target, PagStr.GeneralGenericError), Snackbar.LENGTH_LONG).show()
          }
        }
      }
      5 -> {
        target as MyOrderDetailsFragment
        target.loadOrder()
      }
      6 -> {
        target as MyOrdersFragment
        target
          .findNavController()
          .navigateWithDefaults(
            MyOrdersFragmentDirections.toMyOrdersInfoDialog(
              PagStr.myordersTitle(target.requireContext()),
              PagStr.myordersInfo(target.requireContext()),
            ),
          )
      }
      7 -> {
        target as ParcelStampRecipientAddressFragment
        target.openLocationSearch()
      }
      8 -> {
        target as ParcelStampRecipientLocationSearchFragment
        // Results are cleared before popping back, so the search screen starts empty if it is
        // opened again.
        target.viewModel.clearResults()
        target.findNavController().popBackStack()
      }
      9 -> {
        target as ParcelStampRecipientLocationFragment
        // Posts ShowLocation when a branch location is selected and NoLocation otherwise, so the
        // previous screen always gets one of the two events before the pop below.
        target.recipientViewModel.set(
          target.branchViewModel.selectedLocation()
            ?.let { location -> ParcelStampRecipientSelectLocationViewModel.Event.ShowLocation(location) }
            ?: ParcelStampRecipientSelectLocationViewModel.Event.NoLocation,
        )
        target.findNavController().popBackStack()
      }
      10 -> {
        target as IntroductionFragment
        val model = target.viewModel
        // Closing an introduction that is already marked completed does nothing. Only an
        // unfinished one triggers the suspending close handler.
        if (!model.introductionRepository.isCompleted()) {
          model.viewModelScope.launch { model.onCloseClicked() }
        }
      }
      11 -> {
        target as MapFragment
        // Asks for fine and coarse location in one request. How the answer is handled lies in the
        // fragment's extension helper.
        target.requestPermissions(
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION,
        )
      }
      12 -> {
        target as LocationFragment
        target.findNavController().navigateWithDefaults(
          ConsentLocationFragmentDirections.toLocationFilters(),
        )
      }
      13 -> {
        target as ForceUpdateActivity
        val handler = target.maintenanceHandler
        // The suspending dismissal runs in the handler's own scope, not the activity's, so it is
        // not tied to the activity lifecycle.
        handler.handlerScope.launch { handler.dismissForceUpdate() }
      }
      14 -> {
        target as EditAddressFragment
        // Mirrors the checkbox: the primary button is enabled exactly when the second checkbox is
        // checked at the moment of the click.
        target.binding.primaryButton.isEnabled = target.binding.secondCheckBox.isChecked
      }
      15 -> {
        target as EditPersonalDataFragment
        // Moving focus to the save button takes it off the edit fields before the keyboard is
        // hidden through v.
        target.binding.mSaveButton.requestFocus()
        hideKeyboard(v)

        val viewModel = target.profileViewModel
        // Null when the fragment has no userData yet. Otherwise the stored user is copied with the
        // form's current values.
        val data = (
          target.userData?.let { userData ->
            with(target.binding) {
              userData.copy(
                titleBefore = mTitleBeforeField.text.takeIf { it.isNotBlank() },
                firstName = mFirstNameField.text,
                lastName = mLastNameField.text,
                titleAfter = mTitleAfterField.text.takeIf { it.isNotBlank() },
                gender = target.userDataViewModel.gender.value ?: Gender.FEMALE,
                birthdate = target.selectedBirthdate ?: target.userData?.birthdate,
                phone = if (
                  mPhoneAreaCodeField.text.isNotBlank() &&
                  mPhoneCountryCodeField.text.isNotBlank() &&
                  mPhoneNumberField.text.isNotBlank()
                ) {
                  // Built only when area code, country code and number are all non-blank. For
                  // example, area and country filled but number blank gives null.
                  Phone(mPhoneAreaCodeField.text, mPhoneCountryCodeField.text, mPhoneNumberField.text)
                } else {
                  null
                },
                mobilePhone = if (
                  mMobileAreaCodeField.text.isNotBlank() &&
                  mMobileCountryCodeField.text.isNotBlank() &&
                  mMobileNumberField.text.isNotBlank()
                ) {
                  // Same all-three rule as the landline phone, applied to the mobile fields.
                  Phone(mMobileAreaCodeField.text, mMobileCountryCodeField.text, mMobileNumberField.text)
                } else {
                  null
                },
              )
            }
          }
          )

        val isLoggedIn = when (viewModel.authenticationHandler.currentAuthState) {
          is AuthenticationHandler.AuthState.LoggedIn -> true
          else -> false
        }

        // Skips the save when logged out, and also while a save is already Loading, so repeated
        // taps do not start parallel updates.
        if (isLoggedIn && viewModel.state != EditPersonalDataViewModel.EditPersonalDataEffect.Loading) {
          viewModel.emitEffect(EditPersonalDataViewModel.EditPersonalDataEffect.Loading)
          // Loading is emitted before this check, so a missing userData shows as Loading
          // immediately followed by ShowError.
          if (data == null) {
            viewModel.emitEffect(EditPersonalDataViewModel.EditPersonalDataEffect.ShowError())
          } else {
            viewModel.viewModelScope.launch { viewModel.updateUser(data) }
          }
        }
      }
      16 -> {
        target as ShipmentPickUpCodeFragment

        // Navigate to the pick-up location screen, passing the map location
        val mapLocation = target.mapLocation
        // Without a map location the click does nothing.
        if (mapLocation != null) {
          val activity = target.requireActivity() as NavigationActivity
          val dest = Uri.parse("http://internal/shipment_pick_up_location/")
          // Arguments are collected for the destination before navigate and passed back through
          // applyArguments after it, and this order is kept around the call.
          val savedArguments = NavigationHelper.collectArguments(
            activity.navController,
            dest,
            "mapLocation" to mapLocation,
          )
          activity.navController.navigate(
            dest,
            createDefaultNavOptions(null).build(),
          )
          NavigationHelper.applyArguments(
            activity.navController,
            dest,
            savedArguments,
          )
        }
      }
      17 -> {
        target as ShipmentRedirectBranchSelectionFragment
        // The location is null unless the location view model currently shows a location. Null is
        // still passed on to loadRedirectLocations.
        val location = (
          target.locationViewModel.value as? ShipmentLocationViewModel.ViewState.ShowLocation
          )?.location
        val redirectViewModel = target.redirectLocationViewModel
        val showAction = target.binding.mShowAction
        redirectViewModel.viewModelScope.launch { redirectViewModel.loadRedirectLocations(showAction, location) }
        // The redirect is submitted only when a branch is selected, the shipment is the user's
        // own, no redirect is already loading and the user is logged in.
        target.getSelectedLocationId()?.let { branchKey ->
          val viewModel = target.redirectLocationViewModel
          val shipment = target.shipment
          val action = target.binding.mShowAction
          if (shipment.isMyShipment) {
            if (viewModel.value != ShipmentRedirectLocationViewModel.RedirectLocationViewState.RedirectLocationLoading &&
              viewModel.authenticationHandler.currentAuthState is AuthenticationHandler.AuthState.LoggedIn
            ) {
              // Setting Loading before launching blocks a second tap from submitting again while
              // the first request runs.
              viewModel.setValue(ShipmentRedirectLocationViewModel.RedirectLocationViewState.RedirectLocationLoading)
              viewModel.viewModelScope.launch { viewModel.submitRedirect(shipment, action, branchKey) }
            }
          }
        }
      }
      18 -> {
        target as ShipmentSaveFragment
        val shipment = target.navArgs.shipment
        // The inbound toggle decides whether the saved shipment counts as the user's own.
        val isMyShipment = target.binding.buttonInbound.isChecked
        target.viewModel.addShipment(shipment, isMyShipment)
      }
      19 -> {
        target as ShipmentSearchFragment
        // Both flags are reset before searching so that the search starts from a cleared state.
        target.cameraPermissionGranted = false
        target.emptyMessage = ""
        target.searchShipment()
      }
      20 -> {
        target as IdentificationActivity
        // Passes the layout view to updateSelection, so that layout becomes the selection.
        target.updateSelection(target.binding.idAustriaLayout)
      }
      21 -> {
        target as IdentificationErrorFragment
        target.screenRouter.navigate(ScreenRouter.Screen.ID_AUSTRIA)
      }
      22 -> {
        target as IxrerexSuccessFragment
        // Finishes the activity hosting the parent fragment, so requireParentFragment throws if
        // this fragment has no parent.
        target.requireParentFragment().requireActivity().finish()
      }
      23 -> {
        target as RegistrationDoiFragment
        target.requireActivity().finish()
      }
      24 -> {
        target as FaceRetryFragment
        // Both this branch and the next hand the fragment and the clicked view to the fragment's
        // own static handler.
        FaceRetryFragment.r(target, v)
      }
      25 -> {
        target as NfcScanFragment
        NfcScanFragment.u(target, v)
      }
      26 -> {
        target as i_2
        // Save the reject-all consent, report both events, then close the banner
        target.u().a_5.saveConsent("Banner - Reject All")
        j_2.r(b_2(4), target.d)
        val rejectEvent = b_2(17)
        rejectEvent.d = "Banner - Reject All"
        j_2.r(rejectEvent, target.d)
        target.dismiss()
      }
      else -> {
        // Fallback for every kind not matched above. Target must be this dialog type or the cast
        // fails.
        target as a0_2
        target.dismiss()
      }
    }
  }
}
