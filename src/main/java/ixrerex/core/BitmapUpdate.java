/*
 * Deferred action that, once invoked, hands the stored bitmap and owner to the static
 * UpdateOwner.update and returns Unit to satisfy Function0.
 */
package ixrerex.core;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class BitmapUpdate extends Lambda implements Function0 {
    public final Bitmap bitmap;
    public final UpdateOwner owner;

    public BitmapUpdate(UpdateOwner updateOwner, Bitmap newBitmap) {
        super(0);
        this.owner = updateOwner;
        this.bitmap = newBitmap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Bitmap overload of update is chosen at compile time from the field's type.
        UpdateOwner.update(this.owner, this.bitmap);
        return Unit.INSTANCE;
    }
}
