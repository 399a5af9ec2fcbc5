/*
 * A two-argument suspend lambda that ignores both arguments, calls init once on the captured
 * extraction client when it runs, and finishes with Unit.
 */
package ixrerex.core;

import com.ixrerex.core.extraction.ExtractionClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExtractionInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtractionClient $client;

    public ExtractionInitCoroutine(ExtractionClient extractionClient, Continuation continuation) {
        super(2, continuation);
        this.$client = extractionClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call builds a new instance around the same client and the given
        // continuation, so each launch keeps its own coroutine state.
        return new ExtractionInitCoroutine(this.$client, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExtractionInitCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown here, so init is not called after a failure.
        ResultKt.throwOnFailure(obj);
        this.$client.init();
        return Unit.INSTANCE;
    }
}
