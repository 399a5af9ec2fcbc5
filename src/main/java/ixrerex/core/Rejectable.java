/*
 * Extends the marker interface with one operation, reject.
 */
package ixrerex.core;

public interface Rejectable extends MarkerInterface {
    void reject();
}
