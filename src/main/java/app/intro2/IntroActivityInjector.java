package app.intro2;

import at.post.intro.ui.IntroductionActivity;

/** Fills the injected fields of {@link IntroductionActivity}; the app's activity component implements it. */
public interface IntroActivityInjector {
   void injectIntroductionActivity(IntroductionActivity activity);
}
