// Stand-in for the consent SDK's internal string helper.
package com.lansano.otpublishers.headless.Internal

import android.content.Context
import android.content.Intent
import android.net.Uri

object c_2 {
    /** Whether [text] is null or empty. */
    @JvmStatic
    fun m(text: String?): Boolean = text.isNullOrEmpty()

    /** Opens [url] in the browser, when there is one. */
    @JvmStatic
    fun d(context: Context, url: String?) {
        if (!url.isNullOrEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
