// Stand-in for the Places SDK's resource ids: its attribution images, held by the app as placeholders.
package com.google.android.libraries.places;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int places_powered_by_google_dark = at.post.app.R.drawable.places_powered_by_google_dark;
        public static final int places_powered_by_google_light = at.post.app.R.drawable.places_powered_by_google_light;
    }
}
