/*
 * Renders the thanks screen's buttons. When Compose cannot skip it, it places an
 * EcommerceThanksButtonsInnerLambda, built from the fragment, service type, both flags and text
 * captured here, inside MaterialTheme, with trace events around it while tracing is on.
 */
package app.ecommerce.handlers;

import androidx.compose.runtime.Composer;

import at.post.ecommerce.ui.EcommerceThanksFragment;
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EcommerceThanksButtonsComposable extends kotlin.jvm.internal.Lambda implements Function2 {
    public final EcommerceThanksFragment fragment;
    public final EcommerceSelectedServiceType serviceType;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final String text;

    public EcommerceThanksButtonsComposable(EcommerceThanksFragment ecommerceThanksFragment, EcommerceSelectedServiceType ecommerceSelectedServiceType, Boolean bool, Boolean bool2, String str) {
        // Arity 2 matches invoke's composer and change-flag arguments.
        super(2);
        this.fragment = ecommerceThanksFragment;
        this.serviceType = ecommerceSelectedServiceType;
        this.firstFlag = bool;
        this.secondFlag = bool2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // If the change flags report nothing new and the composer allows skipping, the group is
        // skipped and the earlier output kept.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(587260072, i, -1, "at.post.ecommerce.ui.EcommerceThanksFragment.setButtonsView.<anonymous>.<anonymous> (EcommerceThanksFragment.kt:151)");
            }
            // The captured values reach the inner lambda unchanged; this class only adds the theme
            // around it.
            androidx.compose.material3.MaterialThemeKt.MaterialTheme(null, null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -859659908, true, new EcommerceThanksButtonsInnerLambda(this.fragment, this.serviceType, this.firstFlag, this.secondFlag, this.text)), composer, 3072, 7);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Unit fills the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
