/*
 * Applies a settings response to a Controller. A response that is not a JSONObject is ignored
 * silently. Otherwise the parsed SettingsModel is stored, and the "configurations" object and the
 * top-level object each feed their setup steps before onSettingsProcessed signals completion. Any
 * exception is logged and reported as a PROCESS_CANT_BE_COMPLETED error instead.
 */
package ixrerex.core

import com.ixrerex.commons.log.Log
import com.ixrerex.core.Controller
import com.ixrerex.core.enums.ErrorCase
import com.ixrerex.core.error.Error
import com.ixrerex.core.models.SettingsModel
import org.json.JSONObject

fun processSettings(response: Any?, controller: Controller) {

    try {

        val jsonObject = response as? JSONObject ?: return
        val settingsModel = SettingsModel.fromJson(jsonObject)

        controller.dataManager.put(SettingsModel::class.java, settingsModel)

        // Without a "configurations" object these seven setups are skipped, but the top-level
        // setups still run.
        jsonObject.optJSONObject("configurations")?.let {
            controller.setupDataDog(it, settingsModel.serverTimestamp)
            controller.setupTimeouts(it)
            controller.setupLivenessSettings(it)
            controller.setupDocfinderSettings(it)
            controller.setupCDNFeatures(it)
            controller.setupUploadSettings(it)
            controller.setupSupplementalImages(it)
        }

        controller.setupDocuments(jsonObject)
        controller.setupCountryDocuments(jsonObject)
        controller.setupConsent(jsonObject)
        controller.setupJallelor(jsonObject)
        controller.setupCredentials(jsonObject)
        controller.setupInitiateModel(jsonObject)
        controller.onSettingsProcessed()

    } catch (e: Exception) {
        Log.printStackTrace(e)
        controller.onError(Error(ErrorCase.PROCESS_CANT_BE_COMPLETED, 1, 0))
    }
}
