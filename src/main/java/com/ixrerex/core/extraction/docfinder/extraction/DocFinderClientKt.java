/*
 * Turns labelled classifier output into a DocumentClassifierResult and checks whether a captured
 * image suits the camera's capabilities. The two static helpers share no state: the first reads
 * three fixed keys from the map, and the second looks only at the image type and the camera's
 * flash flag.
 */
package com.ixrerex.core.extraction.docfinder.extraction;

import com.ixrerex.commons.camera.CameraSettings;
import com.ixrerex.core.extraction.docfinder.classifier.Classifier;
import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifierResultEntry;
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage;
import com.ixrerex.core.models.DocumentClassifierResult;

import java.util.Map;

public final class DocFinderClientKt {
    public static final Classifier.Device device = Classifier.Device.CPU;

    /**
     * Each of the three fields falls back to an empty string when its key is absent or its entry
     * has a null label, so a map holding only "country" gives (that label, "", "").
     */
    public static final DocumentClassifierResult _access$asDocumentClassifierResult(Map map) {
        DocumentClassifierResultEntry countryEntry = (DocumentClassifierResultEntry) map.get("country");
        String classifier = "";
        String country;
        if (countryEntry == null || (country = countryEntry.getLabel()) == null) {
            country = "";
        }
        DocumentClassifierResultEntry idTypeEntry = (DocumentClassifierResultEntry) map.get("idtype");
        String idType;
        if (idTypeEntry == null || (idType = idTypeEntry.getLabel()) == null) {
            idType = "";
        }
        DocumentClassifierResultEntry classifierEntry = (DocumentClassifierResultEntry) map.get("classifier");
        if (classifierEntry != null) {
            String classifierLabel = classifierEntry.getLabel();
            if (classifierLabel != null) {
                classifier = classifierLabel;
            }
        }
        return new DocumentClassifierResult(country, idType, classifier);
    }

    // Flash images can only be taken when the camera has a flash.
    public static final boolean _access$checkRequirements(DocFinderImage image, CameraSettings settings) {
        // Any image that is not a FlashImage passes, whatever the settings say.
        return image instanceof DocFinderImage.FlashImage ? settings.getHasFlash() : true;
    }
}
