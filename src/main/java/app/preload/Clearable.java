/*
 * Single-method contract for objects whose state can be cleared.
 */
package app.preload;

public interface Clearable {
    void clear();
}
