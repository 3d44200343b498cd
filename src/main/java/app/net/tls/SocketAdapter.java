/*
 * Describes a per-socket TLS helper. It decides whether it handles a socket, configures TLS
 * extensions from a string and a protocol list, and reads back the selected protocol.
 */
package app.net.tls;

import okhttp3.Protocol;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    void configureTlsExtensions(SSLSocket sSLSocket, String str, List<? extends Protocol> list) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matches(SSLSocket sSLSocket);
}
