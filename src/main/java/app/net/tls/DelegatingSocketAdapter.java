/*
 * Forwards TLS socket setup to an adapter that is built lazily from a Factory. The Factory decides
 * which sockets match, and the first matching socket creates the real adapter. Every later call
 * reuses that adapter.
 */
package app.net.tls;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final Factory socketAdapterFactory;

    @Override
    public boolean isSupported() {
        // This always reports true, because whether a socket is handled is decided per socket by
        // matches.
        return true;
    }

    public DelegatingSocketAdapter(Factory factory) {
        Intrinsics.checkNotNullParameter(factory, "socketAdapterFactory");
        this.socketAdapterFactory = factory;
    }

    @Override
    public boolean matches(SSLSocket sSLSocket) {
        return this.socketAdapterFactory.matches(sSLSocket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) throws IOException, NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sSLSocket);
        // If no delegate exists yet and the socket does not match, nothing is configured.
        if (delegate != null) {
            delegate.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate == null) {
            // A socket with no delegate reports no selected protocol.
            return null;
        }
        return delegate.getSelectedProtocol(sSLSocket);
    }

    // Creates the delegate lazily from the first matching socket
    public final synchronized SocketAdapter getDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        // The check only runs while delegate is null, so once an adapter exists it is returned for
        // every socket, including ones that would not match. The synchronized modifier makes
        // concurrent first calls create only one delegate.
        if (this.delegate == null && this.socketAdapterFactory.matches(sSLSocket)) {
            this.delegate = this.socketAdapterFactory.create(sSLSocket);
        }
        return this.delegate;
    }

    public interface Factory {
        boolean matches(SSLSocket sSLSocket);

        SocketAdapter create(SSLSocket sSLSocket) throws NoSuchMethodException;
    }
}
