/*
 * Context-available callback holding one BaseRegistrationActivity; it calls that activity's inject
 * when a context arrives and ignores the context argument.
 */
package app.registration.hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RegistrationContextListener implements OnContextAvailableListener {
    public final BaseRegistrationActivity activity;

    public RegistrationContextListener(BaseRegistrationActivity baseRegistrationActivity) {
        this.activity = baseRegistrationActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
