package com.ixrerex.core.data.digitaldocument

import java.io.Serializable
import org.json.JSONObject

/** One part of a digital document as the settings describe it. */
class DigitalDocumentPart(jsonObject: JSONObject) : Serializable {
    val type: String = jsonObject.optString("type", "")
}
