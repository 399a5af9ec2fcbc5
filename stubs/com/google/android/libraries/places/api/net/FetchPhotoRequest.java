// Stand-in for the Places SDK's FetchPhotoRequest: named by PlacesClient; the app makes no such request.
package com.google.android.libraries.places.api.net;

public final class FetchPhotoRequest {
    private FetchPhotoRequest() {
    }
}
