/*
 * A serializable holder for two mutable long counters, both starting at zero.
 */
package ixrerex.core;

import java.io.Serializable;

public final class CounterPair implements Serializable {
    public long first;
    public long second;
}
