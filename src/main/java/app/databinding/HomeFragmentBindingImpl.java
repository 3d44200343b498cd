/*
 * Binds the home screen: a greeting built from the stored user's first name, and an announcement
 * whose message and cta text come from the view model's announcement LiveData. Changes only set
 * bits in mDirtyFlags (0x1 new LiveData value, 0x2 new fragment, 0x4 new view model, 0x8 full
 * invalidation) and request a rebind; executeBindings takes and clears them, then redraws. The
 * announcement label and button are hidden together whenever there is no value or no data.
 * Clicking the button reads the fragment's own view model and navigates to offer details when the
 * announcement points to an offer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.CallbackListener;
import com.meldaza.app.R;
import kotlin.jvm.internal.Intrinsics;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // views
    @NonNull
    private final android.widget.TextView greetingLabel;
    @NonNull
    private final android.widget.Button ctaButton;
    @Nullable
    private final android.view.View.OnClickListener ctaClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views are located by id into slots 4 to 8 of the nine-slot array, after the
        // root and tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // One local field: the announcement LiveData, registered as field 0 in executeBindings.
        super(component, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        this.announcementLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.greetingLabel = (android.widget.TextView) bindings[1];
        this.greetingLabel.setTag(null);
        this.ctaButton = (android.widget.Button) bindings[3];
        this.ctaButton.setTag(null);
        setRootTag(root);
        // listeners
        this.ctaClickListener = new CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both the 0x8 and 0xd masks, so a full invalidation rebuilds the
            // greeting, the click listener and the announcement.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnnouncementLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnnouncementLiveData(androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.Announcement>> ViewModelAnnouncementLiveData, int fieldId) {
        switch (fieldId) {
            // A change to field id 0 sets bit 0x1, which is in the 0xd mask only, so just the
            // announcement part is redrawn and the greeting stays as it is.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the fragment and 5 the view model; other ids return false.
        if (2 == variableId) {
            setFragment((com.meldaza.app.ui.home.HomeFragment) variable);
        } else if (5 == variableId) {
            setViewModel((com.meldaza.app.ui.home.HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.meldaza.app.ui.home.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x2 is outside both masks executeBindings checks, so a new fragment redraws
            // nothing; clicks pick it up because the callback reads mFragment when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.meldaza.app.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once after the flags are taken, so the whole pass works on one
        // instance even if setViewModel runs meanwhile.
        com.meldaza.app.ui.home.HomeViewModel ViewModel = mViewModel;
        boolean announcementHidden = true;
        int announcementVisibility = 0;
        boolean viewModelAnnouncementLiveDataValueIsNull = false;
        com.meldaza.app.data.models.Announcement viewModelAnnouncementLiveDataValueData = null;
        java.lang.String viewModelAnnouncementLiveDataValueDataCta = null;
        java.lang.String viewModelAnnouncementLiveDataValueDataMessage = null;
        java.lang.String greetingText = null;

        // The greeting depends on stored preferences, not on any observable, so it is only
        // recomputed on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // the user's details are kept in the preferences as JSON
            java.lang.String userDetailsJson = android.preference.PreferenceManager.getDefaultSharedPreferences(com.meldaza.app.JICOApp.getInstance().getApplicationContext())
                    .getString(preferences.PreferenceKeys.PreferenceKey.USER_DETAILS.name(), null);
            com.meldaza.app.data.models.UserDetails userDetails;
            // Missing or unparsable JSON yields a null UserDetails; a parse failure is logged
            // rather than thrown, so the screen still binds.
            if (userDetailsJson != null) {
                try {
                    userDetails = new com.google.gson.Gson().fromJson(userDetailsJson, com.meldaza.app.data.models.UserDetails.class);
                } catch (Exception e) {
                    android.util.Log.e("SharedPreferencesUtil", "Error reading UserDetails ", e);
                    userDetails = null;
                }
            } else {
                userDetails = null;
            }
            java.lang.String firstName = userDetails != null ? userDetails.getFirstName() : null;
            // The first name, possibly null, is passed to the label_hello_user format string taken
            // from the label's own resources.
            greetingText = java.lang.String.format(greetingLabel.getResources().getString(R.string.label_hello_user), firstName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<app.data.Resource<com.meldaza.app.data.models.Announcement>> ViewModelAnnouncementLiveData = null;
            app.data.Resource<com.meldaza.app.data.models.Announcement> ViewModelAnnouncementLiveDataValue = null;

            if (ViewModel != null) {
                // read ViewModel.getAnnouncementLiveData()
                ViewModelAnnouncementLiveData = ViewModel.getAnnouncementLiveData();
            }
            // Registering field 0 with the current LiveData routes its later changes to
            // onFieldChange; with no view model the LiveData passed here is null.
            updateLiveDataRegistration(0, ViewModelAnnouncementLiveData);

            if (ViewModelAnnouncementLiveData != null) {
                // read ViewModel.getAnnouncementLiveData().getValue()
                ViewModelAnnouncementLiveDataValue = ViewModelAnnouncementLiveData.getValue();
            }

            // read ViewModel.getAnnouncementLiveData().getValue() == null
            viewModelAnnouncementLiveDataValueIsNull = ViewModelAnnouncementLiveDataValue == null;
            // Bit 0x20 records a null value and 0x10 a non-null one, and 0x10 gates the data-null
            // test that follows.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelAnnouncementLiveDataValueIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (ViewModelAnnouncementLiveDataValue != null) {
                // read ViewModel.getAnnouncementLiveData().getValue().getData()
                viewModelAnnouncementLiveDataValueData = ViewModelAnnouncementLiveDataValue.getData();
            }

            if (viewModelAnnouncementLiveDataValueData != null) {
                // read ViewModel.getAnnouncementLiveData().getValue().getData().getCta()
                viewModelAnnouncementLiveDataValueDataCta = viewModelAnnouncementLiveDataValueData.getCta();
                // read ViewModel.getAnnouncementLiveData().getValue().getData().getMessage()
                viewModelAnnouncementLiveDataValueDataMessage = viewModelAnnouncementLiveDataValueData.getMessage();
            }
        }

        // read ViewModel.getAnnouncementLiveData().getValue().getData() == null
        boolean viewModelAnnouncementLiveDataValueDataIsNull = ((dirtyFlags & 0x10L) != 0) && (viewModelAnnouncementLiveDataValueData == null);
        // announcementHidden starts true and is replaced by the data-null test only when the value
        // exists, so it is true if the value is null or its data is null. Example: value present
        // with data null sets 0x10, the data-null test is true, and both views get GONE; with data
        // present it is false and visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // the announcement is hidden when there is no value or no data
            if (!viewModelAnnouncementLiveDataValueIsNull) {
                announcementHidden = viewModelAnnouncementLiveDataValueDataIsNull;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (announcementHidden) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (announcementHidden) {
                announcementVisibility = android.view.View.GONE;
            }
        }
        // The label and button share one visibility and are filled from the same data, so they
        // appear and disappear together; null text is passed to the adapters unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            this.announcementLabel.setVisibility(announcementVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.announcementLabel, viewModelAnnouncementLiveDataValueDataMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaButton, viewModelAnnouncementLiveDataValueDataCta);
            this.ctaButton.setVisibility(announcementVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingLabel, greetingText);
            // The listener is set only on a full invalidation; it stays attached afterwards
            // because the callback itself reads the current fragment.
            this.ctaButton.setOnClickListener(ctaClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fragment
        com.meldaza.app.ui.home.HomeFragment Fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A click with no fragment set does nothing.
        fragmentJavaLangObjectNull = (Fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // viewModel
            com.meldaza.app.ui.home.HomeViewModel viewModel = Fragment.viewModel;
            if (viewModel == null) {
                // the fragment's view model has not been initialized yet
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // viewModel.getAnnouncementLiveData().getValue()
            app.data.Resource<com.meldaza.app.data.models.Announcement> viewModelAnnouncementLiveDataValue = viewModel.getAnnouncementLiveData().getValue();
            if (viewModelAnnouncementLiveDataValue != null) {
                // viewModel.getAnnouncementLiveData().getValue().getData()
                com.meldaza.app.data.models.Announcement viewModelAnnouncementLiveDataValueData = viewModelAnnouncementLiveDataValue.getData();
                if (viewModelAnnouncementLiveDataValueData != null) {
                    // viewModel.getAnnouncementLiveData().getValue().getData().getPayload()
                    com.meldaza.app.data.models.Announcement.Payload viewModelAnnouncementLiveDataDataDataPayload = viewModelAnnouncementLiveDataValueData.getPayload();
                    // an announcement pointing to an offer opens that offer's details
                    if (viewModelAnnouncementLiveDataDataDataPayload != null
                            && ("offers").equals(viewModelAnnouncementLiveDataDataDataPayload.getScreen())
                            && viewModelAnnouncementLiveDataDataDataPayload.getAction() == com.meldaza.app.data.models.Announcement.Payload.ActionType.VIEW) {
                        // The payload id is passed as the offer id to the offer details action,
                        // which is navigated through the fragment's NavController.
                        long offerId = viewModelAnnouncementLiveDataDataDataPayload.getId();
                        com.meldaza.app.ui.home.ActionHomeFragmentToOfferDetails actionHomeFragmentToOfferDetails = new com.meldaza.app.ui.home.ActionHomeFragmentToOfferDetails(offerId);
                        androidx.navigation.fragment.FragmentKt.findNavController(Fragment).navigate(actionHomeFragmentToOfferDetails);
                    }
                }
            }
        }
    }
}
