/*
 * Open-state query, shutdown, and a nested listener for connected-state changes.
 */
package net.jalvovia;

public interface Connection {

    boolean isOpen();

    void shutdown();

    interface ConnectionListener {
        void onConnectedChanged(boolean isConnected);
    }
}
