/*
 * Runs the introduction screen: it shows the intro content and a separate login button, both as
 * Compose content inside view binding hosts. The login button is shown only while the observed
 * auth state is SignedOut. A LoggedIn auth state is passed to the view model. The view model's
 * IntroState then drives what happens next: leave for registration or the main screen, open
 * what-is-new, or show loading.
 */
package at.post.intro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.intent.dispatchDirections
import app.intro2.IntroBaseFragment
import app.intro2.IntroductionScreen
import at.post.intro.ui.LoginButtonContent
import app.listeners.ClickDispatcher2
import app.base.ScreenRouter
import app.observers.AuthState
import app.livedata.event.LiveDataObserver
import app.navigation.options.observeChanges
import at.post.authentication.AuthenticationHandler
import at.post.authentication.AuthenticationHost
import at.post.authentication.observeWithViewLifecycle
import at.post.intro.viewmodel.IntroductionViewModel
import at.post.intro.viewmodel.IntroductionViewModel.IntroState
import databinding.FragmentIntroductionBinding
import theme.ButtonBar

class IntroductionFragment :
    IntroBaseFragment<FragmentIntroductionBinding>(),
    AuthenticationHost {

    /**
     * Both lateinit properties must be assigned before onViewCreated runs; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var authenticationHandler: AuthenticationHandler
    lateinit var activityLauncher: ScreenRouter

    /**
     * viewModels() scopes this instance to this fragment, so it lives across configuration changes
     * but is not shared with other fragments.
     */
    val viewModel: IntroductionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loading = false

        binding.introComposeView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IntroductionScreen(this@IntroductionFragment)
            }
        }

        // The button stays hidden until an auth state arrives.
        loginBtnComposeView(false)

        observeWithViewLifecycle(
            Observer<AuthState> { loginBtnComposeView(it == AuthState.SignedOut) }
        )

        authenticationHandler.authStateView.observe(viewLifecycleOwner) { authState ->
            when (authState) {
                is AuthenticationHandler.AuthState.LoggedIn -> viewModel.onLoggedIn()
                AuthenticationHandler.AuthState.LoggedOut -> Unit
            }
        }

        viewModel.publicLiveData.observeChanges(
            viewLifecycleOwner,
            LiveDataObserver(null, Observer<IntroState> { introState ->
                loginBtnComposeView(false)
                // Every new state hides the login button first. RegistrationRequested and Closed
                // leave this activity. WhatIsNewShown navigates within the nav graph. Any other
                // state turns loading on, and nothing here turns it off again.
                when (introState) {
                    IntroState.RegistrationRequested -> launchAndFinish(ScreenRouter.Screen.REGISTRATION)
                    IntroState.Closed -> launchAndFinish(ScreenRouter.Screen.MAIN)
                    IntroState.WhatIsNewShown -> dispatchDirections(
                        IntroductionFragmentDirections.toWhatIsNewFragment(),
                        this@IntroductionFragment
                    )
                    else -> binding.loading = true
                }
            })
        )

        // Shared click listener; the number selects the action it runs.
        binding.header.setCloseButtonOnClickListener(ClickDispatcher2(this, 10))
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding? =
        FragmentIntroductionBinding.inflate(inflater)

    /**
     * The target screen is started before the activity is finished, so pressing back there does
     * not return to the intro. requireActivity throws if the fragment is detached.
     */
    fun launchAndFinish(screen: ScreenRouter.Screen) {
        activityLauncher.navigate(screen)
        requireActivity().finish()
    }

    /**
     * Each call replaces the host's whole content with a new ButtonBar instead of updating state.
     * It reads binding, so it only works while the view exists.
     */
    fun loginBtnComposeView(show: Boolean) {
        binding.loginButtonView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ButtonBar {
                    LoginButtonContent(show, this@IntroductionFragment).invoke(currentComposer, 0)
                }
            }
        }
    }
}
