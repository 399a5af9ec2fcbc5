package at.post.intro.ui;

import at.post.intro.viewmodel.IntroductionViewModel;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import lifecycle.ViewModelScopeKt;

import app.intro.login.OnLoginClickedCoroutine;

/**
 * Click handler for the login button; starts the login coroutine in the view model's scope.
 */
public final class IntroductionViewModelLauncher extends LambdaBase implements Function0 {
    public final IntroductionFragment fragment;

    public IntroductionViewModelLauncher(IntroductionFragment introductionFragment) {
        super(0);
        this.fragment = introductionFragment;
    }

    @Override
    public final Object invoke() {
        IntroductionFragment introductionFragment = this.fragment;
        // Unused local; the launch does not depend on it.
        int flags = IntroductionFragment.NO_FLAGS;
        IntroductionViewModel viewModel = introductionFragment.getViewModel();
        // Mask 3: default coroutine context and start mode.
        CoroutineBuilders.launch(ViewModelScopeKt.getViewModelScope(viewModel), null, null, new OnLoginClickedCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
