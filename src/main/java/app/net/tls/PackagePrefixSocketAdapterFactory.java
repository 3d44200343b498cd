package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;

/**
 * Chooses sockets by class name against a package prefix and adapts them through their
 * OpenSSLSocketImpl ancestor.
 */
public final class PackagePrefixSocketAdapterFactory implements DelegatingSocketAdapter.Factory {
    public final String packagePrefix;

    public PackagePrefixSocketAdapterFactory(String str) {
        this.packagePrefix = str;
    }

    @Override
    public boolean matches(SSLSocket sSLSocket) {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        return a5.g_2.M(sSLSocket.getClass().getName(), androidx.constraintlayout.core.motion.a_2.a(new StringBuilder(), this.packagePrefix, '.'), false, 2);
    }

    @Override
    public SocketAdapter create(SSLSocket sSLSocket) throws NoSuchMethodException {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        OpenSslSocketAdapter.Companion unused = OpenSslSocketAdapter.companion;
        Class cls = sSLSocket.getClass();
        Class cls2 = cls;
        // Walk up the hierarchy to the OpenSSLSocketImpl class
        while (!Intrinsics.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                // Reaching the top of the hierarchy without a match throws AssertionError, an
                // Error rather than the declared NoSuchMethodException.
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        Intrinsics.checkNotNull(cls2);
        return new OpenSslSocketAdapter(cls2);
    }
}
