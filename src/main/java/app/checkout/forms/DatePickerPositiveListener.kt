/*
 * Turns a confirmed date-range picker selection into departure and return dates on the fragment's
 * view model, reading each epoch-millisecond bound as a UTC calendar day.
 */
package app.checkout.forms

import androidx.core.util.Pair

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

import java.time.Instant
import java.time.ZoneOffset

class DatePickerPositiveListener(
	private val fragment: TripDatesFragment
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
	override fun onPositiveButtonClick(selection: Any?) {
		// A null bound falls back to epoch 0, which posts 1970-01-01.
		fragment.viewModel.departureDateInput.postValue(
			Instant.ofEpochMilli((selection as Pair<Long, Long>).first ?: 0)
				.atZone(ZoneOffset.UTC).toLocalDate()
		)
		fragment.viewModel.returnDateInput.postValue(
			Instant.ofEpochMilli(selection.second ?: 0)
				.atZone(ZoneOffset.UTC).toLocalDate()
		)
	}
}
