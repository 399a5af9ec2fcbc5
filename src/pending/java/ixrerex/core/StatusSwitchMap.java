/*
 * Builds a Status lookup table sized to the enum, with only slot 4 set, to case 1, and every other
 * slot left at 0.
 */
package ixrerex.core;

// Lookup table used by switches over Status.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$ixrerex$core$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            Status status = Status.FINISHED;
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ixrerex$core$Status = mapping;
    }
}
