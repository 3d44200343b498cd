/*
 * Lets the socket-adapter layer drive ALPN on BouncyCastle JSSE sockets: it reports whether the
 * provider is available, recognises its sockets, writes the offered application protocols and
 * reads back the negotiated one. FACTORY lets DelegatingSocketAdapter create an adapter once a
 * socket proves to be a BCSSLSocket.
 */
package app.net.tls

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket

/**
 * [SocketAdapter] for BouncyCastleJsse.
 */
internal class BouncyCastleSocketAdapter : SocketAdapter {

    /**
     * Depends only on whether BouncyCastlePlatform is usable, not on any socket.
     */
    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun matches(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The caller must pass a BCSSLSocket, or this cast fails.
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
        return when {
            applicationProtocol == null -> null
            // An empty protocol is reported as null, the same as when none was negotiated.
            applicationProtocol.hashCode() == 0 && applicationProtocol == "" -> null
            else -> applicationProtocol
        }
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matches(socket)) {
            with(socket as BCSSLSocket) {
                // The parameters are copied, edited and assigned back, since edits to the copy
                // take effect only once they are set again; hostname is not used.
                val sslParameters = parameters
                sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                parameters = sslParameters
            }
        }
    }

    companion object {
        val FACTORY = object : DelegatingSocketAdapter.Factory {
            // Requires both a usable provider and a BouncyCastle socket.
            override fun matches(sslSocket: SSLSocket): Boolean =
                    BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            // The adapter holds no state, so each call returns a new instance.
            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
