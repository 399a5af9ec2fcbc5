/*
 * No-argument function that reads the node's current LocalPinnableContainer value and stores it in
 * a shared ObjectRef. This lets DisposableEffectNode collect the value read inside observeReads.
 */
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;

public final class NodeUpdater extends Lambda implements Function0 {
    public final ObjectRef<PinnableContainer> $resultRef;
    public final DisposableEffectNode $this_launchReusableEffect;

    public NodeUpdater(ObjectRef<PinnableContainer> resultRef, DisposableEffectNode node) {
        super(0);
        this.$resultRef = resultRef;
        this.$this_launchReusableEffect = node;
    }

    @Override
    public final Object invoke() {
        ObjectRef<PinnableContainer> resultRef = this.$resultRef;
        DisposableEffectNode node = this.$this_launchReusableEffect;
        // Reading the local here, inside observeReads, is what makes the node get notified again
        // when the value changes. The value goes back through resultRef because invoke itself
        // returns Unit.
        resultRef.element = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, PinnableContainerKt.getLocalPinnableContainer());
        return Unit.INSTANCE;
    }
}
