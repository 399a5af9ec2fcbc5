/*
 * Suspend block that opens AccountDeletionActivity from a PersonalDataFragment. invoke asks create
 * for a fresh copy bound to the same fragment and the given continuation, then runs its
 * invokeSuspend at once. Since the body never suspends, the call returns Unit directly. The
 * fragment is the only state, and every copy shares it.
 */
package app.profile.handlers;

import android.content.Intent;

import at.post.profile.ui.PersonalDataFragment;
import at.post.user.authentication.AccountDeletionActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "at.post.profile.ui.PersonalDataFragment$initRecyclerView$1$9$1$1", f = "PersonalDataFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountDeletionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PersonalDataFragment fragment;

    public AccountDeletionLauncher(final PersonalDataFragment fragment, Continuation<? super AccountDeletionLauncher> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        Intent intent = new Intent(fragment.requireContext(), AccountDeletionActivity.class);
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(
            @Nullable final Object value,
            @NotNull final Continuation<?> continuation
    ) {
        // The value argument is ignored; each copy carries only the fragment and the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new AccountDeletionLauncher(fragment, (Continuation) continuation);
    }

    @Nullable
    @Override
    public final Object invoke(
            final Object p1,
            final Object p2
    ) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((AccountDeletionLauncher) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
