/*
 * Holds back a map-ready notification until the Google Map has loaded and the fragment's view has
 * been laid out with a nonzero size. The constructor registers a global layout listener only while
 * the view is still zero-sized, and otherwise marks layout as done at once. It then requests the
 * map asynchronously. Whichever of the two callbacks arrives second passes the stored map to the
 * callback.
 */
package at.post.shipment.ui

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

internal class MapReadyWatcher(mapFragment: SupportMapFragment, private val callback: MapReadyCallback) :
    ViewTreeObserver.OnGlobalLayoutListener,
    OnMapReadyCallback {
    private val view = mapFragment.view
    private var mapReady = false
    private var layoutReady = false
    private var googleMap: GoogleMap? = null

    /**
     * A null fragment view makes both comparisons false, so layout then counts as ready
     * immediately.
     */
    init {
        // Wait for the first layout pass if the map view has no size yet
        if (view?.width == 0 || view?.height == 0) {
            view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        } else {
            layoutReady = true
        }
        mapFragment.getMapAsync(this)
    }

    @SuppressLint("NewApi")
    override fun onGlobalLayout() {
        // The listener removes itself here, so it forwards the map after only the first layout
        // pass.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        layoutReady = true
        if (mapReady) {
            callback.onMapReady(googleMap)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        mapReady = true
        if (layoutReady) {
            callback.onMapReady(googleMap)
        }
    }

    interface MapReadyCallback {
        fun onMapReady(googleMap: GoogleMap?)
    }
}
