/*
 * Opens a link either in a browser that supports Custom Tabs or through a plain ACTION_VIEW
 * intent, wrapped as an ActivityResultContract that returns nothing. When forceExternal is false,
 * createIntent asks the package manager for activities that handle the URI as browsable. It keeps
 * the first one whose package also exposes a Custom Tabs service and pins the Custom Tabs intent
 * to that package. If none qualifies, or forceExternal is true, the generic intent lets the system
 * pick a handler.
 */
package app.browser

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

class BrowserLinkContract : ActivityResultContract<BrowserLinkContract.Args, Unit>() {
    data class Args(val uri: Uri, val forceExternal: Boolean)

    override fun createIntent(context: Context, input: Args): Intent =
        listOfNotNull(if (!input.forceExternal) {
            val browsableIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(input.uri)

            val candidates = context.packageManager.queryIntentActivities(browsableIntent, 0)
            // Keep only browsers that provide a Custom Tabs service
            val customTabsCandidates = candidates.filter { resolveInfo ->
                val customTabsService = Intent()
                    .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                    .setPackage(resolveInfo.activityInfo.packageName)
                context.packageManager.resolveService(customTabsService, 0) != null
            }

            customTabsCandidates.firstOrNull()
        } else {
            null
        })
            .takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.run {
                // Inside run the receiver is the chosen ResolveInfo, so activityInfo names that
                // browser's package.
                CustomTabsIntent.Builder().build().apply {
                    intent.setPackage(activityInfo.packageName)
                    intent.data = input.uri
                }.intent
            } ?: Intent(Intent.ACTION_VIEW, input.uri)

    /**
     * Nothing is read back, and the launched activity's result code is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
