/*
 * Suspend lambda that delivers a stored error to a subscriber's onError from within a coroutine,
 * then returns Unit.
 */
package ixrerex.core;

import com.ixrerex.core.model.Subscriber;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SubscriberErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured error, passed unchanged to the subscriber.
     */
    public final Throwable $e;
    public final Subscriber $subscriber;

    public SubscriberErrorCoroutine(Subscriber subscriber, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.$subscriber = subscriber;
        this.$e = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start copies the subscriber and error into a new instance tied to the given
        // continuation. The scope value is not used.
        return new SubscriberErrorCoroutine(this.$subscriber, this.$e, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscriberErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, and in that case the subscriber is not notified.
        ResultKt.throwOnFailure(result);
        this.$subscriber.onError(this.$e);
        return Unit.INSTANCE;
    }
}
