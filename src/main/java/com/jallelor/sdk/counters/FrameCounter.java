/*
 * Holds a counter, a mode, a ratio, an index and an AtomicInteger sequence. Each accessor first
 * advances the static ints flowState and flowCounter, which all instances share, and the parity of
 * that result decides whether the call returns or throws. Call order therefore matters: from the
 * start values, getMode reads flowState 1, computes 98, returns mode and sets flowCounter to 98,
 * after which getRatio returns normally.
 */
package com.jallelor.sdk.counters;


import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class FrameCounter {
    private int mode;
    private int counter;
    private double ratio;
    private int index;

    // Opaque control-flow state shared by all accessors; some parities end in a deliberate exception.
    private static int flowState = 1;
    /**
     * Input to every accessor except getMode and getIndex, which start from flowState instead.
     */
    private static int flowCounter = 0;
    @NotNull
    private final AtomicInteger sequence = new AtomicInteger();

    /**
     * The expression equals flowCounter + 77; an odd sum increments counter, an even one resets it
     * to zero, and either way the old value is returned.
     */
    public final int nextCounter() {
        int state = flowCounter;
        int mixed = state | 0x4d;
        int next = (mixed << 1) - (~(state & 0x4d) & mixed);
        flowState = next % 128;
        int current;
        int updated;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            current = counter;
            // Any int modulo 1 is 0.
            updated = current % 1;
        } else {
            current = counter;
            updated = current + 1;
        }
        counter = updated;
        return current;
    }

    /**
     * Adds 3 to mode first, then returns the old mode only if flowCounter + 93 is odd, i.e. when
     * flowCounter is even; otherwise it throws with mode already changed.
     */
    public final int refreshMode() {
        int state = flowCounter;
        int next = (state ^ 0x21) + ((state & 0x21) << 1);
        flowState = next % 128;
        int parity = next % 2;
        int current = mode;
        mode = ((current) + (3) + (1) - (1));
        int shared = state & 0x5d;
        int difference = (state | 0x5d) & ~shared;
        int carry = -(-(shared << 1));
        int check = (difference ^ carry) + ((difference & carry) << 1);
        flowState = check % 128;
        if ((check % 2 == 0 ? 0 : 1) == 1) {
            return current;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Never throws; from flowCounter 0 it sets flowState to 97 and flowCounter to 214 % 128 = 86.
     */
    @NotNull
    public final AtomicInteger getSequence() {
        int state = flowCounter;
        int shared = state & 0x61;
        int doubled = (state ^ 0x61 | shared) << 1;
        int negated = -((state | 0x61) & ~shared);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        int nextState = next % 128;
        flowState = nextState;
        int parity = next % 2;
        AtomicInteger result = sequence;
        int check = (nextState ^ 0x75) + ((nextState & 0x75) << 1);
        flowCounter = check % 128;
        int checkParity = check % 2;
        return result;
    }

    /**
     * Both tests, flowCounter + 75 odd and flowCounter + 97 odd, hold exactly when flowCounter is
     * even; only then is ratio returned.
     */
    public final double getRatio() {
        int state = flowCounter;
        int shared = state & 0x4b;
        int next = shared + (state ^ 0x4b | shared);
        flowState = next % 128;
        if ((next % 2 == 0 ? 81 : 51) == 51) {
            double d = ratio;
            state += 99;
            int decremented = state - 1;
            int check = (decremented & ~0) + (decremented | 0xffffffff);
            flowState = check % 128;
            if ((check % 2 == 0 ? 50 : 85) != 50) {
                return d;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns counter when flowCounter is even (flowCounter + 27 odd), first storing ((flowCounter
     * + 27) % 128 + 99) % 128 in flowCounter; odd input throws.
     */
    public final int getCounter() {
        int state = flowCounter;
        int one = 1;
        int sum = ((state | 0x1c) << 1) - (state ^ 0x1c);
        int next = ~sum + ((sum & ~0) << 1);
        int nextState = next % 128;
        flowState = nextState;
        if ((next % 2 == 0 ? 29 : 10) == 10) {
            int n = counter;
            nextState += 99;
            flowCounter = nextState % 128;
            if ((nextState % 2 != 0 ? 0 : one) != 0) {
                return n;
            }
            try {
                int quotient = 93 / 0;
                return n;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Tests flowState, not flowCounter: it sets flowCounter to (flowState + 97) % 128 and returns
     * mode only when flowState is odd.
     */
    public final int getMode() {
        int state = flowState;
        int exclusive = state & ~0x61 | ~state & 0x61;
        int carry = -(-((state & 0x61) << 1));
        int next = (exclusive ^ carry) + ((carry & exclusive) << 1);
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return mode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Never throws; flowCounter ends at (flowState + 5) % 128.
     */
    public final int getIndex() {
        int state = flowState;
        int next = state + 36 - 1;
        flowCounter = next % 128;
        int parity = next % 2;
        int n = index;
        int mixed = state | 5;
        int check = (mixed << 1) - ~-(~(state & 5) & mixed) - 1;
        flowCounter = check % 128;
        int checkParity = check % 2;
        return n;
    }

    /**
     * Stores n + 1, so setIndex(4) makes getIndex return 5; the write happens before the check,
     * which throws when flowCounter is odd.
     */
    public final void setIndex(int n) {
        int state = flowCounter;
        int doubled = (state ^ 0x61 | state & 0x61) << 1;
        int negated = -(0x61 & ~state | state & ~0x61);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        flowState = next % 128;
        int parity = next % 2;
        index = n + 2 - 1;
        int check = ((state | 0x75) << 1) - (state ^ 0x75);
        flowState = check % 128;
        if ((check % 2 != 0 ? 0 : 1) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * ratio is written before the check, so an odd flowCounter, which reaches 80 / 0, still leaves
     * the new value stored.
     */
    public final void setRatio(double d) {
        int state = flowCounter;
        int next = state + 5;
        flowState = next % 128;
        int parity = next % 2;
        ratio = d;
        int check = state + 48 - 1;
        flowState = check % 128;
        if ((check % 2 == 0 ? 57 : 66) != 57) {
            return;
        }
        try {
            int quotient = 80 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
