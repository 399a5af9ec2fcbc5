/*
 * generatedComponent() results are cast to this to inject a MapFragment.
 */
package app.location.injection;

import at.post.location.map.MapFragment;

public interface MapFragmentInjector {
    void injectMapFragment(MapFragment mapFragment);
}
