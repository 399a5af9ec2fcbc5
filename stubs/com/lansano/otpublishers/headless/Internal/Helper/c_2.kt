// Stand-in for the consent SDK's internal Google vendor helper: keeps the Google vendor list it fetched.
package com.lansano.otpublishers.headless.Internal.Helper

class c_2 {
    /** The fetched list (JSON), once there. */
    var vendors: String? = null
}
