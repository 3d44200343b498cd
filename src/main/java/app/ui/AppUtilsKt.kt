/*
 * Groups stateless helpers for fragments and views: phone number checks, image loading through
 * data binding, dialogs and snackbars shown from fragments, and formatting of dates and sizes. The
 * helpers share no state; the date helpers build a new formatter on each call, and both dialog
 * builders return their dialog so the caller can dismiss it later.
 */
@file:JvmName("AppUtilsKt")

package app.ui

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.meldaza.app.R
import com.google.android.material.snackbar.Snackbar
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.squareup.picasso.Picasso
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Parsing uses no default region, so the number needs a country code once normalised; for example
 * "0044..." becomes "+44...". Any parse exception returns false instead of propagating.
 */
fun String.isValidPhoneNumber(): Boolean {
    // Normalise "+..." and "00..." prefixes to a single leading "+"
    val phone = "+${removePrefix("+").removePrefix("00")}"
    val phoneUtil = PhoneNumberUtil.getInstance()
    val number = try {
        phoneUtil.parse(phone, null)
    } catch (e: Exception) {
        return false
    }
    return phoneUtil.isValidNumber(number)
}

/**
 * Bound to the imageUrl attribute; a null URL starts no load and leaves the view's current image
 * in place.
 */
@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    url?.let {
        val picasso = Picasso.get()
        picasso
            .load(url)
            .into(this)
    }
}

fun Fragment.showConfirmationDialog(
    title: String? = null,
    message: String,
    positiveButtonCaption: String,
    onPositive: ((dialog: MaterialDialog) -> Unit)? = null,
    negativeButtonCaption: String? = null,
    onNegative: ((dialog: MaterialDialog) -> Unit)? = null,
): MaterialDialog {
    val dialog = MaterialDialog(requireContext())

    if (title != null) {
        dialog.title(text = title)
    }
    dialog.message(text = message)
    // Back press and outside taps are ignored, so the dialog closes only through its buttons; the
    // negative button exists only when its caption is given.
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)

    dialog.positiveButton(text = positiveButtonCaption, click = onPositive)

    if (negativeButtonCaption != null) {
        dialog.negativeButton(text = negativeButtonCaption, click = onNegative)
    }

    // An exception from show() is swallowed, and the dialog is returned either way.
    try {
        dialog.show()
    } catch (e: Exception) {
    }

    return dialog
}

fun Fragment.showProgressDialog(message: String?): MaterialDialog {
    val dialog = MaterialDialog(requireContext())

    dialog.customView(
        viewRes = R.layout.view_progress_dialog, scrollable = false, noVerticalPadding = false
    )
    // With auto-dismiss off and no cancel path, the dialog stays up until the caller dismisses the
    // returned instance.
    dialog.noAutoDismiss()
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)

    val customView = dialog.getCustomView()
    // The progress layout must contain messageLabel, or the non-null assertion throws.
    val messageLabel = customView.findViewById<TextView>(R.id.messageLabel)!!
    messageLabel.text = message

    try {
        dialog.show()
    } catch (e: Exception) {
    }

    return dialog
}

fun ToolbarFragment.showSnackbar(view: View, @StringRes messageResId: Int) {

    val message = requireContext().getString(messageResId)

    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)

    // If the Material snackbar text view is not found, the default font and line limit stay.
    val snackbarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    snackbarTextView?.let {
        it.typeface = ResourcesCompat.getFont(it.context, R.font.regular)
        it.maxLines = 3
    }

    // A tap dismisses the snackbar before its short timeout.
    snackbar.view.setOnClickListener {
        snackbar.dismiss()
    }

    snackbar.show()
}

/**
 * Looks up the fragment tagged "f" plus the current page index, e.g. "f2" for the third page;
 * returns null if none has that tag.
 */
fun ViewPager2.findPagerFragment(manager: FragmentManager) =
    manager.findFragmentByTag("f${currentItem}")

fun LocalDate.formatLocalDate(): String =
    format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.US))

fun Date?.formatDate(): String = this?.let {
    SimpleDateFormat("dd-MM-yyyy", Locale.US).format(this)
} ?: ""

/**
 * 12-hour clock with an AM/PM marker: 14:05 becomes "02:05 PM".
 */
fun Date?.formatTime(): String = this?.let {
    SimpleDateFormat("hh:mm a", Locale.US).format(this)
} ?: ""

fun Int.dpToPx(): Int {
    // Truncates toward zero: 10 dp at density 2.625 gives 26 px.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
