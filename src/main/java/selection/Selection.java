/*
 * Selection is an abstract type whose three nested final subclasses each expose one shared
 * INSTANCE, so code can pass one of these values and branch on its class.
 */
package selection;

import org.jetbrains.annotations.NotNull;

public abstract class Selection {

    public static final class Option2 extends Selection {

        @NotNull
        public static final Option2 INSTANCE = new Option2();
    }

    public static final class Alternate extends Selection {

        @NotNull
        public static final Alternate INSTANCE = new Alternate();
    }

    public static final class Fallback extends Selection {

        @NotNull
        public static final Fallback INSTANCE = new Fallback();
    }
}
