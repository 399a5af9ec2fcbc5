/*
 * Coroutine body for IntroductionViewModel's setWhatIsNewVersion. When run, it passes the
 * handler's own scope and a WhatIsNewVersionSetter for the view model's WhatIsNewHandler to
 * BuildersKt.e, then sets the intro state to Closed. invoke builds a fresh instance through create
 * and runs invokeSuspend with Unit, so each call starts from a new object.
 */
package at.post.intro.viewmodel;

import at.post.intro.WhatIsNewHandler;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import intrinsics.CoroutineSingletons;

import io.DebugMetadata;
import io.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.intro.WhatIsNewVersionSetter;

@DebugMetadata(c = "at.post.intro.viewmodel.IntroductionViewModel$setWhatIsNewVersion$1", f = "IntroductionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetWhatIsNewVersionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model whose whatIsNewHandler this body reads and whose intro state it sets.
    public final IntroductionViewModel this$0;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure; otherwise the body runs straight through
        // to Unit.
        ResultKt.throwOnFailure($result);
        WhatIsNewHandler whatIsNewHandler = this.this$0.whatIsNewHandler;
        BuildersKt.e(whatIsNewHandler.getHandlerScope(), null, null, new WhatIsNewVersionSetter(whatIsNewHandler, null), 3);
        IntroductionViewModel introductionViewModel = this.this$0;
        IntroductionViewModel.IntroState.Closed closed = IntroductionViewModel.IntroState.Closed.INSTANCE;
        // Runs after the hand-off above, within this same call. The setter gets the handler's
        // scope, not this coroutine's.
        introductionViewModel.setIntroState(closed);
        return Unit.INSTANCE;
    }

    public SetWhatIsNewVersionCoroutine(IntroductionViewModel viewModel, Continuation<? super SetWhatIsNewVersionCoroutine> $completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) $completion);
        this.this$0 = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> $completion) {
        return new SetWhatIsNewVersionCoroutine(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((SetWhatIsNewVersionCoroutine) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
