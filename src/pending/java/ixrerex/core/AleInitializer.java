/*
 * Lazily creates an ALE core for the backend. It first loads the native library, then takes a host
 * segment from the server URL to choose a per-host directory under the app data directory. It
 * builds settings from the server's key id and public key. It returns null when the library fails
 * to load or the directory can neither be found nor created.
 */
package ixrerex.core;

import com.ixrerex.ale.swig.ALESettings;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.api.BackendManager;
import com.ixrerex.core.environment.Environment;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AleInitializer extends Lambda implements Function0 {
    public final BackendManager manager;

    public AleInitializer(BackendManager backendManager) {
        super(0);
        this.manager = backendManager;
    }

    @Override
    public final Object invoke() {
        SafeAleCore safeAleCore = null;
        // Without the native library nothing is configured and null is returned.
        if (Environment.INSTANCE.loadAleLib(this.manager.getContext())) {
            BackendManager backendManager = this.manager;
            String url = backendManager.serverSettings.url;
            String defaultValue = AleConstants.DEFAULT_VALUE;
            String hostPart = null;
            try {
                // Group 1 is the segment between the SDK prefix and the provider suffix, and group
                // 2 the segment inside a link host. If neither branch matches, the host part stays
                // null.
                Matcher matcher = Pattern.compile("^https://(?:(?:(?:(?:nv|authentication)-sdk|acquisition)\\.(.+?)?(?:\\.int)?(?:\\.)?(?:provider|legacyprovider)\\.example)|(?:[a-z-]*\\.(.+?)?\\.link))/.*$").matcher(url);
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    // An empty or absent group 1 falls back to group 2.
                    if (group == null || group.length() == 0) {
                        group = matcher.group(2);
                    }
                    hostPart = group;
                }
            } catch (Exception e) {
                // A regex failure is only logged, and setup continues with no host part.
                Log.printStackTrace(e);
            }
            // With host part eu the directory ends in /ale/eu/; without one it ends in /ale/.
            StringBuilder sb = new StringBuilder(Environment.INSTANCE.getDataDirectory(this.manager.getContext()).getAbsolutePath());
            sb.append("/ale/");
            if (hostPart != null) {
                sb.append(hostPart);
                sb.append('/');
            }
            String directory = sb.toString();
            File file = new File(directory);
            // An existing directory is reused; otherwise mkdirs must succeed or null is returned.
            if (file.exists() || file.mkdirs()) {
                ALESettings aleSettings = new ALESettings();
                aleSettings.setKeyID(backendManager.serverSettings.keyId);
                aleSettings.setPublicKey(backendManager.serverSettings.publicKey);
                aleSettings.setDirectory(directory);
                safeAleCore = new SafeAleCore(aleSettings);
            }
        }
        return safeAleCore;
    }
}
