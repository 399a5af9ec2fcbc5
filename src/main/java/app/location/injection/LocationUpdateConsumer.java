/*
 * Adapts a MapFragment into a Kotlin one-argument function of Location: each invocation stores the
 * given location in the fragment's location view model and returns Unit.
 */
package app.location.injection;

import android.location.Location;

import at.post.location.map.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LocationUpdateConsumer extends Lambda<Unit> implements Function1<Location, Unit> {

    public final MapFragment fragment;

    public LocationUpdateConsumer(final MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Location value) {
        // A null Location is passed on unchanged, since nothing here checks it.
        fragment.getLocationViewModel().setLocation(value);
        return Unit.INSTANCE;
    }
}
