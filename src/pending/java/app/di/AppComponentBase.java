package app.di;

import app.base.StateObserver;
import app.intro2.IntroActivityInjector;
import app.maintenance.MaintenanceActivityInjector;
import app.identification.IdAustriaActivityInjector;
import app.identification.IdentificationActivityInjector;
import app.identification.IxrerexIdentificationActivityInjector;
import app.identification.WebIdAustriaActivityInjector;
import app.registration.hilt.RegistrationActivityInjector;
import auth.msal.LoginActivityInjector;
import auth.msal.LoginRedirectActivityInjector;

/**
 * Single component base that collects every activity injector, so one component can inject each of
 * these activities.
 */
public abstract class AppComponentBase implements MainActivityInjector, StartActivityInjector, StateObserver, IntroActivityInjector, MaintenanceActivityInjector, LoginActivityInjector, LoginRedirectActivityInjector, IdAustriaActivityInjector, IdentificationActivityInjector, IxrerexIdentificationActivityInjector, WebIdAustriaActivityInjector, RegistrationActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
