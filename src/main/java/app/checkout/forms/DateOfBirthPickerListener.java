/*
 * Receives the date chosen in a DatePickerDialog, stores it as the birth date in the owner's
 * CheckoutViewModel and shows it formatted in the owner's date field.
 */
package app.checkout.forms;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.ui.AppUtilsKt;

import java.time.LocalDate;

public final class DateOfBirthPickerListener implements DatePickerDialog.OnDateSetListener {
  @Override
  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // DatePicker months are zero-based
    owner.viewModel.getBirthDateInput().setValue(LocalDate.of(year, month + 1, dayOfMonth));
    EditText dobEditText = owner.binding.dobEditText;
    // Reads the date back from the LiveData instead of rebuilding it; setValue stores the value
    // synchronously, so this is the date just set.
    LocalDate value = owner.viewModel.getBirthDateInput().getValue();
    dobEditText.setText(value != null ? AppUtilsKt.formatLocalDate(value) : null);
  }

  private BirthDateFragment owner;

  public DateOfBirthPickerListener(@NonNull BirthDateFragment owner) {
    this.owner = owner;
  }
}
