// Stand-in for the consent SDK's internal TV data helper (one shared instance).
package com.lansano.otpublishers.headless.UI.TVUI.datautils

class e_2 private constructor() {
    companion object {
        private val instance = e_2()

        @JvmStatic
        fun a(): e_2 = instance
    }
}
