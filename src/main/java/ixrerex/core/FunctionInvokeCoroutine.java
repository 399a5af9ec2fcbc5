/*
 * Suspend lambda that runs a plain Function0 inside a coroutine and always finishes with Unit.
 */
package ixrerex.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $function;

    public FunctionInvokeCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$function = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored because the body needs only the wrapped function.
        return new FunctionInvokeCoroutine(this.$function, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it straight away with Unit
        // as the resume value.
        return ((FunctionInvokeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The function's return value is discarded, and anything it throws propagates out of the
        // coroutine.
        this.$function.invoke();
        return Unit.INSTANCE;
    }
}
