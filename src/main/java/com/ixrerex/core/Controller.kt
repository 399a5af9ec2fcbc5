package com.ixrerex.core

import android.content.Context
import com.ixrerex.core.api.BackendManager
import com.ixrerex.core.api.calls.SettingsCall
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.credentials.CountrySelection
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.country.Country
import com.ixrerex.core.data.document.DefaultCountryDocumentProvider
import com.ixrerex.core.data.document.PhysicalDocumentType
import com.ixrerex.core.error.Error
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.AuthorizationModel
import com.ixrerex.core.models.CredentialsModel
import com.ixrerex.core.models.DigitalIdScanPartModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.SupplementalImagesModel
import com.ixrerex.core.network.ApiBinding
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.plugins.DefaultPluginRegistry
import com.ixrerex.core.plugins.PluginRegistryInterface
import com.ixrerex.core.plugins.ScanPartPlugin
import com.ixrerex.core.scanpart.JVisionScanPart
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.controller.IxrerexController
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.ixrerex.sdk.document.IxrerexPhysicalDocument
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.result.IxrerexResult
import com.ixrerex.sdk.scanpart.IxrerexScanPart
import ixrerex.core.CodedIOException
import ixrerex.core.ErrorNotifier
import ixrerex.core.FileMetaDataConsumer
import ixrerex.core.FinishedNotifier
import ixrerex.core.FunctionInvokeCoroutine
import ixrerex.core.InitializedNotifier
import ixrerex.core.MultipartHeaders
import ixrerex.core.NotifyFinishedAction
import ixrerex.core.PluginModule
import ixrerex.core.UploadCallPartAdapter
import ixrerex.core.UploadDataCollector
import ixrerex.core.settingsCallResult
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The scanner's session. It asks the back end for the session's settings (processSettings takes them into the
 * session's models), starts a credential's scan part once its document is chosen, and, when the host finishes, uploads
 * what the parts took. It tells its host through the notifiers of ixrerex.core, on the main thread; the back end's
 * answers to [backendManager]'s calls come back through [onCallResult] and [onCallError].
 */
class Controller internal constructor(
    private val token: String,
    val dataCenter: IxrerexDataCenter,
    @JvmField var controllerInterface: IxrerexControllerInterface?
) : IxrerexController() {

    val dataManager = DataManager()

    /** The host's context, given when the session is created. */
    lateinit var context: Context

    /** The session's token and picture key. */
    val authorizationModel: AuthorizationModel
        get() = dataManager[AuthorizationModel::class.java]

    /** The client of the scanner's back end. */
    val backendManager: BackendManager by lazy { BackendManager(this) }

    /** The scanner's modules that the app holds. */
    val pluginRegistry: PluginRegistryInterface = DefaultPluginRegistry()

    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override var credentials: List<IxrerexCredential> = emptyList()
        private set

    /** The consents the session's settings ask for; null when they ask for none. */
    var consentItems: List<IxrerexConsentItem>? = null

    /** The documents of each country the session's settings define. */
    val countryDocumentProvider = DefaultCountryDocumentProvider()

    override val countries: List<Country>
        get() = countryDocumentProvider.countries

    /** The scan part of each started credential; their files go into the upload. */
    private val scanParts = LinkedHashMap<IxrerexCredential, ScanPart<*>>()

    /** What a retry repeats: the settings or the upload, whichever was asked for last. */
    private var retryStep: () -> Unit = ::requestSettings

    /** The running scan part tells the host its steps and updates. */
    private val scanPartInterface = object : IxrerexScanPartInterface {
        override fun onScanStep(scanStep: IxrerexScanStep, data: Any?) {
            controllerInterface?.onScanStep(scanStep, data)
        }

        override fun onUpdate(update: IxrerexScanUpdate, data: Any?) {
            controllerInterface?.onUpdate(update, data)
        }
    }

    override fun getDocumentTypes(country: Country): List<PhysicalDocumentType> =
        countryDocumentProvider.getPhysicalDocumentTypes(country)

    /** Takes the credentials the session's settings define, and their infos for the host. */
    fun updateCredentials(credentials: List<IxrerexCredential>) {
        this.credentials = credentials
        dataManager[CredentialsModel::class.java].credentialInfos = credentials.map { IxrerexCredentialInfo(it.category) }
    }

    /** The settings are processed: the host hears of the credentials and consents. */
    fun onSettingsProcessed() {
        post(InitializedNotifier(this, consentItems))
    }

    internal fun initialize() {
        authorizationModel.token = token
        if (token.isBlank()) {
            onError(IxrerexError(ERROR_TOKEN, "No session token was given", false))
            return
        }
        requestSettings()
    }

    private fun requestSettings() {
        retryStep = ::requestSettings
        backendManager.settings()
    }

    override fun start(
        credential: IxrerexCredential,
        onScanPart: (IxrerexController, List<IxrerexCredential>, IxrerexCredential?, IxrerexScanPart?) -> Unit
    ) {
        val part = createScanPart(credential)?.also { scanParts.put(credential, it)?.cancel() }
        onScanPart(this, credentials, credential, part)
    }

    /** The scan part of the credential's chosen document; null while none is chosen or the settings allow none. */
    private fun createScanPart(credential: IxrerexCredential): ScanPart<*>? {
        val id = credential as? IxrerexIDCredential ?: return null
        return when (val document = id.document) {
            is IxrerexPhysicalDocument -> JVisionScanPart(this, id, physicalParts(id.country, document), scanPartInterface)
            is IxrerexDigitalDocument -> {
                val types = id.country?.let(countryDocumentProvider::getDigitalDocumentTypes).orEmpty()
                val type = types.firstOrNull { it.type == document.type } ?: types.firstOrNull() ?: return null
                pluginRegistry.getPlugin<ScanPartPlugin>(PluginModule.DIGITAL_IDENTITY)
                    ?.getScanPart(this, id, DigitalIdScanPartModel(DigitalIdScanPartModel.SelectionModel(type)), scanPartInterface)
            }
            null -> null
        }
    }

    /**
     * The parts of the document's variant that the settings define for the country, each taken in its first extraction
     * mode; without a definition, the default parts, photographed.
     */
    private fun physicalParts(country: Country?, document: IxrerexPhysicalDocument): List<PhysicalIdScanPartModel> {
        val type = country?.let(::getDocumentTypes)?.firstOrNull { it.idType == document.type }
        val images = dataManager[SupplementalImagesModel::class.java].images
        return (type?.getVariant(document.variant) ?: type?.variants?.firstOrNull())?.parts.orEmpty()
            .filter { !it.nfc }
            .map { PhysicalIdScanPartModel(it.side, it.extraction.firstOrNull() ?: ScanMode.MANUAL, images) }
            .ifEmpty { CountrySelection.getDefaultParts().map { PhysicalIdScanPartModel(it, ScanMode.MANUAL, images) } }
    }

    /** Uploads the files of every scan part, each with its part, and the session's metadata. */
    override fun finish() {
        retryStep = ::finish
        val upload = UploadCall(UUID.randomUUID().toString())
        val collector = UploadDataCollector(dataManager) { authorizationModel.sessionKey }
        collector.setCallback(UploadCallPartAdapter(upload))
        val files = JSONArray()
        try {
            scanParts.forEach { (credential, part) ->
                part.models().filter { it.fileData.hasPath }.forEach { model ->
                    val info = JSONObject().put("credential", credential.category.name).put("part", model.credentialPart.name)
                        .put("fileName", model.fileData.fileName)
                    (credential as? IxrerexIDCredential)?.let { id ->
                        info.put("country", id.country?.isoCode).put("document", (id.document as? IxrerexPhysicalDocument)?.type?.name)
                    }
                    files.put(info)
                    FileMetaDataConsumer(collector).invoke(info, model.fileData)
                }
            }
        } catch (e: Exception) {
            onError(e, UploadCall::class.java)
            return
        }
        val metadata = JSONObject().put("files", files).put("camera", collector.metaInfo.toJson()).toString().toByteArray()
        upload.addPart(MultipartHeaders.buildMultipartHeaders("metadata", "application/json", metadata.size), metadata, -1)
        backendManager.upload(upload)
    }

    override fun retry(error: IxrerexError) {
        if (error.isRetryPossible) retryStep()
    }

    override fun cancel() {
        scanParts.values.forEach { it.cancel() }
        backendManager.cancelCall(true)
        post(NotifyFinishedAction(this, IxrerexResult(false)))
    }

    /** The back end answered: the scan parts bound to the call hear it, else the session goes on with its own step. */
    fun onCallResult(model: ApiCallDataModel, result: Any?) {
        mainScope.launch {
            val bound = bindings(model)
            when {
                bound.isNotEmpty() -> bound.forEach { it.onResult(model, result) }
                model.call == SettingsCall::class.java -> settingsCallResult(result)
                model.call == UploadCall::class.java -> {
                    // The back end holds the files now: the session's copies go.
                    scanParts.values.forEach { part -> part.models().forEach { it.fileData.clear() } }
                    FinishedNotifier(this@Controller, IxrerexResult(true)).invoke()
                }
            }
        }
    }

    /** A call failed: the scan parts bound to it hear it, else the host does. */
    fun onCallError(model: ApiCallDataModel, throwable: Throwable?) {
        mainScope.launch {
            val bound = bindings(model)
            if (bound.isNotEmpty()) bound.forEach { it.onError(model, throwable) } else onError(throwable, model.call)
        }
    }

    /** The models of a scan part: a camera part takes one a side, the others one. */
    private fun ScanPart<*>.models() = (this as? JVisionScanPart)?.models ?: listOf(scanPartModel)

    private fun bindings(model: ApiCallDataModel): List<ApiBinding> =
        scanParts.values.filterIsInstance<ApiBinding>().filter { model.call in it.bindingClasses }

    fun onError(error: IxrerexError) {
        post(ErrorNotifier(this, error))
    }

    fun onError(error: Error) {
        onError(error.toIxrerexError())
    }

    /** A back-end call failed: retryable, unless the back end refused the session (a 4xx answer). */
    fun onError(throwable: Throwable?, call: Class<*>?) {
        val refused = ((throwable as? CodedIOException)?.code ?: 0) in 400..499
        onError(IxrerexError(ERROR_CALL, "${call?.simpleName ?: "call"} failed: ${throwable?.message ?: "unknown error"}", !refused))
    }

    /** Tells the host on the main thread. */
    @Suppress("UNCHECKED_CAST")
    private fun post(notifier: Function0<*>) {
        mainScope.launch(block = FunctionInvokeCoroutine(notifier, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val ERROR_TOKEN = "TOKEN_MISSING"
        const val ERROR_CALL = "CALL_FAILED"
        const val ERROR_CAMERA = "CAMERA_UNAVAILABLE"
    }
}
