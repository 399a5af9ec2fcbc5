// Stand-in for the consent platform SDK (OTPublishersHeadlessSDK): keeps the user's consent per purpose group on the
// device and asks for it in plain dialogs (a banner with accept / reject / settings, and a settings list). There is no
// consent server: the groups are the app's purposes, and starting the SDK only loads them.
package com.lansano.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTUXParams;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OTPublishersHeadlessSDK {

    /** Purpose groups: id and name. The first one is always active. */
    private static final String[][] GROUPS = {
            {"C0001", "Strictly necessary"},
            {"C0002", "Analytics"},
            {"C0004", "Marketing"},
            {"C0005", "Maps"},
    };
    private static final String KEY_ANSWERED = "answered";
    private static int logLevel = Log.WARN;

    private final SharedPreferences store;
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();
    private JSONObject domainGroupData = new JSONObject();
    private String language = "de";

    public OTPublishersHeadlessSDK(Context context) {
        this.store = context.getApplicationContext().getSharedPreferences("consent_choices", Context.MODE_PRIVATE);
    }

    public static void enableOTSDKLog(int level) {
        logLevel = level;
    }

    /** The look of the SDK's own screens; the plain dialogs here have none. */
    public void setOTUXParams(OTUXParams params) {
    }

    /** The purpose groups once the SDK is started; empty before. */
    public JSONObject getDomainGroupData() {
        return domainGroupData;
    }

    public JSONObject getBannerData() {
        JSONObject banner = new JSONObject();
        try {
            banner.put("Language", language);
            banner.put("ShowBanner", shouldShowBanner());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return banner;
    }

    /** The banner is due until the user has answered once. */
    public boolean shouldShowBanner() {
        return !store.getBoolean(KEY_ANSWERED, false);
    }

    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params,
                         OTCallback callback) {
        if (languageCode == null || languageCode.isEmpty()) {
            callback.onFailure(new OTResponse("OT_ERROR", 3, "No language given"));
            return;
        }
        language = languageCode;
        try {
            JSONArray groups = new JSONArray();
            for (String[] group : GROUPS) {
                groups.put(new JSONObject().put("CustomGroupId", group[0]).put("GroupName", group[1]));
            }
            domainGroupData = new JSONObject().put("Groups", groups).put("Language", languageCode);
        } catch (JSONException e) {
            callback.onFailure(new OTResponse("OT_ERROR", 2, e.getMessage()));
            return;
        }
        if (logLevel <= Log.INFO) Log.i("ConsentSDK", "started for " + domainIdentifier + " in " + languageCode);
        callback.onSuccess(new OTResponse("OT_SUCCESS", 1, "Consent data loaded"));
    }

    /** 1 when the user consented to the group, 0 when not, -1 for an unknown group. */
    public int getConsentStatusForGroupId(String groupId) {
        for (int i = 0; i < GROUPS.length; i++) {
            if (GROUPS[i][0].equals(groupId)) {
                return i == 0 ? 1 : store.getInt(groupId, 0);
            }
        }
        return -1;
    }

    /** Sets the user's consent for one purpose group (the first group stays active). */
    public void updatePurposeConsent(String groupId, boolean consentGiven) {
        store.edit().putInt(groupId, consentGiven ? 1 : 0).apply();
    }

    /** Sets the user's legitimate-interest choice for one purpose group. */
    public void updatePurposeLegitInterest(String groupId, boolean given) {
        store.edit().putInt("li_" + groupId, given ? 1 : 0).apply();
    }

    /** Sets the user's consent for one vendor of the list [mode] ("iab", "google", "general"). */
    public void updateVendorConsent(String mode, String vendorId, boolean given) {
        store.edit().putInt("vendor_" + mode + "_" + vendorId, given ? 1 : 0).apply();
    }

    /** Sets the user's consent for all vendors of the list [mode]. */
    public void updateAllVendorsConsentLocal(String mode, boolean given) {
        store.edit().putInt("vendors_" + mode, given ? 1 : 0).apply();
    }

    /** Sets the user's consent for the given SDKs. */
    public void updateAllSDKConsentStatus(JSONArray sdkIds, boolean given) {
        SharedPreferences.Editor editor = store.edit();
        for (int i = 0; i < sdkIds.length(); i++) {
            editor.putInt("sdk_" + sdkIds.optString(i), given ? 1 : 0);
        }
        editor.apply();
    }

    /** Records that the user answered, so the banner is no longer due. */
    public void saveConsent(String interactionType) {
        store.edit().putBoolean(KEY_ANSWERED, true).apply();
    }

    public void addEventListener(FragmentActivity activity, OTEventListener listener) {
        addEventListener(listener);
    }

    public void addEventListener(OTEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void showBannerUI(FragmentActivity activity) {
        for (OTEventListener l : listeners) l.onShowBanner(new OTUIDisplayReason());
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setMessage("We use cookies and similar techniques for analytics, marketing and maps.")
                .setCancelable(false)
                .setPositiveButton("Accept all", (d, w) -> {
                    setAll(1);
                    for (OTEventListener l : listeners) l.onBannerClickedAcceptAll();
                    closed(true);
                })
                .setNegativeButton("Reject all", (d, w) -> {
                    setAll(0);
                    for (OTEventListener l : listeners) l.onBannerClickedRejectAll();
                    closed(true);
                })
                .setNeutralButton("Settings", (d, w) -> {
                    for (OTEventListener l : listeners) l.onHideBanner();
                    showPreferenceCenterUI(activity);
                })
                .show();
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        for (OTEventListener l : listeners) l.onShowPreferenceCenter(new OTUIDisplayReason());
        List<String> names = new ArrayList<>();
        boolean[] checked = new boolean[GROUPS.length - 1];
        for (int i = 1; i < GROUPS.length; i++) {
            names.add(GROUPS[i][1]);
            checked[i - 1] = getConsentStatusForGroupId(GROUPS[i][0]) == 1;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Privacy settings")
                .setCancelable(false)
                .setMultiChoiceItems(names.toArray(new String[0]), checked, (d, which, isChecked) -> {
                    checked[which] = isChecked;
                    for (OTEventListener l : listeners) {
                        l.onPreferenceCenterPurposeConsentChanged(GROUPS[which + 1][0], isChecked ? 1 : 0);
                    }
                })
                .setPositiveButton("Confirm choices", (d, w) -> {
                    SharedPreferences.Editor editor = store.edit();
                    for (int i = 1; i < GROUPS.length; i++) editor.putInt(GROUPS[i][0], checked[i - 1] ? 1 : 0);
                    editor.putBoolean(KEY_ANSWERED, true).apply();
                    for (OTEventListener l : listeners) l.onPreferenceCenterConfirmChoices();
                    closed(false);
                })
                .setNegativeButton("Reject all", (d, w) -> {
                    setAll(0);
                    for (OTEventListener l : listeners) l.onPreferenceCenterRejectAll();
                    closed(false);
                })
                .show();
    }

    private void setAll(int status) {
        SharedPreferences.Editor editor = store.edit();
        for (int i = 1; i < GROUPS.length; i++) editor.putInt(GROUPS[i][0], status);
        editor.putBoolean(KEY_ANSWERED, true).apply();
    }

    private void closed(boolean banner) {
        for (OTEventListener l : listeners) {
            if (banner) l.onHideBanner(); else l.onHidePreferenceCenter();
            l.allSDKViewsDismissed(banner ? "banner" : "preference_center");
        }
    }
}
