package app.di;

import at.post.maintenance.config.ForceUpdateActivity;

/** Fills the injected fields of {@link ForceUpdateActivity}; the app's activity component implements it. */
public interface MaintenanceActivityInjector {
   void injectForceUpdateActivity(ForceUpdateActivity activity);
}
