/*
 * Concrete wizard binding that drives page navigation and one visibility rule. Back and next
 * clicks go through two CallbackListener objects into _internalCallbackOnClick, which reads the
 * fragment at click time and moves its view pager, next being checked first by the visible step's
 * validator. executeBindings observes the view model's currentStep LiveData, hides the frame in
 * slot 1 while the step equals 1, and attaches the click listeners on a full rebind. Setters and
 * LiveData changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * takes and clears those bits before acting.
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.meldaza.app.R;
import com.meldaza.app.ui.travel.NewTravelPolicyWizardFragment;
import app.callback.CallbackListener;
import app.checkout.forms.CheckoutViewModel;
import app.ui.AppUtilsKt;
import app.ui.BaseStepFragment;

public class TravelPolicyWizardBindingImpl extends TravelPolicyWizardBinding implements CallbackListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7 are views found by ID; slots 0 to 3, the container, the frame and the back and
    // next buttons, are the ones whose tags the constructor clears.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
    sViewsWithIds.put(R.id.navigationLayout, 7);
  }
  @NonNull
  private final FrameLayout mboundView1;
  /**
   * Wired to the next button; it calls _internalCallbackOnClick with source id 2, as mCallback4
   * does for the back button with id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback4;

  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // Any source id other than 1 or 2 falls through and does nothing.
    switch(sourceId) {
      case 1: {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        final NewTravelPolicyWizardFragment fragment = mFragment;

        // With no fragment set the back click is ignored; otherwise the pager moves one item back,
        // for example from item 3 to item 2.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // hideKeyboard runs before the page moves, in both directions.
          fragment.hideKeyboard();
          // binding.viewPager.currentItem = binding.viewPager.currentItem - 1
          {
            // read binding.viewPager
            final ViewPager2 bindingViewPager = fragment.binding.viewPager;
            // read binding.viewPager.currentItem
            final int bindingViewPagerCurrentItem = bindingViewPager.getCurrentItem();
            // read binding.viewPager.currentItem - 1
            final int bindingViewPagerCurrentItemInt1 = bindingViewPagerCurrentItem - 1;
            // write binding.viewPager.currentItem
            bindingViewPager.setCurrentItem(bindingViewPagerCurrentItemInt1);
          }
        }
        break;
      }
      case 2: {
        // fragment
        final NewTravelPolicyWizardFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          // The keyboard is hidden even when validation then keeps the wizard on the same page.
          fragment.hideKeyboard();
          // currentFragment = AppUtils.findPagerFragment(binding.viewPager, childFragmentManager)
          {
            // read binding.viewPager
            final ViewPager2 bindingViewPager = fragment.binding.viewPager;
            // read childFragmentManager
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // read AppUtils.findPagerFragment(binding.viewPager, childFragmentManager)
            final Fragment currentFragment = AppUtilsKt.findPagerFragment(bindingViewPager, childFragmentManager);
            // only a step fragment can hold the wizard back through its validator
            if (currentFragment == null || !(currentFragment instanceof BaseStepFragment)
                || ((BaseStepFragment) currentFragment).validator.invoke().booleanValue()) {
              // Reached when no page fragment is found, the page is not a BaseStepFragment, or its
              // validator returns true; a step whose validator returns false keeps the user on it.
              fragment.goToNextStep();
            }
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving while this pass runs sets
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.currentStep
    LiveData<Integer> viewModelCurrentStep = null;
    // viewModel
    CheckoutViewModel viewModel = mViewModel;
    // viewModel.currentStep == 1
    boolean viewModelCurrentStepInt1 = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.currentStep.getValue()
    Integer viewModelCurrentStepGetValue = null;
    // viewModel.currentStep.getValue() unboxed
    int viewModelCurrentStepGetValueUnboxed = 0;
    // visibility of mboundView1
    int mboundView1Visibility = 0;

    // 0xd combines 0x1, 0x4 and 0x8, so the step is recomputed when the LiveData changes, the view
    // model is replaced or everything is invalidated; a fragment change alone (0x2) skips it.
    if ((dirtyFlags & 0xdL) != 0) {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.currentStep
          viewModelCurrentStep = viewModel.currentStep;
        }
        // Registers the current LiveData in local field slot 0, whose changes come back through
        // onFieldChange; passing null when there is no view model drops the earlier observation.
        updateLiveDataRegistration(0, viewModelCurrentStep);

        if (viewModelCurrentStep != null) {
          // viewModel.currentStep.getValue()
          viewModelCurrentStepGetValue = (Integer) viewModelCurrentStep.getValue();
        }

        // viewModel.currentStep.getValue()?.unbox() ?: 0
        viewModelCurrentStepGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelCurrentStepGetValue);
        // viewModel.currentStep == 1
        viewModelCurrentStepInt1 = (viewModelCurrentStepGetValueUnboxed) == (1);
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelCurrentStepInt1) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // hidden while the current step is 1
        mboundView1Visibility = ((viewModelCurrentStepInt1) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView1.setVisibility(mboundView1Visibility);
    }
    // Only a full invalidation sets 0x8, which the constructor's invalidateAll does, so the fixed
    // callback objects are attached on the first pass.
    if ((dirtyFlags & 0x8L) != 0) {
      this.backButton.setOnClickListener(mCallback4);
      this.nextButton.setOnClickListener(mCallback5);
    }
  }

  public TravelPolicyWizardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TravelPolicyWizardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    mCallback5 = new CallbackListener(this, 2);
    mCallback4 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 5 select fragment and viewModel; any other id returns false to say the variable is
    // not part of this binding. A value of the wrong type fails at the cast.
    if (2 == variableId) {
      setFragment((NewTravelPolicyWizardFragment) variable);
    }
    else if (5 == variableId) {
      setViewModel((CheckoutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable NewTravelPolicyWizardFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // No section of executeBindings tests 0x2; the click handlers read mFragment when clicked,
      // so a new fragment takes effect at once.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 makes the next pass re-register the currentStep LiveData of the new view model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the currentStep LiveData registered in executeBindings; other slots report no
        // change.
        return onChangeViewModelStepNumber((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStepNumber(MutableLiveData<Integer> ViewModelStepNumber, int fieldId) {
    // field id 0 stands for all properties
    if (fieldId == 0) {
      synchronized(this) {
        // Marking 0x1 and returning true lets the base class schedule a rebind that recomputes the
        // frame's visibility.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /* flag mapping
      0x1L: viewModel.currentStep
      0x2L: fragment
      0x4L: viewModel
      0x8L: invalidate all
      0x10L, 0x20L: current step is not 1 / is 1
  */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
