/*
 * Shows the notifications screen: it inflates its layout and installs the layout's toolbar as the
 * activity's action bar, with an up arrow.
 */
package com.meldaza.app.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ToolbarFragment;

import com.meldaza.app.R;

import app.databinding.NotificationsBinding;

public final class NotificationsFragment extends ToolbarFragment {
  public NotificationsBinding binding;

  @Nullable @Override public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state
  ) {
    // Passing false keeps the view detached; the fragment returns it and the framework attaches it
    // to the container.
    binding = NotificationsBinding.inflate(inflater, container, false);

    // requireActivity throws if the fragment is not attached, and the cast fails unless the host
    // is an AppCompatActivity.
    AppCompatActivity activity = ((AppCompatActivity) requireActivity());

    // This must run before getSupportActionBar, which otherwise would not return the toolbar.
    activity.setSupportActionBar(binding.toolbar);

    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      // With title display off, the title set below is stored but not drawn.
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(R.string.title_notifications);
    }

    return binding.getRoot();
  }
}
