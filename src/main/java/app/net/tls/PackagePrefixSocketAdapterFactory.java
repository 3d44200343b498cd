package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;

import kotlin.text.StringsKt;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Chooses sockets by class name against a package prefix and adapts them through their
 * OpenSSLSocketImpl ancestor.
 */
public final class PackagePrefixSocketAdapterFactory implements DeferredSocketAdapter.Factory {
    public final String packagePrefix;

    public PackagePrefixSocketAdapterFactory(String str) {
        this.packagePrefix = str;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        return StringsKt.startsWith(sSLSocket.getClass().getName(), new StringBuilder().append(this.packagePrefix).append('.').toString(), false);
    }

    @Override
    public SocketAdapter create(SSLSocket sSLSocket) {
        Intrinsics.checkNotNullParameter(sSLSocket, "sslSocket");
        AndroidSocketAdapter.Companion unused = AndroidSocketAdapter.Companion;
        Class cls = sSLSocket.getClass();
        Class cls2 = cls;
        // Walk up the hierarchy to the OpenSSLSocketImpl class
        while (!Intrinsics.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                // Reaching the top of the hierarchy without a match throws AssertionError.
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        Intrinsics.checkNotNull(cls2);
        return new AndroidSocketAdapter(cls2);
    }
}
