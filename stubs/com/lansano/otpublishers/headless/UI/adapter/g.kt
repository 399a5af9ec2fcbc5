// Stand-in for the consent SDK's internal purpose-details adapter: its groups, and what its rows' clicks hand on.
package com.lansano.otpublishers.headless.UI.adapter

import android.content.Context
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONArray

class g(val i: Context) {
    var a_5: OTConfiguration? = null
    var h: Any? = null
    /** The purpose groups shown. */
    var c: JSONArray = JSONArray()
    private val sdk = OTPublishersHeadlessSDK(i)

    /** Sets the consent of the group [groupId] (a part of [parentId]). */
    fun j(parentId: String, groupId: String, given: Boolean, legitimateInterest: Boolean) {
        if (legitimateInterest) sdk.updatePurposeLegitInterest(groupId, given) else sdk.updatePurposeConsent(groupId, given)
    }

    /** A row with its consent toggles. */
    class b_2(row: CompoundButton, val i: CompoundButton, val k: CompoundButton) : RecyclerView.ViewHolder(row)
}
