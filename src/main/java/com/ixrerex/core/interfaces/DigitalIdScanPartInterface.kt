package com.ixrerex.core.interfaces

/** What the digital identity's screen reads from its scan part: the service's page, and the start of its verification. */
interface DigitalIdScanPartInterface {
    /** The address the page is shown under, with the session's parameters. */
    var baseUrl: String

    var html: String

    /** The user left for the identity service's verification. */
    fun thirdPartyVerificationStarted()
}
