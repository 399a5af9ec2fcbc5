// Stand-in for the consent SDK's internal JSON helper.
package com.lansano.otpublishers.headless.Internal

import org.json.JSONArray

object a_2 {
    /** Whether [array] is null or empty. */
    @JvmStatic
    fun c(array: JSONArray?): Boolean = array == null || array.length() == 0
}
