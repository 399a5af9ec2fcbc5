/*
 * Builds a JSON object that describes the SDK platform and version string and the device's
 * manufacturer, model, OS release, build display id and kernel version.
 */
package ixrerex.core;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceInfoJson {
    public static JSONObject buildDeviceInfo() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("sdk-platform", "Android");
        object.put("sdk-version", "4.10.0 (7)");
        object.put("manufacturer", Build.MANUFACTURER);
        object.put("model", Build.MODEL);
        object.put("software-version", Build.VERSION.RELEASE);
        object.put("software-build-number", Build.DISPLAY);
        // System.getProperty returns null if os.version is unset, and JSONObject.put with a null
        // value removes the key instead of storing it.
        object.put("kernel-version", System.getProperty("os.version"));
        return object;
    }
}
