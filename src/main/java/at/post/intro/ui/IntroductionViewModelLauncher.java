/*
 * Zero-argument callback that calls onLoginClicked on the fragment's IntroductionViewModel and
 * returns Unit; LoginButtonContent passes it to primaryButton as the login action.
 */
package at.post.intro.ui;

import at.post.intro.viewmodel.IntroductionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class IntroductionViewModelLauncher extends Lambda implements Function0 {
    public final IntroductionFragment fragment;

    public IntroductionViewModelLauncher(IntroductionFragment introductionFragment) {
        super(0);
        this.fragment = introductionFragment;
    }

    @Override
    public final Object invoke() {
        IntroductionFragment introductionFragment = this.fragment;
        int flags = 0;
        // The view model is read from the fragment each time the callback runs, not captured at
        // construction.
        IntroductionViewModel viewModel = introductionFragment.getViewModel();
        // Launched in the view model's scope with the default context and start mode.
        viewModel.onLoginClicked();
        return Unit.INSTANCE;
    }
}
