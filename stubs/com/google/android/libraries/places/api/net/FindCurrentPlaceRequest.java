// Stand-in for the Places SDK's FindCurrentPlaceRequest: named by PlacesClient; the app makes no such request.
package com.google.android.libraries.places.api.net;

public final class FindCurrentPlaceRequest {
    private FindCurrentPlaceRequest() {
    }
}
