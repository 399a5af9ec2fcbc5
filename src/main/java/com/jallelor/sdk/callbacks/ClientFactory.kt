/*
 * Builds a WebSocketClient for one URL from connection options. The pin specs decide whether the
 * OkHttp builder gets a certificate pinner bound to the URL's host or stays plain, then the
 * connect timeout is applied and the built client is paired with a request for the same URL.
 */
package com.jallelor.sdk.callbacks

import android.content.Context
import com.jallelor.sdk.capture.CameraConstants.ConnectionOptions
import com.jallelor.sdk.pinning.PinnerFactory
import com.jallelor.sdk.websocket.WebSocketClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

internal object ClientFactory {
    fun createClient(url: String, context: Context, connectionOptions: ConnectionOptions): WebSocketClient {
        val pinnedClientBuilder = buildClientBuilder(url, connectionOptions)
        // timeout() is taken as whole seconds, so a value of 15 gives a 15 second connect timeout.
        pinnedClientBuilder.connectTimeout(connectionOptions.timeout().toLong(), TimeUnit.SECONDS)
        return WebSocketClient(pinnedClientBuilder.build(), createRequest(url))
    }

    private fun pinCertificates(url: String, pins: Set<String>): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // The pinner is scoped to the host parsed from the URL, not to the full URL with its path.
        val certificatePinner: CertificatePinner =
            PinnerFactory.createPinner(PinnerFactory.CertificatePin(extractHost(url), pins))
        return builder.certificatePinner(certificatePinner)
    }

    private fun buildClientBuilder(url: String, connectionOptions: ConnectionOptions): OkHttpClient.Builder {
        val shaSet = connectionOptions.pinSpecs()
        val pins: MutableList<String> = ArrayList()
        for (pin in shaSet) {
            pins.add(pin.pin())
        }
        // Duplicate pins collapse here; an empty set, from no specs, leaves the client without
        // certificate pinning.
        val s = pins.toSet()
        return if (s.isNotEmpty()) {
            pinCertificates(url, s)
        } else {
            OkHttpClient.Builder()
        }
    }

    private fun createRequest(url: String): Request {
        return Request.Builder().url(url).build()
    }
}
