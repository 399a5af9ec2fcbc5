package ixrerex.defaultui

import android.view.View
import com.ixrerex.defaultui.IxrerexActivity

/**
 * Any click ends the whole Ixrerex activity through shutdown().
 */
class ShutdownClickListener(private val activity: IxrerexActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.shutdown()
    }
}
