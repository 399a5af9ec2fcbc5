// Stand-in for the consent SDK's internal consent-option item: its ids, label and status.
package com.lansano.otpublishers.headless.UI.DataModels

class d_2 {
    var a: String? = null
    var h: String? = null
    var i: String? = null
    var k: String? = null
}
