/*
 * Holds a list of camera specs and the API they came from, and answers lookups by position or by
 * lens facing. Both lookups return null when nothing fits instead of throwing.
 */
package com.jallelor.sdk.cameray;

import java.util.Iterator;
import java.util.List;

public final class CameraSpecs {
    private final CameraApi cameraSDK;
    private final List<CameraSpec> cameras;

    public CameraSpecs(CameraApi cameraSDK, List<CameraSpec> cameras) {
        this.cameraSDK = cameraSDK;
        this.cameras = cameras;
    }

    private boolean isListEmpty() {
        return this.cameras.isEmpty();
    }

    /**
     * The emptiness check keeps get(0) from throwing on an empty list.
     */
    public final CameraSpec getFirstSpec() {
        if (!isListEmpty()) {
            return this.cameras.get(0);
        }
        return null;
    }

    /** Returns the first camera matching the earliest of the given facings in order of preference. */
    public final CameraSpec findSpec(CameraFacing... facings) {
        // Facings form the outer loop, so facing preference beats list order. With facings (BACK,
        // FRONT) and list [FRONT, BACK], the BACK spec is returned. No facings, or no match, gives
        // null.
        for (int i = 0; i < facings.length; i++) {
            CameraFacing facing = facings[i];
            Iterator<CameraSpec> it = this.cameras.iterator();
            while (it.hasNext()) {
                CameraSpec spec = it.next();
                if (spec.getLensFacing() == facing) {
                    return spec;
                }
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder specStrings = new StringBuilder();
        Iterator<CameraSpec> it = this.cameras.iterator();
        while (it.hasNext()) {
            CameraSpec spec = it.next();
            // The separator goes in only before the second and later entries, so there is no
            // leading or trailing comma.
            if (specStrings.length() > 0) {
                specStrings.append(", ");
            }
            specStrings.append(spec.toString());
        }
        return "CameraSpecs{cameraSDK=" + this.cameraSDK + ", cameras=[" + ((Object) specStrings) + "]}";
    }
}
