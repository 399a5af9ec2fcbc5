package app.observers;

import org.jetbrains.annotations.NotNull;

// Classes -----------------------------------------------------------------------------------------

public abstract class AuthState {

    /**
     * Each state is a single shared instance, so states can be compared by identity.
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
