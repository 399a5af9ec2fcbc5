/*
 * Declares a class with no fields or methods, so it holds no behaviour.
 */
package com.ixrerex.core.extraction.docfinder.processor;

public final class DefaultImageProcessorFactoryKt {
}
