/*
 * An SSL socket factory that builds a TLSv1.2 context with the given trust managers and wraps that
 * context's factory, so that every SSL socket it creates can use only TLSv1.2. Each createSocket
 * overload forwards its arguments to the wrapped factory and passes the result through
 * enforceTls12. Both cipher suite lists come from the wrapped factory unchanged.
 */
package ixrerex.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class Tls12SocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(TrustManager[] trustManagerArr) throws KeyManagementException, NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no provider offers TLSv1.2, and init
        // throws KeyManagementException if setup fails. Both reach the caller.
        SSLContext instance = SSLContext.getInstance("TLSv1.2");
        // Null key managers and a null random source let the installed providers and the default
        // randomness be used.
        instance.init(null, trustManagerArr, null);
        this.delegate = instance.getSocketFactory();
    }

    public static Socket enforceTls12(Socket socket) {
        // Null sockets and non-SSL sockets are returned as they are. For an SSL socket,
        // setEnabledProtocols replaces the whole list, so TLSv1.2 is the only protocol it can
        // negotiate.
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        return enforceTls12(this.delegate.createSocket(str, i));
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        return enforceTls12(this.delegate.createSocket(str, i, inetAddress, i2));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enforceTls12(this.delegate.createSocket(inetAddress, i));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return enforceTls12(this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // This overload layers TLS over a socket that is already connected. The boolean says
        // whether closing the new socket also closes the one underneath.
        return enforceTls12(this.delegate.createSocket(socket, str, i, z));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
