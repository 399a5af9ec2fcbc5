/*
 * Deferred action that, once invoked, hands the stored drawable and owner to the static
 * UpdateOwner.update and returns Unit.
 */
package ixrerex.core;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DrawableUpdate extends Lambda implements Function0 {
    public final Drawable drawable;
    public final UpdateOwner owner;

    public DrawableUpdate(UpdateOwner updateOwner, Drawable newDrawable) {
        super(0);
        this.owner = updateOwner;
        this.drawable = newDrawable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Drawable overload of update is chosen at compile time from the field's type, not
        // from the runtime object.
        UpdateOwner.update(this.owner, this.drawable);
        return Unit.INSTANCE;
    }
}
