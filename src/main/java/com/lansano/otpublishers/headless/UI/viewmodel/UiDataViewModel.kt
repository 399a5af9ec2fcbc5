/*
 * Holds banner data in LiveData and derives the title and button text from it. The nested factory
 * picks the SharedPreferences and SDK instance before building the view model. It opens the
 * default-user preferences and swaps them for an object built from the active profile id when
 * isMultiProfileEnabled returns true. It creates a new SDK when none was passed in.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansano.otpublishers.headless.Internal.Preferences.g as OTSharedPreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.BannerData
import app.profiles.ProfileStorage as ServiceDelegate

internal class UiDataViewModel(
    application: Application,
    val sdk: OTPublishersHeadlessSDK,
    val sharedPreferences: SharedPreferences,
): AndroidViewModel(application) {

    val uiDataMutable = MutableLiveData<BannerData>()
    /**
     * Both names point to the same LiveData instance, so a value set through either one is seen
     * through both.
     */
    val uiData: MutableLiveData<BannerData> = uiDataMutable

    class ViewModelFactory(
        val application: Application,
        val sdk: OTPublishersHeadlessSDK?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val context: Context = application
            var sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
            // with profiles enabled, the preferences of the active profile are used
            if (ServiceDelegate.isMultiProfileEnabled(context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE))) {
                // fetch active profile id
                val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                // The profile id is read from the default-user preferences before they are
                // replaced.
                sharedPreferences = OTSharedPreferences(context, sharedPreferences, activeProfileId)
            }
            // A non-null SDK passed to the factory is reused; otherwise one is built from the
            // application.
            val sdk = this.sdk ?: OTPublishersHeadlessSDK(application)
                // The cast is unchecked, so callers must request UiDataViewModel as modelClass.
                return UiDataViewModel(application, sdk, sharedPreferences) as T
        }
    }

    fun getTitleText(): String? {
        // A null or empty UI property text falls back to the plain title, so a titleProperty text
        // of "" yields title. The result is null when no banner data has been set.
        return uiDataMutable.value?.uiProperty?.titleProperty?.text?.takeIf { it.isNotEmpty() } ?:
        uiDataMutable.value?.title
    }

    fun getButtonText(): String? {
        return uiDataMutable.value?.uiProperty?.buttonProperty?.text?.takeIf { it.isNotEmpty() } ?:
        uiDataMutable.value?.buttonText
    }
}
