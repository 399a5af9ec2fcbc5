/*
 * Declares an argumentless hook HiltAddressSelectionDialogFragment calls once on attach.
 */
package app.listeners;

public interface AddressSelectionDialogInjector {
    void injectAddressSelectionDialog();
}
