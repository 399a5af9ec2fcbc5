/*
 * Member injector that BaseRemoteViewsService casts its generated component to.
 */
package app.shipments.widget;

import at.post.home.widget.ShipmentsViewService;

public interface ShipmentsViewServiceInjector {

  void inject(ShipmentsViewService shipmentsViewService);
}
