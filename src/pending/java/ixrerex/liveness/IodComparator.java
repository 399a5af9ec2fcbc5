/*
 * Comparator over LivenessImageData that sorts by iod; elements of any other type make the casts
 * throw ClassCastException.
 */
package ixrerex.liveness;

import com.ixrerex.liveness.image.LivenessImageData;

import comparisons.IntComparisons;

import java.util.Comparator;

// Orders by descending iod; a missing iod counts as Integer.MAX_VALUE.
public final class IodComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Integer iod = ((LivenessImageData) t2).getIod();
        int iIntValue = iod != null ? iod.intValue() : Integer.MAX_VALUE;
        Integer iod2 = ((LivenessImageData) t).getIod();
        // Reading t2 before t gives the descending order, so an entry without iod, counted as
        // Integer.MAX_VALUE, sorts first.
        return IntComparisons.compare(iIntValue, iod2 != null ? iod2.intValue() : Integer.MAX_VALUE);
    }
}
