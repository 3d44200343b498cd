/*
 * Lets the socket-adapter layer drive ALPN on Conscrypt sockets through Conscrypt's static
 * helpers. It reports whether the provider is available, recognises Conscrypt sockets, enables
 * session tickets, sets the offered application protocols and reads back the negotiated one.
 * FACTORY lets DelegatingSocketAdapter create an adapter for a matching socket.
 */
package app.net.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket

/**
 * [SocketAdapter] for Conscrypt.
 */
internal class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported() = ConscryptPlatform.isSupported

    override fun matches(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A non-Conscrypt socket yields null instead of being passed to Conscrypt.
        return if (!matches(socket)) null
        else Conscrypt.getApplicationProtocol(socket)
    }

    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matches(socket)) {
            // Session tickets are enabled together with ALPN; sockets that do not match are left
            // untouched, and hostname is not used.
            Conscrypt.setUseSessionTickets(socket, true)
            // Converts the Protocol list into the ALPN names Conscrypt expects.
            Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val FACTORY = object : DelegatingSocketAdapter.Factory {
            override fun matches(sslSocket: SSLSocket): Boolean =
                    ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
