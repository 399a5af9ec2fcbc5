// Stand-in for the consent SDK's internal UI event listener (what the SDK's screens report their events to).
package com.lansano.otpublishers.headless.Internal.Event

fun interface a_2 {
    fun a(event: b_2)
}
