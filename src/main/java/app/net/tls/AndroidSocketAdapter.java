/*
 * Adapts OkHttp's reflection-based Android socket adapter, building it from the socket class given
 * as the first constructor argument. The empty companion holds no state.
 */
package app.net.tls;

import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * OkHttp's AndroidSocketAdapter built from the socket class.
 */
public final class AndroidSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public AndroidSocketAdapter(Class<? super SSLSocket> cls, Class<? super SSLSocketFactory> cls2, Class<?> cls3) throws NoSuchMethodException {
        super(cls);
    }
}
