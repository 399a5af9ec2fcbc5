/*
 * Holds one side of a physical document, the scan modes that extract data from it and its NFC
 * support, built directly or from a JSON object.
 */
package com.ixrerex.core.data.document

import com.ixrerex.core.data.ScanMode
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import java.io.Serializable
import ixrerex.core.JsonListUtil
import org.json.JSONException
import org.json.JSONObject

class DocumentPart(
    /**
     * @return The id of the part, see [IxrerexCredentialPart]
     */
    val side: IxrerexCredentialPart,
    val extraction: List<ScanMode>,
    /**
     * @return true if the document part supports nfc, otherwise false
     */
    val nfc: Boolean
) : Serializable {

    /**
     * A missing "side" throws JSONException, and an unknown side or mode name throws
     * IllegalArgumentException from valueOf; an absent extraction array gives an empty list, and
     * an absent nfc gives false.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(
        IxrerexCredentialPart.valueOf(jsonObject.getString("side")),
        jsonObject.optJSONArray("extraction").let { extraction ->
            if (extraction != null) {
                JsonListUtil.mapToList(extraction) { mode: String -> ScanMode.valueOf(mode) }
            } else {
                emptyList()
            }
        },
        jsonObject.optBoolean("nfc", false)
    )
}
