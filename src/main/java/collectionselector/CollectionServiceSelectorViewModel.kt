package collectionselector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import at.post.shipment.api.model.StorageLocation

/**
 * The place where the parcels of a collection are left, as chosen for the whole activity.
 */
class CollectionServiceSelectorViewModel : ViewModel() {

    val selectedLocation: LiveData<StorageLocation> = MutableLiveData()
}
