package com.ixrerex.core.data.document

import java.io.Serializable
import org.json.JSONObject

/**
 * Infos about a specific document - eg. a name and maximum number of pages which can be scanned
 */
class Document(jsonObject: JSONObject) : Comparable<Document>, Serializable {
    /**
     * @return Unique identifier of a document
     */
    val code: String

    /**
     * @return Name of a document
     */
    val name: String

    /**
     * Maximum number of pages which can be scanned. Default is 30
     */
    val maxPages: Int

    /**
     * Documents are ordered by plain string comparison of code, not by a locale collator.
     */
    override fun compareTo(other: Document): Int {
        return code.compareTo(other.code)
    }

    override fun equals(o: Any?): Boolean {
        return o is Document && code == o.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    init {
        // "code" and "name" are required and throw JSONException when absent.
        code = jsonObject.getString("code")
        name = jsonObject.getString("name")
        // Defaults to 30 pages when "maxPages" is absent or not a number.
        maxPages = jsonObject.optInt("maxPages", 30)
    }
}
