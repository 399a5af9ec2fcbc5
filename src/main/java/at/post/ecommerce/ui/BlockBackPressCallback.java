package at.post.ecommerce.ui;

import androidx.activity.OnBackPressedCallback;

import app.logging.PagLogger;

/**
 * Registered enabled, so it swallows every system back press until disabled.
 */
public final class BlockBackPressCallback extends OnBackPressedCallback {
    public BlockBackPressCallback() {
        // Passing true enables the callback from creation.
        super(true);
    }

    // Consumes the system back press and only logs it.
    @Override
    public final void handleOnBackPressed() {
        PagLogger.INSTANCE.logError("User should not be able to press Android back button", null);
    }
}
