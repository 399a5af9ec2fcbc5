// Stand-in for the consent SDK's internal consent-option list adapter: its items, the option store and the checked row's button ([d]).
package com.lansano.otpublishers.headless.UI.adapter

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

class u_2(val e: List<Any?>, val f: Options) {
    var d: CompoundButton? = null

    /** A row with its check box [a] and radio button [b]. */
    class a_2(val a: CompoundButton, val b: CompoundButton) : RecyclerView.ViewHolder(a)

    /** Where the rows' choices go. */
    fun interface Options {
        fun g(topicId: String?, optionId: String?, label: String?, optIn: Boolean)
    }
}
