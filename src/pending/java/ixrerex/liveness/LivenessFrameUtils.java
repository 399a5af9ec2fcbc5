/*
 * Prepares liveness frames for selection: applyPoseToImageData copies a FaceSample's pose and face
 * geometry into a LivenessImageData, and selectBestFrameGroup rewrites a frame list in place so it
 * keeps one run of frames taken close together in time. Both are static and read their limits only
 * from their arguments.
 */
package ixrerex.liveness;

import com.ixrerex.core.models.LivenessSettingsModel;
import com.ixrerex.liveness.dto.Pitch;
import com.ixrerex.liveness.dto.Yaw;
import com.ixrerex.liveness.image.LivenessImageData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class LivenessFrameUtils {
    /**
     * Pitch and yaw are each stored with their distance from the middle of the configured range;
     * minimum 0, maximum 20 and pitch 4 give middle 10 and Pitch(4, 6), and integer division makes
     * minimum -15 and maximum 20 give a middle of 2.
     */
    public static final void applyPoseToImageData(LivenessImageData livenessImageData, FaceSample faceSample, LivenessSettingsModel settings) {
        Pitch pitch;
        Number number = faceSample.pitch;
        // A missing pitch or yaw sets the stored value to null instead of keeping an earlier one.
        if (number != null) {
            int iIntValue = number.intValue();
            int minimumPitch = settings.getMinimumPitch();
            int maximumPitch = settings.getMaximumPitch();
            Integer numValueOf = Integer.valueOf(iIntValue);
            Integer numValueOf2 = Integer.valueOf(Math.abs(((maximumPitch + minimumPitch) / 2) - iIntValue));
            pitch = new Pitch(numValueOf.intValue(), numValueOf2.intValue());
        } else {
            pitch = null;
        }
        livenessImageData.setPseudoPitch(pitch);
        Number number2 = faceSample.yaw;
        Yaw yaw = number2 != null ? new Yaw(Integer.valueOf(number2.intValue()).intValue(), Integer.valueOf(Math.abs(((settings.getMaximumYaw() + settings.getMinimumYaw()) / 2) - number2.intValue())).intValue()) : null;
        livenessImageData.setPseudoYaw(yaw);
        livenessImageData.setIod(faceSample.iod);
        livenessImageData.setRoi(faceSample.roi);
        // The best-selfie flag is reset to false here, so any earlier mark on this object is
        // dropped.
        livenessImageData.setBestSelfie(false);
    }

    /**
     * Splits the list into consecutive groups of i and replaces its contents with the kept group
     * whose summed iod is smallest, counting a missing iod as Integer.MAX_VALUE.
     */
    public static final void selectBestFrameGroup(ArrayList arrayList, int i, long j) {
        int intValue;
        // A list shorter than i is left unchanged rather than cleared; an i of zero or less passes
        // this check and makes chunked throw IllegalArgumentException.
        if (arrayList.size() < i) {
            return;
        }
        // chunked keeps a shorter last group, so 7 frames with i of 3 give groups of 3, 3 and 1.
        Iterable<List> frameGroups = CollectionsKt.chunked(arrayList, i);
        ArrayList arrayList2 = new ArrayList();
        // keep only groups whose neighbouring frames are at most j apart in time
        outer:
        for (List list : frameGroups) {
            Iterable framePairs = CollectionsKt.zipWithNext(list);
            // A group of one frame has no pairs, so it always passes the time check.
            if (!(framePairs instanceof Collection) || !((Collection) framePairs).isEmpty()) {
                Iterator it = framePairs.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    // With j of 100 and timestamps 0, 50, 90 then 200, 400, 450, the second group
                    // fails on its 200 gap and only the first is kept.
                    if (((CollectionServicePlaceFragmentInjector) pair.getSecond()).frame.imageData.getMetadata().getTimestamp() - ((CollectionServicePlaceFragmentInjector) pair.getFirst()).frame.imageData.getMetadata().getTimestamp() > j) {
                        continue outer;
                    }
                }
            }
            arrayList2.add(list);
        }
        if (!arrayList2.isEmpty()) {
            Iterator it2 = arrayList2.iterator();
            if (!it2.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it2.next();
            Object obj = next;
            // With a single kept group it is chosen without summing.
            if (it2.hasNext()) {
                Iterator it3 = ((List) obj).iterator();
                int iIntValue2 = 0;
                while (it3.hasNext()) {
                    Integer iod = ((CollectionServicePlaceFragmentInjector) it3.next()).metrics.iod;
                    if (iod != null) {
                        intValue = iod.intValue();
                    } else {
                        intValue = Integer.MAX_VALUE;
                    }
                    iIntValue2 += intValue;
                }
                do {
                    Object next2 = it2.next();
                    Iterator it4 = ((List) next2).iterator();
                    int iIntValue3 = 0;
                    while (it4.hasNext()) {
                        Integer iod2 = ((CollectionServicePlaceFragmentInjector) it4.next()).metrics.iod;
                        iIntValue3 += iod2 != null ? iod2.intValue() : Integer.MAX_VALUE;
                    }
                    // The strict comparison keeps the earlier group on a tie.
                    if (iIntValue2 > iIntValue3) {
                        obj = next2;
                        iIntValue2 = iIntValue3;
                    }
                } while (it2.hasNext());
            }
            List iterable = (List) obj;
            // The list is changed in place, so every holder of this list sees the chosen frames.
            arrayList.clear();
            arrayList.addAll(iterable);
        } else {
            // When no group passes the time check, the list ends up empty.
            arrayList.clear();
        }
    }
}
