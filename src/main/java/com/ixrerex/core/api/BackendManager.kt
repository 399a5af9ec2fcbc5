package com.ixrerex.core.api

import android.content.Context
import app.network.BackendUrl
import com.ixrerex.core.Controller
import com.ixrerex.core.api.calls.DigitalIdentityOutcomeCall
import com.ixrerex.core.api.calls.DigitalIdentityWebContentResult
import com.ixrerex.core.api.calls.DigitalIdentityWebViewCall
import com.ixrerex.core.api.calls.SettingsCall
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.network.ApiCall
import com.ixrerex.core.network.BackendConfigInterface
import com.ixrerex.core.network.DefaultBackendConfig
import ixrerex.core.BackendSettings
import ixrerex.core.CodedIOException
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * The scanner's client of its back end: the session's settings, the upload of what the scan parts took, and the
 * digital identity's page and outcome. It asks the server of the session's data centre (DefaultBackendConfig), whose
 * scheme and host the system property app.backend.url replaces as it does the app's own clients'
 * (app.network.BackendUrl). Every call carries the session's token; its answer or failure goes to the controller.
 */
class BackendManager(
    private val controller: Controller,
    backendConfig: BackendConfigInterface = DefaultBackendConfig()
) {

    /** The server of the session's data centre. */
    val serverSettings: BackendSettings = backendConfig.get(controller.dataCenter)

    val context: Context
        get() = controller.context

    private val client = OkHttpClient()
    private val running = mutableListOf<Call>()

    /** Asks for the session's settings, naming the plugins the app holds. */
    fun settings() {
        val body = JSONObject().put("plugins", JSONArray(controller.pluginRegistry.availablePluginNames))
        send(ApiCallDataModel(SettingsCall::class.java), request("settings").post(body.toString().toRequestBody(JSON)))
    }

    /** Sends the session's multipart upload. */
    fun upload(call: UploadCall) {
        val type = "multipart/form-data; boundary=${call.boundary}".toMediaType()
        send(ApiCallDataModel(UploadCall::class.java), request("upload").post(call.body.toRequestBody(type)))
    }

    /** Requests the digital identity service's page for the document type, in the user's language and theme. */
    fun digitalIdentityWebView(token: String, digitalDocumentType: String, locale: String, darkMode: Boolean) {
        val body = JSONObject().put("type", digitalDocumentType).put("locale", locale).put("darkMode", darkMode)
        val data = mapOf("DATA_JWT" to token, "DATA_DI_SUBTYPE" to digitalDocumentType, "DATA_LOCALE" to locale, "DATA_DARK_MODE" to darkMode)
        send(ApiCallDataModel(DigitalIdentityWebViewCall::class.java, data), request("digitalidentity/webview").post(body.toString().toRequestBody(JSON)))
    }

    /** Requests the outcome of the digital identity's verification. */
    fun digitalIdentityOutcome(token: String) {
        send(ApiCallDataModel(DigitalIdentityOutcomeCall::class.java, mapOf("DATA_JWT" to token)), request("digitalidentity/outcome").get())
    }

    /** Cancels the latest running call, or all of them; their answers are dropped. */
    fun cancelCall(cancelAll: Boolean) {
        synchronized(running) { if (cancelAll) running.toList() else listOfNotNull(running.lastOrNull()) }.forEach(Call::cancel)
    }

    private fun request(path: String) = Request.Builder()
        .url(BackendUrl.of(serverSettings.url) + API_PATH + path)
        .header("Authorization", "Bearer " + controller.authorizationModel.token)

    private fun send(model: ApiCallDataModel, request: Request.Builder) {
        val call = client.newCall(request.build())
        synchronized(running) { running.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                synchronized(running) { running.remove(call) }
                if (!call.isCanceled()) controller.onCallError(model, e)
            }

            override fun onResponse(call: Call, response: Response) {
                synchronized(running) { running.remove(call) }
                val text = response.use { it.body?.string().orEmpty() }
                when {
                    call.isCanceled() -> Unit
                    !response.isSuccessful -> controller.onCallError(model, CodedIOException(response.code, "${model.call.simpleName}: HTTP ${response.code}"))
                    else -> runCatching { result(model.call, text, response.request.url.toString()) }
                        .onSuccess { controller.onCallResult(model, it) }.onFailure { controller.onCallError(model, it) }
                }
            }
        })
    }

    private fun result(call: Class<out ApiCall<*>>, text: String, url: String): Any? = when {
        call == DigitalIdentityWebViewCall::class.java -> DigitalIdentityWebContentResult(text, url)
        text.isBlank() -> null
        else -> JSONObject(text)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** The path of the scanner's API on its server. */
        const val API_PATH = "api/v1/"
    }
}
