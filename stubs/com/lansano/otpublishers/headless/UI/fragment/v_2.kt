// Stand-in for the consent SDK's internal SDK-list sheet: its views, view model, list adapter and filter sheet.
package com.lansano.otpublishers.headless.UI.fragment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.f_2
import com.lansano.otpublishers.headless.UI.adapter.m_2
import com.lansano.otpublishers.headless.databinding.f_2 as SdkListViews

open class v_2 : BottomSheetDialogFragment() {
    /** The sheet's views while it is shown. */
    var a: Binding? = null
    var d: OTConfiguration? = null
    var g_3: m_2? = null
    /** The filter sheet. */
    var i: z_2 = z_2()

    fun t(): Model = ViewModelProvider(this)[Model::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Binding(requireContext()).also { a = it }.root

    override fun onDestroyView() {
        a = null
        super.onDestroyView()
    }

    /** Closes the sheet. */
    fun a() {
        dismiss()
    }

    /** Shows the SDKs whose id holds [query] (all without one). */
    fun r(query: String?) {
        val all = t().p.value.orEmpty()
        g_3?.submitList(if (query.isNullOrEmpty()) all else all.filter { it.a.contains(query, ignoreCase = true) })
    }

    /** Shows or hides the all-SDKs toggle. */
    fun s(shown: Boolean) {
        a?.b?.f?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    class Binding(context: Context) {
        val b = SdkListViews(context)
        val c = View(context)
        val root = LinearLayout(context)

        init {
            root.orientation = LinearLayout.VERTICAL
            root.addView(c)
            root.addView(b.root)
        }
    }

    /** The SDK list's state: the SDK, the SDKs ([p]), the chosen ones ([l]) by group ([m]). */
    class Model(application: Application) : AndroidViewModel(application) {
        val b: OTPublishersHeadlessSDK? = OTPublishersHeadlessSDK(application)
        val a = Groups(b)
        val k = Settings(application)
        /** Whether consent and legitimate interest are shown, and the purpose group's id and its parent. */
        var d: String? = null
        var e: String? = null
        var f: String? = null
        var h: String? = null
        val j = SdkGroups()
        val l: MutableList<String> = mutableListOf()
        val m: MutableMap<String, MutableList<String>> = mutableMapOf()
        val p = MutableLiveData<List<f_2>>(emptyList())

        /** Whether the group's consent is given. */
        fun j(): Boolean = h != null && a.g(h!!)

        /** Shows the SDK list again. */
        fun a() {
            p.value = p.value
        }
    }

    class Groups(private val sdk: OTPublishersHeadlessSDK?) {
        /** Whether the user consented to the group [groupId]. */
        fun g(groupId: String): Boolean = sdk?.getConsentStatusForGroupId(groupId) == 1
    }

    /** The group each SDK belongs to. */
    class SdkGroups {
        val groups = mutableMapOf<String, String>()

        fun c(sdkId: String): String? = groups[sdkId]
    }

    class Settings(context: Context) {
        val e = e0_2.Data(context)
    }
}
