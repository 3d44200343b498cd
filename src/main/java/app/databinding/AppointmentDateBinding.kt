/*
 * Shows a view model's selected appointment date in a text field and opens a date picker when that
 * field is tapped. Setters and the LiveData observer set bits in a shared dirty mask and request a
 * rebind; executeBindings copies and clears the mask under the lock, then refreshes only what the
 * bits call for. The click callback reads the fragment's view model, preselects its date or today,
 * limits picking to working days and writes the chosen date to that view model's selectedDate.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.CallbackListener
import app.ui.appointment.AppointmentTimeFragment
import app.ui.formatLocalDate
import com.meldaza.app.BR
import com.meldaza.app.R
import com.google.android.material.textfield.TextInputEditText
import com.meldaza.app.ui.lababak.LababakViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.time.LocalDate
import java.util.Calendar

/**
 * The os array holds the mapped views by slot: 0 the scroll view, 1 the date field, 2 the time
 * slot group; the 1 passed on is the count of observed fields.
 */
class AppointmentDateBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SelectTimeBinding(component, view, 1, os[1] as TextInputEditText, os[2] as RadioGroup),
    CallbackListener.ClickHandler {

    // 0x1: selected date, 0x2: fragment, 0x4: view model, 0x8: invalidate all
    private var dirtyFlags: Long = -1

    private val scrollView: ScrollView = os[0] as ScrollView

    private val callback40: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds)
    )

    init {
        appointmentDateEditText.tag = null
        scrollView.tag = null
        setRootTag(view)

        callback40 = CallbackListener(this, 1)
        // Sets the mask to 8 so the first pass both fills the text and attaches the click
        // listener.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Only local field 0, the selected date LiveData registered in executeBindings, is observed;
     * any other id returns false and marks nothing dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectedAppointmentDateData(
                    `object` as MutableLiveData<LocalDate>, fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedAppointmentDateData(
        viewModelSelectedDate: MutableLiveData<LocalDate>, fieldId: Int
    ): Boolean {
        // Only a BR._all change marks the date dirty; other field ids leave the mask untouched.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    /**
     * Variable id 2 is the fragment and 5 the view model; any other id is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setFragment(variable as AppointmentTimeFragment?)
        } else {
            if (5 != variableId) {
                return false
            }
            setViewModel(variable as LababakViewModel?)
        }
        return true
    }

    /**
     * Bit 2 falls outside both masks tested in executeBindings, so a new fragment changes no view;
     * it is only read when the field is clicked.
     */
    override fun setFragment(fragment: AppointmentTimeFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: LababakViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Changes that arrive while binding runs set fresh bits after this reset, so they get
            // a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel

        var appointmentDateEditTextJavaLangStringViewModelMSelectedAppointmentDateDataValue: String? =
            null
        // 0xd is 1, 4 and 8: date changed, view model replaced or full invalidation; a mask of 2
        // gives 2 and 0xd = 0 and skips this block.
        if (dirtyFlags and 0xdL != 0L) {
            val data: LiveData<LocalDate>? = viewModel?.selectedDate
            // A null view model registers null data, so the field is set to null text.
            updateLiveDataRegistration(0, data)

            appointmentDateEditTextJavaLangStringViewModelMSelectedAppointmentDateDataValue = data?.value?.formatLocalDate()
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextViewBindingAdapter.setText(
                this.appointmentDateEditText,
                appointmentDateEditTextJavaLangStringViewModelMSelectedAppointmentDateDataValue
            )
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if (dirtyFlags and 8L != 0L) {
            this.appointmentDateEditText.setOnClickListener(callback40)
        }
    }


    override fun _internalCallbackOnClick(
        _sourceId: Int,
        callbackArg_0: View?
    ) {
        val fragment = this.mFragment

        // Clicks made before a fragment is set do nothing.
        if (fragment != null) {

            // Preselect the chosen date, or today when none is chosen yet
            val selectedYear =
                fragment.viewModel.selectedDate.value?.year ?: LocalDate.now().year
            val selectedMonth =
                fragment.viewModel.selectedDate.value?.monthValue ?: LocalDate.now().monthValue
            val selectedDay =
                fragment.viewModel.selectedDate.value?.dayOfMonth ?: LocalDate.now().dayOfMonth

            val callback =
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    fragment.viewModel.selectedDate.value =
                        LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                }

            val cal = Calendar.getInstance()
            cal.set(Calendar.YEAR, selectedYear)
            // Calendar months are zero-based too: selectedMonth 3, March, is stored as 2.
            cal.set(Calendar.MONTH, selectedMonth - 1)
            cal.set(Calendar.DAY_OF_MONTH, selectedDay)
            val dpd = DatePickerDialog.newInstance(callback, cal)

            // Only the working days the view model computed can be picked.
            dpd.setSelectableDays(fragment.viewModel.workingDays.toTypedArray())

            dpd.show(fragment.childFragmentManager, "MaterialDatePickerDialog")
        }
    }


    companion object {

        private val includes: ViewDataBinding.IncludedLayouts? = null
        private val viewsWithIds = SparseIntArray()

        init {
            // Puts the time slot group in slot 2, which the constructor reads as os[2].
            viewsWithIds.put(R.id.timeSlotsRadioGroup, 2)
        }
    }
}
