/*
 * Contract for an action that can be confirmed or rejected; the DefaultImpls helper makes
 * getShouldConfirm answer true for any implementation that delegates to it.
 */
package com.ixrerex.core.interfaces;

import ixrerex.core.Rejectable;

import org.jetbrains.annotations.NotNull;

public interface ConfirmationInterface extends Rejectable {
    void confirm();

    boolean getShouldConfirm();

    @Override
    void reject();

    public static final class DefaultImpls {
        public static boolean getShouldConfirm(@NotNull ConfirmationInterface confirmationInterface) {
            return true;
        }
    }
}
