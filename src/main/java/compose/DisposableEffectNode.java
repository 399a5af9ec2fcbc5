/*
 * Compose modifier node that holds a pin on the current PinnableContainer and moves that pin when
 * the container changes. onObservedReadsChanged reads the container through NodeUpdater inside
 * observeReads. When dirty is set, it releases the old handle and pins the new container. onReset
 * releases the handle and forgets it.
 */
package compose;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.ui.layout.PinnableContainer;

public final class DisposableEffectNode extends Modifier.Node implements androidx.compose.ui.node.CompositionLocalConsumerModifierNode, androidx.compose.ui.node.ObserverModifierNode {
    @Nullable
    public PinnableContainer.PinnedHandle handle;
    public boolean dirty;

    /**
     * Releasing before clearing ensures no held pin is dropped without being released.
     */
    @Override
    public final void onReset() {
        PinnableContainer.PinnedHandle handle2 = this.handle;
        if (handle2 != null) {
            handle2.release();
        }
        this.handle = null;
    }

    @Override
    public final void onObservedReadsChanged() {
        ObjectRef<PinnableContainer> resultRef = new ObjectRef<>();
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(this, new NodeUpdater(resultRef, this));
        PinnableContainer newValue = resultRef.element;
        // When dirty is false, the new value is read but the existing handle is kept. A null
        // container leaves no handle.
        if (this.dirty) {
            PinnableContainer.PinnedHandle handle2 = this.handle;
            if (handle2 != null) {
                handle2.release();
            }
            this.handle = newValue != null ? newValue.pin() : null;
        }
    }
}
