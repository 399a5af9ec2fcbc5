/*
 * Abstract Hilt component type that exposes only the shipments view service injector.
 */
package app.di;

import app.shipments.widget.ShipmentsViewServiceInjector;

public abstract class IxrerexSuccessComponent implements ShipmentsViewServiceInjector, dagger.hilt.internal.GeneratedComponent {
}
