package app.callbacks

import androidx.appcompat.widget.SearchView
import com.lansano.otpublishers.headless.UI.fragment.e0_2
import com.lansano.otpublishers.headless.UI.fragment.v_2

/**
 * Close listener of the consent SDK's search fields; [kind] selects the sheet: 9 the vendor list
 * (drops its search filter), others the SDK list (shows all SDKs again).
 */
class SearchCloseListener(val target: Any, val kind: Int) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        when (kind) {
            9 -> (target as e0_2).y().i.value?.remove("search")
            else -> (target as v_2).r(null)
        }
        return false
    }
}
