/*
 * Loads shipments page by page into the view model's map and asks for the next page until the map
 * holds the reported total, capped at 300. It then records the load time and publishes the
 * shipments. Only Success resources are used, and other states are ignored.
 */
package y8

import app.cache.policy.CachePolicy
import at.post.home.viewmodel.MyShipmentViewModel
import at.post.core.util.Resource
import at.post.shipment.api.model.Shipment
import kotlinx.coroutines.flow.collectLatest

public suspend fun loadAllShipments(
    myShipmentViewModel: MyShipmentViewModel,
    pageOffset: Int,
    pageLimit: Int,
    cachePolicy: CachePolicy,
    clearExisting: Boolean
)
 {
        myShipmentViewModel.shipmentRepository.fetchShipments(pageOffset, pageLimit, cachePolicy).collectLatest{resource ->
            if (resource is Resource.Success) {
                    if(clearExisting) {
                        myShipmentViewModel.notifiedShipments.clear()
                    }
                    // Keying by Shipment::key stores a shipment seen on two pages only once.
                    myShipmentViewModel.notifiedShipments.putAll(resource.value.shipments.associateBy(Shipment::key))
                    myShipmentViewModel.pendingNotificationCount = resource.value.totalShipments
                    // Keep loading pages until all shipments, at most 300, are loaded
                    if (myShipmentViewModel.notifiedShipments.size < minOf(myShipmentViewModel.pendingNotificationCount, 300)){
                        // The offset is the current map size: with 20 of 45 loaded, the next
                        // request starts at offset 20.
                        myShipmentViewModel.loadShipments(offset = myShipmentViewModel.notifiedShipments.size)
                    }else{
                        myShipmentViewModel.lastLoadTime = System.currentTimeMillis()
                        myShipmentViewModel.publishNotifiedShipments()
                    }
            }
        }
}
