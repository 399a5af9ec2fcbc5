/*
 * When run, calls the controller's timeout handler only if the controller is still in state 2.
 */
package app.gpp;

public final class StateCheckRunnable implements Runnable {
    public final RegistrationController owner;

    public StateCheckRunnable(RegistrationController controller) {
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.state == 2) {
            this.owner.timeoutHandler.handle();
        }
    }
}
