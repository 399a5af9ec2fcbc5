/*
 * Stateless Function0 singleton whose invoke() builds a new SaveableStateHolderImpl on every call,
 * so repeated invocations never share a holder.
 */
package app.saver;

import androidx.compose.runtime.saveable.SaveableStateHolderImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SaveableStateHolderFactory extends Lambda implements Function0 {

    public static final SaveableStateHolderFactory INSTANCE = new SaveableStateHolderFactory();

    public SaveableStateHolderFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // uses the constructor's default arguments
        return new SaveableStateHolderImpl(null, 1, null);
    }
}
