/*
 * Reads a Serializable from a Bundle, using the typed lookup from API 33 and the untyped one on
 * older releases.
 */
package ixrerex.defaultui;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

public abstract class BundleCompat {
    public static final Serializable getSerializableCompat(Bundle bundle, String str, Class clazz) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(str, clazz);
        }
        Serializable serializable = bundle.getSerializable(str);
        // Before API 33 the class argument is not applied, and a missing key gives null because
        // instanceof fails on null.
        if (serializable instanceof Serializable) {
            return serializable;
        }
        return null;
    }
}
