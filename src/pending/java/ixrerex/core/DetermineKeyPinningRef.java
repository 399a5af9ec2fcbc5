/*
 * A zero-argument function that, when invoked, calls the static determineKeyPinning accessor of
 * BackendManager on this.receiver and returns the boolean boxed.
 */
package ixrerex.core;

import com.ixrerex.core.api.BackendManager;

import kotlin.jvm.functions.Function0;

public final class DetermineKeyPinningRef extends po.j_2 implements Function0 {
    public DetermineKeyPinningRef(Object backendManager) {
        super(0, backendManager, BackendManager.class, "determineKeyPinning", "determineKeyPinning()Z", 0);
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the receiver is not a BackendManager.
        return Boolean.valueOf(BackendManager._access$determineKeyPinning((BackendManager) this.receiver));
    }
}
