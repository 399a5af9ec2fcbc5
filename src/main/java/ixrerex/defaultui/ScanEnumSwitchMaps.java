/*
 * Builds three lookup tables, for scan mode, scan update and scan step, that turn an ordinal into
 * a small case number: FACE_JALLELOR, IXREREX_LIVENESS and FACE_MANUAL get 1 to 3; FALLBACK and
 * NFC_EXTRACTION_PROGRESS get 1 and 2; RETRY, REJECT_VIEW, STARTED and NEXT_PART get 1 to 4.
 * Unlisted constants keep 0, and the tables are filled once, at class initialization.
 */
package ixrerex.defaultui;

import com.ixrerex.sdk.enums.IxrerexScanMode;
import com.ixrerex.sdk.enums.IxrerexScanStep;
import com.ixrerex.sdk.enums.IxrerexScanUpdate;

// Maps SDK enum ordinals to switch case labels.
public abstract class ScanEnumSwitchMaps {
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanMode;
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanUpdate;
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanStep;

    static {
        // Sizing by values().length makes every ordinal of the enum present at run time a valid
        // index.
        int[] scanModeMap = new int[IxrerexScanMode.values().length];
        // If the running SDK lacks a constant, the NoSuchFieldError is swallowed and its entry
        // stays 0, so class initialization still succeeds.
        try {
            scanModeMap[IxrerexScanMode.FACE_JALLELOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanModeMap[IxrerexScanMode.IXREREX_LIVENESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scanModeMap[IxrerexScanMode.FACE_MANUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanMode = scanModeMap;
        int[] scanUpdateMap = new int[IxrerexScanUpdate.values().length];
        try {
            scanUpdateMap[IxrerexScanUpdate.FALLBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanUpdateMap[IxrerexScanUpdate.NFC_EXTRACTION_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanUpdate = scanUpdateMap;
        int[] scanStepMap = new int[IxrerexScanStep.values().length];
        try {
            scanStepMap[IxrerexScanStep.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanStepMap[IxrerexScanStep.REJECT_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scanStepMap[IxrerexScanStep.STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scanStepMap[IxrerexScanStep.NEXT_PART.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanStep = scanStepMap;
    }
}
