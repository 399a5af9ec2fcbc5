package at.post.location.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import accessibility.TouchExplorationObserver
import app.location.injection.LocationUpdateConsumer
import app.location.injection.MapFragmentHiltBase
import app.location.injection.MapHeightUpdater
import app.location.injection.MapMarkerController
import at.post.app.R
import at.post.location.map.model.MapLocation
import at.post.location.viewmodel.BranchViewModel
import at.post.location.viewmodel.LocationViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.StandInGoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * The map of the locations screens: the locations as markers (the selected one larger), the device's location, and
 * a button that moves to it. Each area the map comes to rest on is handed to [BranchViewModel] to load; a tapped
 * marker selects its location there.
 */
@AndroidEntryPoint
class MapFragment : MapFragmentHiltBase<ViewBinding, MapFragment.State>(State::class), OnMapReadyCallback {

    internal lateinit var markerManager: MapMarkerController

    lateinit var accessibility: TouchExplorationObserver

    val locationViewModel: LocationViewModel by activityViewModels()

    private val branchViewModel: BranchViewModel by activityViewModels()

    /** The measured height of the map's view, kept by [MapHeightUpdater]. */
    var mapHeight = 0

    private var map: GoogleMap? = null
    private var standInMap: StandInGoogleMap? = null
    private var pendingTarget: Pair<LatLng, Float>? = null
    private var locationListener: LocationListener? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_map, container, false)
        return ViewBinding { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addOnLayoutChangeListener(MapHeightUpdater(this))
        view.findViewById<View>(R.id.map_my_location).setOnClickListener { moveToCurrentLocation() }
        val availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())
        if (availability == ConnectionResult.SUCCESS) {
            val mapView = childFragmentManager.findFragmentById(R.id.map_container) as? SupportMapFragment
                ?: SupportMapFragment.newInstance().also {
                    childFragmentManager.beginTransaction().replace(R.id.map_container, it).commit()
                }
            mapView.getMapAsync(this)
        } else {
            // Without Google Play services the map can't be drawn; the stand-in keeps what the screen sets.
            val standIn = StandInGoogleMap()
            standInMap = standIn
            onMapReady(standIn.map)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        googleMap.setOnMapClickListener {
            branchViewModel.clearSelectedLocation()
            clearSelection()
        }
        googleMap.setOnCameraIdleListener { onCameraIdle() }
        setMyLocationLayerEnabled(true)
        val (target, zoom) = pendingTarget ?: (LatLng(state.latitude, state.longitude) to state.zoom)
        pendingTarget = null
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, zoom))
        refreshMarkers()
    }

    override fun onStart() {
        super.onStart()
        startLocationUpdates()
    }

    override fun onStop() {
        locationListener?.let { requireContext().getSystemService(LocationManager::class.java)?.removeUpdates(it) }
        locationListener = null
        super.onStop()
    }

    override fun onDestroyView() {
        map = null
        standInMap = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            setMyLocationLayerEnabled(true)
            startLocationUpdates()
            moveToCurrentLocation()
        }
    }

    /** Shows these locations as the map's markers. */
    fun showMapLocations(locations: Set<MapLocation>) {
        markerManager.locations = locations
        refreshMarkers()
    }

    /** Shows this location's marker as the selected one. */
    fun selectLocation(location: MapLocation) {
        val googleMap = map
        if (googleMap == null) {
            markerManager.selectedId = location.id
        } else {
            markerManager.setSelectedLocation(requireContext(), googleMap, location)
        }
    }

    fun clearSelection() {
        val googleMap = map
        if (googleMap == null) {
            markerManager.selectedId = null
        } else {
            markerManager.clearSelection(requireContext(), googleMap)
        }
    }

    /** Keeps the map's content and controls clear of the part that the bottom sheet covers. */
    fun setMapPadding(bottom: Int) {
        map?.setPadding(0, 0, 0, bottom)
    }

    /**
     * Moves the map's own controls above the bottom sheet whose top is at [sheetLocation] (on screen), plus
     * [offset] pixels.
     */
    fun updateMapControlsMargin(sheetLocation: IntArray, offset: Int) {
        val view = view ?: return
        val mapLocation = IntArray(2).also { view.getLocationOnScreen(it) }
        val covered = (mapLocation[1] + view.height - sheetLocation[1]).coerceAtLeast(0)
        val controls = view.findViewById<View>(R.id.map_controls)
        val params = controls.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = covered + offset + resources.getDimensionPixelSize(R.dimen.map_controls_margin)
        controls.layoutParams = params
    }

    fun setMapControlsVisible(visible: Boolean) {
        view?.findViewById<View>(R.id.map_controls)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Centres the map on this place, close enough to tell the locations around it apart. */
    fun moveCameraTo(position: LatLng) {
        moveCamera(position, DETAIL_ZOOM)
    }

    /** Centres the map on this place; the first time at the zoom of a town's area, then keeping the zoom. */
    fun centerMapOn(position: LatLng, initialLoad: Boolean) {
        val googleMap = map
        if (initialLoad || googleMap == null) {
            moveCamera(position, AREA_ZOOM)
        } else {
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(position))
        }
    }

    /** Shows or hides the device's location on the map; shown only with the location permission. */
    @SuppressLint("MissingPermission")
    fun setMyLocationLayerEnabled(enabled: Boolean) {
        if (hasLocationPermission()) {
            map?.isMyLocationEnabled = enabled
        }
    }

    /** Moves to the device's location, asking for the location permission first when it isn't granted. */
    fun moveToCurrentLocation() {
        if (!hasLocationPermission()) {
            @Suppress("DEPRECATION")
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION,
            )
            return
        }
        locationViewModel.getLastLocation()?.let { moveCameraTo(LatLng(it.latitude, it.longitude)) }
    }

    private fun moveCamera(position: LatLng, zoom: Float) {
        val googleMap = map
        if (googleMap == null) {
            pendingTarget = position to zoom
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, zoom))
        }
    }

    private fun onCameraIdle() {
        val googleMap = map ?: return
        googleMap.cameraPosition.let {
            state.latitude = it.target.latitude
            state.longitude = it.target.longitude
            state.zoom = it.zoom
        }
        // The markers' size follows the zoom.
        refreshMarkers()
        branchViewModel.setSearchArea(googleMap.projection.visibleRegion.latLngBounds)
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        val location = markerManager.locations.find { it.id == marker.tag } ?: return false
        branchViewModel.dispatch(BranchViewModel.Action.LocationSelected(location, branchViewModel.state.value))
        return true
    }

    private fun refreshMarkers() {
        val googleMap = map ?: return
        val selected = markerManager.selectedId?.let { id -> markerManager.locations.find { it.id == id } }
        if (selected != null) {
            markerManager.setSelectedLocation(requireContext(), googleMap, selected)
        } else {
            markerManager.clearSelection(requireContext(), googleMap)
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** Hands the device's location to [LocationViewModel]: the last known one now, then each new one. */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (locationListener != null || !hasLocationPermission()) return
        val manager = requireContext().getSystemService(LocationManager::class.java) ?: return
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) } ?: return
        val consumer = LocationUpdateConsumer(this)
        manager.getLastKnownLocation(provider)?.let { consumer.invoke(it) }
        val listener = LocationListener { consumer.invoke(it) }
        manager.requestLocationUpdates(provider, LOCATION_INTERVAL_MS, LOCATION_DISTANCE_M, listener)
        locationListener = listener
    }

    /** The map's camera, kept when the screen is made anew; it starts over the whole country. */
    @Parcelize
    data class State(
        var latitude: Double = 47.6,
        var longitude: Double = 13.3,
        var zoom: Float = 7f,
    ) : Parcelable

    private companion object {
        const val REQUEST_LOCATION = 7301
        const val DETAIL_ZOOM = 16f
        const val AREA_ZOOM = 14f
        const val LOCATION_INTERVAL_MS = 10_000L
        const val LOCATION_DISTANCE_M = 25f
    }
}
