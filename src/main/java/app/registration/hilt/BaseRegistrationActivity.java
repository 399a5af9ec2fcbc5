/*
 * Navigation activity base that registers a RegistrationContextListener in both constructors. Once
 * a context is available, inject hands this activity, cast to RegistrationActivity, to its
 * generated component, and it does so only once.
 */
package app.registration.hilt;

import androidx.fragment.app.Fragment;

import at.post.core.activity.NavigationActivity;
import at.post.user.registration.RegistrationActivity;

public abstract class BaseRegistrationActivity extends NavigationActivity {

  public BaseRegistrationActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new RegistrationContextListener(this));
  }

  public BaseRegistrationActivity(Class<? extends Fragment> fragmentClass) {
    super(fragmentClass);
    addOnContextAvailableListener(new RegistrationContextListener(this));
  }

  public boolean injected = false;

  /** Injects this activity once. */
  @Override
  public final void inject() {
    // Repeat calls are no-ops; a subclass that is not a RegistrationActivity fails the cast with
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((RegistrationActivityInjector) generatedComponent())
              .inject((RegistrationActivity) this);
    }
  }
}
