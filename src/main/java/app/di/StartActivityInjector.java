package app.di;

import at.post.app.SplashActivity;

/** Fills the injected fields of {@link SplashActivity}; the app's activity component implements it. */
public interface StartActivityInjector {
   void injectSplashActivity(SplashActivity activity);
}
