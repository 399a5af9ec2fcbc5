package app.ecommerce.handlers;

import androidx.compose.runtime.Composer;

import at.post.ecommerce.ui.EcommerceThanksFragment;
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content inside the theme of the thanks screen's buttons (EcommerceThanksButtonsComposable): the button
 * column EcommerceThanksButtonsContent with the captured service type, the two flags and the shipment id.
 */
public final class EcommerceThanksButtonsInnerLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final EcommerceThanksFragment fragment;
    public final EcommerceSelectedServiceType serviceType;
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final String shipmentId;

    public EcommerceThanksButtonsInnerLambda(EcommerceThanksFragment fragment, EcommerceSelectedServiceType serviceType, Boolean firstFlag, Boolean secondFlag, String shipmentId) {
        super(2);
        this.fragment = fragment;
        this.serviceType = serviceType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.shipmentId = shipmentId;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Skips like the outer lambda when nothing changed and the composer may skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            new EcommerceThanksButtonsContent(this.fragment, this.serviceType, this.firstFlag, this.secondFlag, this.shipmentId).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
