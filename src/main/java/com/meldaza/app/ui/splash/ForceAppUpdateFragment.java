/*
 * Inflates the ForceAppUpdate data-binding layout and hands the layout this fragment, so its bound
 * expressions can call into it.
 */
package com.meldaza.app.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ToolbarFragment;

import app.databinding.ForceAppUpdateBinding;

public final class ForceAppUpdateFragment extends ToolbarFragment {
    public ForceAppUpdateBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = ForceAppUpdateBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Binding follows the view lifecycle, so bound observers stop when the view is destroyed,
        // not the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
