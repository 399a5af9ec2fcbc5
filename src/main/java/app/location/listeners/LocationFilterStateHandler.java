/*
 * A one-argument callback that casts each value it receives to a FilterState, calls
 * updateFilterCount on the LocationFragment given to its constructor, and returns Unit.
 */
package app.location.listeners;

import at.post.location.ui.LocationFragment;
import at.post.location.viewmodel.LocationFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationFilterStateHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final LocationFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a FilterState.
        LocationFilterViewModel.FilterState it = (LocationFilterViewModel.FilterState) obj;
        this.fragment.updateFilterCount();
        return Unit.INSTANCE;
    }

    public LocationFilterStateHandler(LocationFragment locationFragment) {
        // Passes arity 1 to Kotlin's Lambda base, matching Function1.
        super(1);
        this.fragment = locationFragment;
    }
}
