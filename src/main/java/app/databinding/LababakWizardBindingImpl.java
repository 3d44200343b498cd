/*
 * Concrete binding for the wizard layout: it maps the layout's views into slots, watches the view
 * model's stepNumber LiveData, and wires the back and next buttons. Setters and LiveData changes
 * OR bits into mDirtyFlags and request a rebind; executeBindings then takes and clears those bits
 * and applies only the updates they call for. Button presses reach _internalCallbackOnClick with
 * source id 1 or 2. It reads mFragment at click time and pages that fragment's ViewPager2 back or
 * forward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.meldaza.app.ui.lababak.LababakViewModel;
import com.meldaza.app.ui.lababak.LababakWizardFragment;
import app.callback.CallbackListener;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import kotlin.jvm.internal.Intrinsics;

public class LababakWizardBindingImpl extends LababakWizardBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id and placed in slots 4 to 7; slots 0 to 3 come
     * from views the layout tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.navigationLayout, 7);
    }

    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Bit 0x1 marks a stepNumber change, 0x2 a new fragment, 0x4 a new view model and 0x8 a full
     * refresh; starting at -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public LababakWizardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LababakWizardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed fields, here only the stepNumber LiveData registered as
        // local field 0.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (Button) bindings[3]
                , (ProgressBar) bindings[5]
                , (Toolbar) bindings[4]
                , (ViewPager2) bindings[6]
        );
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackListener(this, 2);
        mCallback2 = new CallbackListener(this, 1);
        // invalidateAll runs last, after both listeners exist, so the first executeBindings can
        // attach them under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 match the ids setFragment and setViewModel send to notifyPropertyChanged;
        // any other id returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setFragment((LababakWizardFragment) variable);
        } else if (5 == variableId) {
            setViewModel((LababakViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable LababakWizardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x2 is in none of the masks executeBindings tests; the click handler reads
            // mFragment when clicked, so a new fragment is used from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LababakViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside mask 0xd, so the next executeBindings re-reads stepNumber from the
            // new view model and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStepNumber((MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelStepNumber(MutableLiveData<Integer> ViewModelStepNumber,
            int fieldId) {
        // Only fieldId 0, reported when the LiveData value itself changes, marks bit 0x1; other
        // ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStepNumberVisibility = 0;
        LababakViewModel viewModel = mViewModel;

        // Mask 0xd covers a stepNumber change (0x1), a new view model (0x4) and a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Integer> viewModelStepNumber = null;

                if (viewModel != null) {
                    // read viewModel.stepNumber
                    viewModelStepNumber = viewModel.stepNumber;
                }
            // Registering null when there is no view model drops any observer left on an earlier
            // view model's LiveData.
            updateLiveDataRegistration(0, viewModelStepNumber);


                // read safeUnbox(viewModel.stepNumber.getValue())
                int viewModelStepNumberValue = ViewDataBinding.safeUnbox(viewModelStepNumber == null ? null : viewModelStepNumber.getValue());


            // safeUnbox turns a missing value into 0, so stepNumber 1 gives GONE while 0, 2 or a
            // null view model give VISIBLE.
            boolean viewModelStepNumberIsFirst = (viewModelStepNumberValue) == (1);


            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStepNumberIsFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the back/step area is hidden on the first step
                viewModelStepNumberVisibility = ((viewModelStepNumberIsFirst) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelStepNumberVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch(sourceId) {
                        // Back: with a fragment present, hide the keyboard and move the pager one
                        // page back; with no fragment the click does nothing.
                        case 1: {
                        LababakWizardFragment fragment = mFragment;
                        boolean fragmentJavaLangObjectNull = false;

                        fragmentJavaLangObjectNull = (fragment) != null;
                        if (fragmentJavaLangObjectNull) {

                                fragment.hideKeyboard();
                            LababakWizardBinding binding = fragment.binding;
                            // fragment.binding is a property that may not yet be set; reading it
                            // unset throws UninitializedPropertyAccessException, and the throw
                            // null after it is never reached.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager2 pager = binding.viewPager;
                            pager.setCurrentItem(pager.getCurrentItem()-1);
                        }
                return;
            }
                        case 2: {
                        LababakWizardFragment fragment = mFragment;
                        boolean fragmentJavaLangObjectNull = false;

                        fragmentJavaLangObjectNull = (fragment) != null;
                        if (fragmentJavaLangObjectNull) {

                                fragment.hideKeyboard();
                            LababakWizardBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ViewPager2 pager = binding.viewPager;
                            Fragment current = AppUtilsKt.findPagerFragment(pager, fragment.getChildFragmentManager());
                            // A page that is not a BaseStepFragment always lets the wizard
                            // advance; a step page advances only when its validator returns true.
                            if (!(current instanceof BaseStepFragment) ||
                                  ((BaseStepFragment)current).validator.invoke().booleanValue()) {
                                    fragment.goToNextStep();
                            }
                        }
                return;
            }
        }
    }
}
