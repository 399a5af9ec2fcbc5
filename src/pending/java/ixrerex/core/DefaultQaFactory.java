/*
 * A zero-argument function whose shared INSTANCE returns a new DefaultQA on every invoke call.
 */
package ixrerex.core;

import com.ixrerex.core.util.DefaultQA;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultQaFactory extends Lambda implements Function0 {
    public static final DefaultQaFactory INSTANCE = new DefaultQaFactory();

    public DefaultQaFactory() {
        // Arity 0 marks the lambda as taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultQA();
    }
}
