/*
 * Supplies a new DefaultExtractionUpdate each time it is invoked, as a no-argument Kotlin function
 * whose shared instance is INSTANCE.
 */
package com.ixrerex.core.extraction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExtractionUpdateFactory extends Lambda implements Function0 {
    public static final ExtractionUpdateFactory INSTANCE = new ExtractionUpdateFactory();

    public ExtractionUpdateFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultExtractionUpdate<>();
    }
}
