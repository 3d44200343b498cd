/*
 * Adapts Android's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner, so the cleaned
 * chain is the one the platform verifies for the hostname. Equality and hashing follow the
 * identity of the trust manager.
 */
package app.net.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Cleans certificate chains using [X509TrustManagerExtensions].
 */
class AndroidCertificateCleaner(val trustManager: X509TrustManager, val extensions: X509TrustManagerExtensions)
    : CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // Every certificate in the chain must be an X509Certificate for this cast to hold.
        val adaptedChain = (chain as List<X509Certificate>).toTypedArray()
        return try {
            // The verified chain returned by the platform, checked with auth type "RSA", becomes
            // the result.
            extensions.checkServerTrusted(adaptedChain, "RSA", hostname)
        } catch (e: CertificateException) {
            // A trust failure is rethrown as a peer-verification error that keeps the original
            // exception as its cause.
            val we = SSLPeerUnverifiedException(e.message)
            we.initCause(e)
            throw we
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two cleaners are equal only when they share the same trust manager instance; extensions
        // is not compared.
        return other is AndroidCertificateCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        // Uses the identity hash of the trust manager, consistent with equals.
        return System.identityHashCode(this.trustManager)
    }
}
