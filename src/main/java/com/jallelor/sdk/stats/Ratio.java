package com.jallelor.sdk.stats;

public final class Ratio {
    private int numerator;
    private int denominator;

    public final boolean hasDenominator() {
        return this.denominator != 0;
    }

    /** Increments the numerator and returns its previous value. */
    public final int incrementNumerator() {
        return this.numerator++;
    }

    /**
     * Float division: a zero denominator gives NaN or infinity, not an exception; check
     * hasDenominator first.
     */
    public final float getRatio() {
        return (float) this.numerator / this.denominator;
    }

    /** Increments the denominator and returns its previous value. */
    public final int incrementDenominator() {
        return this.denominator++;
    }
}
