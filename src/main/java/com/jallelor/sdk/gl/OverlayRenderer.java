/*
 * Keeps an ordered list of FlowOwner objects that callers append to through addListener.
 */
package com.jallelor.sdk.gl;

import java.util.ArrayList;

public final class OverlayRenderer {
    private static int keyExponent;
    private static int keyPair = 1;
    /**
     * This list is public, and duplicates are kept as given.
     */
    public final ArrayList<FlowOwner> listeners = new ArrayList<>();

    public final void addListener(FlowOwner listener) {
        int i = keyPair;
        int i1 = i & 0x63;
        int i2 = (i | 0x63) & ~i1;
        int i3 = -(-(i1 << 1));
        // Computes keyPair + 99. keyPair is never assigned after its initializer, so each call
        // yields 100, which is even and takes the first branch.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        keyExponent = i4 % 128;
        if ((i4 % 2 != 0 ? 4 : 93) != 4) {
            this.listeners.add(listener);
        } else {
            this.listeners.add(listener);
            try {
                int i5 = 40 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
