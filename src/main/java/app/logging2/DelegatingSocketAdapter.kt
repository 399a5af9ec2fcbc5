/*
 * Lazily builds one delegate SocketAdapter through the factory and forwards selected-protocol
 * lookup and TLS extension setup to it; until some socket matches, lookups return null and
 * configuration does nothing.
 */
package app.logging2

import javax.net.ssl.SSLSocket

import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

/** Uses delegates to adapt */
public class DelegatingSocketAdapter(public val socketAdapterFactory: SocketAdapterFactory) :
    SocketAdapter {

    public var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matches(sslSocket)

    override fun isSupported(): Boolean = true



    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, protocolName: String?, protocols: List<Protocol>) {
        findDelegate(sslSocket)?.configureTlsExtensions(sslSocket, protocolName, protocols)
    }

    @Synchronized
    public fun findDelegate(socket: SSLSocket): SocketAdapter? {
        // The first matching socket creates the delegate, which is then reused for every later
        // socket, matching or not; synchronization keeps concurrent callers from creating two.
        if (delegate == null && socketAdapterFactory.matches(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }
        return delegate
    }

    public interface SocketAdapterFactory {
        public fun matches(sslSocket: SSLSocket): Boolean
        public fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
