// Stand-in for the consent SDK's internal SDK list adapter: a row per SDK; a row's click hands its id on.
package com.lansano.otpublishers.headless.UI.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Public.OTConfiguration
import com.lansano.otpublishers.headless.UI.DataModels.h_2

class m_2(
    data: h_2,
    configuration: OTConfiguration?,
    consentShown: String?,
    liShown: String?,
    parentId: String?,
    onItem: (String?) -> Unit,
    onToggle: (String?) -> Unit,
) : ItemList<RecyclerView.ViewHolder>(onItem) {
    override fun holder(row: TextView) = object : RecyclerView.ViewHolder(row) {}
}
