/*
 * Hosts a two-page ViewPager2 of login and register fragments that is linked to a tab layout.
 * onCreateView inflates the layout and keeps its binding. onViewCreated then installs the pager
 * adapter, attaches a TabLayoutMediator with the LOGIN_REGISTER tab configuration, and adds an
 * InstructionTabListener that swaps the instruction text when a tab is selected.
 */
package com.meldaza.app.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.forgotpassword.LoginFragment;
import app.forgotpassword.RegisterFragment;

import app.ui.ToolbarFragment;

import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.LoginRegisterContainerBinding;

import org.jetbrains.annotations.NotNull;

import tabs.TabConfigurations;

/**
 * The purpose of this class is to hold the container for tabs, each containing another fragment.
 */
public final class LoginRegisterContainerFragment extends ToolbarFragment {

    public LoginRegisterContainerBinding binding;

    /**
     * Maps page 0 to LoginFragment and page 1 to RegisterFragment, and InstructionTabListener
     * relies on the same positions; createFragment and getItemCount must stay in step.
     */
    public static final class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull final Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override()
        public Fragment createFragment(final int position) {
            switch (position) {
                case 0 -> {
                    return new LoginFragment();
                }
                case 1 -> {
                    return new RegisterFragment();
                }
                // A position outside 0..1 fails fast; it can only arrive if getItemCount grows
                // without a matching case.
                default -> throw new IllegalStateException("Invalid position (" + position + ")");
            }
        }

        @Override()
        public int getItemCount() {
            return 2;
        }
    }

    @Override()
    @NotNull
    public View onCreateView(@NotNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate view and obtain an instance of the binding class.
        binding = LoginRegisterContainerBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override()
    public void onViewCreated(@NotNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPager.setAdapter(new TabPagerAdapter(this));
        // Runs after the adapter is set, because the mediator reads the pager's adapter to build
        // the tabs when it attaches.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurations.LOGIN_REGISTER).attach();
        binding.tabLayout.addOnTabSelectedListener(new InstructionTabListener(binding, this));
    }

}
