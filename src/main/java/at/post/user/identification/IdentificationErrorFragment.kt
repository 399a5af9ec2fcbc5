/*
 * Shows the identification failure screen. The header's close button and the try-again button both
 * send the user back into the state e-ID flow and then close the host activity. The help button
 * opens a contact form in the browser.
 */
package at.post.user.identification

import analytics.AnalyticsTracker.AnalyticsScreen
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ScreenRouter
import dagger.hilt.android.AndroidEntryPoint
import identification.IdentificationErrorBinding
import javax.inject.Inject
import app.identification.IdentificationErrorBaseFragment
import app.navigation.options.openUri

@AndroidEntryPoint
class IdentificationErrorFragment : IdentificationErrorBaseFragment<IdentificationErrorBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = IdentificationErrorBinding.inflate(inflater)

    override val screenEvent: AnalyticsScreen = AnalyticsScreen.IDENTIFICATION_ERROR

    @Inject
    lateinit var screenRouter: ScreenRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing uses the same handler as try-again, so it also restarts the e-ID screen instead
        // of only dismissing this one.
        binding.header.setCloseButtonOnClickListener(::onClick)

        binding.btnTryAgain.setOnClickListener(::onClick)

        binding.btnHelp.setOnClickListener(::onHelpClick)
    }

    /** Tries the state e-ID once more and closes this screen. */
    private fun onClick(view: View) {
        screenRouter.navigate(ScreenRouter.Screen.ID_AUSTRIA)
        // Finishes the whole host activity, not just this fragment, after the navigation request.
        requireActivity().finish()
    }

    /** Opens the contact form. */
    private fun onHelpClick(view: View) {
        // The query parameters ask for the app page mode and the light theme.
        openUri(Uri.parse("https://www.parcelservice.example/k/f/kontaktformular?pagemode=app&apptheme=light"))
    }
}
