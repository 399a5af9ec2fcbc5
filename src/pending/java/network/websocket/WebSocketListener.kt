/*
 * Turns each connection callback into its matching message object and offers it to the transport's
 * message channel without suspending.
 */
package network.websocket

import network.websocket.messages.OperationComplete
import network.websocket.messages.OperationData
import network.websocket.messages.OperationStart
import network.websocket.messages.ConnectionError
import network.websocket.messages.ConnectionInit

class WebSocketListener(private val transport: WebSocketNetworkTransport): WebSocketConnection.WebSocketCallbacks{
    override fun sendComplete(id: String) {
        // trySend never suspends. On a full or closed channel it returns a failed result instead
        // of delivering the message.
        transport.messages.trySend(OperationComplete(id))
    }

    override fun sendSubscribe(id: String, payload: Map<String, Any>) {
        transport.messages.trySend(OperationStart(id, payload))
    }

    override fun sendConnectionInit(payload: Map<String, Any>?) {
        transport.messages.trySend(ConnectionInit(payload))
    }

    override fun sendData(id: String, payload: Map<String, Any?>?) {
        transport.messages.trySend(OperationData(id, payload))
    }

    /**
     * Wraps the throwable as a connection error, so failures travel through the same channel as
     * protocol messages.
     */
    override fun sendError(cause: Throwable) {
        transport.messages.trySend(ConnectionError(cause))
    }
}
