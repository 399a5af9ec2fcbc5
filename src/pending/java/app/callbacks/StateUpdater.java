/*
 * Runnable that copies its enabled value into a DataController's enabledFlag and, only when
 * enabling while the controller's state is 2, calls refresh(false).
 */
package app.callbacks;

public final class StateUpdater implements Runnable {
    public final DataController controller;
    public final boolean enabled;

    public StateUpdater(DataController controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override public final void run() {
        DataController controller = this.controller;
        // The flag is written before the check, so refresh already sees it set.
        boolean enabled = controller.enabledFlag = this.enabled;
        if (enabled) {
            if (controller.state == 2) {
                controller.refresh(false);
            }
        }
    }
}
