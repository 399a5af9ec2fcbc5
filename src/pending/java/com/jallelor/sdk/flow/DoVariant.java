/*
 * Declares a final OverlayRenderer subclass with no members of its own.
 */
package com.jallelor.sdk.flow;

public final class DoVariant extends OverlayRenderer {
}
