// Stand-in for the consent SDK's internal general-vendor helper (under the name the app's code calls): the tab's label.
package app.vendors

import android.content.Context

class GeneralVendorHelper(private val context: Context) {
    /** The general vendors tab's label, once [load]ed. */
    var vendorLabels: Any? = null

    fun load() {
        vendorLabels = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            .getString("OT_GENERAL_VENDORS_LABEL", "General vendors")
    }
}
