/*
 * Declares how a PhoneDialogFragment is handed to the component for injection.
 */
package app.dialog.hilt;

import at.post.shared.ui.PhoneDialogFragment;

public interface PhoneDialogInjector {

    void inject(PhoneDialogFragment phoneDialogFragment);
}
