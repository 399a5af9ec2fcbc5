package app.di;

import at.post.app.MainActivity;

/** Fills the injected fields of {@link MainActivity}; the app's activity component implements it. */
public interface MainActivityInjector {
   void injectMainActivity(MainActivity activity);
}
