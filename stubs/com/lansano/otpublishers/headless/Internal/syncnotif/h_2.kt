// Stand-in for the consent SDK's internal sync-notification flag (set once its snackbar is dismissed).
package com.lansano.otpublishers.headless.Internal.syncnotif

class h_2 {
    var a: Boolean = false
}
