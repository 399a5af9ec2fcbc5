/*
 * View model typed by NoNetworkState, whose three subclasses Retry, Offline and Dismiss declare no
 * fields.
 */
package at.post.network.ui;

import app.viewmodel.LiveDataViewModel;

import org.jetbrains.annotations.NotNull;

public final class NoNetworkViewModel extends LiveDataViewModel<NoNetworkViewModel.NoNetworkState> {

    /**
     * Each state holds no data and exposes one shared INSTANCE, so a single constant per state can
     * be reused.
     */
    public abstract static class NoNetworkState {
        public final static class Retry extends NoNetworkState {
            @NotNull
            public static final Retry INSTANCE = new Retry();
        }

        public final static class Offline extends NoNetworkState {
            @NotNull
            public static final Offline INSTANCE = new Offline();
        }

        public final static class Dismiss extends NoNetworkState {
            @NotNull
            public static final Dismiss INSTANCE = new Dismiss();
        }
    }

}
