/*
 * Reports whether the active network is metered by delegating to
 * ConnectivityManager.isActiveNetworkMetered through a nested helper.
 */
package network;

import android.net.ConnectivityManager;

public final class NetworkUtils {
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return MeteredApi.isMetered(connectivityManager);
    }

    public static final class MeteredApi {
        public static boolean isMetered(ConnectivityManager cm) {
            return cm.isActiveNetworkMetered();
        }
    }
}
