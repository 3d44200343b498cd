/*
 * Binds a date-of-birth layout whose root is a scroll view and whose one bound child, a date edit
 * text, opens a date picker when clicked. The constructor maps both views and calls invalidateAll,
 * which sets bit 0x4 so that the first executeBindings attaches the click listener. A click
 * reaches _internalCallbackOnClick, which reads the bound fragment's birthDateInput and fills any
 * missing part from today's date. It then shows a DatePickerDialog capped at the current time, and
 * a DateOfBirthPickerListener for the fragment receives the choice. The fragment is read at click
 * time, so with none bound a click does nothing.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.LocalDate;

import java.util.Date;

import app.checkout.forms.BirthDateFragment;
import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.DateOfBirthPickerListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * The CallbackListener built in the constructor from this handler and id 1 is the click listener
 * that executeBindings puts on the edit text.
 */
public class DateOfBirthBinding extends BirthDateFragmentBinding implements app.callback.CallbackListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views looked up by id: both views come from the two
        // slots that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public DateOfBirthBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root scroll view and slot 1 the date edit text, the one view handed to
        // the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateOfBirthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.dobEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new app.callback.CallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4, the only bit executeBindings acts
                // on.
                mDirtyFlags = 0x4L;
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
        // Id 2 takes the fragment and 5 the view model; other ids return false.
        if (2 == variableId) {
            setFragment((BirthDateFragment) variable);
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
    public void setFragment(@Nullable BirthDateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 records the new fragment, but no step in executeBindings tests it; the click
            // handler reads mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets bits set during the pass survive for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.dobEditText.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        BirthDateFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Year, month and day each read birthDateInput separately. If it is null, each part falls
            // back to today's date.
            CheckoutViewModel yearViewModel = fragment.viewModel;
            Integer storedDay = null;
            if (yearViewModel == null) {
                // Throws when the fragment's viewModel was never assigned; the throw after it is
                // never reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LocalDate yearDate = yearViewModel.birthDateInput.getValue();
            Integer storedYear;
            if (yearDate == null) {
                storedYear = null;
            } else {
                storedYear = yearDate.getYear();
            }
            // Each part falls back on its own. A stored value in month 3 opens the picker on its
            // own year and day with month index 2, while a null value opens it on today.
            int year = storedYear == null ? LocalDate.now().getYear() : storedYear.intValue();
            CheckoutViewModel monthViewModel = fragment.viewModel;
            if (monthViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LocalDate monthDate = monthViewModel.birthDateInput.getValue();
            Integer storedMonth;
            if (monthDate == null) {
                storedMonth = null;
            } else {
                storedMonth = monthDate.getMonthValue();
            }
            int month = storedMonth == null ? LocalDate.now().getMonthValue() : storedMonth.intValue();
            CheckoutViewModel dayViewModel = fragment.viewModel;
            if (dayViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            LocalDate dayDate = dayViewModel.birthDateInput.getValue();
            if (dayDate != null) {
                storedDay = dayDate.getDayOfMonth();
            }
            int day = storedDay == null ? LocalDate.now().getDayOfMonth() : storedDay.intValue();
            // the picker counts months from 0
            DatePickerDialog dialog = new DatePickerDialog(fragment.requireActivity(), new DateOfBirthPickerListener(fragment), year,
                    month - 1, day);
            // Caps the picker at the current instant, so no later date can be picked.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            dialog.show();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
    flag mapping end*/
}
