/*
 * Binds the trip dates form to a CheckoutViewModel. executeBindings observes the departure and
 * return LiveData, formats each set date with AppUtilsKt.formatLocalDate into its field, and on a
 * full rebind attaches one click listener per field. A LiveData change comes back through
 * onFieldChange as its own dirty bit, so only the matching field is rewritten. A tap reads the
 * fragment stored by setFragment at that moment and opens a picker preset to the current dates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

import java.time.LocalDate;
import java.time.ZoneOffset;

import app.callback.CallbackListener;
import app.checkout.forms.CheckoutViewModel;
import app.checkout.forms.TripDatesFragment;
import app.checkout.forms.DatePickerPositiveListener;
import app.ui.AppUtilsKt;

/**
 * Binds the trip dates form. Views 1 and 2 show the departure and return dates; tapping either
 * opens a date-range picker whose choice DatePickerPositiveListener stores in the view model.
 * Dirty bits: 0x1 departure LiveData (field 0), 0x2 return LiveData (field 1), 0x4 view model,
 * 0x8 full rebind.
 */
public class FragmentTravellerTripDatesBinding extends TravellerTripDatesBinding implements CallbackListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    @NonNull
    private final TextInputEditText mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentTravellerTripDatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the two date fields make 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTravellerTripDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the departure and return LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // With no id map, mapBindings fills slots 1 and 2 from the layout tags, and the tags are
        // cleared once the views are held.
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CallbackListener(this, 1);
        // Both ids reach the same handler, which ignores sourceId.
        mCallback2 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both 0xd and 0xe, so the first bind fills both fields and attaches
                // the click listeners.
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
        if (2 == variableId) {
            setFragment((TripDatesFragment) variable);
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
    public void setFragment(@Nullable TripDatesFragment Fragment) {
        // The fragment is read only at click time, so storing it is enough.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so both date fields are reread and re-registered from
            // the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the departure date and field 1 the return date.
        switch (localFieldId) {
            case 0 :
                return onChangeDate(0x1L, fieldId);
            case 1 :
                return onChangeDate(0x2L, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets the bit. Returning true lets the
     * base class schedule the rebind.
     */
    private boolean onChangeDate(long flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = mViewModel;
        String departureText = null;
        String returnText = null;

        // 0xd means departure (0x1), view model (0x4) or full rebind (0x8). A return-date change
        // gives only 0x2 and skips this branch; departureText then stays null but is also not
        // written.
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model, null is registered in slot 0, which drops the earlier
            // observation and empties the field.
            MutableLiveData<LocalDate> departureDate = viewModel != null ? viewModel.getDepartureDateInput() : null;
            updateLiveDataRegistration(0, departureDate);
            LocalDate departure = departureDate != null ? departureDate.getValue() : null;
            // An unset date leaves the field empty.
            departureText = departure != null ? AppUtilsKt.formatLocalDate(departure) : null;
        }
        // 0xe is the same mask with the return bit 0x2 in place of 0x1.
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<LocalDate> returnDate = viewModel != null ? viewModel.getReturnDateInput() : null;
            updateLiveDataRegistration(1, returnDate);
            LocalDate returning = returnDate != null ? returnDate.getValue() : null;
            returnText = returning != null ? AppUtilsKt.formatLocalDate(returning) : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, departureText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, returnText);
        }
        // Only a full rebind attaches the listeners. They read mFragment on each tap, so a later
        // setFragment needs no rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields (sources 1 and 2) open the same range picker.
        TripDatesFragment fragment = mFragment;
        if (fragment != null) {
            MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
            CheckoutViewModel viewModel = fragment.viewModel;
            LocalDate departure = viewModel != null ? viewModel.getDepartureDateInput().getValue() : null;
            LocalDate returning = viewModel != null ? viewModel.getReturnDateInput().getValue() : null;
            // The selection is preset only when both dates are known; otherwise the picker opens
            // with its default. Each date becomes its day count since the epoch times 86400000 ms;
            // for example, day 2 gives 172800000.
            if (departure != null && returning != null) {
                // The picker works in UTC-midnight millis, as DatePickerPositiveListener reads
                // them back.
                builder.setSelection(new Pair<>(
                        departure.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                        returning.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
            }
            MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
            picker.addOnPositiveButtonClickListener(new DatePickerPositiveListener(fragment));
            // The tag names the picker in the child fragment manager. Each tap builds and shows a
            // new picker.
            picker.show(fragment.getChildFragmentManager(), "TripDatesPicker");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.departureDateInput
        flag 1 (0x2L): viewModel.returnDateInput
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
