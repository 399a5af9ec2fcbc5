/*
 * Fills the injected fields of each of the app's activities from the application component's
 * providers. It also builds fragment components and supplies Hilt's view-model factory with its
 * key map and component builder. Each inject method calls get() on the providers at injection
 * time. Screens based on BaseRequirementsActivity also go through injectRequirements, which wires
 * a combined consent and maintenance listener. getHiltInternalFactoryFactory links
 * getViewModelKeys and getViewModelComponentBuilder, so view models obtained through this activity
 * use the same retained component.
 */
package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.observer.ConsentActivityInjector
import at.post.app.MainActivity
import at.post.app.SplashActivity
import at.post.intro.ui.IntroductionActivity
import at.post.maintenance.config.ForceUpdateActivity
import at.post.maintenance.config.MaintenanceInjector
import at.post.user.authentication.AccountDeletionActivity
import at.post.user.authentication.LogoutActivity
import at.post.user.identification.IdAustriaActivity
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IxrerexIdentificationActivity
import at.post.user.identification.WebIdAustriaActivity
import at.post.user.registration.RegistrationActivity
import base.BaseRequirementsActivity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap

/**
 * An activity's component: fills the injected fields of the app's activities, builds the components of the
 * activity's fragments and hands Hilt's view-model factory the view models the graph makes.
 */
internal class ActivityComponentImpl(
    val appComponent: AppComponent,
    val retained: RetainedComponentImpl,
    val activity: Activity,
) : AppComponentBase(), ActivityComponent, MaintenanceActivityInjector, AccountActivityInjector {

    /** The application's component and the retained one, as the fragment component reads them. */
    val context: AppComponent get() = appComponent
    val scope: RetainedComponentImpl get() = retained

    /**
     * Same map as getViewModelKeys, built anew on each call.
     */
    fun keys(): Map<Class<*>, Boolean> = getViewModelKeys()

    override fun injectMainActivity(activity: MainActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
    }

    override fun injectSplashActivity(activity: SplashActivity) {
        // The shared requirement and analytics fields are set first; the splash screen then gets
        // its own navigator.
        injectRequirements(activity)
        activity.navigator = appComponent.screenRouterProvider.get()
    }

    override fun injectIntroductionActivity(activity: IntroductionActivity) {
        injectRequirements(activity)
    }

    /** The update screen needs no requirement of its own (its set is empty), but its base asks for the listener. */
    override fun injectForceUpdateActivity(activity: ForceUpdateActivity) {
        injectRequirements(activity)
        // The maintenance handler comes from the application component's static factory, not from
        // a provider field.
        activity.maintenanceHandler = AppComponent.createMaintenanceHandler(appComponent)
        activity.launcher = appComponent.screenRouterProvider.get()
    }

    override fun injectIdAustriaActivity(activity: IdAustriaActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
        activity.appConfigViewModel = AppComponent.createAppConfigManager(appComponent)
    }

    override fun injectIdentificationActivity(activity: IdentificationActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
        activity.screenRouter = appComponent.screenRouterProvider.get()
        activity.appConfigViewModel = AppComponent.createAppConfigManager(appComponent)
        activity.authenticationHandler = appComponent.authenticationHandlerProvider.get()
        activity.languagesProvider = appComponent.languagesProviderProvider.get()
    }

    override fun injectIxrerexActivity(activity: IxrerexIdentificationActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
    }

    override fun injectWebIdAustriaActivity(activity: WebIdAustriaActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
    }

    /**
     * Only analytics and the authentication handler are set; the registration screen goes through
     * no requirement checks here.
     */
    override fun inject(registrationActivity: RegistrationActivity) {
        registrationActivity.analytics = appComponent.analyticsProvider.get()
        registrationActivity.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    override fun injectLogoutActivity(activity: LogoutActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
        activity.msalAuthenticationService = appComponent.msalServiceProvider.get()
    }

    override fun injectAccountDeletionActivity(activity: AccountDeletionActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
        activity.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

    /** A screen that needs consent and no maintenance gets both checks, consent first. */
    private fun injectRequirements(activity: BaseRequirementsActivity) {
        activity.analytics = appComponent.analyticsProvider.get()
        // Each component in the pair receives the activity and its own dependencies, so the
        // listener acts on this activity instance.
        activity.requirementsListener = CompositeInjector(
            ConsentActivityInjector(activity, appComponent.userPreferencesProvider.get(), appComponent.screenRouterProvider.get()),
            MaintenanceInjector(activity, AppComponent.createMaintenanceHandler(appComponent)))
    }

    /**
     * The factory receives both the key map and a fresh builder, so Hilt can tell which classes
     * are injectable and build a component for each one.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder())

    /**
     * Builds a throwaway ViewModelComponent with an empty SavedStateHandle only to read its
     * provider map's keys. Each value is true, so every class the component provides counts as a
     * Hilt view model.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        LazyClassKeyMap.of(ViewModelComponent(appComponent, SavedStateHandle()).viewModelProviders().mapValues { true })

    /**
     * Every call returns a new builder; each view model then receives its own component and saved
     * state.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelComponentBuilderImpl(appComponent, retained)

    /**
     * Passing this lets each fragment component reach the activity's component as well as the
     * application and retained ones.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponentBuilderImpl(appComponent, retained, this)
}
