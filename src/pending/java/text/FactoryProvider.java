/*
 * Deferred builder of a TextLayout for a LayoutIntrinsics owner.
 */
package text;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final LayoutIntrinsics owner;

    public FactoryProvider(LayoutIntrinsics owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Reads owner.text when invoked rather than at construction, and creates a new TextLayout each
     * time.
     */
    @Override
    public final Object invoke() {
        return new TextLayout(this.owner.text);
    }
}
