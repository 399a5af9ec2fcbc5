/*
 * Runs the transport's receive loop, then always closes the connection. It rethrows the loop's
 * failure and attaches any close failure as suppressed.
 */
package network.websocket

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.receiveLoopHandler(transport: WebSocketNetworkTransport) {
    // This is read before the loop starts, so the connection that existed at entry is the one
    // closed.
    val connection = transport.connection

    var throwable: Throwable? = null
    try {
        transport.receiveLoop(this)
    } catch (t: Throwable) {
        throwable = t
    }

    try {
        connection?.close()
    } catch (t: Throwable) {
        if (throwable == null) throwable = t else throwable.addSuppressed(t)
    }


    if (throwable != null) throw throwable
}
