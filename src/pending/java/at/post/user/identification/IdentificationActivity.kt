package at.post.user.identification

import analytics.AnalyticsTracker.AnalyticsScreen
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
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
import languages.LanguagesProvider
import observers.observeChanges
import app.identification.IdentificationBaseActivity
import theme.ThemeAttributes

@AndroidEntryPoint
class IdentificationActivity : IdentificationBaseActivity<IdentificationOptionsBinding>() {

    override fun inflateBinding(): IdentificationOptionsBinding = IdentificationOptionsBinding.inflate(layoutInflater)

    override val screen = AnalyticsScreen.IDENTIFICATION

    @Inject
    lateinit var screenRouter: ScreenRouter

    @Inject
    lateinit var appConfigViewModel: AppConfigViewModel

    @Inject
    lateinit var authenticationHandler: AuthenticationHandler

    private val viewModel: IdentificationViewModel by viewModels()

    @Inject lateinit var languagesProvider: LanguagesProvider

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the toolbar
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { finish() }
        // The icon is tinted with the theme's colorOnSurface so it contrasts with the toolbar in
        // every theme.
        toolbar.navigationIcon?.setColorFilter(
            PorterDuffColorFilter(
                ThemeAttributes.resolveColor(window.decorView.rootView, R.attr.colorOnSurface),
                PorterDuff.Mode.SRC_IN
            )
        )

        // Set click listeners and highlight selection
        binding.secondLayout.setOnClickListener {
            updateSelection(binding.secondLayout)
        }

        binding.firstLayout.setOnClickListener {
            updateSelection(binding.firstLayout)
        }

        binding.thirdLayout.setOnClickListener {
            updateSelection(binding.thirdLayout)
        }

        // Click listener for continue button
        binding.actionButton.setOnClickListener(::onClick)

        // The client id is requested up front so it is ready before the browser flow starts.
        viewModel.getIdAustriaClientId()

        appConfigViewModel.state.observeChanges(this) { state ->
            state.data?.run {
                // The first option is shown only when config enables ID Austria, so it stays
                // visible or hidden as the config says until config data arrives.
                binding.firstLayout.isVisible = useIdAustria
            }
        }
    }

    /**
     * Selection is matched by view id, so each option layout needs a distinct id for only one
     * radio to end up checked.
     */
    fun updateSelection(selectedLayout: View) {
        // Only the radio button of the clicked option stays checked
        binding.secondRadio.isChecked = binding.secondLayout.id == selectedLayout.id
        binding.thirdRadio.isChecked = binding.thirdLayout.id == selectedLayout.id
        binding.firstRadio.isChecked = binding.firstLayout.id == selectedLayout.id
    }

    override fun onBrowserFinished() {
        super.onBrowserFinished()
        binding.actionButton.loading = true
        lifecycleScope.launch {
            // Refresh the user data up to twice, waiting between attempts, until the user is identified
            var attempt = 0
            var success = false
            // The post-increment test allows exactly two refresh attempts, with a 2000 ms wait
            // after each failed one, so at most about 4 s pass before giving up.
            while (attempt++ < 2) {
                // A null refresh result counts as not identified.
                success = authenticationHandler.forceUserDataRefresh()?.isIdentified == true
                if (success) {
                    break
                }
                delay(2000L)
            }
            // Loading is cleared before finish() because finish() does nothing while the button is
            // loading.
            binding.actionButton.loading = false
            if (success) {
                finish()
            }
        }
    }

    /**
     * Back and toolbar presses cannot close the screen while the identification check runs.
     */
    override fun finish() {
        if (!binding.actionButton.loading) {
            super.finish()
        }
    }
}
