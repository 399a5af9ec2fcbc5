/*
 * Empty marker interface that declares no members to implement.
 */
package app.shipment.ui;

public interface FragmentInjectionMarker {
}
