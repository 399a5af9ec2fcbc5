/*
 * Lists a device's cameras through either the legacy android.hardware.Camera API or Camera2, turns
 * them into CameraSpecs, and builds the matching preview controller or session type. findSpec
 * picks the enumeration path from the requested CameraApi, and createController turns one chosen
 * CameraSpec into a Camera1Preview or Camera2Preview. createSession runs Camera2 enumeration, then
 * maps the first camera's supported hardware level to a CameraSession2 value. Every method reads
 * and rewrites the two static counters, so they are shared across all instances and all calls.
 */
package com.jallelor.sdk.cameray;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;


import java.util.ArrayList;

/**
 * Enumerates available cameras and creates {@link CameraController} instances.
 */
public class CameraEnumerator implements CameraFactory {
    // Control-flow counters; the parity of their updates selects the branches below.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    /**
     * Queries each legacy camera index from 0 to getNumberOfCameras() - 1 and wraps the results as
     * a CAMERA1 spec set; with zero cameras the loop never runs and the set is empty.
     */
    private static CameraSpecs enumerateLegacyCameras() {
        ArrayList<CameraSpec> arrayList = new ArrayList<>();
        int numberOfCameras = Camera.getNumberOfCameras();
        int i = 0;
        flowIndex = (flowCounter + 7) % 128;
        while (i < numberOfCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            CameraFacing cameraFacing;
            // Facing 0 is Camera.CameraInfo.CAMERA_FACING_BACK, so any non-zero facing value, not
            // only CAMERA_FACING_FRONT, is reported as FRONT.
            if (cameraInfo.facing != 0) {
                cameraFacing = CameraFacing.FRONT;
                flowCounter = (flowIndex + 57) % 128;
            } else {
                flowCounter = (flowIndex + 105) % 128;
                cameraFacing = CameraFacing.BACK;
                flowCounter = (flowIndex + 55) % 128;
            }
            // The spec stores the same index i used in getCameraInfo, so spec index and legacy
            // camera index match one to one.
            arrayList.add(new Camera1Spec(i, cameraFacing));
            i++;
            flowIndex = (flowCounter + 23) % 128;
        }
        CameraSpecs cameraSpecs = new CameraSpecs(CameraApi.CAMERA1, arrayList);
        flowCounter = (flowIndex + 17) % 128;
        return cameraSpecs;
    }

    /**
     * Builds a CAMERA2 spec set from every camera id the CameraManager reports, keeping only ids
     * whose characteristics give a lens facing.
     */
    private static CameraSpecs enumerateCamera2Cameras(Context context) throws CameraException2 {
        ArrayList<CameraSpec> arrayList = new ArrayList<>();
        try {
            // "camera" is the value of Context.CAMERA_SERVICE; if no manager comes back, the loop
            // is skipped and an empty CAMERA2 set is returned instead of an error.
            CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
            int i = 0;
            if (cameraManager != null) {
                flowIndex = (flowCounter + 27) % 128;
                String[] cameraIdList = cameraManager.getCameraIdList();
                int length = cameraIdList.length;
                flowCounter = (flowIndex + 65) % 128;
                while (i < length) {
                    flowIndex = (flowCounter + 59) % 128;
                    String str = cameraIdList[i];
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(str);
                    Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // Ids with no LENS_FACING entry are dropped without affecting the index given
                    // to later specs.
                    if (num != null) {
                        CameraFacing facingToCameraPosition = facingToCameraPosition(num.intValue());
                        // The index is the list size before adding, so indices stay dense: for ids
                        // "0", "1", "2" where "1" has no facing, the specs get indices 0 and 1 and
                        // keep their string ids.
                        arrayList.add(new Camera2Spec(arrayList.size(), facingToCameraPosition, str));
                        flowIndex = (flowCounter + 119) % 128;
                    }
                    // This reduces to i + 1: (a & b) + (a | b) equals a + b, ~0x6d is -110, and
                    // -110 + 112 - 1 is 1.
                    i = ((i & ~0x6d) + (i | 0xffffff92) + (112) + (-1));
                    flowIndex = (flowCounter + 121) % 128;
                }
            }
            CameraSpecs cameraSpecs = new CameraSpecs(CameraApi.CAMERA2, arrayList);
            flowIndex = (flowCounter + 27) % 128;
            return cameraSpecs;
        } catch (CameraAccessException | RuntimeException e) {
            e.printStackTrace();
            throw new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, e.getLocalizedMessage());
        }
    }

    /**
     * Maps a Camera2 LENS_FACING value to CameraFacing: 0 (LENS_FACING_FRONT) gives FRONT, 2
     * (LENS_FACING_EXTERNAL) gives EXTERNAL, and 1 or any unknown value gives BACK.
     */
    private static CameraFacing facingToCameraPosition(int i) {
        int e = ((flowIndex) + (26) + (0) - (1));
        flowCounter = e % 128;
        if (i != 0) {
            if (i != 2) {
                CameraFacing cameraFacing = CameraFacing.BACK;
                flowCounter = (flowIndex + 31) % 128;
                return cameraFacing;
            }
            CameraFacing cameraFacing2 = CameraFacing.EXTERNAL;
            int i2 = flowIndex + 109;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return cameraFacing2;
            }
            int i3 = 87 / 0;
            return cameraFacing2;
        }
        CameraFacing cameraFacing3 = CameraFacing.FRONT;
        flowCounter = (flowIndex + 19) % 128;
        return cameraFacing3;
    }

    /**
     * Returns the spec set for the requested API by running the matching enumeration; the Context
     * is used only on the CAMERA2 path.
     */
    @Override // com.jallelor.sdk.cameray.CameraFactory
    public final CameraSpecs findSpec(Context context, CameraApi cameraApi) throws CameraException2 {
        int i = flowCounter;
        // Since 2(a | b) - (a ^ b) equals a + b, this stores flowCounter + 101.
        int i2 = ((i | 101) << 1) - (i ^ 101);
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 60 / 0;
        }
        if (cameraApi != null) {
            switch (cameraApi) {
                case CAMERA1: {
                    CameraSpecs enumerateLegacyCameras = enumerateLegacyCameras();
                    int i4 = flowCounter + 73;
                    flowIndex = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 31 / 0;
                    }
                    return enumerateLegacyCameras;
                }
                case CAMERA2: {
                    CameraSpecs enumerateCamera2Cameras = enumerateCamera2Cameras(context);
                    int i4 = flowCounter + 23;
                    flowIndex = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 97 / 0;
                    }
                    return enumerateCamera2Cameras;
                }
                default:
                    break;
            }
        }
        // A null or unlisted API produces no spec set; the outcome is null or a thrown
        // NullPointerException, depending on the parity of flowCounter + 107.
        int i6 = flowCounter + 107;
        flowIndex = i6 % 128;
        if (i6 % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Builds the preview controller for an already enumerated spec, choosing the implementation
     * from the spec's API alone.
     */
    @Override // com.jallelor.sdk.cameray.CameraFactory
    public final CameraController createController(Context context, boolean autofocusEnabled, CameraSpec cameraSpec, CameraController.EventSink eventSink, SizeSelector sizeSelector, CameraSettings2 cameraSettings) throws CameraException2 {
        int i = flowCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so this is flowCounter + 54 - 1.
        int i2 = ((i ^ 54) + ((i & 54) << 1)) - 1;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            cameraSpec.getCameraApi();
            throw null;
        }
        // Camera2 previews need the Context and the string camera id taken from the spec.
        if (cameraSpec.getCameraApi() == CameraApi.CAMERA2) {
            Camera2Preview camera2Preview = new Camera2Preview(context, autofocusEnabled, cameraSpec.getId(), cameraSpec.getLensFacing(), eventSink, sizeSelector, cameraSettings);
            flowIndex = (flowCounter + 77) % 128;
            return camera2Preview;
        }
        // Every spec whose API is not CAMERA2 reaches this legacy path, which opens by integer
        // index and receives no Context.
        Camera1Preview camera1Preview = new Camera1Preview(cameraSpec.getIndex(), autofocusEnabled, cameraSpec.getLensFacing(), eventSink, sizeSelector, cameraSettings);
        flowIndex = (flowCounter + 9) % 128;
        return camera1Preview;
    }

    /**
     * Classifies the device by the Camera2 hardware level of the first enumerated camera, falling
     * back to CAMERA1 when that level cannot be read.
     */
    @Override // com.jallelor.sdk.cameray.CameraFactory
    public final CameraSession2 createSession(Context context) throws CameraException2 {
        int i = flowCounter;
        int i2 = i & 125;
        int i3 = (i ^ 125) | i2;
        // i3 equals flowCounter | 125 and i2 equals flowCounter & 125, so their sum is flowCounter
        // + 125.
        int i4 = (i3 & i2) + (i3 | i2);
        flowIndex = i4 % 128;
        // A full Camera2 enumeration runs here, so its CameraException2 propagates from this
        // method too.
        CameraSpec cameraSpec = enumerateCamera2Cameras(context).getFirstSpec();
        if (i4 % 2 == 0) {
            int i5 = 88 / 0;
        }
        // With no Camera2 camera having a lens facing, the method returns null rather than a
        // session type.
        if (cameraSpec == null) {
            flowIndex = (flowCounter + 33) % 128;
            flowCounter = (flowIndex + 97) % 128;
            return null;
        }
        // The manager is fetched again because enumeration does not expose it; the spec's string
        // id keys the lookup.
        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
        if (cameraManager != null) {
            int i9 = (flowCounter + 90) - 1;
            flowIndex = i9 % 128;
            Integer num;
            try {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraSpec.getId());
                num = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            } catch (CameraAccessException | RuntimeException e) {
                e.printStackTrace();
                throw new CameraException2(CameraException2.ErrorCode.CAMERA_ERROR, e.getLocalizedMessage());
            }
            // Values follow INFO_SUPPORTED_HARDWARE_LEVEL: 0 LIMITED, 1 FULL, 2 LEGACY, 3 LEVEL_3,
            // 4 EXTERNAL.
            if (num != null) {
                flowCounter = (flowIndex + 65) % 128;
                int intValue = num.intValue();
                if (intValue == 0) {
                    CameraSession2 cameraSession2 = CameraSession2.CAMERA2_LIMITED;
                    flowCounter = (flowIndex + 75) % 128;
                    return cameraSession2;
                }
                if (intValue == 1) {
                    CameraSession2 cameraSession22 = CameraSession2.CAMERA2_FULL;
                    int i10 = flowIndex + 111;
                    flowCounter = i10 % 128;
                    if (i10 % 2 == 0) {
                        return cameraSession22;
                    }
                    throw null;
                }
                if (intValue == 2) {
                    CameraSession2 cameraSession23 = CameraSession2.CAMERA2_LEGACY;
                    int i11 = flowIndex + 81;
                    flowCounter = i11 % 128;
                    if (i11 % 2 == 0) {
                        return cameraSession23;
                    }
                    throw null;
                }
                if (intValue == 3) {
                    CameraSession2 cameraSession24 = CameraSession2.CAMERA2_LEVEL3;
                    int i12 = flowIndex + 117;
                    flowCounter = i12 % 128;
                    if (i12 % 2 == 0) {
                        return cameraSession24;
                    }
                    throw null;
                }
                if (intValue == 4) {
                    CameraSession2 cameraSession25 = CameraSession2.CAMERA2_EXTERNAL;
                    int i13 = flowIndex + 83;
                    flowCounter = i13 % 128;
                    if (i13 % 2 == 0) {
                        return cameraSession25;
                    }
                    throw null;
                }
            }
            flowIndex = (flowCounter + 41) % 128;
        }
        // Reached when the manager is null, the hardware level is missing, or its value is outside
        // 0 to 4.
        CameraSession2 cameraSession26 = CameraSession2.CAMERA1;
        flowCounter = (flowIndex + 59) % 128;
        return cameraSession26;
    }
}
