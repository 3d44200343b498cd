/*
 * Lets OkHttp's TLS setup use the platform SSLSockets API on API 29 and later. A socket is
 * accepted when the platform reports support for it. Session tickets and the ALPN protocol list
 * are then set on it before the handshake, and the negotiated protocol is read back afterwards.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Android 10+ - i.e. Api level >= 29 using ALPN.
 */
internal class Android10SocketAdapter : SocketAdapter {

    /**
     * These APIs exist only from API 29. Callers should check isSupported before using this
     * adapter.
     */
    @SuppressLint("NewApi")
    override fun matches(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Null means the platform has not yet decided whether ALPN applies, so callers get null
        // rather than a guess.
        val applicationProtocol = socket.applicationProtocol
        return when {
            applicationProtocol == null -> null
            // An empty string means no protocol was negotiated. The hash test is a quick filter;
            // other strings can also hash to 0, so equality confirms.
            applicationProtocol.hashCode() == 0 && applicationProtocol == "" -> null
            else -> applicationProtocol
        }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            // Enable session tickets.
            SSLSockets.setUseSessionTickets(socket, true)
            // Enable ALPN.
            val sslParameters = socket.sslParameters
            // alpnProtocolNames turns the Protocol list into wire names such as "h2" and
            // "http/1.1". SSLParameters is a copy, not a live view, so it is changed and then
            // written back to the socket.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Rethrown as IOException so callers treat it as a connection failure.
            throw IOException("Android internal error", iae)
        }
    }

    override fun isSupported() = Support.isSupported()

    object Support {
        /**
         * Need Android 10+ or Api level >= 29.
         */
        fun isSupported(): Boolean {
            // Both ALPN support and API 29 (Q) are required.
            return Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }
    }
}
