/*
 * Holds the suspended state of a sign-out coroutine on AuthenticationHandler, so the call can
 * resume after a suspension point. When the awaited result arrives, invokeSuspend stores it, marks
 * the state word and re-enters handler.signOutAndNotify with this object. That method then reads
 * the saved fields to continue from where it stopped.
 */
package app.observers;

import at.post.authentication.AuthenticationHandler;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Classes -------------------------------------------------------------------

@DebugMetadata(c = "at.post.authentication.AuthenticationHandler", f = "AuthenticationHandler.kt", l = {171, 175, 176, 177}, m = "basicSignOut")
public final class BasicSignOutContinuation extends ContinuationImpl {

    // Properties ------------------------------------------------------------

    public final AuthenticationHandler handler;
    public AuthenticationHandler authenticationHandler;
    public Iterator iterator;
    public Object result;
    public int state;

    // Constructors ----------------------------------------------------------

    public BasicSignOutContinuation(AuthenticationHandler handler, Continuation<? super BasicSignOutContinuation> completion) {
        super((Continuation) completion);
        this.handler = handler;
    }

    // System interface ------------------------------------------------------

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, setting the top bit tells the re-entered method that
        // this is a resumption, not a fresh call, while the low bits keep the resume label.
        this.state |= 0x80000000;
        return handler.signOutAndNotify(this);
    }

}
