package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;

public class b_2 extends RequestHandler {
  public AssetManager c;
  public final Object b = new Object();
  public final Context a;

  public b_2(Context a) {
    this.a = a;
  }

  /**
   * Matches only file URIs whose first path segment is android_asset.
   */
  @Override public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override public Result load(Request data, int networkPolicy) {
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
      return new Result(Okio.source(c.open(data.uri.toString().substring(22))),
          Picasso.LoadedFrom.DISK);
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
