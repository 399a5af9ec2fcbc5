// Stand-in for the consent SDK's internal template helper.
package com.lansano.otpublishers.headless.Internal.Helper

object r_2 {
    /** Whether the consent template [templateType] is an IAB one (with the Google and general vendor tabs). */
    @JvmStatic
    fun d(templateType: String): Boolean = templateType.startsWith("IAB")
}
