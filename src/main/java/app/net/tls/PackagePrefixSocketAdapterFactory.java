/*
 * Matches SSL sockets whose class lives under a package prefix. For such a socket, it builds
 * OkHttp's Android socket adapter around the socket's OpenSSLSocketImpl ancestor class.
 */
package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;

import kotlin.text.StringsKt;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class PackagePrefixSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    public final String packagePrefix;

    public PackagePrefixSocketAdapterFactory(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        // Appending a '.' makes the prefix match whole package names only. For example, the prefix
        // "a.b" matches "a.b.Impl" but not "a.bc.Impl". The false argument keeps the comparison
        // case-sensitive.
        return StringsKt.startsWith(sSLSocket.getClass().getName(), new StringBuilder().append(this.packagePrefix).append('.').toString(), false);
    }

    @Override
    public SocketAdapter create(SSLSocket sSLSocket) {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        Class socketClass = sSLSocket.getClass();
        Class openSslClass = socketClass;
        // Walk up the hierarchy to the OpenSSLSocketImpl class
        while (!Intrinsics.areEqual(openSslClass.getSimpleName(), "OpenSSLSocketImpl")) {
            openSslClass = openSslClass.getSuperclass();
            if (openSslClass == null) {
                // Reaching the top of the hierarchy without a match throws AssertionError.
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        Intrinsics.checkNotNull(openSslClass);
        return new AndroidSocketAdapter(openSslClass);
    }
}
