package app.observers;

import org.jetbrains.annotations.NotNull;

// Classes -----------------------------------------------------------------------------------------

public abstract class AuthState {

    // The states as values, for Kotlin (`AuthState.SignedOut`); states of one kind are equal.
    public static final Pending Pending = new Pending();
    public static final SignedIn SignedIn = new SignedIn();
    public static final SignedOut SignedOut = new SignedOut();

    @Override
    public boolean equals(Object other) { return other != null && other.getClass() == getClass(); }

    @Override
    public int hashCode() { return getClass().hashCode(); }

    /**
     * Each state has a shared instance; states of one kind are equal (see equals).
     */
    public static final class Pending extends AuthState {
        @NotNull
        public static final Pending instance = new Pending();
    }

    public static final class SignedIn extends AuthState {
        @NotNull
        public static final SignedIn instance = new SignedIn();
    }

    public static final class SignedOut extends AuthState {
        @NotNull
        public static final SignedOut instance = new SignedOut();
    }
}
