package ixrerex.core

import org.json.JSONArray
import org.json.JSONObject

/** Walks the entries of a JSON array as Kotlin values. */
object JsonListUtil {
    /** Maps each entry (a JSONObject, a String or another JSON value, as [T]) to a list. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> mapToList(array: JSONArray, transform: (T) -> R): List<R> =
        (0 until array.length()).map { transform(array.get(it) as T) }

    /** Maps each object of the array to a list. */
    @JvmStatic
    fun <R> mapJsonArray(array: JSONArray, transform: (JSONObject) -> R): List<R> =
        (0 until array.length()).map { transform(array.getJSONObject(it)) }

    @JvmStatic
    fun <R> toList(array: JSONArray, transform: (JSONObject) -> R): List<R> = mapJsonArray(array, transform)

    @JvmStatic
    fun forEach(array: JSONArray, action: (JSONObject) -> Unit) {
        for (i in 0 until array.length()) action(array.getJSONObject(i))
    }
}
