/*
 * Static wrappers that forward version and signing queries to PackageInfo, SigningInfo and
 * PackageManager; getVersionCode goes through the nested PackageInfoApi.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.Nullable;

public final class PackageInfoUtils {

    public static long getVersionCode(PackageInfo packageInfo) {
        return PackageInfoApi.getLongVersionCode(packageInfo);
    }

    /**
     * Every call here uses an API added in Android 9 (API level 28), so callers need to check the
     * SDK level before using them.
     */
    public static class PackageInfoApi {

        public static long getLongVersionCode(PackageInfo packageInfo) {
            return packageInfo.getLongVersionCode();
        }

        @Nullable
        public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
            return signingInfo.getSigningCertificateHistory();
        }

        public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
            // type is PackageManager.CERT_INPUT_RAW_X509 or CERT_INPUT_SHA256, matching whether
            // certificate holds the raw certificate or its SHA-256 digest.
            return packageManager.hasSigningCertificate(packageName, certificate, type);
        }

        @Nullable
        public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
            return signingInfo.getApkContentsSigners();
        }

        public static boolean hasMultipleSigners(SigningInfo signingInfo) {
            return signingInfo.hasMultipleSigners();
        }
    }
}
