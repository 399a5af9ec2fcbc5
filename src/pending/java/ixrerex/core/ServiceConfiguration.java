/*
 * Supplies the context, data manager, encryption provider, host, trust manager and user agent that
 * a service needs.
 */
package ixrerex.core;

import android.content.Context;

import com.ixrerex.core.network.EncryptionProvider;
import com.ixrerex.core.network.TrustManagerInterface;
import com.ixrerex.core.persistence.DataManager;

public interface ServiceConfiguration {
    Context getContext();

    DataManager getDataManager();

    EncryptionProvider getEncryptionProvider();

    String getHost();

    TrustManagerInterface getTrustManager();

    String getUserAgent();
}
