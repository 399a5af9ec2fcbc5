/*
 * Holds the saved state of a suspended call on a ConsentHandler so that the call can resume later.
 * invokeSuspend stores the resume value, marks the label and calls back into awaitConsent with
 * this same object. awaitConsent then reads label, result and the saved handler and state fields
 * to continue where it stopped.
 */
package app.observer;

import at.post.consent.ConsentHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import at.post.intro.viewmodel.ConsentViewModel.ConsentState;

@DebugMetadata(
    c = "at.post.consent.ConsentHandler",
    f = "ConsentHandler.kt",
    l = {237, 186},
    m = "cachedInitialization"
)
public final class CachedInitializationContinuation extends ContinuationImpl {
    public ConsentHandler consentHandler;
    public Object result;
    public ConsentState state;
    // Records which suspension point was reached; OR-ing the sign bit on resume keeps the lower
    // bits that identify that point.
    public int label;
    public final ConsentHandler owner;

    public CachedInitializationContinuation(
        ConsentHandler handler,
        Continuation<? super CachedInitializationContinuation> completion
    ) {
        // The completion is kept by ContinuationImpl, which resumes it once the suspended call
        // finishes.
        super((Continuation) completion);
        this.owner = handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit tells the suspend function that it is being resumed with this continuation.
        label |= Integer.MIN_VALUE;
        return this.owner.awaitConsent(this);
    }
}
