/*
 * Deferred action that reports the stored SDK error through the controller's interface when
 * invoked.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.sdk.error.IxrerexError;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ErrorNotifier extends Lambda implements Function0 {
    public final Controller controller;
    public final IxrerexError error;

    public ErrorNotifier(Controller ixrerexController, IxrerexError ixrerexError) {
        super(0);
        this.controller = ixrerexController;
        this.error = ixrerexError;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The interface is read at invoke time rather than at construction, so one set in between
        // still receives the error.
        IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
        // When no interface is set, the error is dropped without notice and the action still
        // returns Unit.
        if (ixrerexControllerInterface != null) {
            ixrerexControllerInterface.onError(this.error);
        }
        return Unit.INSTANCE;
    }
}
