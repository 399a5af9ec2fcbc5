/*
 * A zero-argument Kotlin function whose shared INSTANCE returns a new DefaultDeviceUtil on every
 * invoke, so each caller gets a fresh object.
 */
package ixrerex.core;

import com.ixrerex.core.util.DefaultDeviceUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultDeviceUtilFactory extends Lambda implements Function0 {
    public static final DefaultDeviceUtilFactory INSTANCE = new DefaultDeviceUtilFactory();

    public DefaultDeviceUtilFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultDeviceUtil();
    }
}
