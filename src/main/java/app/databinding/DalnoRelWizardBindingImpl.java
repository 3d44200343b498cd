/*
 * Drives the wizard frame around a ViewPager2. It observes the view model's step LiveData and
 * hides a FrameLayout on step 1, showing it on any other step. It also wires the back and next
 * buttons to the bound fragment. Button clicks return through CallbackListener ids 1 (back) and 2
 * (next). Back moves the pager one page down, and next asks the current page's validator before
 * calling goToNextStep. Setters and LiveData changes set bits in mDirtyFlags and request a rebind,
 * and executeBindings applies only the work those bits select.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.meldaza.app.ui.car.DalnoRelWizardFragment;

import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the renew-policy wizard layout. Dirty bits: 0x1 stepLiveData changed, 0x2 fragment set, 0x4
 * viewModel set, 0x8 full rebind. The fragment bit never triggers view work, because the fragment
 * is only read when a button is clicked.
 */
public class DalnoRelWizardBindingImpl extends DalnoRelWizardBinding implements app.callback.CallbackListener.ClickHandler {

    /**
     * Null, so no included layouts are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These four views are exposed only as binding fields; no expression in executeBindings
        // reads or writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.navigationLayout, 7);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public DalnoRelWizardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views fill 0 to 3, and the ids in sViewsWithIds fill 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DalnoRelWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots; only slot 0, for stepLiveData, is used.
        // bindings[0] is the root ConstraintLayout, 2 is the back button and 3 is the next button.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Button) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new app.callback.CallbackListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick and select the back and
        // next branches.
        mCallback29 = new app.callback.CallbackListener(this, 2);
        // Runs after every view field is assigned, because the first pass attaches listeners and
        // sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls in both the 0xd visibility mask and the listener mask, so one bit redoes
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setFragment even though its bit 0x2 causes no view work, until the
            // next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 and 5 are the same ids that setFragment and setViewModel pass to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setFragment((DalnoRelWizardFragment) variable);
        } else if (5 == variableId) {
            setViewModel((app.dalnorel.DalnoRelViewModel) variable);
        } else {
            variableSet = false;
        }
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DalnoRelWizardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // 0x2 is in no executeBindings mask. A new fragment only changes what later clicks act
            // on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.dalnorel.DalnoRelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is inside 0xd, so a new view model re-reads the step and moves the observer to
            // its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot passed to updateLiveDataRegistration for stepLiveData; no
            // other slot exists.
            case 0:
                return onChangeViewModelStepNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStepNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepNumber, int fieldId) {
        // Only fieldId 0, a LiveData value change, marks the step bit. Anything else is reported
        // as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber1 = 0;
        app.dalnorel.DalnoRelViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStepNumber = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber10 = false;
        int viewModelStepNumberMViewModelStepNumber1Int31 = 0;

        // 0xd covers stepLiveData, viewModel and full rebind, so a new value, a swapped view model
        // or invalidateAll each recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {


            // With a null view model the LiveData stays null, the value stays null and safeUnbox
            // gives 0. Since 0 is not 1, the frame is shown.
            if (viewModel != null) {
                // read viewModel.stepLiveData
                viewModelStepNumber = viewModel.stepLiveData;
            }
            // Runs even when viewModel is null, so a swapped or cleared view model drops the
            // observer on the old LiveData.
            updateLiveDataRegistration(0, viewModelStepNumber);


            if (viewModelStepNumber != null) {
                // read viewModel.stepLiveData.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber0 = viewModelStepNumber.getValue();
            }

            // read safeUnbox(viewModel.stepLiveData.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber0);

            // read safeUnbox(viewModel.stepLiveData.getValue()) == 1
            androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber10 = (androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber1) == (1);
            if ((dirtyFlags & 0xdL) != 0) {
                // Worked cases: step 1 gives GONE. Step 2, step 0 or a null value gives VISIBLE,
                // because only an exact 1 hides the frame.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber10) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewModel.stepLiveData.getValue()) == 1 ? View.GONE : View.VISIBLE
            viewModelStepNumberMViewModelStepNumber1Int31 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelStepNumber10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click listeners do not depend on any variable, so they are attached only on a full
        // rebind.
        if ((0x8L & dirtyFlags) != 0) {

            // The same callback objects are reused on every full rebind rather than being created
            // per pass.
            this.backButton.setOnClickListener(mCallback28);
            this.nextButton.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied whenever the step, the view model or a full rebind is pending, so the frame
            // always matches the current step.
            this.mboundView1.setVisibility(viewModelStepNumberMViewModelStepNumber1Int31);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each CallbackListener in the constructor; unknown ids do
        // nothing.
        switch (sourceId) {
            case 1: {
                // fragment
                DalnoRelWizardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // The fragment is copied to a local, so the null check and the calls use the same
                // instance; with no fragment the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // The keyboard is hidden before the page changes, so it does not stay over the
                    // previous step.
                    fragment.hideKeyboard();
                    DalnoRelWizardBinding binding = fragment.binding;
                    // Mirrors a Kotlin lateinit read, so a fragment whose binding is not yet
                    // assigned throws instead of returning.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The helper call throws; throw null only ends the branch, so binding is
                        // known to be non-null below.
                        throw null;
                    }
                    // step back to the previous page
                    ViewPager2 viewPager = binding.viewPager;
                    // Moves one page back from the current item, for example page 2 goes to page
                    // 1.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            }
            // Next: unlike back, the move is delegated to the fragment and may be refused by the
            // current page.
            case 2: {
                // fragment
                DalnoRelWizardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.hideKeyboard();
                    DalnoRelWizardBinding binding = fragment.binding;
                    // Same lateinit check as in the back branch: an unassigned binding throws
                    // instead of returning.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = binding.viewPager;
                    // Throws if the pager field is null, so a missing pager fails here before the
                    // page lookup.
                    Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // only advance when the current step accepts its input
                    Fragment currentFragment = AppUtilsKt.findPagerFragment(viewPager, childFragmentManager);
                    // The wizard advances unless the shown page is a BaseStepFragment whose
                    // validator returns false. A missing page or a page of another type advances
                    // freely.
                    if (currentFragment == null || !(currentFragment instanceof BaseStepFragment)
                            || ((BaseStepFragment) currentFragment).validator.invoke().booleanValue()) {
                        // Example: on a BaseStepFragment page whose validator returns false,
                        // nothing happens and the user stays on that step.
                        fragment.goToNextStep();
                    }
                }
                // Without this break, a next click would not fall into another case, but the
                // branch ends explicitly all the same.
                break;
            }
        }
    }
}
