/*
 * A zero-argument function that passes a stored result to the onFinished callback of the
 * controller's interface when invoked.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;
import com.ixrerex.sdk.result.IxrerexResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyFinishedAction extends Lambda implements Function0 {
    public final Controller controller;
    public final IxrerexResult result;

    public NotifyFinishedAction(Controller controller, IxrerexResult result) {
        super(0);
        this.controller = controller;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // The interface is read at invoke time, not at construction, so the listener set on the
        // controller at that moment is the one called. When it is null, the result is dropped
        // without error.
        IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
        if (ixrerexControllerInterface != null) {
            ixrerexControllerInterface.onFinished(this.result);
        }
        return Unit.INSTANCE;
    }
}
