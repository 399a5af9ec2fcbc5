/*
 * Shared base activity that tracks an analytics screen on each resume, runs runtime permission
 * requests and opens links through a browser contract. A permission request stores the full list,
 * asks the system only for what is still missing, and reports to any PermissionResultListener
 * among activityCallbacks. Opening a link records whether to finish once the browser returns. That
 * flag and the requested list survive recreation through the saved-state bundle.
 */
package at.post.core.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingActivity
import app.base.Dismissible
import app.base.PermissionRequester
import app.base.PermissionResultListener
import base.activityCallbacks
import app.browser.BrowserLinkContract
import javax.inject.Inject
import analytics.AnalyticsTracker

abstract class CommonActivity<VB : ViewBinding> : BaseViewBindingActivity<VB>(), PermissionRequester {
    @Inject
    internal lateinit var analytics: AnalyticsTracker
    /**
     * Holds the full list from the latest requestPermissions call, including permissions already
     * granted, and notifyPermissionRationale reports against it.
     */
    private var requestedPermissions: List<String>? = null
    private var finishOnBrowserResult = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) {
        // The granted set is read back through checkSelfPermission after a 200 ms delay, not taken
        // from the callback's result map.
        handler.postDelayed({ notifyPermissionRationale() }, 200)
    }

    private val browserLauncher: ActivityResultLauncher<BrowserLinkContract.Args> = registerForActivityResult(BrowserLinkContract()) {
        onBrowserFinished()
    }

    /**
     * This is final, so every subclass gets screen tracking; a null from getAnalyticsScreen skips
     * it.
     */
    public final override fun onResume() {
        super.onResume()
        getAnalyticsScreen()?.let { analytics.trackScreen(it) }
    }

    open fun getAnalyticsScreen(): AnalyticsTracker.AnalyticsScreen? = null

    open fun onBrowserFinished() {
        handler.postDelayed({
            if (finishOnBrowserResult) {
                finish()
            }
        }, 200)
        activityCallbacks
            .filterIsInstance<Dismissible>()
            .forEach { listener -> listener.dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedPermissions = savedInstanceState?.getStringArrayList(REQUESTED_PERMISSIONS)
        finishOnBrowserResult = savedInstanceState?.getBoolean(FINISH_ON_BROWSER_RESULT) ?: false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A fresh intent means this instance is being reused, so a finish asked for by an earlier
        // browser launch no longer applies.
        finishOnBrowserResult = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList because the bundle stores that type, and a null
        // list is saved as null.
        outState.putStringArrayList(REQUESTED_PERMISSIONS, requestedPermissions?.let { ArrayList<String>(it) })
        outState.putBoolean(FINISH_ON_BROWSER_RESULT, finishOnBrowserResult)
    }


    fun openBrowser(uri: Uri, finishOnResult: Boolean = false, forceExternal: Boolean = false) {
        // An empty Uri launches nothing and leaves the finish flag as it was.
        if (uri == Uri.EMPTY) {
            return
        }

        finishOnBrowserResult = finishOnResult
        browserLauncher.launch(BrowserLinkContract.Args(uri, forceExternal))
    }

    override fun requestPermissions(vararg permissions: String) {
        requestedPermissions = permissions.asList()
        // For example, asking for A and B with A already granted prompts only for B; listeners
        // later get the granted subset and the full list A, B.
        val missingPermissions = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        // If nothing is missing, no prompt is shown and listeners are told at once.
        if (missingPermissions.isEmpty()) {
            notifyPermissionRationale()
        } else {
            permissionLauncher.launch(missingPermissions.toTypedArray())
        }
    }

    fun notifyPermissionRationale() {
        activityCallbacks
            .filterIsInstance<PermissionResultListener>()
            .forEach { listener -> listener.onPermissionsResult(requestedPermissions!!.filter { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }, requestedPermissions!!) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        private const val REQUESTED_PERMISSIONS = "requested_permissions"
        private const val FINISH_ON_BROWSER_RESULT = "finish_activity_on_browser_result"
    }
}
