/*
 * Runs one of several click actions, chosen by the integer kind fixed at construction, and casts
 * target and payload to the types that kind expects. A mismatched pair fails with a
 * ClassCastException only when the view is clicked, not when the listener is built. Kinds 0 to 4
 * work on app screens: storing a chosen storage location, following a news item link, reloading
 * shipments, filling a location search and opening a customs upload page. Kinds 5 to 8, and every
 * other value, call into fragments and adapters of the otpublishers headless UI package.
 */
package app.ecommerce.handlers

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsTracker as Analytics
import at.post.core.activity.NavigationActivity
import at.post.ecommerce.ui.CollectionServicePlaceFragment
import at.post.home.api.model.LinkType
import at.post.home.api.model.NewsItem
import at.post.home.ui.HomeScreenFragment
import at.post.home.ui.MyShipmentsFragment
import at.post.location.ui.LocationSearchFragment
import at.post.shipment.api.model.Shipment
import at.post.shipment.api.model.StorageLocation
import at.post.shipment.ui.ShipmentDetailFragment
import at.post.shipment.ui.model.UiShipment
import app.navigation.options.openUri
import app.navigation.options.refreshIfAdapterSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import places.model.PlaceItem
import app.ui.item.RadioButtonItem

// Click listener shared by several screens; [kind] selects which action runs on [target] with [payload].
class ActionClickListener(val target: Any, val payload: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0: the chosen radio button's key and text become the view model's storage
            // location, then visibility and save button state are recomputed before the list is
            // refreshed.
            0 -> {
val fragment = target as CollectionServicePlaceFragment
val item = payload as RadioButtonItem
fragment.run {
    viewModel.storageLocation = StorageLocation(item.key, item.text)
    updatePlaceOtherVisibility()
    updateSaveButtonState()

    binding.recyclerView.refreshIfAdapterSet()
}
            }
            // Kind 1 swaps the roles: target is the news item and payload is the home fragment.
            1 -> {
val newsItem = target as NewsItem
val fragment = payload as HomeScreenFragment
fragment.run {
    when (newsItem.linkType) {
        LinkType.WEBLINK -> {
            // Web links whose URL contains either collection-service path stay inside the app
            // through the navigation controller, which needs the host activity to be a
            // NavigationActivity; other web links go to openUri, opening externally only when the
            // item asks for it.
            if (newsItem.linkUrl.contains("/abholservice") ||
                newsItem.linkUrl.contains("/collection-service")
            ) {
                (requireActivity() as NavigationActivity).navController.navigate(
                    "http://internal/collection_service".toUri()
                )
            } else {
                openUri(newsItem.linkUrl.toUri(),
                    openExternal = newsItem.linkOpenExternal)
            }
        }
        else -> Unit
    }
    // The promotion event is tracked for every link type, including types that navigate nowhere,
    // with the item's caption as campaign.
    analytics.trackEvent(
        Analytics.AnalyticsEvent.SELECT_PROMOTION, Analytics.AnalyticsParam.CAMPAIGN to newsItem.caption)
}
            }
            // Kind 2 reloads the shipment list using the clicked shipment's key.
            2 -> {
val fragment = target as MyShipmentsFragment
val shipment = payload as Shipment
shipment.run {
    fragment.viewModel.loadShipments(key)
}
            }
            3 -> {
val fragment = target as LocationSearchFragment
val placeItem = payload as PlaceItem
fragment.run {
    setSearchQuery(placeItem.fulltext)
}
            }
            4 -> {
val uiShipment = target as UiShipment
val fragment = payload as ShipmentDetailFragment
fragment.run {
    // Kind 4 fills the shipment id into the %s of the customs upload address and always opens it
    // externally; a null id makes the click do nothing.
    uiShipment.id?.let {
        openUri(
            "https://www.parcels.example/sv/sendungsredirect?snr=%s&opencustomsuploadwindow=true".format(it).toUri(),
            openExternal = true
        )
    }
}
            }
            // Kind 5 builds a new details dialog fragment on each click and passes it the
            // adapter's a_5, the clicked JSON object and adapter.h before showing it under the tag
            // that is also stored in its arguments.
            5 -> {
val adapter = target as com.lansano.otpublishers.headless.UI.adapter.g
val json = payload as JSONObject
val configuration = adapter.a_5
val detailsFragment = com.lansano.otpublishers.headless.UI.fragment.n_2()
val args = Bundle().apply {
    putString("string", "OT_IAB_ILLUSTRATION_DETAILS_TAG")
}
detailsFragment.arguments = args
detailsFragment.l = configuration
detailsFragment.p = json
detailsFragment.g = adapter.h
if (!detailsFragment.isAdded) {
    // The adapter's i must be a FragmentActivity for this cast to succeed.
    detailsFragment.show(
        (adapter.i as FragmentActivity).supportFragmentManager,
        "OT_IAB_ILLUSTRATION_DETAILS_TAG"
    )
}
            }
            6 -> {
(target as com.lansano.otpublishers.headless.UI.adapter.y_2.a_2).run {
    e.invoke((payload as com.lansano.otpublishers.headless.UI.DataModels.i_2).a)
}
            }
            7 -> {
val hostFragment = target as com.lansano.otpublishers.headless.UI.fragment.o_2
val id = payload as String
(hostFragment).run {
    // A JSONException anywhere in this block is only logged, and any calls after the failing one
    // are skipped.
    try {
        w(id, a0.isChecked, a0)
        val toggle = a0
        val cookies = x0.optJSONArray("FirstPartyCookies")
        // The cookie array is used only when a_2.c(cookies) returns false and it has at least one
        // entry.
        if (!com.lansano.otpublishers.headless.Internal.a_2.c(cookies)
            && cookies.length() > 0) {
            v(id, toggle.isChecked)
        }
        z(a0, false)
    } catch (e: JSONException) {
        androidx.appcompat.widget.e0_2.j(
            "Error in setting subgroup consent parent for parentGroupConsentToggle ",
            e, "OneTrust", 6
        )
    }
}
            }
            8 -> {
val hostFragment = target as com.lansano.otpublishers.headless.UI.fragment.v_2
val binding = payload as com.lansano.otpublishers.headless.databinding.f_2
// The checked state is read once, before the lists are rebuilt, and is applied to every collected
// id.
val isChecked = binding.f.isChecked

hostFragment.t().run {
    // Both collections are cleared first so each click rebuilds them from the current items;
    // without this, ids from earlier clicks would accumulate.
    l.clear()
    m.clear()
    @Suppress("UNCHECKED_CAST")
    val items = com.lansano.otpublishers.headless.UI.extensions.a_2.a(p)
        as Iterable<com.lansano.otpublishers.headless.UI.DataModels.f_2>
    items.forEach { item ->
        l.add(item.a)
        j.c(item.a)?.let { groupId ->
            m.put(groupId, l)
        }
    }
    // When b is null the status update is skipped, but a() still runs.
    b?.updateAllSDKConsentStatus(JSONArray().apply {
        for (sdkId in l) {
            put(sdkId)
        }
    }, isChecked)
    a()
}
            }
            else -> {
// Any kind not matched above, including negative values and values above 8, takes this branch.
val fragment = target as com.lansano.otpublishers.headless.UI.fragment.e0_2
val listItem = payload as com.lansano.otpublishers.headless.UI.DataModels.l_2
fragment.B(listItem)
            }
        }
    }
}
