// Stand-in for the consent SDK's internal banner sheet: its views, view model and the vendor list it opens.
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
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.b_2
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.a_2
import com.lansano.otpublishers.headless.UI.Helper.j_2
import com.lansano.otpublishers.headless.UI.UIProperty.p_2
import com.lansano.otpublishers.headless.UI.UIProperty.q_2

open class i_2 : BottomSheetDialogFragment() {
    var d: OTEventListener? = null
    var e: OTConfiguration? = null
    /** The vendor list the banner opens. */
    var f: e0_2 = e0_2()
    private var views: Binding? = null

    fun r(): Binding = views!!

    fun u(): Model = ViewModelProvider(this)[Model::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Binding(requireContext()).also { views = it }.root

    /** Shows the banner once its views hold [data]. */
    fun s(data: a_2, layout: q_2, linkStyle: p_2?) {
        view?.visibility = View.VISIBLE
    }

    /** Closes the banner after the interaction [interaction]. */
    fun t(interaction: String, allViews: Boolean) {
        j_2.r(b_2(17).also { it.d = interaction }, d)
        dismiss()
    }

    /** The banner's views. */
    class Binding(context: Context) {
        val b = TextView(context); val c = TextView(context); val d = TextView(context); val e = TextView(context)
        val f = TextView(context); val g = TextView(context); val j = TextView(context); val q = TextView(context)
        val r = TextView(context); val v = TextView(context); val x = TextView(context)
        val h = LinearLayout(context); val k = LinearLayout(context); val l = Button(context); val m = Button(context)
        val n = LinearLayout(context); val s = Button(context); val t = Button(context); val u = LinearLayout(context)
        val y = LinearLayout(context)
        val i = ImageView(context); val o = ImageView(context); val w = ImageView(context)
        val p = Button(context)
        /** A top bar [y], the content [u] (with the logo, texts and links) and the button area [n]. */
        val root = android.widget.RelativeLayout(context)

        init {
            listOf<View>(y, u, n).forEach { it.id = View.generateViewId(); root.addView(it) }
            u.orientation = LinearLayout.VERTICAL
            n.orientation = LinearLayout.VERTICAL
            listOf<View>(k, i, j, g, x, b, e, c, d, f, r, v, h, o, w, q).forEach { u.addView(it) }
            listOf<View>(l, m, s, t, p).forEach { n.addView(it) }
        }
    }

    /** The banner's data ([c]), the SDK ([a_5]) and the page colour ([j]). */
    class Model(application: Application) : AndroidViewModel(application) {
        val a_5 = OTPublishersHeadlessSDK(application)
        val c = MutableLiveData<a_2>()

        fun j(): String? = c.value?.k
    }
}
