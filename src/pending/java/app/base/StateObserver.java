/*
 * Callback that receives NavigationEvent values through its single onEvent method.
 */
package app.base;

public interface StateObserver {
    void onEvent(NavigationEvent navigationEvent);
}
