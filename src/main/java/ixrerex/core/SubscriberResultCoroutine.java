/*
 * Suspend lambda that delivers a stored result object to a subscriber's onResult from within a
 * coroutine, then returns Unit.
 */
package ixrerex.core;

import com.ixrerex.core.model.Subscriber;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SubscriberResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured result, passed unchanged, even if null.
     */
    public final Object $o;
    public final Subscriber $subscriber;

    public SubscriberResultCoroutine(Subscriber subscriber, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$subscriber = subscriber;
        this.$o = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start copies the subscriber and result into a new instance tied to the given
        // continuation. The scope value is not used.
        return new SubscriberResultCoroutine(this.$subscriber, this.$o, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubscriberResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here before the subscriber sees anything.
        ResultKt.throwOnFailure(result);
        this.$subscriber.onResult(this.$o);
        return Unit.INSTANCE;
    }
}
