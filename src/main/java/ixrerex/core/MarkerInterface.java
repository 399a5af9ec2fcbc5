/*
 * An interface with no methods. Rejectable extends it to add reject.
 */
package ixrerex.core;

public interface MarkerInterface {
}
