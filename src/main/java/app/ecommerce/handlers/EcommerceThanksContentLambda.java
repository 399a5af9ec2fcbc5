/*
 * Captures a fragment, a service type, a nullable error flag and Compose change flags, so the
 * thanks content can be re-run as a two-argument composable lambda.
 */
package app.ecommerce.handlers;

import androidx.compose.runtime.Composer;

import at.post.ecommerce.ui.EcommerceThanksFragment;
import at.post.ecommerce.ui.model.EcommerceSelectedServiceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EcommerceThanksContentLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

  public final int changed;
  /**
   * Boxed Boolean, so a null error value is passed through as null.
   */
  public final Boolean error;
  public final EcommerceSelectedServiceType serviceType;
  public final EcommerceThanksFragment fragment;

  @Override
  public final Unit invoke(Composer composer, Integer i) {
    // Uses only the captured values. The Integer argument is ignored, and the lowest bit of
    // changed is set before updateChangedFlags, so a captured 0 goes in as 1 and a captured 6 as
    // 7.
    EcommerceThanksFragment.EcommerceThanksContent(fragment, serviceType, error, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
    return Unit.INSTANCE;
  }

  public EcommerceThanksContentLambda(EcommerceThanksFragment fragment, EcommerceSelectedServiceType ecommerceSelectedServiceType, Boolean bool, int i) {
    super(2);
    this.fragment = fragment;
    this.serviceType = ecommerceSelectedServiceType;
    this.error = bool;
    this.changed = i;
  }
}
