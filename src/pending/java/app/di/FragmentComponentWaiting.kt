package app.di

import app.ecommerce.handlers.EcommerceThanksFragmentInjector
import app.location.injection.MapMarkerController
import app.profile.handlers.EditPersonalDataFragmentInjector
import app.shipment.ui.ShipmentDetailFragmentInjector2
import app.shipment.ui.ShipmentRedirectLocationFragment
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.profile.ui.EditPersonalDataFragment
import javax.inject.Provider

/**
 * The fragment component's injections of the screens that still wait in src/pending; they go back into
 * FragmentComponentImpl (and their injector interfaces into MainComponentBase) when those screens build.
 */
internal class FragmentComponentWaiting(
    val appComponent: AppComponent,
    val provider: Provider<MapMarkerController>,
) : EcommerceThanksFragmentInjector, EditPersonalDataFragmentInjector, ShipmentDetailFragmentInjector2 {

    override fun injectEditPersonalDataFragment(fragment: EditPersonalDataFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
    }

    override fun injectDetailFragment(fragment: ShipmentRedirectLocationFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.accessibility = appComponent.userBrowserProvider.get()
        fragment.maintenanceHandler = AppComponent.provideMaintenanceHandler(appComponent)
    }

    override fun inject(fragment: EcommerceThanksFragment) {
        fragment.analytics = appComponent.consentRepositoryProvider.get()
        fragment.languagesProvider = appComponent.languagesProviderProvider.get()
        fragment.authenticationHandler = appComponent.authenticationHandlerProvider.get()
    }

}
