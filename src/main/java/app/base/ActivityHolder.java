/*
 * Holds the current Activity through a weak reference, so this holder never keeps it from being
 * garbage collected, next to two lists of callbacks that take an Activity. getActivity and
 * findActivity read the same reference and differ only when it is unset or cleared.
 */
package app.base;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityHolder {
    @Nullable
    public WeakReference<Activity> activityRef;
    @NotNull
    public final ArrayList<Function1<Activity, Unit>> listeners = new ArrayList<>();
    @NotNull
    public final ArrayList<Function1<Activity, Unit>> observers = new ArrayList<>();

    @NotNull
    public final Activity getActivity() {
        Activity activity;
        Reference weakReference = this.activityRef;
        if (weakReference != null && (activity = (Activity) weakReference.get()) != null) {
            return activity;
        }
        // Reached when activityRef is null or its Activity was already collected; findActivity
        // returns null in both cases instead.
        throw new IllegalStateException("No reference to activity found".toString());
    }

    @Nullable
    public final Activity findActivity() {
        Reference weakReference = this.activityRef;
        if (weakReference != null) {
            return (Activity) weakReference.get();
        }
        return null;
    }
}
