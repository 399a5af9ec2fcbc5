// Stand-in for the consent SDK's internal vendor-list sheet: its views, view model, adapters and the lists it switches between.
package com.lansano.otpublishers.headless.UI.fragment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Preferences.f_2
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.l_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.adapter.g0_2
import com.lansano.otpublishers.headless.UI.adapter.y_2
import com.lansano.otpublishers.headless.UI.a_2
import com.lansano.otpublishers.headless.databinding.h_2
import com.lansano.otpublishers.headless.UI.adapter.e0_2 as GeneralVendorAdapter

open class e0_2 : BottomSheetDialogFragment() {
    var c: OTEventListener? = null
    var d: OTConfiguration? = null
    var e: j_2 = j_2()
    /** Told when the sheet closes. */
    var f: a_2? = null
    /** The purpose filter sheet. */
    var h: z_2 = z_2()
    /** The IAB, Google and general vendor lists. */
    lateinit var k: y_2
    var l: g0_2? = null
    var m: GeneralVendorAdapter? = null
    val googleVendorAdapter: g0_2 get() = l!!
    private var views: Binding? = null

    fun r(): Binding = views!!

    fun y(): Model = ViewModelProvider(this)[Model::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Binding(requireContext()).also { views = it }.b.root

    /** Marks the filter icon as [filtered]. */
    fun x(filtered: Boolean, data: l_2) {
        r().b.h.isSelected = filtered
    }

    /** Shows the general vendors. */
    fun z(data: l_2) = show("general", m)

    /** Shows the Google vendors. */
    fun A(data: l_2) = show("google", l)

    /** Shows the IAB vendors. */
    fun B(data: l_2) = show("iab", k)

    private fun show(mode: String, list: RecyclerView.Adapter<*>?) {
        y().g.value = mode
        r().b.j.adapter = list
    }

    class Binding(context: Context) {
        val b = h_2(context)
    }

    /** The vendor list's state: the SDK, the data ([f]), the shown list ([g]: "iab", "google", "general") and the filters. */
    class Model(application: Application) : AndroidViewModel(application) {
        val a = Data(application)
        val d: OTPublishersHeadlessSDK? = OTPublishersHeadlessSDK(application)
        val f = MutableLiveData<l_2>()
        val g = MutableLiveData("iab")
        /** Chosen purpose filters, and chosen general-vendor filters. */
        val i = MutableLiveData<MutableMap<String, String>>(mutableMapOf())
        val j = MutableLiveData<MutableMap<String, String>>(mutableMapOf())
        /** The search text. */
        var c: String = ""

        /** The page's background colour. */
        fun j(): String = f.value?.c ?: "#FFFFFF"

        /** Whether the IAB list is shown. */
        fun k(): Boolean = g.value == "iab"

        /** Reloads the shown data. */
        fun c() {
            f.value = f.value
        }
    }

    /** The SDK's preferences ([a_5]) and its general vendors ([b]). */
    class Data(context: Context) {
        val a_5 = f_2(context)
        val b = GeneralVendors(context)
    }

    class GeneralVendors(context: Context) {
        val a = f_2(context)

        /** Whether general vendors are on. */
        fun c(): Boolean = a.b().getBoolean("OT_GENERAL_VENDORS_ENABLED_STATE", false)
    }
}
