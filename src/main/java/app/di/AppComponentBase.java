/*
 * Collects the activity-level injector interfaces and Hilt's activity entry points into one
 * abstract component type, so a single component object can inject each listed activity base
 * class.
 */
package app.di;

import app.intro2.IntroActivityInjector;
import app.identification.IdAustriaActivityInjector;
import app.identification.IdentificationActivityInjector;
import app.identification.IxrerexIdentificationActivityInjector;
import app.identification.WebIdAustriaActivityInjector;
import app.registration.hilt.RegistrationActivityInjector;

/**
 * IdAustriaBaseActivity and the other identification base activities cast their component to one
 * of these injector interfaces before injecting.
 */
public abstract class AppComponentBase implements MainActivityInjector, StartActivityInjector, IntroActivityInjector, IdAustriaActivityInjector, IdentificationActivityInjector, IxrerexIdentificationActivityInjector, WebIdAustriaActivityInjector, RegistrationActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
