/*
 * Pairs an arbitrary value with a long timestamp; both fields are public and mutable.
 */
package app.gpp;

public final class TimedValue {
    public Object value;

    public TimedValue(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
    public long timestamp;
}
