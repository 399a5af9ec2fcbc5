// Stand-ins for the consent SDK's internal listeners of its sheets (banner buttons, toggles, searches, list rows).
package com.lansano.otpublishers.headless.UI.fragment

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SearchView
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import org.json.JSONArray

/** Banner: accept all. */
class h_2(private val banner: i_2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.u().a_5.saveConsent("Banner - Allow All")
        banner.t("Banner - Allow All", true)
    }
}

/** Banner: the settings (preference center). */
class f_2(private val banner: i_2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.u().a_5.showPreferenceCenterUI(banner.requireActivity())
        banner.dismiss()
    }
}

/** Banner: close. */
class g(private val banner: i_2, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.t("Banner - Close", true)
    }
}

/** The all-SDKs (kind 0, on a v_2) or all-vendors (kind 1, on an e0_2) toggle. */
class t_2(private val sheet: Any, private val data: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (kind == 0) {
            val model = (sheet as v_2).t()
            model.b?.updateAllSDKConsentStatus(JSONArray(model.p.value.orEmpty().map { it.a }), checked)
        } else {
            val model = (sheet as e0_2).y()
            model.d?.updateAllVendorsConsentLocal(model.g.value ?: "iab", checked)
        }
    }
}

/** The vendor list's search: shows the vendors whose id holds the text. */
class f0_2(private val sheet: e0_2) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = false
    override fun onQueryTextChange(text: String?): Boolean {
        sheet.y().i.value?.let { if (text.isNullOrEmpty()) it.remove("search") else it["search"] = text }
        return false
    }
}

/** The SDK list's search. */
class u_2(private val sheet: v_2) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = false
    override fun onQueryTextChange(text: String?): Boolean {
        sheet.r(text)
        return true
    }
}

/** A vendor row or toggle of the lists: tells the app's listener that the vendor's consent changed (to on). */
open class VendorRowListener(private val sheet: e0_2) : (String?) -> Unit {
    override fun invoke(id: String?) {
        j_2.r(b_2(15).also { it.b = id; it.c = 1; it.e = sheet.y().g.value }, sheet.c)
    }
}

class g0_2(sheet: e0_2) : VendorRowListener(sheet)
class h0_2(sheet: e0_2) : VendorRowListener(sheet)
class i0_2(sheet: e0_2) : VendorRowListener(sheet)
class j0_2(sheet: e0_2) : VendorRowListener(sheet)
class k0_2(sheet: e0_2) : VendorRowListener(sheet)
class l0_2(sheet: e0_2) : VendorRowListener(sheet)

/** An SDK row or toggle: shows the list again. */
open class SdkRowListener(private val sheet: v_2) : (String?) -> Unit {
    override fun invoke(id: String?) {
        sheet.t().a()
    }
}

class w_2(sheet: v_2) : SdkRowListener(sheet)
class x_2(sheet: v_2) : SdkRowListener(sheet)
