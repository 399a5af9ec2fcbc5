/*
 * Models three consent outcomes: granted, denied and still pending. Each kind carries no state and
 * is exposed as a single INSTANCE, so callers can compare results by identity or with instanceof.
 */
package app.observer;

import org.jetbrains.annotations.NotNull;

public abstract class ConsentResult {

    final public static class GrantedResult extends ConsentResult {
        @NotNull
        final public static app.observer.ConsentResult.GrantedResult INSTANCE;

        static {
            // Created once in the static initializer when the nested class is first loaded.
            app.observer.ConsentResult.GrantedResult result = new app.observer.ConsentResult.GrantedResult();
            INSTANCE = result;
        }
    }

    final public static class DeniedResult extends ConsentResult {
        @NotNull
        final public static app.observer.ConsentResult.DeniedResult INSTANCE;

        static {
            app.observer.ConsentResult.DeniedResult result = new app.observer.ConsentResult.DeniedResult();
            INSTANCE = result;
        }
    }

    final public static class PendingResult extends ConsentResult {
        @NotNull
        final public static app.observer.ConsentResult.PendingResult INSTANCE;

        static {
            app.observer.ConsentResult.PendingResult result = new app.observer.ConsentResult.PendingResult();
            INSTANCE = result;
        }
    }
}
