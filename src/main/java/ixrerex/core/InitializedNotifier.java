/*
 * Deferred action that tells the controller's interface initialization has finished. It passes the
 * credential infos read from the data manager's CredentialsModel along with the stored list. Any
 * throwable, checked or not, escapes unchanged.
 */
package ixrerex.core;

import com.ixrerex.core.Controller;
import com.ixrerex.core.models.CredentialsModel;
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class InitializedNotifier extends Lambda implements Function0 {
    public final Controller controller;
    public final List credentials;

    public InitializedNotifier(Controller ixrerexController, List list) {
        super(0);
        this.controller = ixrerexController;
        this.credentials = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            IxrerexControllerInterface ixrerexControllerInterface = this.controller.controllerInterface;
            if (ixrerexControllerInterface != null) {
                // The credential infos are fetched when the action runs, not when it is built, so
                // they reflect the model at that moment.
                ixrerexControllerInterface.onInitialized(this.controller.getDataManager().get(CredentialsModel.class).getCredentialInfos(), this.credentials);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so it never fails and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
