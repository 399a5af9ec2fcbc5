package ixrerex.defaultui

import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.enums.IxrerexDataCenter

internal class TokenParamsProvider(private val activity: IxrerexActivity) : () -> ScanViewModelFactory {
    override fun invoke(): ScanViewModelFactory {
        if (activity.intent != null && activity.intent.extras != null) {
            val extras = activity.intent.extras
            // A missing token becomes an empty string instead of null.
            activity.token = extras?.getString("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN") ?: ""
            // valueOf throws on a name that matches no IxrerexDataCenter; a missing extra falls back
            // to US.
            activity.datacenter = extras?.getString("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER")
                ?.let { IxrerexDataCenter.valueOf(it) }
                ?: IxrerexDataCenter.US
            activity.customThemeId =
                activity.intent?.extras?.getInt("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", 0) ?: 0
            // if a custom theme has been passed via intent, set it here
            if (activity.customThemeId != 0) {
                // Zero means no theme was passed, so it is never applied.
                activity.setTheme(activity.customThemeId)
            } else {
                // get theme from AndroidManifest
                activity.customThemeId =
                    activity.packageManager?.getActivityInfo(activity.componentName, 0)?.themeResource ?: 0
            }
        }
        // Without intent extras, the activity's existing token, datacenter and theme id are passed
        // on unchanged.
        return ScanViewModelFactory(
            activity, activity.token, activity.datacenter, activity.customThemeId, activity.application
        )
    }
}
