/*
 * Handles clicks for many screens with one listener type. The kind value picks a handler, and
 * target and argument are cast to the types that handler expects; a mismatched pairing throws
 * ClassCastException when clicked. Kinds 0 to 8 cover the country dialog, countries list, home
 * shipment, maintenance link, place selection, profile identification, shipment customs link,
 * redirect date and a consent toggle. Any other kind goes to the SDK list handler.
 */
package app.listeners

import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.core.net.toUri
import at.post.addressselection.ui.CountryDialogFragment
import at.post.ecommerce.ui.epoxy.CountriesController
import at.post.home.ui.HomeScreenFragment
import at.post.location.ui.LocationSearchFragment
import at.post.profile.ui.ProfileFragment
import at.post.shipment.api.model.Shipment
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.ShipmentRedirectDateFragment
import at.post.shipment.ui.model.UiShipment
import at.post.user.api.model.UserData
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lansano.otpublishers.headless.UI.DataModels.l_2
import com.lansano.otpublishers.headless.UI.fragment.o_2
import app.shipment.databinding.FragmentShipmentRedirectDateBinding
import app.navigation.options.openUri
import app.navigation.options.refreshIfAdapterSet as rebindAll
import validation.patterns.IdentificationUrlBuilder
import app.base.ScreenRouter as ActivityLauncher
import app.kotlin.MaintenanceItem
import org.json.JSONException
import places.model.PlaceItem
import app.parcel.model.RedirectOption
import app.ui.item.RadioButtonItem
import app.deeplink2.ShipmentNavigator

/**
 * Single OnClickListener implementation dispatching on the [kind] to the necessary
 * action.
 */
class DispatchingClickListener(
    val target: Any,
    val argument: Any?,
    val kind: Int
) : android.view.View.OnClickListener {

    private fun invokeCountryDialog(view: View) {
        val self = target as CountryDialogFragment
        val option = argument as Pair<String, String>
        // postValue queues the change onto the main thread, so the query that
        // CountryListModelBuilder compares lands after this click returns.
        self.viewModel.query.postValue(option.first)
        self.dismiss()
    }

    private fun invokeCountries(view: View) {
        val self = target as CountriesController
        val option = argument as RadioButtonItem
        // When no list item's name equals the option key, find yields null and selectedCountry is
        // invoked with null.
        self.selectedCountry.invoke(self.listItems.find { it.name == option.key })
    }

    private fun invokeHome(view: View) {
        val self = target as HomeScreenFragment
        val shipment = argument as Shipment
        ShipmentNavigator.navigateToShipmentDetail(self, shipment)
    }

    private fun invokeMaintenance(view: View) {
        val self = target as MaintenanceItem
        val fragment = argument as HomeScreenFragment
        // A null link makes the click do nothing.
        self.maintenanceState.link?.let {
            fragment.openUri(Uri.parse(it))
        }
    }

    private fun invokeLocation(view: View) {
        val self = target as LocationSearchFragment
        val item = argument as PlaceItem
        self.viewModel.selectPlace(item)
    }

    private fun invokeProfile(view: View) {
        val profileData = target as UserData
        val self = argument as ProfileFragment
        val startInBrowser = profileData.startIdentificationInBrowser()
        // A null result matches neither branch, so the click then does nothing.
        when {
            startInBrowser == true -> {
                val url = IdentificationUrlBuilder.getIdentificationUrl(self.tracker.isEnglish())
                self.openUri(Uri.parse(url))
            }
            startInBrowser == false -> self.linkHandler.navigate(ActivityLauncher.Screen.IDENTIFICATION)
        }
    }

    private fun invokeShipment(@Suppress("UnusedParameters") view: View) {
        val uiShipment = target as UiShipment
        val self = argument as ShipmentDetailFragment

        // Without a shipment id nothing opens.
        uiShipment.id?.let {
            val url = "https://www.parcels.example/sv/sendungsredirect?snr=%s&opencustomswindow=true"
            // The id fills the %s of the snr parameter, so id 123 yields snr=123, opened in-app
            // since openExternal is false.
            self.openUri(String.format(url, it).toUri(), openExternal = false)
        }
    }

    private fun invokeRedirect(view: View) {
        val self = target as ShipmentRedirectDateFragment
        val redirectOption = argument as RedirectOption
        // Both fields are set before rebindAll so the rebound rows read the new selection.
        self.selectedIndex = redirectOption.id
        self.isSelectionRequired = true
        val recyclerView: EpoxyRecyclerView = (self.binding as FragmentShipmentRedirectDateBinding).recyclerView
        recyclerView.rebindAll()
    }

    private fun invokePcm(view: View) {
        val self = target as o_2
        val childGroupId = argument as String

        try {
            // Calls w with the child group id and the toggle's current state, then v only when
            // a_2.c returns false for the FirstPartyCookies array and that array is non-empty,
            // then z with false.
            self.w(childGroupId, self.f0.isChecked, self.f0)
            val toggle: CompoundButton = self.f0
            val cookies = self.x0.optJSONArray("FirstPartyCookies")
            if (!com.lansano.otpublishers.headless.Internal.a_2.c(cookies) && cookies.length() > 0) {
                self.v(childGroupId, toggle.isChecked)
            }
            self.z(self.f0, false)
        } catch (ex: JSONException) {
            androidx.appcompat.widget.e0_2.j(
                "Error in setting subgroup consent parent for parentGroupConsentToggleNonIab ",
                ex,
                "OneTrust",
                6,
            )
        }
    }

    private fun invokeSdkList(@Suppress("UnusedParameters") view: View) {
        val self = target as com.lansano.otpublishers.headless.UI.fragment.e0_2
        val model = argument as l_2
        self.A(model)
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> invokeCountryDialog(v)
            1 -> invokeCountries(v)
            2 -> invokeHome(v)
            3 -> invokeMaintenance(v)
            4 -> invokeLocation(v)
            5 -> invokeProfile(v)
            6 -> invokeShipment(v)
            7 -> invokeRedirect(v)
            8 -> invokePcm(v)
            else -> invokeSdkList(v)
        }
    }
}
