package app.location.injection

import android.content.Context
import android.os.RemoteException
import at.post.location.map.model.MapLocation
import ig.d_2
import wg.a_2
import yg.b_2

internal typealias FeatureMarkerId = String
internal typealias LocationId = String

internal class MapMarkerController {
    var locations: Set<MapLocation> = emptySet() // alls
    var markerMap: HashMap<LocationId, MapMarker> = HashMap()
    var featureMarkers: HashMap<FeatureMarkerId, b_2> = HashMap() // auf map
    var selectedMarker: b_2? = null
    var selectedId: LocationId? = null

    fun setSelectedLocation(context: Context, map: a_2, mapLocation: MapLocation) {
        // Removes any previous selected marker before selectedId is replaced.
        clearSelection(context, map)
        selectedId = mapLocation.id
        // The selected marker is kept in selectedMarker, outside featureMarkers, so clearSelection
        // can remove it on its own.
        MapMarker(context, mapLocation)
            .apply {
                update(selectedId, mapMarkerSize(map))
            }
            .markerOptions?.let { markerOptions ->
                selectedMarker = map.a(markerOptions)
            }

        refreshMarkers(context, map)
    }

    fun clearSelection(context: Context, map: a_2) {
        selectedMarker?.a()
        selectedId = null
        refreshMarkers(context, map)
    }

    private fun refreshMarkers(context: Context, map: a_2) {
        val markersToRemove = mutableSetOf<FeatureMarkerId>()
        val markersToUpdate = mutableSetOf<FeatureMarkerId>()
        val currentMarkerMap = HashMap<LocationId, MapMarker>()
        for (location in locations) {
            // markerMap is rebuilt only from the current locations, so entries for locations no
            // longer present are dropped.
            val existingMarker = markerMap[location.id] ?: MapMarker(context, location, MapMarker.State.NONE)
            if (existingMarker.update(selectedId, mapMarkerSize(map))) {
                markersToUpdate.add(location.id)
                // A changed marker is first removed from the map and then added again with its new
                // options.
                markersToRemove.add(location.id)
            }
            currentMarkerMap[location.id] = existingMarker
        }

        // determine feature markers whose location no longer exists
        val unchanged = featureMarkers.filterNot { it.key in currentMarkerMap.keys }
        markersToRemove.addAll(unchanged.keys)
        markerMap = currentMarkerMap

        // Remove outdated markers from map and list
        for (id in markersToRemove) {
            // The marker is removed from the map before its reference is dropped. Otherwise it
            // would stay drawn with nothing left to remove it.
            featureMarkers[id]?.a()
            featureMarkers.remove(id)
        }

        // Add updated markers to map and list
        for (id in markersToUpdate) {
            markerMap[id]?.markerOptions?.let { options ->
                map.a(options)?.apply {
                    try {
                        // Tags the map marker with its location id. A RemoteException from this
                        // call is rethrown wrapped.
                        a.I0(d_2(id))
                    } catch (e: RemoteException) {
                        throw yg.d_2(e)
                    }
                    featureMarkers[id] = this
                }
            }
        }
    }

    private fun mapMarkerSize(map: a_2): MapMarker.MarkerSize {
        // A value of 14.0 or above gives medium markers. Anything below gives small ones.
        return if (map.c().b >= 14.0f) {
            MapMarker.MarkerSize.M
        } else {
            MapMarker.MarkerSize.S
        }
    }
}
