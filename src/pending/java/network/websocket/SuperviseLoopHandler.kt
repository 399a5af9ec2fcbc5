/*
 * Runs the held connection, throwing NullPointerException when the holder is empty.
 */
package network.websocket

import kotlin.jvm.internal.Ref

internal suspend fun superviseLoopHandler(connectionHolder: Ref.ObjectRef<WebSocketConnection?>) {
    val connection = connectionHolder.element!!

    connection.run()
}
