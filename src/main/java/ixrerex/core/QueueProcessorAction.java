/*
 * A zero-argument function that runs processQueue on the captured processor each time it is
 * invoked and returns Unit, so it can be passed where a Kotlin lambda is expected.
 */
package ixrerex.core;

import com.ixrerex.core.api.QueueProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueueProcessorAction extends Lambda implements Function0 {
    public final QueueProcessor processor;

    public QueueProcessorAction(QueueProcessor queueProcessor) {
        super(0);
        this.processor = queueProcessor;
    }

    @Override
    public final Object invoke() {
        this.processor.processQueue();
        return Unit.INSTANCE;
    }
}
