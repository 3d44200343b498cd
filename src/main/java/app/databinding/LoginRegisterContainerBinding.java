/*
 * Gives typed access to five views of one layout resource, and static factories that either
 * inflate that layout or bind an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the component-taking forms. Those forms hand
 * the layout id to ViewDataBinding's shared helpers, which return the binding instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LoginRegisterContainerBinding extends ViewDataBinding {

	/**
	 * Each view field is final and non-null, assigned once in the constructor.
	 */
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final TextView instructionLabel;
	@NonNull
	public final Space spacer;
	@NonNull
	public final TabLayout tabLayout;
	@NonNull
	public final ViewPager2 viewPager;

	public LoginRegisterContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView instructionLabel, Space spacer, TabLayout tabLayout, ViewPager2 viewPager) {
		// The superclass receives the component, root view and local field count before the view
		// references are stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.instructionLabel = instructionLabel;
		this.spacer = spacer;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@NonNull
	public static LoginRegisterContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the four-argument overload, so both paths inflate the same layout id.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LoginRegisterContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static LoginRegisterContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<LoginRegisterContainerBinding>inflateInternal(inflater, R.layout.fragment_login_register_container, root, attachToRoot, component);
	}
	@Deprecated
	@NonNull
	public static LoginRegisterContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns a detached root, and no parent layout
		// params are applied to it.
		return ViewDataBinding.<LoginRegisterContainerBinding>inflateInternal(inflater, R.layout.fragment_login_register_container, null, false, component);
	}
	public static LoginRegisterContainerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static LoginRegisterContainerBinding bind(@NonNull View view, @Nullable Object component) {
		// The superclass helper is declared to return a plain ViewDataBinding, so the result is
		// cast to this type.
		return (LoginRegisterContainerBinding)bind(component, view, R.layout.fragment_login_register_container);
	}
}
