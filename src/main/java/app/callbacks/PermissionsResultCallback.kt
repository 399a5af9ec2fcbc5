package app.callbacks

import com.lansano.otpublishers.headless.UI.fragment.v_2

/**
 * What the consent SDK's filter sheet reports the chosen purpose groups to; [kind] selects the
 * sheet (14: the SDK list, which then shows the SDKs again).
 */
class PermissionsResultCallback(val target: Any, val kind: Int) : (List<String>) -> Unit {
    override fun invoke(chosenGroups: List<String>) {
        (target as v_2).t().a()
    }
}
