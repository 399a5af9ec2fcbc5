/*
 * Runs the ID Austria sign-in inside a WebView. Once the view exists it loads config links,
 * requests the client id and shows a loader. A non-blank client id in the view model's state
 * becomes an authorization URL, which is then loaded. The inner WebViewClient checks navigations
 * against a host whitelist, and when a page on the app host starts it hands the redirect's code
 * and the nonce to the view model, whose result starts the user-load retry.
 */
package at.post.user.identification

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.config.AppConfigViewModel
import app.identification.WebIdAustriaBaseFragment
import app.navigation.options.observeChanges
import app.navigation.options.safeNavigate
import androidx.lifecycle.lifecycleScope
import app.livedata.event.LiveDataObserver
import kotlinx.coroutines.launch
import at.post.app.R
import at.post.appconfig.model.Links
import at.post.authentication.AuthenticationHandler
import at.post.user.viewmodel.IdentificationViewModel
import identification.FragmentWebIdAustriaBinding
import theme.DarkModeUtils

class WebIdAustriaFragment : app.identification.WebIdAustriaBaseFragment<FragmentWebIdAustriaBinding>() {
    private val viewModel by activityViewModels<IdentificationViewModel>()

    companion object {}

    /**
     * Stays null until a ConfigState arrives, and any other state sets it back to null; URL
     * building then uses its built-in defaults.
     */
    internal var links: Links? = null
    lateinit var authenticationHandler: AuthenticationHandler
    lateinit var appConfigHandler: AppConfigViewModel

    private val whitelistWebViewClient = WhitelistWebViewClient()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getIdAustriaClientId()

        appConfigHandler.state.observeChanges(this) { appConfig ->
            links = (appConfig as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.links
        }
        appConfigHandler.triggerReload(resources)

        showLoadingAnimation()

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if(state.isBlank()){
                findNavController().safeNavigate(WebIdAustriaFragmentDirections.toIdentificationError())
                return@observe
            }

            viewModel.stateLiveData.value?.let {
                // Blank or missing config values fall back through ifBlank { null } and the elvis
                // operator; when links is null, for example, the path is /sh/eid-success.
                val idAustriaSuccess = links?.idAustriaSuccess?.ifBlank { null} ?: "/sh/eid-success"
                val idAustriaUrl = (links?.idAustria?.ifBlank { null }) ?: "https://eid.oesterreich.gv.at/auth/idp/profile/oidc/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=openid+profile+eid&nonce=%s"
                // The three %s slots are filled in order with the encoded client id, the encoded
                // redirect URI (app host plus success path) and a fresh nonce from newNonce.
                val loginUrl = String.format(idAustriaUrl, Uri.encode(it), Uri.encode("https://www.courier-app.example" + idAustriaSuccess), viewModel.newNonce())
                // Initialize the 'loadingProgress' view and set its visibility to "GONE"
                (binding as FragmentWebIdAustriaBinding).loadingProgress.visibility = View.GONE

                // Initialize the 'web' view and configure its settings
                (binding as FragmentWebIdAustriaBinding).web.apply {
                    settings.allowFileAccess = false
                    settings.allowContentAccess = false
                    if (!loginUrl.startsWith("file://")) {
                        loadUrl(loginUrl)
                    }
                    settings.javaScriptEnabled = true
                    webViewClient = whitelistWebViewClient
                }
            }
        }

        // Observe 'error' event in the ViewModel using ObserverDispatch and handle it
        viewModel.result.observe(viewLifecycleOwner, LiveDataObserver(null) { viewLifecycleOwner.lifecycleScope.launch { loadUserRetry() } })
        // A result launches loadUserRetry in the view lifecycle scope, so the retry is cancelled
        // when the view is destroyed; an error event opens the error screen.
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveDataObserver(null) { findNavController().safeNavigate(WebIdAustriaFragmentDirections.toIdentificationError()) })
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWebIdAustriaBinding =
        FragmentWebIdAustriaBinding.inflate(layoutInflater)

        // Function to show a loading animation on the screen
        private fun showLoadingAnimation() {
            // Set the loading progress view to visible
            (binding as FragmentWebIdAustriaBinding).loadingProgress.visibility = View.VISIBLE

            // Initialize the LottieAnimationView for the loading animation and configure properties
            (binding as FragmentWebIdAustriaBinding).animationView.apply {
                visibility = View.VISIBLE
                // Picks the dark or light Lottie resource to match the current dark mode setting.
                setAnimation(
                    if (DarkModeUtils.isDarkMode(requireContext())) {
                        R.raw.laden_dark
                    } else {
                        R.raw.laden_light
                    }
                )
                playAnimation()
            }
        }
    /**
     * Inner class, so it can reach the fragment's binding, view model and nav controller; one
     * instance is made per fragment.
     */
    inner class WhitelistWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The redirect URI points at the app host, so a page starting there ends the web
            // sign-in: the WebView is hidden and the loader shown again.
            if(url!= null && Uri.parse(url).host?.contains("www.courier-app.example") == true){
                val code = Uri.parse(url).getQueryParameter("code")
                (binding as FragmentWebIdAustriaBinding).web.visibility = View.GONE

                showLoadingAnimation()

                if(!code.isNullOrBlank()){
                    // The code is sent with the view model's nonce as a string; a missing or blank
                    // code opens the error screen.
                    viewModel.identifyUser(code,viewModel.nonce.toString())
                }else{
                    findNavController().safeNavigate(WebIdAustriaFragmentDirections.toIdentificationError())
                }
            }
        }

        private val whitelistedHosts = listOf(
            "eid2.oesterreich.gv.at",
            "eid.oesterreich.gv.at",
            "abn-www.courier-app.example",
            "www.courier-app.example",
            "login.qs.id-austria.gv.at"
        )

        /**
         * Returning false lets the WebView load the URL and true blocks it; a null or empty scheme
         * is blocked, and a missing host becomes an empty string that matches no entry.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val scheme: String? = request?.url?.scheme

            if (!scheme.isNullOrEmpty()) {
                val host = request?.url?.host ?: ""
                val inWhitelist = whitelistedHosts.any { isSameOrSubdomain(host, it) }

                if (inWhitelist) {
                    return false // allow loading the provided URL
                }
            }

            Log.d("WEBVIEW_CLIENT", "URL Blocked. Not in the whitelisted urls. ${request?.url}")
            return true // block the URL from being loaded
        }

        /**
         * Case and trailing dots are ignored, so "Login.QS.id-austria.gv.at." equals an entry;
         * "a.eid.oesterreich.gv.at" matches by suffix, but "xeid.oesterreich.gv.at" does not,
         * because the dot is required.
         */
        private fun isSameOrSubdomain(host: String, allowed: String): Boolean {
            val normalized = host.lowercase().trimEnd('.')
            return normalized == allowed || normalized.endsWith(".$allowed")
        }
    }

}
