/*
 * Orders int arrays ascending by first element; an empty array throws.
 */
package ui.layout;

import java.util.Comparator;

public final class IntArrayComparator implements Comparator<int[]> {
    @Override // java.util.Comparator
    public final int compare(int[] o1, int[] o2) {
        return o1[0] - o2[0];
    }
}
