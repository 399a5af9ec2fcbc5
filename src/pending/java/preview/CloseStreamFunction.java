/*
 * A function that ignores its argument and returns whatever the observer's outer object yields
 * from g().
 */
package preview;

public final class CloseStreamFunction implements f0.a_2 {
    public final StreamStateObserver owner;

    public CloseStreamFunction(StreamStateObserver owner) {
        this.owner = owner;
    }

    @Override
    public final ti.a_2 apply(Object obj) {
        return this.owner.outer.g();
    }
}
