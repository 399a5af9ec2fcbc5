/*
 * Callback that receives a set of Requirement values, each of them CONSENT or MAINTENANCE, with no
 * duplicates.
 */
package app.base;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface RequirementsListener {

    public static enum Requirement {
        CONSENT,
        MAINTENANCE;

        private Requirement() {
        }
    }

    void onRequirementsChanged(@NotNull Set<? extends Requirement> set);
}
