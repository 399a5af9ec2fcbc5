// Stand-in for the Places SDK's FindCurrentPlaceResponse: named by PlacesClient; the app makes no such request.
package com.google.android.libraries.places.api.net;

public final class FindCurrentPlaceResponse {
    private FindCurrentPlaceResponse() {
    }
}
