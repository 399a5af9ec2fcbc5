package app.di;

import app.shipments.widget.WidgetServiceInjector;

/**
 * Component base that joins the widget service injector.
 */
public abstract class IxrerexSuccessComponent implements WidgetServiceInjector, dagger.hilt.internal.GeneratedComponent {
}
