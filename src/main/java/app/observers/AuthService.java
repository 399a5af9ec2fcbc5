/*
 * Declares the suspending authentication contract as seen from Java. Each operation takes a
 * Continuation and returns an Object, which under the Kotlin coroutine convention is either the
 * result or a suspension marker. isLoggedIn yields a Boolean and signOut yields Unit. The sign-in,
 * registration and user calls yield an AuthenticationResult, and all calls except isLoggedIn may
 * throw AuthenticationException.
 */
package app.observers;

import at.post.authentication.AuthenticationException;
import at.post.authentication.AuthenticationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Interfaces --------------------------------------------------------------------------------------

public interface AuthService {

    @Nullable
    Object isLoggedIn(@NotNull Continuation<? super Boolean> $completion);

    @Nullable
    Object signIn(@NotNull Continuation<? super AuthenticationResult> $completion) throws AuthenticationException;

    @Nullable
    Object register(@NotNull Continuation<? super AuthenticationResult> $completion) throws AuthenticationException;

    @Nullable
    Object getUser(@NotNull Continuation<? super AuthenticationResult> $completion) throws AuthenticationException;

    @Nullable
    Object refreshUser(@NotNull Continuation<? super AuthenticationResult> $completion) throws AuthenticationException;

    @Nullable
    Object signOut(@NotNull Continuation<? super Unit> $completion) throws AuthenticationException;
}
