/*
 * Keeps the Google Maps markers for a set of locations in step with the current selection and
 * zoom. refreshMarkers rebuilds markerMap from locations, asks each MapMarker whether it changed,
 * removes changed and vanished map markers and adds fresh ones. setSelectedLocation and
 * clearSelection change selectedId and then refresh, and the selected location also gets its own
 * marker held in selectedMarker.
 */
package app.location.injection

import android.content.Context
import at.post.location.map.model.MapLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal typealias FeatureMarkerId = String
internal typealias LocationId = String

internal class MapMarkerController {
    var locations: Set<MapLocation> = emptySet() // alls
    /**
     * Rebuilt on each refresh, so it holds only ids present in locations at that time.
     */
    var markerMap: HashMap<LocationId, MapMarker> = HashMap()
    var featureMarkers: HashMap<FeatureMarkerId, Marker> = HashMap() // auf map
    var selectedMarker: Marker? = null
    var selectedId: LocationId? = null

    fun setSelectedLocation(context: Context, map: GoogleMap, mapLocation: MapLocation) {
        clearSelection(context, map)
        // Set before the marker is built so its update sees it as selected and gives it size L.
        selectedId = mapLocation.id
        MapMarker(context, mapLocation)
            .apply {
                update(selectedId, mapMarkerSize(map))
            }
            .markerOptions?.let { markerOptions ->
                selectedMarker = map.addMarker(markerOptions)
            }

        refreshMarkers(context, map)
    }

    fun clearSelection(context: Context, map: GoogleMap) {
        selectedMarker?.remove()
        selectedId = null
        refreshMarkers(context, map)
    }

    private fun refreshMarkers(context: Context, map: GoogleMap) {
        val markersToRemove = mutableSetOf<FeatureMarkerId>()
        val markersToUpdate = mutableSetOf<FeatureMarkerId>()
        val currentMarkerMap = HashMap<LocationId, MapMarker>()
        for (location in locations) {
            // Reusing the stored MapMarker lets update skip unchanged pins; a new one starts in
            // NONE, so it is always drawn.
            val existingMarker = markerMap[location.id] ?: MapMarker(context, location, MapMarker.State.NONE)
            if (existingMarker.update(selectedId, mapMarkerSize(map))) {
                markersToUpdate.add(location.id)
                // A changed pin is also queued for removal so its old map marker goes before the
                // new one is added.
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
            featureMarkers[id]?.remove()
            featureMarkers.remove(id)
        }

        // Add updated markers to map and list
        for (id in markersToUpdate) {
            markerMap[id]?.markerOptions?.let { options ->
                map.addMarker(options)?.apply {
                    // Tags the map marker with its location id.
                    tag = id
                    featureMarkers[id] = this
                }
            }
        }
    }

    private fun mapMarkerSize(map: GoogleMap): MapMarker.MarkerSize {
        // Zoom 14 or more gives M, anything lower gives S; for example zoom 13.5 yields S.
        return if (map.cameraPosition.zoom >= 14.0f) {
            MapMarker.MarkerSize.M
        } else {
            MapMarker.MarkerSize.S
        }
    }
}
