/*
 * Wraps an OkHttp client and request; connect must run before send or close, because both use the
 * socket it assigns.
 */
package com.jallelor.sdk.websocket

import okhttp3.Request
import okhttp3.WebSocketListener as SocketEventListener
import okhttp3.WebSocket
import okhttp3.OkHttpClient
import okio.ByteString.Companion.toByteString

internal class WebSocketClient(private val client: OkHttpClient, private val request: Request) {

    private lateinit var socket: WebSocket

    fun close(reason: String?) {
        // 1000 is the normal closure status code
        val closed = socket.close(1000, reason)
        // Shutting down the dispatcher's executor ends its threads, so this client cannot dispatch
        // new work afterwards.
        client.dispatcher.executorService.shutdown()
        "Stopped websocket client gracefull: $closed"
    }

    fun send(data: ByteArray) {
        socket.send(data.toByteString())
    }

    fun connect(listener: SocketEventListener) {
        socket = client.newWebSocket(request, listener)
    }
}
