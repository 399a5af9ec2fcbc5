/*
 * Deferred action that delivers the stored SDK result to the controller's onFinished callback when
 * invoked.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;
import com.ixrerex.sdk.result.IxrerexResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FinishedNotifier extends Lambda implements Function0 {
    public final Controller controller;
    public final IxrerexResult result;

    public FinishedNotifier(Controller ixrerexController, IxrerexResult ixrerexResult) {
        super(0);
        this.controller = ixrerexController;
        this.result = ixrerexResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The interface is read at invoke time, not when the action is built, so a later
        // assignment on the controller is honored.
        IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
        if (ixrerexControllerInterface != null) {
            // When no interface is set, the result is not delivered anywhere and the action still
            // returns Unit.
            ixrerexControllerInterface.onFinished(this.result);
        }
        return Unit.INSTANCE;
    }
}
