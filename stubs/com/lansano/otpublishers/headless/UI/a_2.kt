// Stand-in for the consent SDK's internal UI listener: told when one of the SDK's sheets closes, with the reason.
package com.lansano.otpublishers.headless.UI

fun interface a_2 {
    fun i(reason: Int)
}
