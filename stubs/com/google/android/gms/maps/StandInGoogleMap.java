// Stand-in for the Google map renderer where Google Play services is missing (a test host): a GoogleMap that keeps
// its markers, camera, padding and listeners, calls the listeners back, and draws nothing.
package com.google.android.gms.maps;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class StandInGoogleMap {

    /** One marker on the stand-in map. */
    public static final class StandInMarker {
        public final String id;
        public final MarkerOptions options;
        public LatLng position;
        public Object tag;
        public boolean visible;
        Object delegate;

        StandInMarker(String id, MarkerOptions options) {
            this.id = id;
            this.options = options;
            this.position = options.getPosition();
            this.visible = options.isVisible();
        }
    }

    private static final double TILE_SIZE = 256.0;

    private final List<StandInMarker> markers = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2f, 0f, 0f);
    private boolean myLocationEnabled;
    private int nextMarker;
    private int width = 1080;
    private int height = 1920;
    public final GoogleMap map;

    public StandInGoogleMap() {
        installFactories();
        IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, this::onMap);
        map = new GoogleMap(delegate);
    }

    /** Sets up the camera update and bitmap factories, which the real library sets up when its service loads. */
    public static synchronized void installFactories() {
        try {
            for (Class<?> factory : new Class<?>[] {CameraUpdateFactory.class,
                    com.google.android.gms.maps.model.BitmapDescriptorFactory.class}) {
                for (Method method : factory.getDeclaredMethods()) {
                    if (method.getName().equals("zza") && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInterface()) {
                        Class<?> type = method.getParameterTypes()[0];
                        method.invoke(null, proxy(type, factory == CameraUpdateFactory.class
                                ? StandInGoogleMap::onCameraUpdate
                                : (name, args) -> ObjectWrapper.wrap(args == null || args.length == 0 ? name : args[0])));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setViewSize(int width, int height) {
        if (width > 0 && height > 0) {
            this.width = width;
            this.height = height;
        }
    }

    public List<StandInMarker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public CameraPosition getCamera() {
        return camera;
    }

    public int[] getPadding() {
        return padding.clone();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Taps a marker: the marker click listener gets it. Returns what the listener returned. */
    public boolean clickMarker(StandInMarker marker) {
        Object result = fire("setOnMarkerClickListener", marker.delegate);
        return Boolean.TRUE.equals(result);
    }

    /** Taps the map at the given place: the map click listener gets it. */
    public void clickMap(LatLng position) {
        fire("setOnMapClickListener", position);
    }

    /** Moves the camera as a user's gesture would: the move-started and idle listeners hear of it. */
    public void moveByGesture(LatLng target, float zoom) {
        fire("setOnCameraMoveStartedListener", GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        fire("setOnCameraMoveListener");
        fire("setOnCameraIdleListener");
    }

    private Object fire(String setter, Object... args) {
        Object listener = listeners.get(setter);
        if (listener == null) {
            return null;
        }
        // The library's listener wrappers implement the listener interface through an abstract base class.
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) types.addAll(List.of(c.getInterfaces()));
        for (Class<?> type : types) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.getName().equals("asBinder") && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(listener, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }

    private Object onMap(String name, Object[] args) {
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            // animateCamera and its callback forms jump straight to the end position here, and the
            // callback they carry is never called, while the library animates and then calls
            // onFinish or onCancel on it.
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move(args[0]);
                fire("setOnCameraIdleListener");
                return null;
            case "addMarker":
                StandInMarker marker = new StandInMarker("m" + nextMarker++, (MarkerOptions) args[0]);
                marker.delegate = proxy(returnType("addMarker"), (n, a) -> onMarker(marker, n, a));
                markers.add(marker);
                return marker.delegate;
            case "clear":
                markers.clear();
                return null;
            case "setPadding":
                for (int i = 0; i < 4; i++) {
                    padding[i] = (Integer) args[i];
                }
                return null;
            case "setMyLocationEnabled":
                // Only records the flag here; the library needs a location permission for this and
                // throws SecurityException without it.
                myLocationEnabled = (Boolean) args[0];
                return null;
            case "isMyLocationEnabled":
                return myLocationEnabled;
            case "getUiSettings":
            case "getProjection":
                // UiSettings and Projection both answer through onProjection here, so UiSettings
                // setters are dropped and its getters give false, and every projection call but
                // getVisibleRegion gives null, zero or false, unlike the library, which keeps the
                // settings and converts screen points.
                return proxy(returnType(name), this::onProjection);
            case "getMaxZoomLevel":
                // A fixed 21 here; the library's maximum depends on the map type and the camera's
                // place.
                return 21f;
            case "getMinZoomLevel":
                return 2f;
            default:
                if (name.startsWith("setOn") && args != null && args.length == 1) {
                    listeners.put(name, args[0]);
                }
                return null;
        }
    }

    private void move(Object wrapper) {
        Object update = ObjectWrapper.unwrap((IObjectWrapper) wrapper);
        if (update instanceof UnaryOperator) {
            @SuppressWarnings("unchecked")
            UnaryOperator<Object[]> step = (UnaryOperator<Object[]>) update;
            Object[] result = step.apply(new Object[] {camera, width, height, padding.clone()});
            camera = (CameraPosition) result[0];
        }
    }

    private Object onProjection(String name, Object[] args) {
        if (name.equals("getVisibleRegion")) {
            LatLngBounds bounds = visibleBounds(camera, width - padding[0] - padding[2], height - padding[1] - padding[3]);
            return new VisibleRegion(
                    new LatLng(bounds.southwest.latitude, bounds.southwest.longitude),
                    new LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
                    new LatLng(bounds.northeast.latitude, bounds.southwest.longitude),
                    new LatLng(bounds.northeast.latitude, bounds.northeast.longitude),
                    bounds);
        }
        return null;
    }

    private Object onMarker(StandInMarker marker, String name, Object[] args) {
        // The marker delegate's members are named zz... in the library; they are told apart by what they take and give.
        Method method = markerMethod(name, args);
        Class<?> result = method.getReturnType();
        if (args == null || args.length == 0) {
            if (result == LatLng.class) {
                return marker.position;
            } else if (result == String.class) {
                return marker.id;
            } else if (result == IObjectWrapper.class) {
                return ObjectWrapper.wrap(marker.tag);
            } else if (result == int.class) {
                return marker.id.hashCode();
            } else if (result == boolean.class) {
                return marker.visible;
            } else if (result == void.class && markers.contains(marker) && isRemove(name)) {
                markers.remove(marker);
            }
            // Float getters such as getAlpha fall through to 0 here, where the library's default
            // alpha is 1.
            return defaultValue(result);
        }
        Object arg = args[0];
        if (arg instanceof LatLng) {
            marker.position = (LatLng) arg;
        } else if (arg instanceof IObjectWrapper && isSetTag(name)) {
            marker.tag = ObjectWrapper.unwrap((IObjectWrapper) arg);
        } else if (arg != null && Proxy.isProxyClass(arg.getClass()) && result == boolean.class) {
            return arg == marker.delegate;
        } else if (arg instanceof Boolean && isSetVisible(name)) {
            marker.visible = (Boolean) arg;
        }
        // Other setters, such as setTitle, setIcon and setAlpha, are dropped here, while the
        // library applies them to the marker.
        return defaultValue(result);
    }

    private static final Map<String, Method> MARKER_METHODS = new HashMap<>();

    private Method markerMethod(String name, Object[] args) {
        Class<?> type = returnType("addMarker");
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == (args == null ? 0 : args.length)) {
                return method;
            }
        }
        throw new IllegalStateException("no marker member " + name);
    }

    // Names of the marker delegate's remove, setTag and setVisible in this version of the library (found from
    // Marker.remove, Marker.setTag and Marker.setVisible).
    private static boolean isRemove(String name) {
        return name.equals(markerMember("remove"));
    }

    private static boolean isSetTag(String name) {
        return name.equals(markerMember("setTag"));
    }

    private static boolean isSetVisible(String name) {
        return name.equals(markerMember("setVisible"));
    }

    private static String markerMember(String markerMethod) {
        synchronized (MARKER_METHODS) {
            if (MARKER_METHODS.isEmpty()) {
                findMarkerMembers();
            }
            Method method = MARKER_METHODS.get(markerMethod);
            return method == null ? "" : method.getName();
        }
    }

    // Calls each of Marker's remove, setTag and setVisible on a recording delegate once, to learn which delegate
    // member each one calls.
    private static void findMarkerMembers() {
        try {
            Class<?> type = IGoogleMapDelegate.class.getMethod("addMarker", MarkerOptions.class).getReturnType();
            String[] calls = {"remove", "setTag", "setVisible"};
            for (String call : calls) {
                Method[] seen = new Method[1];
                Object delegate = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                        (proxy, method, args) -> {
                            if (!method.getName().equals("asBinder") && seen[0] == null
                                    && method.getDeclaringClass() != Object.class) {
                                seen[0] = method;
                            }
                            return defaultValue(method.getReturnType());
                        });
                java.lang.reflect.Constructor<?> constructor =
                        com.google.android.gms.maps.model.Marker.class.getDeclaredConstructor(type);
                constructor.setAccessible(true);
                Object marker = constructor.newInstance(delegate);
                switch (call) {
                    case "remove":
                        ((com.google.android.gms.maps.model.Marker) marker).remove();
                        break;
                    case "setTag":
                        ((com.google.android.gms.maps.model.Marker) marker).setTag("tag");
                        break;
                    default:
                        ((com.google.android.gms.maps.model.Marker) marker).setVisible(true);
                        break;
                }
                MARKER_METHODS.put(call, seen[0]);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> returnType(String name) {
        for (Method method : IGoogleMapDelegate.class.getMethods()) {
            if (method.getName().equals(name)) {
                return method.getReturnType();
            }
        }
        throw new IllegalStateException("no map member " + name);
    }

    // A camera update is kept as a step from {camera, width, height, padding} to {new camera}.
    private static Object onCameraUpdate(String name, Object[] args) {
        UnaryOperator<Object[]> step = state -> {
            CameraPosition c = (CameraPosition) state[0];
            int w = (Integer) state[1];
            int h = (Integer) state[2];
            int[] pad = (int[]) state[3];
            CameraPosition next;
            switch (name) {
                case "newCameraPosition":
                    next = (CameraPosition) args[0];
                    break;
                case "newLatLng":
                    next = new CameraPosition((LatLng) args[0], c.zoom, c.tilt, c.bearing);
                    break;
                case "newLatLngZoom":
                    next = new CameraPosition((LatLng) args[0], (Float) args[1], c.tilt, c.bearing);
                    break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize": {
                    LatLngBounds bounds = (LatLngBounds) args[0];
                    int boundsPadding = (Integer) args[args.length - 1];
                    int bw = name.equals("newLatLngBounds") ? w - pad[0] - pad[2] : (Integer) args[1];
                    int bh = name.equals("newLatLngBounds") ? h - pad[1] - pad[3] : (Integer) args[2];
                    next = new CameraPosition(bounds.getCenter(),
                            zoomToFit(bounds, bw - 2 * boundsPadding, bh - 2 * boundsPadding), c.tilt, c.bearing);
                    break;
                }
                case "zoomIn":
                    next = new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
                    break;
                case "zoomOut":
                    next = new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
                    break;
                case "zoomTo":
                    next = new CameraPosition(c.target, (Float) args[0], c.tilt, c.bearing);
                    break;
                case "zoomBy":
                // The focus point is ignored here; the library keeps that screen point fixed while
                // zooming.
                case "zoomByWithFocus":
                    next = new CameraPosition(c.target, c.zoom + (Float) args[0], c.tilt, c.bearing);
                    break;
                case "scrollBy": {
                    // One linear degrees-per-pixel figure serves both axes, so latitude steps
                    // ignore the Mercator stretch of the library's projection.
                    double degrees = 360.0 / (TILE_SIZE * Math.pow(2, c.zoom));
                    next = new CameraPosition(new LatLng(c.target.latitude - (Float) args[1] * degrees,
                            c.target.longitude + (Float) args[0] * degrees), c.zoom, c.tilt, c.bearing);
                    break;
                }
                default:
                    next = c;
            }
            return new Object[] {next};
        };
        return ObjectWrapper.wrap(step);
    }

    private static float zoomToFit(LatLngBounds bounds, int width, int height) {
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double span = Math.max(lngSpan / Math.max(width, 1), latSpan / Math.max(height, 1));
        if (span <= 0) {
            return 21f;
        }
        return (float) Math.max(2.0, Math.min(21.0, Math.log(360.0 / (TILE_SIZE * span)) / Math.log(2)));
    }

    static LatLngBounds visibleBounds(CameraPosition camera, int width, int height) {
        double degrees = 360.0 / (TILE_SIZE * Math.pow(2, camera.zoom));
        double halfLat = Math.min(89.0, height / 2.0 * degrees);
        double halfLng = Math.min(179.9, width / 2.0 * degrees);
        LatLng center = camera.target;
        return new LatLngBounds(
                new LatLng(Math.max(-89.9, center.latitude - halfLat), center.longitude - halfLng),
                new LatLng(Math.min(89.9, center.latitude + halfLat), center.longitude + halfLng));
    }

    private interface Handler {
        Object handle(String name, Object[] args);
    }

    private static <T> T proxy(Class<T> type, Handler handler) {
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return self == args[0];
                    case "hashCode":
                        return System.identityHashCode(self);
                    default:
                        return type.getSimpleName() + " stand-in";
                }
            }
            if (method.getName().equals("asBinder")) {
                return (IBinder) null;
            }
            Object result = handler.handle(method.getName(), args);
            return result != null ? result : defaultValue(method.getReturnType());
        });
        return type.cast(proxy);
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == float.class) {
            return 0f;
        } else if (type == long.class) {
            return 0L;
        } else if (type == double.class) {
            return 0.0;
        }
        return null;
    }
}
