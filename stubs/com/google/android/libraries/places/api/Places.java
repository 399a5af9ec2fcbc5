// Stand-in for the Places SDK's entry point (com.google.android.libraries.places.api.Places): the place search service
// can't be reached here; this records that the app set it up with its key, and its clients ask the place search
// server whose address the system property "app.backend.url" gives, the one setting of the back-end stand-in (see net/ServerPlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.ServerPlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first");
        }
        return new ServerPlacesClient(System.getProperty("app.backend.url"));
    }
}
