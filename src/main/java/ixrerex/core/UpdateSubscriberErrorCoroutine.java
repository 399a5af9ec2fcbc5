/*
 * Suspend lambda that passes a stored error to a SubscriberWithUpdate's onError inside a coroutine
 * and finishes with Unit.
 */
package ixrerex.core;

import com.ixrerex.core.model.SubscriberWithUpdate;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateSubscriberErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $e;
    public final SubscriberWithUpdate $subscriber;

    /**
     * Holds the subscriber and error until the coroutine runs, so the callback happens on whatever
     * dispatcher launches it.
     */
    public UpdateSubscriberErrorCoroutine(SubscriberWithUpdate subscriberWithUpdate, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.$subscriber = subscriberWithUpdate;
        this.$e = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; each start gets a fresh instance holding the same
        // subscriber and error.
        return new UpdateSubscriberErrorCoroutine(this.$subscriber, this.$e, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateSubscriberErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown, which skips the onError call.
        ResultKt.throwOnFailure(result);
        this.$subscriber.onError(this.$e);
        return Unit.INSTANCE;
    }
}
