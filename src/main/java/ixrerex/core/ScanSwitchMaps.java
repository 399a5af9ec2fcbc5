/*
 * Each array is indexed by an enum constant's ordinal and holds a case number starting at 1, and
 * constants that are not listed stay 0. A switch reads the entry at the ordinal and branches on
 * that number, so its cases do not depend on where constants sit in the enum.
 */
package ixrerex.core;

import com.ixrerex.core.data.ScanMode;
import com.ixrerex.sdk.enums.IxrerexCredentialPart;
import com.ixrerex.sdk.enums.IxrerexScanStep;

// Lookup tables used by switches over scan modes, credential parts and scan steps.
public abstract class ScanSwitchMaps {
    public static final int[] $SwitchMap$com$ixrerex$core$data$ScanMode;
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexCredentialPart;
    public static final int[] $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanStep;

    static {
        // The array is sized by values().length, so every ordinal of the enum is a valid index,
        // including those of constants that get no case number.
        int[] scanModes = new int[ScanMode.values().length];
        // Each assignment has its own try, so a constant that is missing from the enum at run time
        // throws NoSuchFieldError, is skipped, and leaves the other entries set.
        try {
            // For example, if IXREREX_LIVENESS has ordinal 2, scanModes[2] becomes 1, and a switch
            // on that mode takes its first case.
            scanModes[ScanMode.IXREREX_LIVENESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanModes[ScanMode.FACE_MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scanModes[ScanMode.FACE_JALLELOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is written, so it never points at a
        // half-filled array.
        $SwitchMap$com$ixrerex$core$data$ScanMode = scanModes;
        // The seven credential parts get numbers 1 to 7 in the order listed here, whatever their
        // ordinals are.
        int[] credentialParts = new int[IxrerexCredentialPart.values().length];
        try {
            credentialParts[IxrerexCredentialPart.FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            credentialParts[IxrerexCredentialPart.BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            credentialParts[IxrerexCredentialPart.MULTIPART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            credentialParts[IxrerexCredentialPart.NFC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            credentialParts[IxrerexCredentialPart.FACE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            credentialParts[IxrerexCredentialPart.DOCUMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            credentialParts[IxrerexCredentialPart.DIGITAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexCredentialPart = credentialParts;
        // The fifteen scan steps get numbers 1 to 15 in the order listed here.
        int[] scanSteps = new int[IxrerexScanStep.values().length];
        try {
            scanSteps[IxrerexScanStep.PREPARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.ATTACH_ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.ATTACH_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.DIGITAL_IDENTITY_VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.SCAN_VIEW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.THIRD_PARTY_VERIFICATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.IMAGE_TAKEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.NEXT_PART.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.PROCESSING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.CONFIRMATION_VIEW.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.REJECT_VIEW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.RETRY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            scanSteps[IxrerexScanStep.CAN_FINISH.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // ADDON_SCAN_PART gets 15, the last number. Any step not listed keeps 0, which matches
            // none of the numbers 1 to 15.
            scanSteps[IxrerexScanStep.ADDON_SCAN_PART.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixrerex$sdk$enums$IxrerexScanStep = scanSteps;
    }
}
