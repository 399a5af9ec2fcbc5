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
public abstract class AppComponentBase implements MainActivityInjector, StartActivityInjector, StateObserver, IntroActivityInjector, MaintenanceActivityInjector, LoginActivityInjector, LoginRedirectActivityInjector, IdAustriaActivityInjector, IdentificationActivityInjector, IxrerexIdentificationActivityInjector, WebIdAustriaActivityInjector, RegistrationActivityInjector, xn.a_2.a_3, xn.e_2, yn.f_2.a_2, bo.a_2 {
}
