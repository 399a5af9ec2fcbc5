/*
 * Serializable state that holds a pair of counters and a raw map of entries. The constructor does
 * not use its reporting model argument.
 */
package ixrerex.core;

import com.ixrerex.core.models.ReportingModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ReportingState implements Serializable {
    public final CounterPair counters = new CounterPair();
    public final HashMap entries = new HashMap();

    public ReportingState(ReportingModel reportingModel) {
    }
}
