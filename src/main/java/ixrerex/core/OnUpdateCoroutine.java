/*
 * A two-argument suspend lambda that ignores both arguments and, when run, delivers one captured
 * value to a subscriber through onUpdate. OnResultCoroutine does the same through onResult.
 */
package ixrerex.core;

import com.ixrerex.core.model.SubscriberWithUpdate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OnUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriberWithUpdate $subscriber;
    public final Object $value;

    public OnUpdateCoroutine(SubscriberWithUpdate subscriberWithUpdate, Object obj, Continuation continuation) {
        super(2, continuation);
        this.$subscriber = subscriberWithUpdate;
        this.$value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call gives a new instance the same subscriber and value but the fresh
        // continuation, so each launch keeps its own state.
        return new OnUpdateCoroutine(this.$subscriber, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown, so the subscriber is not called after a failure.
        ResultKt.throwOnFailure(obj);
        this.$subscriber.onUpdate(this.$value);
        return Unit.INSTANCE;
    }
}
