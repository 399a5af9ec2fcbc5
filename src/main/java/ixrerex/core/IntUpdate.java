/*
 * Deferred action that passes the stored int and owner to UpdateOwner.update when invoked.
 */
package ixrerex.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class IntUpdate extends Lambda implements Function0 {
    public final int index;
    public final UpdateOwner owner;

    public IntUpdate(UpdateOwner updateOwner, int i) {
        super(0);
        this.owner = updateOwner;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The int field selects the int overload of update at compile time.
        UpdateOwner.update(this.owner, this.index);
        return Unit.INSTANCE;
    }
}
