/*
 * Contract for taking part in nested scrolling: expose a Modifier, handle a scroll delta before it
 * is applied through performScroll, handle a fling velocity, and report whether the connection is
 * enabled.
 */
package compose;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NestedScrollConnection {

    @NotNull
    Modifier getModifier();

    long onPreScroll(long delta, int source, @NotNull Function1<? super Offset, Offset> performScroll);

    /**
     * The Continuation parameter and Object result are how a Kotlin suspend function appears to
     * Java, so the result may be a suspension marker instead of a value.
     */
    @Nullable
    Object onPreFling(long velocity,
            @NotNull Function2<? super Velocity, ? super Continuation<? super Velocity>, ? extends Object> performFling,
            @NotNull Continuation<? super Unit> continuation);

    boolean isEnabled();
}
