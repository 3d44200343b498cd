package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import streams.StreamSources;

public class b_2 extends r_2 {
  public AssetManager c;
  public final Object b = new Object();
  public final Context a;

  public b_2(Context a) {
    this.a = a;
  }

  /**
   * Matches only file URIs whose first path segment is android_asset.
   */
  @Override public boolean c(p_2 data) {
    Uri uri = data.c;
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override public r_2.a_2 f(p_2 data, int networkPolicy) {
    try {
      // The AssetManager is loaded lazily, once per handler.
      if (c == null) {
        synchronized (b) {
          if (c == null) {
            c = a.getAssets();
          }
        }
      }
      // Drops the "file:///android_asset/" prefix from the request URI.
      return new r_2.a_2(StreamSources.source(c.open(data.c.toString().substring(22))),
          m_2.d_2.DISK);
    } catch (Throwable thrown) {
      // IOException and any other Throwable leave here unchecked.
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
