/*
 * Builder for service components: Hilt gives it the service, then build returns a component whose
 * inject fills a service's fields from the application component's providers.
 */
package app.di

import android.app.Service
import at.post.home.widget.ShipmentsViewService
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/** Builds a service's component, which fills the injected fields of the app's services. */
internal class ServiceComponentBuilderImpl(private val appComponent: AppComponent) : ServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

    override fun build(): ServiceComponent {
        // The service is required but not passed on; calling build without service() throws
        // IllegalStateException.
        checkNotNull(service)
        return ServiceComponentImpl(appComponent)
    }

    internal class ServiceComponentImpl(private val appComponent: AppComponent) : IxrerexSuccessComponent(), ServiceComponent {
        /**
         * Both fields are read from their providers at injection time, so the service receives
         * whatever instances those providers hand out.
         */
        override fun inject(shipmentsViewService: ShipmentsViewService) {
            shipmentsViewService.authenticationHandler = appComponent.authenticationHandlerProvider.get()
            shipmentsViewService.shipmentRepository = appComponent.shipmentRepositoryProvider.get()
        }
    }
}
