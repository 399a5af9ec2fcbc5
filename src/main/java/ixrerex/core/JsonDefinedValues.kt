/*
 * Reads a list of allowed values under a key. Only an object whose predefinedType is DEFINED
 * yields a list; a missing key or any other type gives null.
 */
package ixrerex.core

import org.json.JSONObject

internal object JsonDefinedValues {
    fun <T : Any> parseDefinedValues(
        jsonObject: JSONObject,
        key: String,
        parser: (String) -> T?
    ): ArrayList<T>? {
        var cachedDefinedValuesModel: JSONObject? = jsonObject.optJSONObject(key)
        if (cachedDefinedValuesModel != null) {
            val paredList = ArrayList<T>()
            if ("DEFINED" == cachedDefinedValuesModel.optString("predefinedType")) {
                val definedValues = cachedDefinedValuesModel.getJSONArray("values")
                for (i in 0 until definedValues.length()) {
                    val definedValue = definedValues.getString(i)
                    // Entries the parser rejects are dropped, so values [A, bad] give [A]. The
                    // type parsers in this package fit as the parser.
                    val parsed = parser(definedValue)
                    if(parsed != null)
                        paredList.add(parsed)
                }
                return paredList
            }
        }

        return null
    }
}
