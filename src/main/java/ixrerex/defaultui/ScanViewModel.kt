package ixrerex.defaultui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.document.DocumentUploadState
import com.ixrerex.core.data.country.Country
import com.ixrerex.sdk.consent.IxrerexConsentItem
import com.ixrerex.sdk.consent.IxrerexConsentItemsProvider
import com.ixrerex.sdk.controller.IxrerexController
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.document.IxrerexDocument
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.handler.IxrerexRejectHandler
import com.ixrerex.sdk.interfaces.IxrerexControllerInterface
import com.ixrerex.sdk.result.IxrerexResult
import com.ixrerex.sdk.scanpart.IxrerexScanPart

/** The scanner activity's state, shared by its screens: the session's controller, credentials and current step. */
internal class ScanViewModel(
    application: Application,
    token: String,
    dataCenter: IxrerexDataCenter,
    val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application), IxrerexControllerInterface {

    val lock = Any()
    val sdkState = MutableLiveData(ViewState.LOADING)
    val viewState: MutableLiveData<ViewState>
        get() = sdkState
    val scanStep = MutableLiveData<IxrerexScanStep>()
    val errorEvent = SingleLiveEvent<IxrerexError>()
    val resultEvent = SingleLiveEvent<IxrerexResult>()

    var controller: IxrerexController? = null
    val ixrerexController: IxrerexController?
        get() = controller
    var credentials: List<IxrerexCredential> = emptyList()
    var credential: IxrerexCredential? = null
    // Read by the scan screens once a credential has started.
    val currentCredential: IxrerexCredential
        get() = checkNotNull(credential)
    lateinit var currentDocument: IxrerexDocument
    private var scanPart: IxrerexScanPart? = null
    val currentDocumentPart: IxrerexScanPart?
        get() = scanPart

    var enabledCredentialInfos: List<IxrerexCredentialInfo> = emptyList()
    var consentItems: List<IxrerexConsentItem>? = null
    var consentItemsProvider: IxrerexConsentItemsProvider? = null

    // The document's issuing country, as the user chose it on the country list.
    var country: Country? = null

    /** The countries the session's settings define documents for. */
    val countries: List<Country>
        get() = controller?.countries.orEmpty()
    // The NFC chip's reading progress as (read, total), and the rejected parts of the last scan.
    val nfcProgress = MutableLiveData<Pair<Int, Int>>()
    var rejectHandler: IxrerexRejectHandler? = null
    // The upload of a document file, for the upload screen.
    val uploadState = MutableLiveData<DocumentUploadState>()

    init {
        controller = IxrerexController.create(application, token, dataCenter, this)
    }

    fun currentScanPart(): IxrerexScanPart? = scanPart

    /** The credential's scan part started; an ID credential without one waits for its document to be chosen. */
    fun updatePart(part: IxrerexScanPart?) {
        scanPart = part
        when {
            part != null -> sdkState.value = ViewState.SCANNING
            credential is IxrerexIDCredential -> sdkState.value = ViewState.DOCUMENT_SELECTION
        }
    }

    /** Starts the first credential of the session once the user has given the consents. */
    fun startUserJourney() {
        val first = controller?.credentials?.firstOrNull() ?: return
        sdkState.value = ViewState.LOADING
        controller?.start(first, ScanPartUpdater(this))
    }

    /** Goes on with the current scan part after the user chose how to acquire it, or starts the credential's part. */
    fun proceed() {
        scanPart?.start() ?: credential?.let { controller?.start(it, ScanPartUpdater(this)) }
    }

    override fun onInitialized(credentialInfos: List<IxrerexCredentialInfo>, consentItems: List<IxrerexConsentItem>?) {
        enabledCredentialInfos = credentialInfos
        this.consentItems = consentItems
        consentItemsProvider = consentItems?.let { IxrerexConsentItemsProvider(it) }
        sdkState.value = ViewState.INITIAL
    }

    override fun onError(error: IxrerexError) {
        errorEvent.value = error
    }

    override fun onFinished(result: IxrerexResult) {
        resultEvent.value = result
    }

    /** A step of the running scan part; once its credential can finish, the next one starts, or the session uploads. */
    override fun onScanStep(scanStep: IxrerexScanStep, data: Any?) {
        this.scanStep.value = scanStep
        if (scanStep != IxrerexScanStep.CAN_FINISH) return
        val next = credentials.getOrNull(credentials.indexOf(credential) + 1)
        if (next != null) {
            sdkState.value = ViewState.LOADING
            controller?.start(next, ScanPartUpdater(this))
        } else {
            sdkState.value = ViewState.UPLOAD
            controller?.finish()
        }
    }

    override fun onUpdate(update: IxrerexScanUpdate, data: Any?) {}
}
