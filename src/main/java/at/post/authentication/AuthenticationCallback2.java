/*
 * Adds to AuthenticationCallback one Kotlin suspending handler for a sign-in result; from Java it
 * takes a continuation and returns an Object.
 */
package at.post.authentication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthenticationCallback2 extends AuthenticationCallback {

    @Nullable Object handleAuthentication(@NotNull AuthenticationHandler.SignInResult signInResult, @NotNull Continuation<? super Unit> continuation);
}
