/*
 * Maps enum ordinals to case numbers for switches over ScanMode and IxrerexCredentialPart. Each
 * constant's slot holds its number in listing order. IXREREX_LIVENESS gets 1, and FRONT, NFC,
 * BACK, FACE and DOCUMENT get 1 to 5. The FACE slot holds 4 wherever FACE sits in the enum.
 */
package ixrerex.core;

import com.ixrerex.core.data.ScanMode;
import com.ixrerex.sdk.enums.IxrerexCredentialPart;

// Ordinal lookup tables for switches over ScanMode and IxrerexCredentialPart.
public abstract class ScanModeSwitchMap {
    public static final int[] $SwitchMap$com$ixrerex$core$data$ScanMode;
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexCredentialPart;

    static {
        // Sized from the runtime enum, so constants left unlisted keep 0, matching no case number.
        int[] scanModeMapping = new int[ScanMode.values().length];
        try {
            scanModeMapping[ScanMode.IXREREX_LIVENESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$core$data$ScanMode = scanModeMapping;
        int[] credentialPartMapping = new int[IxrerexCredentialPart.values().length];
        try {
            credentialPartMapping[IxrerexCredentialPart.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            credentialPartMapping[IxrerexCredentialPart.NFC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            credentialPartMapping[IxrerexCredentialPart.BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            credentialPartMapping[IxrerexCredentialPart.FACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            credentialPartMapping[IxrerexCredentialPart.DOCUMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexCredentialPart = credentialPartMapping;
    }
}
