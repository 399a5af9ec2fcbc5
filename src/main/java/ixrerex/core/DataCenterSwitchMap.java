/*
 * Maps each data center constant's ordinal to a case number: EU to 1, US to 2, SG to 3.
 */
package ixrerex.core;

import com.ixrerex.sdk.enums.IxrerexDataCenter;

// Ordinal lookup table for switches over IxrerexDataCenter.
public abstract class DataCenterSwitchMap {
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexDataCenter;

    static {
        // Sized from the runtime enum, so any constant without an entry keeps 0, which matches
        // none of these case numbers.
        int[] mapping = new int[IxrerexDataCenter.values().length];
        try {
            mapping[IxrerexDataCenter.EU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxrerexDataCenter.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IxrerexDataCenter.SG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexDataCenter = mapping;
    }
}
