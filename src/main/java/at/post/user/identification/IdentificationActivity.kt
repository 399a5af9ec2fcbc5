/*
 * Offers three ways to identify: the state e-ID, an ID-document scan, or a web page, shown as rows
 * whose radio buttons act as one group. The continue button routes to the chosen screen and
 * closes. The web page choice instead keeps the activity open so that, when the browser returns,
 * it can poll the user data and close once the user is identified. While that poll runs, a loading
 * flag on the continue button blocks every close.
 */
package at.post.user.identification

import analytics.AnalyticsTracker.AnalyticsScreen
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import at.post.app.R
import at.post.authentication.AuthenticationHandler
import at.post.user.viewmodel.IdentificationViewModel
import app.base.ScreenRouter
import app.config.AppConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import identification.IdentificationOptionsBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import validation.patterns.IdentificationUrlBuilder
import languages.LanguagesProvider
import app.navigation.options.observeChanges
import app.identification.IdentificationBaseActivity
import app.callbacks.EcommerceThanksButtonsInnerLambda
import com.google.android.material.color.MaterialColors

@AndroidEntryPoint
class IdentificationActivity : IdentificationBaseActivity<IdentificationOptionsBinding>() {

    override fun inflateBinding(): IdentificationOptionsBinding = IdentificationOptionsBinding.inflate(layoutInflater)

    override fun getAnalyticsScreen() = AnalyticsScreen.IDENTIFICATION

    @Inject
    lateinit var screenRouter: ScreenRouter

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    private val viewModel: IdentificationViewModel by viewModels()

    @Inject lateinit var languagesProvider: LanguagesProvider

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the toolbar
        val toolbar = binding.toolbar
        // The back arrow goes through the overridden finish, so it does nothing while the refresh
        // is running.
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.navigationIcon?.setColorFilter(
            PorterDuffColorFilter(
                MaterialColors.getColor(window.decorView.rootView, R.attr.colorOnSurface),
                PorterDuff.Mode.SRC_IN
            )
        )

        // Set click listeners and highlight selection
        binding.alternativeParent.setOnClickListener {
            updateSelection(binding.alternativeParent)
        }

        binding.idAustriaLayout.setOnClickListener {
            updateSelection(binding.idAustriaLayout)
        }

        binding.photoIdentificationLayout.setOnClickListener {
            updateSelection(binding.photoIdentificationLayout)
        }

        // Click listener for continue button
        binding.nextBtn.setOnClickListener(::onClick)

        viewModel.getIdAustriaClientId()

        appConfigViewModel.state.observeChanges(this) { state ->
            (state as? AppConfigViewModel.AppConfigState.ConfigState)?.config?.run {
                // The e-ID row is hidden unless the native flag is true; until a config arrives it
                // keeps its layout visibility.
                binding.idAustriaLayout.isVisible = featureFlags?.idAustriaNative == true
            }
        }
        // The binding shows the photo ID's and ID Austria's rows as the config's flags say (the merged observer's case 9).
        appConfigViewModel.state.observeChanges(this, EcommerceThanksButtonsInnerLambda(this, 9))
    }

    /** Goes on with the method that is picked: the state e-ID, the ID-document scan, or the web page. */
    private fun onClick(view: View) {
        when {
            // The checks run in order, so the e-ID option would win if two were checked;
            // updateSelection keeps only one checked.
            binding.idAustriaButton.isChecked -> screenRouter.navigate(ScreenRouter.Screen.ID_AUSTRIA)
            binding.photoIdentificationButton.isChecked -> screenRouter.navigate(ScreenRouter.Screen.IXREREX)
            else -> {
                // Only the first locale decides: if it is English, true is passed to the URL
                // builder; any other language passes false.
                val english = languagesProvider.locales.first().language == Locale.ENGLISH.language
                openBrowser(Uri.parse(IdentificationUrlBuilder.getIdentificationUrl(english)))
                // Returning here skips finish, so the activity is still alive when
                // onBrowserFinished runs.
                return
            }
        }
        finish()
    }

    /**
     * Matching is by view id, so the three rows need distinct ids; a click on the alternative row
     * checks its button and unchecks the other two.
     */
    fun updateSelection(selectedLayout: View) {
        // Only the radio button of the clicked option stays checked
        binding.alternativeButton.isChecked = binding.alternativeParent.id == selectedLayout.id
        binding.photoIdentificationButton.isChecked = binding.photoIdentificationLayout.id == selectedLayout.id
        binding.idAustriaButton.isChecked = binding.idAustriaLayout.id == selectedLayout.id
    }

    override fun onBrowserFinished() {
        super.onBrowserFinished()
        // Setting this first makes the overridden finish ignore closes until the polling ends.
        binding.nextBtn.loading = true
        lifecycleScope.launch {
            // Refresh the user data up to twice, waiting between attempts, until the user is identified
            var attempt = 0
            var success = false
            // Only attempts 0 and 1 run, so there are at most two refreshes. Each failed attempt
            // waits 2000 ms, including the second one, so a full failure takes about 4 s before
            // loading clears.
            while (attempt++ < 2) {
                // A null refresh result counts as not identified.
                success = authenticationHandler.forceUserDataRefresh()?.isIdentified == true
                if (success) {
                    break
                }
                delay(2000L)
            }
            binding.nextBtn.loading = false
            // On failure the screen stays open and the button can be used again.
            if (success) {
                finish()
            }
        }
    }

    override fun finish() {
        if (!binding.nextBtn.loading) {
            super.finish()
        }
    }
}
