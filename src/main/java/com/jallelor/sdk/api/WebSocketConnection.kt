package com.jallelor.sdk.api

import android.content.Context
import okhttp3.WebSocketListener as SocketEventListener
import okhttp3.WebSocket
import com.jallelor.sdk.callbacks.ClientFactory
import com.jallelor.sdk.capture.CameraConstants
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.utils.Logger
import com.jallelor.sdk.websocket.WebSocketClient
import okhttp3.Response
import okio.ByteString

/**
 * Implements ByteSink over a socket client that is created once, at construction, but connects
 * only when setListener is called.
 */
internal class WebSocketConnection(url: String, context: Context, connectionOptions: CameraConstants.ConnectionOptions) : ByteSink {

    private var listener: ByteSink.ByteSinkListener? = null
    /**
     * Set true in onOpen through setOpened and false by sendText; no other code changes it.
     */
    private var open = false
    private val socket: WebSocketClient = ClientFactory.createClient(url, context, connectionOptions)

    /**
     * Clears the open flag before closing the socket, passing text to close.
     */
    fun sendText(text: String?) {
        open = false
        socket.close(text)
    }

    fun setListener(listener: ByteSink.ByteSinkListener) {
        this.listener = listener
        val connection = this
        // Each callback below passes its event on to the ByteSink listener given here.
        socket.connect(object : SocketEventListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                setOpened(connection)
                Logger.getTag(this)
                listener.onOpen()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                Logger.getTag(this)
                listener.onClose()
            }

            // The close reason reaches the listener as a warning; onClose comes separately, from
            // onClosed.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                listener.onWarning(reason)
            }

            override fun onFailure(webSocket: WebSocket, e: Throwable, response: Response?) {
                super.onFailure(webSocket, e, response)
                Logger.getTag(this)

                // A failure with no message yields "", so the non-null assertion below holds and
                // onResult gets a string.
                val text = if (e.message != null) {
                    e.message
                } else ""
                IPLog.e(Logger.getTag(this), "Error: $text")
                listener.onResult(text!!)

            }

            // Only binary frames are forwarded; text frames go to the base listener's default,
            // which does nothing.
            override fun onMessage(webSocket: WebSocket, string: ByteString) {
                super.onMessage(webSocket, string)
                listener.onData(string.toByteArray())
            }

        })
    }

    companion object {
        private fun setOpened(connection: WebSocketConnection) {
            connection.open = true
        }
    }

    fun isOpen(): Boolean {
        return open
    }

    /**
     * Sends the bytes unchanged, without checking the open flag.
     */
    override fun write(bs: ByteArray) {
        socket.send(bs)
    }

}
