// Stand-in for the Places SDK's search service: asks a place search server (the local back-end stand-in) over HTTP:
// GET {url}/autocomplete?input=..&countries=..[&bias=swLat,swLng,neLat,neLng] answers
// {"predictions":[{"placeId","primaryText","secondaryText"}]}; GET {url}/details?placeId=.. answers
// {"id","name","address","lat","lng"}.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServerPlacesClient implements PlacesClient {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "place-search");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;

    /** [url]: the search server's address; null when none is set up, and then each search fails. */
    public ServerPlacesClient(String url) {
        this.url = url;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // The session token is not sent to the server, so the requests of one search are not
        // grouped as the SDK groups them.
        StringBuilder query = new StringBuilder("/autocomplete?input=").append(encode(request.getQuery()))
                .append("&countries=").append(encode(String.join(",", request.getCountries())));
        RectangularBounds bias = request.getLocationBias();
        if (bias != null) {
            query.append("&bias=").append(bias.getSouthwest().latitude).append(',').append(bias.getSouthwest().longitude)
                    .append(',').append(bias.getNortheast().latitude).append(',').append(bias.getNortheast().longitude);
        }
        return call(() -> {
            JSONArray found = get(query.toString()).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject prediction = found.getJSONObject(i);
                predictions.add(new AutocompletePrediction(prediction.getString("placeId"),
                        prediction.optString("primaryText"), prediction.optString("secondaryText")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return call(() -> {
            JSONObject place = get("/details?placeId=" + encode(request.getPlaceId()));
            LatLng position = place.has("lat") && place.has("lng")
                    ? new LatLng(place.getDouble("lat"), place.getDouble("lng")) : null;
            // Every field the server answers is filled in, whatever getPlaceFields asks; the SDK
            // fills only the requested fields.
            return new FetchPlaceResponse(new Place(place.optString("id", request.getPlaceId()),
                    place.optString("name", null), place.optString("address", null), position));
        });
    }

    @Override
    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        // Always fails here; the SDK finds the device's likely current places.
        return Tasks.forException(new UnsupportedOperationException("the place search server has no current place"));
    }

    @Override
    public Task<FetchPhotoResponse> fetchPhoto(FetchPhotoRequest request) {
        // Always fails here, unlike the SDK, which returns the photo's bitmap.
        return Tasks.forException(new UnsupportedOperationException("the place search server has no photos"));
    }

    private <T> Task<T> call(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        if (url == null || url.isEmpty()) {
            source.setException(new IllegalStateException("no place search server is set up"));
            return source.getTask();
        }
        EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private JSONObject get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("place search answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
