/*
 * Hosts the Ixrerex identification flow. On creation it navigates to the consent screen. When the
 * SDK's activity returns, it pops the top entry of fragmentManager's back stack and then either
 * navigates to the success destination or shows a generic error snackbar.
 */
package at.post.user.identification

import android.content.Intent
import android.os.Bundle
import at.post.app.R
import at.post.strings.PagStr
import at.post.strings.pagStr
import app.identification.IxrerexIdentificationBaseActivity
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.sdk.result.IxrerexResult

class IxrerexIdentificationActivity : IxrerexIdentificationBaseActivity() {

    /**
     * Receives the Ixrerex SDK activity result, pops the current fragment, then routes on success or
     * failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragmentManager.popBackStack()
        // The safe cast turns a missing extras bundle, a missing key or an object of another type
        // into null. Routing depends only on this extra, not on requestCode or resultCode.
        val result = data?.extras?.getSerializable("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT") as? IxrerexResult
        // A missing or non-IxrerexResult extra shows nothing.
        result?.let {
            if (it.isSuccess) {
                navController.navigate(R.id.ixrerexFragmentSuccess)
            } else {
                Snackbar.make(
                    binding.root,
                    pagStr(this, PagStr.GeneralGenericError),
                    Snackbar.LENGTH_LONG,
                ).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navController.navigateDefault(R.id.ixrerexDeclarationOfConsentFragment)
    }
}
