package ixrerex.core;

public abstract class StringIndexHelper {
    /**
     * Mixes the string hash with the two factors, as a data class hash would.
     */
    public static int combineHash(String string, int i, int j) {
        return (i + string.hashCode()) * j;
    }
}
