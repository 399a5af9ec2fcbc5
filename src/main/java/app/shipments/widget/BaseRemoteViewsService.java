/*
 * Base RemoteViewsService that builds its ServiceComponentManager lazily and injects itself once.
 * componentManager and generatedComponent share the volatile component field. onCreate injects
 * before it calls super.onCreate, so injected fields are ready first.
 */
package app.shipments.widget;

import android.widget.RemoteViewsService;

import at.post.home.widget.ShipmentsViewService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseRemoteViewsService extends RemoteViewsService
    implements GeneratedComponentManagerHolder {

  public volatile ServiceComponentManager component;
  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    generatedComponent();
    return component;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking under lock, together with volatile, means concurrent first calls
    // create only one manager.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // The flag is set before inject, so onCreate never injects twice. The cast needs this
      // instance to be a ShipmentsViewService.
      injected = true;
      ((ShipmentsViewServiceInjector) generatedComponent()).inject((ShipmentsViewService) this);
    }
    super.onCreate();
  }
}
