package ixrerex.core

import com.ixrerex.core.Controller
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.data.document.Document
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.models.DocfinderSettingsModel
import com.ixrerex.core.models.DocumentModel
import com.ixrerex.core.models.InitiateModel
import com.ixrerex.core.models.JallelorTokenModel
import com.ixrerex.core.models.LivenessSettingsModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.ReportingModel
import com.ixrerex.core.models.SupplementalImagesModel
import com.ixrerex.core.models.Tilt
import com.ixrerex.core.models.UploadSettingsModel
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.credentials.IxrerexDocumentCredential
import com.ixrerex.sdk.credentials.IxrerexFaceCredential
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.enums.IxrerexConsentType
import org.json.JSONObject
import java.io.File
import java.util.Locale

// The steps of processing the session's settings (see processSettings): each takes its part of the settings
// response into the session's models. A part the response does not hold leaves the models as they are.

/** The settings response as the back end's settings call delivers it. */
fun Controller.onSettingsCallResult(result: Any?) {
    processSettings(result, this)
}

/** The monitoring service's settings and the server's clock. */
fun Controller.setupDataDog(configurations: JSONObject, serverTimestamp: Long) {
    val reporting = dataManager[ReportingModel::class.java]
    reporting.datadogEnabled = configurations.optJSONObject("datadog")?.optBoolean("enabled", false) ?: false
    if (serverTimestamp > 0) reporting.serverTimeOffsetInMs = serverTimestamp - System.currentTimeMillis()
}

/** How long the models may take to load and how long the liveness check looks for a face. */
fun Controller.setupTimeouts(configurations: JSONObject) {
    val timeouts = configurations.optJSONObject("timeouts") ?: return
    val docfinder = dataManager[DocfinderSettingsModel::class.java]
    docfinder.modelInitTimeoutInMs = timeouts.optLong("modelInitInMs", docfinder.modelInitTimeoutInMs)
    val liveness = dataManager[LivenessSettingsModel::class.java]
    liveness.fallbackTimeInS = timeouts.optInt("livenessFallbackInS", liveness.fallbackTimeInS)
}

fun Controller.setupLivenessSettings(configurations: JSONObject) {
    val json = configurations.optJSONObject("liveness") ?: return
    val settings = dataManager[LivenessSettingsModel::class.java]
    settings.minimumPitch = json.optInt("minimumPitch", settings.minimumPitch)
    settings.maximumPitch = json.optInt("maximumPitch", settings.maximumPitch)
    settings.minimumYaw = json.optInt("minimumYaw", settings.minimumYaw)
    settings.maximumYaw = json.optInt("maximumYaw", settings.maximumYaw)
}

fun Controller.setupDocfinderSettings(configurations: JSONObject) {
    val json = configurations.optJSONObject("docfinder") ?: return
    val settings = dataManager[DocfinderSettingsModel::class.java]
    settings.frameRateThreshold = json.optInt("frameRateThreshold", settings.frameRateThreshold)
    settings.violationLimit = json.optInt("violationLimit", settings.violationLimit)
    settings.samplingTimeInMs = json.optLong("samplingTimeInMs", settings.samplingTimeInMs)
}

/** The models the features load from the CDN, kept in the scanner's folder. */
fun Controller.setupCDNFeatures(configurations: JSONObject) {
    val features = configurations.optJSONArray("cdnFeatures") ?: return
    val model = dataManager[CDNFeatureModel::class.java]
    model.directory = File(Environment.getDataDirectory(context), "cdn").also { it.mkdirs() }
    model.assetManager = context.assets
    model.cdnDownloadListener = RateLimitChecker(this)
    model.setup(features)
}

/** The resolution the camera is asked for. */
fun Controller.setupUploadSettings(configurations: JSONObject) {
    val resolution = configurations.optJSONObject("upload")?.optString("resolution").orEmpty()
    VideoResolution.values().firstOrNull { it.name == resolution.uppercase(Locale.ROOT) }?.let {
        dataManager[UploadSettingsModel::class.java].requestedResolution = it
    }
}

/** The pictures asked for besides the plain one: [{"classifier", "flash", "tilt"}]. */
fun Controller.setupSupplementalImages(configurations: JSONObject) {
    val images = configurations.optJSONArray("supplementalImages") ?: return
    dataManager[SupplementalImagesModel::class.java].images = JsonListUtil.mapJsonArray(images) { json ->
        val tilt = json.optString("tilt").uppercase(Locale.ROOT)
        PhysicalIdScanPartModel.RequestedImage(
            json.getString("classifier"),
            json.optBoolean("flash", false),
            Tilt.values().firstOrNull { it.name == tilt }
        )
    }
}

fun Controller.setupDocuments(settings: JSONObject) {
    val documents = settings.optJSONArray("documents") ?: return
    val model = dataManager[DocumentModel::class.java]
    JsonListUtil.forEach(documents) { model.add(Document(it)) }
}

/** The countries and the ID types and digital identities of each, with the country names in the user's language. */
fun Controller.setupCountryDocuments(settings: JSONObject) {
    val countries = settings.optJSONArray("countries") ?: return
    JsonListUtil.forEach(countries, CountryJsonHandler(true, countryDocumentProvider))
}

/** The consents: [{"id", "type": "ACTIVE"|"PASSIVE", "text"}]. */
fun Controller.setupConsent(settings: JSONObject) {
    val items = settings.optJSONArray("consentItems") ?: return
    consentItems = JsonListUtil.mapJsonArray(items) { json ->
        val type = json.optString("type").uppercase(Locale.ROOT)
        IxrerexConsentItem(
            json.getString("id"),
            IxrerexConsentType.values().firstOrNull { it.name == type } ?: IxrerexConsentType.PASSIVE,
            json.optString("text")
        )
    }.takeIf { it.isNotEmpty() }
}

/** The face capture's session token. */
fun Controller.setupJallelor(settings: JSONObject) {
    val json = settings.optJSONObject("jallelor") ?: return
    dataManager.put(JallelorTokenModel::class.java, JallelorTokenModel.fromJson(json))
}

/** The credentials to scan: [{"category": "ID"|"FACE"|"DOCUMENT"}]. */
fun Controller.setupCredentials(settings: JSONObject) {
    val credentials = settings.optJSONArray("credentials") ?: return
    updateCredentials(JsonListUtil.mapJsonArray(credentials) { json ->
        val category = json.optString("category").uppercase(Locale.ROOT)
        when (IxrerexCredentialCategory.values().firstOrNull { it.name == category }) {
            IxrerexCredentialCategory.FACE -> IxrerexFaceCredential()
            IxrerexCredentialCategory.DOCUMENT -> IxrerexDocumentCredential()
            else -> IxrerexIDCredential()
        } as IxrerexCredential
    })
}

fun Controller.setupInitiateModel(settings: JSONObject) {
    val json = settings.optJSONObject("initiate") ?: return
    dataManager.put(InitiateModel::class.java, InitiateModel.fromJson(json))
}
