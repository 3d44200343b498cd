package com.meldaza.app.ui.account;

import androidx.fragment.app.Fragment;

import com.meldaza.app.R;
import com.google.android.material.tabs.TabLayout;

import app.databinding.LoginRegisterContainerBinding;

import java.util.Objects;

/**
 * The purpose of this class is to update the instruction label based on the selected tab.
 */
public final class InstructionTabListener implements TabLayout.OnTabSelectedListener {

    public final LoginRegisterContainerBinding binding;
    public final LoginRegisterContainerFragment fragment;

    /**
     * Instantiates a new Instruction tab listener.
     *
     * @param binding  the binding.
     * @param fragment the fragment.
     */
    public InstructionTabListener(final LoginRegisterContainerBinding binding,
                                  final LoginRegisterContainerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override()
    public void onTabReselected(final TabLayout.Tab tab) {
        // NO OP
    }

    @Override()
    public void onTabSelected(final TabLayout.Tab tab) {
        // Boxed so a null tab gives a null position, which falls into the exception branch.
        Integer position = tab != null ? tab.getPosition() : null;
        Fragment owner = fragment;
        int instructionId;
        // Objects.equals handles a null position without unboxing.
        if (Objects.equals(position, 0)) {
            instructionId = R.string.label_instruction_login;
        } else if (Objects.equals(position, 1)) {
            instructionId = R.string.label_instruction_register;
        } else {
            // Any position other than 0 or 1, including a null tab, is rejected.
            throw new IllegalStateException("Invalid position (" + tab + ".position)");
        }
        // getString needs the fragment to be attached to a context, otherwise it throws
        // IllegalStateException.
        binding.instructionLabel.setText(owner.getString(instructionId));
    }

    @Override()
    public void onTabUnselected(final TabLayout.Tab tab) {
        // NO OP
    }

}
