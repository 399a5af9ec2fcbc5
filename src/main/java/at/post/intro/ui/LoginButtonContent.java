/*
 * Compose content for the introduction screen's login button, run as a two-argument lambda of
 * composer and change flags. When it must draw, it shows a primary button labelled from
 * introduction_login with padding values 16, 8, 16, 16, themed by the system dark mode, in the
 * loading state while isLoading is true, and with clicks wired to an IntroductionViewModelLauncher
 * for the same fragment. isLoading is fixed at construction, so another loading state needs a new
 * instance.
 */
package at.post.intro.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import at.post.app.R;

import button.ButtonComposables;
import app.state.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.StringResources_androidKt;

import compose.ThemeState;

public final class LoginButtonContent extends Lambda implements Function2 {
    public final IntroductionFragment fragment;
    public final boolean isLoading;

    public LoginButtonContent(boolean isLoading, IntroductionFragment introductionFragment) {
        super(2);
        this.fragment = introductionFragment;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Masking the flags with 11 (binary 1011) and getting 2 means no input changed; with a
        // skipping composer the body is then skipped, so flags 2 skips while flags 3 gives 3 and
        // redraws.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2070281483, intValue, -1, "at.post.intro.ui.IntroductionFragment.loginBtnComposeView.<anonymous>.<anonymous>.<anonymous> (IntroductionFragment.kt:93)");
            }
            IntroductionViewModelLauncher introductionViewModelLauncher = new IntroductionViewModelLauncher(this.fragment);
            String loginText = StringResources_androidKt.stringResource(R.string.introduction_login, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            float f = 16;
            Dp.Companion dpCompanion = Dp.Companion;
            Modifier paddedModifier = ButtonComposables.padding(companion, f, 8, f, f);
            ButtonComposables.primaryButton(introductionViewModelLauncher, loginText, paddedModifier, ThemeState.isSystemInDarkTheme(composer), this.isLoading ? LoadState.LOADING : LoadState.DEFAULT, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped group keeps its previous output, so the button stays as last drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
