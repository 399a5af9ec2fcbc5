/*
 * Moshi adapter reading and writing BigDecimal as JSON strings, so values never pass through
 * floating-point numbers.
 */
package at.post.network.api.adapter

import java.math.BigDecimal
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object BigDecimalAdapter {

    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }

}
