/*
 * A two-argument suspend lambda that ignores both arguments, calls the captured zero-argument
 * function once when it runs, and finishes with Unit.
 */
package ixrerex.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeFunctionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $function;

    public InvokeFunctionCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$function = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call builds a new instance that shares the function but takes the fresh
        // continuation, so each launch keeps its own state.
        return new InvokeFunctionCoroutine(this.$function, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeFunctionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is rethrown before the function runs.
        ResultKt.throwOnFailure(obj);
        // The function's return value is dropped, and the coroutine completes with Unit unless the
        // function throws.
        this.$function.invoke();
        return Unit.INSTANCE;
    }
}
