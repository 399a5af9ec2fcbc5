// Stand-in for MSAL's com.microsoft.identity.client.PublicClientApplication: signs in one local account, kept in the
// app's shared preferences, with no server and no browser. Tokens are random and valid for an hour. As MSAL does, it
// asks the device for a network before it signs in or hands out a token, and fails with device_network_not_available.
package com.microsoft.identity.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalUiRequiredException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.UUID;

public class PublicClientApplication implements ISingleAccountPublicClientApplication {

    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    private static final String KEY_ACCOUNT = "account_id";

    private final Context context;
    private final SharedPreferences store;
    private final PublicClientApplicationConfiguration configuration;

    private PublicClientApplication(Context context, PublicClientApplicationConfiguration configuration) {
        this.context = context;
        this.store = context.getSharedPreferences("local_sign_in", Context.MODE_PRIVATE);
        this.configuration = configuration;
    }

    /** Reads the authority from the JSON config in raw resource [configFileResourceId]. */
    public static ISingleAccountPublicClientApplication createSingleAccountPublicClientApplication(
            Context context, int configFileResourceId) {
        // MSAL reads the whole configuration file, but this stub takes only the first authority's
        // authority_url and ignores the rest, falling back to its own fixed URL when no
        // authorities are listed.
        String authority = "https://login.local/";
        try (InputStream in = context.getResources().openRawResource(configFileResourceId)) {
            JSONObject config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (config.has("authorities")) {
                JSONObject first = config.getJSONArray("authorities").getJSONObject(0);
                authority = first.optString("authority_url", authority);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable sign-in configuration", e);
        }
        return new PublicClientApplication(context.getApplicationContext(), new PublicClientApplicationConfiguration(authority));
    }

    @Override
    public PublicClientApplicationConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public IAccount getCurrentAccount() {
        String id = store.getString(KEY_ACCOUNT, null);
        return id == null ? null : new LocalAccount(id);
    }

    @Override
    public void signIn(Activity activity, String loginHint, String[] scopes, Prompt prompt, AuthenticationCallback callback) {
        if (!networkAvailable(callback)) {
            return;
        }
        // Unlike MSAL, which fails when an account is already signed in, this stub hands back that
        // account or, with Prompt.LOGIN, replaces it with a new one. The activity, hint and scopes
        // are ignored, and the callback runs at once on the calling thread.
        IAccount account = getCurrentAccount();
        if (account == null || prompt == Prompt.LOGIN) {
            String id = UUID.randomUUID().toString();
            store.edit().putString(KEY_ACCOUNT, id).apply();
            account = new LocalAccount(id);
        }
        callback.onSuccess(new LocalResult(account));
    }

    @Override
    public void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback) {
        signIn(activity, null, scopes, Prompt.WHEN_REQUIRED, callback);
    }

    @Override
    public void acquireTokenSilentAsync(String[] scopes, String authority, AuthenticationCallback callback) {
        IAccount account = getCurrentAccount();
        if (account == null) {
            callback.onError(new MsalUiRequiredException("no_current_account", "No account is signed in"));
        } else if (networkAvailable(callback)) {
            callback.onSuccess(new LocalResult(account));
        }
    }

    @Override
    public void signOut(SignOutCallback callback) {
        store.edit().remove(KEY_ACCOUNT).apply();
        callback.onSignOut();
    }

    /** Whether the device has a connected network; if not, {@code callback} gets MSAL's device_network_not_available. */
    private boolean networkAvailable(AuthenticationCallback callback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        callback.onError(new MsalClientException("device_network_not_available", "Device network connection is not available."));
        return false;
    }

    private static final class LocalAccount implements IAccount {
        private final String id;

        LocalAccount(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getUsername() {
            // MSAL gives the user's sign-in name, but this stub makes one from the first eight
            // characters of the random local id.
            return "local-" + id.substring(0, 8);
        }
    }

    private static final class LocalResult implements IAuthenticationResult {
        private final IAccount account;
        private final String token = UUID.randomUUID().toString();
        private final Date expiresOn = new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS);

        LocalResult(IAccount account) {
            this.account = account;
        }

        @Override
        public String getAccessToken() {
            return token;
        }

        @Override
        public String getAuthorizationHeader() {
            return "Bearer " + token;
        }

        @Override
        public Date getExpiresOn() {
            return expiresOn;
        }

        @Override
        public IAccount getAccount() {
            return account;
        }
    }
}
