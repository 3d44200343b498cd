/*
 * Gives navigation-args code a zero-argument function that returns the fragment's argument bundle
 * on demand.
 */
package com.meldaza.app.ui.offers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments to its navigation args.
public final class Arguments extends Lambda<Bundle> implements Function0<Bundle> {
  public final Fragment fragment;

  @NonNull @Override public Bundle invoke() {
    Bundle bundle = this.fragment.getArguments();
    // Returns the bundle as soon as it exists; a fragment started without arguments fails here
    // instead.
    if (bundle != null) return bundle;

    throw new IllegalStateException(
        "Fragment " + this.fragment + " has null arguments"
    );
  }

  public Arguments(final Fragment fragment) {
    // Arity 0 matches Function0.
    super(0);
    this.fragment = fragment;
  }
}
