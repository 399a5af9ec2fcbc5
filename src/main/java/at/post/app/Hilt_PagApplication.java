package at.post.app;

import androidx.annotation.CallSuper;

import app.di.AppComponent;
import app.di.ApplicationInjector;
import app.di.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The base that Hilt generates for an application: holds the app's singleton component (app.di.AppComponent, made
 * once, on first use) for the activity, fragment and service component managers, and injects the application from it
 * before the application's own onCreate runs.
 */
public abstract class Hilt_PagApplication extends BaseApplication implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(Hilt_PagApplication.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((PagApplication) this);
        }
    }
}
