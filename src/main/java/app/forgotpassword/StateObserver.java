/*
 * Routes LiveData emissions to screen-specific handling for fourteen fragment types, using one
 * observer class whose constructor records which fragment it serves. Each constructor stores a
 * fixed kind code and the fragment, and onChanged switches on kind, casts target back to that
 * fragment type and, for most kinds, switches again on the Resource status. The common pattern has
 * three steps. LOADING shows a progress dialog and stores it on the fragment. SUCCESS dismisses
 * that dialog and then navigates, opens a policy URL or advances a wizard. ERROR dismisses it and
 * shows the server message in an alert. The policies, offer-details, profile and splash kinds
 * follow other rules, and the observer keeps no state of its own beyond its two final fields.
 */
package app.forgotpassword;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import android.preference.PreferenceManager;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.ui.appointment.AppointmentFragment;
import app.ui.appointment.LababakStep4Fragment;

import app.dalnorel.CarInsuranceQuotationFragment;
import app.dalnorel.CarPolicyFragment;
import app.dalnorel.ConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

import com.meldaza.app.R;
import com.google.gson.Gson;
import com.meldaza.app.JICOApp;
import com.meldaza.app.data.models.SessionDetails;
import com.meldaza.app.data.models.UserDetails;
import com.meldaza.app.data.models.responses.AppointmentLocationAvailability;
import com.meldaza.app.data.models.responses.DownloadPolicyResponse;
import com.meldaza.app.data.models.responses.PoliciesResponse;
import com.meldaza.app.ui.offers.OfferDetailsFragment;
import com.meldaza.app.ui.profile.ChangePasswordFragment;
import com.meldaza.app.ui.profile.ProfileFragment;
import com.meldaza.app.ui.splash.SplashFragment;

import app.data.Resource;

import app.databinding.ProfileFragmentBinding;
import app.databinding.SplashBinding;

import com.afollestad.materialdialogs.MaterialDialog;

import app.checkout.forms.TripDestinationFragment;
import app.checkout.forms.PolicySheetFragment;
import app.checkout.forms.ReviewFragment;

import listeners.RetryClickListener;

import com.meldaza.app.ui.home.PoliciesFragment;

import preferences.PreferenceKeys;

import app.ui.ActionFragment;
import app.ui.AppUtilsKt;

/**
 * Reacts to resource state changes for one of several fragments; {@code kind} selects which one.
 */
public final class StateObserver implements Observer {
    /**
     * The constructor used fixes kind, and kind picks the branch in onChanged. Each constructor
     * pairs one value with one fragment type, so the cast on target in that branch always matches.
     * Values 0 through 12 have their own cases. The TripDestinationFragment constructor uses 13, which
     * falls into default.
     */
    public final int kind;
    /**
     * The fragment this observer serves, held as Object so one class can carry any of the fourteen
     * types; onChanged casts it back according to kind. This is a strong reference, so the
     * fragment stays reachable for as long as the observer is registered somewhere.
     */
    public final Object target;

    /**
     * Called once per emitted value. obj is a Resource for every kind except 4, where it is a
     * PoliciesResponse. Each branch returns when it finishes, so one branch runs per emission.
     * Nothing is carried between calls except the dialog fields written on the fragment.
     */
    @Override
    public final void onChanged(Object obj) {
        // Dispatch on the code fixed at construction. For example, new
        // StateObserver(splashFragment) sets kind 10, so every emission it receives runs only the
        // splash branch below.
        switch (this.kind) {
            case 0: {
                LoginFragment fragment = (LoginFragment) this.target;
                Resource resource = (Resource) obj;
                // checkNotNullParameter throws when target is null, so a null fragment fails here
                // before any status is read or any UI is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A non-null resource is required here, because switching on the status of a null
                // resource throws; only the offer-details, profile and splash branches test for
                // null first.
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = fragment.getString(R.string.message_logging_in);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_logging_in)");
                        // The dialog reference is kept on the fragment so that the later SUCCESS
                        // or ERROR emission for the same login request can find and dismiss it.
                        fragment.loadingDialog = AppUtilsKt.showProgressDialog(fragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = fragment.loadingDialog;
                        // The null check covers a terminal emission with no earlier LOADING, for
                        // example when the observer is attached after LiveData already holds a
                        // finished result and replays it.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Persists the user returned by login. The verified decision below reads
                        // user details back from preferences instead of using resource.getData()
                        // directly.
                        PreferenceKeys.saveUserDetails((UserDetails) resource.getData());
                        UserDetails data = (UserDetails) resource.getData();
                        // A null payload or a null token becomes an empty string, so
                        // SessionDetails always receives a non-null token; for example, data ==
                        // null gives new SessionDetails("").
                        String authToken = data == null ? null : data.getAuthToken();
                        PreferenceKeys.saveSessionDetails(new SessionDetails(authToken != null ? authToken : ""));
                        NavController findNavController = FragmentKt.findNavController(fragment);
                        // Reads the USER_DETAILS entry from the application's default preferences.
                        // If nothing is stored under that key, storedJson is null and parsing is
                        // skipped, leaving userDetails null.
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext());
                        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferen\u2026tance.applicationContext)");
                        String name = PreferenceKeys.PreferenceKey.USER_DETAILS.name();
                        String storedJson = defaultSharedPreferences.getString(name, null);
                        UserDetails userDetails = null;
                        if (storedJson != null) {
                            try {
                                // A parse failure is logged and not rethrown, so userDetails stays
                                // null and the user is sent down the OTP route below.
                                userDetails = new Gson().fromJson(storedJson, UserDetails.class);
                            } catch (Exception e) {
                                Log.e("SharedPreferencesUtil", "Error reading UserDetails ", e);
                            }
                        }
                        // Goes to home only when stored details exist and report verified. A
                        // missing entry, an unparsable entry or verified false all lead to the OTP
                        // verification screen.
                        findNavController.navigate(userDetails != null && userDetails.getVerified()
                                ? new ActionOnlyNavDirections(R.id.action_loginRegisterContainerFragment_to_homeFragment)
                                : new ActionOnlyNavDirections(R.id.action_loginRegisterContainerFragment_to_verifyOTPFragment));
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = fragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        // A null server message is shown as an empty body with a single OK button;
                        // no click listener is passed in this call.
                        AppUtilsKt.showConfirmationDialog(fragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 1: {
                // Car policy download. LOADING shows a downloading dialog, SUCCESS opens the
                // returned policy URL and ERROR shows the server message.
                CarPolicyFragment fragment = (CarPolicyFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = fragment.getString(R.string.message_downloading);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_downloading)");
                        fragment.loadingDialog = AppUtilsKt.showProgressDialog(fragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = fragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        DownloadPolicyResponse downloadPolicyResponse = (DownloadPolicyResponse) resource.getData();
                        // With no payload there is nothing to open. The dialog has already been
                        // dismissed, so the branch ends without any further feedback.
                        if (downloadPolicyResponse == null) {
                            return;
                        }
                        // An ACTION_VIEW intent carrying the policy URL lets the system choose an
                        // app that can display it, such as a browser for an http or https address.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(downloadPolicyResponse.getPolicyUrl()));
                        fragment.startActivity(intent);
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = fragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(fragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 2: {
                // The download flow is the same as in kind 1, but this fragment keeps its progress
                // dialog in a field named dialog instead of loadingDialog.
                ConfirmationFragment fragment = (ConfirmationFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = fragment.getString(R.string.message_downloading);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_downloading)");
                        fragment.dialog = AppUtilsKt.showProgressDialog(fragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A null payload returns quietly after the dismissal, as in kind 1.
                        DownloadPolicyResponse downloadPolicyResponse = (DownloadPolicyResponse) resource.getData();
                        if (downloadPolicyResponse == null) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(downloadPolicyResponse.getPolicyUrl()));
                        fragment.startActivity(intent);
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        // The error alert is built the same way as in every Resource branch: the
                        // message, or an empty string, plus an OK label.
                        AppUtilsKt.showConfirmationDialog(fragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 3: {
                // Quotation submission. LOADING shows a sending dialog, SUCCESS moves the
                // enclosing wizard forward and ERROR shows the message while the user stays on
                // this step.
                CarInsuranceQuotationFragment fragment = (CarInsuranceQuotationFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = fragment.getString(R.string.message_sending);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_sending)");
                        fragment.dialog = AppUtilsKt.showProgressDialog(fragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // goToNextStep runs only after a successful send, and only when actionFragment is
                        // set. When it is null, success dismisses the dialog and does nothing
                        // else.
                        ActionFragment actionFragment = fragment.parentWizard;
                        if (actionFragment != null) {
                            actionFragment.goToNextStep();
                        }
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        // On error the wizard does not advance, so the user can correct the input
                        // and resend from the same step.
                        AppUtilsKt.showConfirmationDialog(fragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 4: {
                // Policies list refresh. This is the only kind observing PoliciesResponse instead
                // of Resource, so it has no status switch, no progress dialog and no error alert.
                PoliciesFragment fragment = (PoliciesFragment) this.target;
                PoliciesResponse policiesResponse = (PoliciesResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every emission, including null, triggers updatePolicies. The cast above only
                // needs obj to be a PoliciesResponse or null, and the fragment rebuilds its list
                // from its own state.
                fragment.updatePolicies();
                return;
            }
            case 5: {
                // The send-then-advance flow is the same as in kind 3, applied to the
                // LababakStep4Fragment and its dialog and parentWizard fields.
                LababakStep4Fragment fragment = (LababakStep4Fragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = fragment.getString(R.string.message_sending);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_sending)");
                        fragment.dialog = AppUtilsKt.showProgressDialog(fragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // As in the quotation branch, a null parentWizard means success only
                        // dismisses the dialog.
                        ActionFragment actionFragment = fragment.parentWizard;
                        if (actionFragment != null) {
                            actionFragment.goToNextStep();
                        }
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(fragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 6: {
                // Appointment submission. Like the login branch it uses loadingDialog, and on
                // success it reads the payload as a location availability check before deciding
                // whether to advance.
                AppointmentFragment appointmentFragment = (AppointmentFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(appointmentFragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = appointmentFragment.getString(R.string.message_submitting);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_submitting)");
                        // Uses the submitting message, which the change-password branch also uses;
                        // the download branches use message_downloading instead.
                        appointmentFragment.loadingDialog = AppUtilsKt.showProgressDialog(appointmentFragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = appointmentFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppointmentLocationAvailability availability = (AppointmentLocationAvailability) resource.getData();
                        // A null payload is treated like a false result: the area-not-covered
                        // alert is shown and goToNextStep is not called. The two outcomes are exclusive,
                        // and the alert returns before goToNextStep is reached.
                        if (availability == null || !availability.getResult()) {
                            String notCoveredText = appointmentFragment.getString(R.string.message_lababak_area_not_covered);
                            Intrinsics.checkNotNullExpressionValue(notCoveredText, "getString(R.string.messa\u2026lababak_area_not_covered)");
                            String okText = appointmentFragment.getString(R.string.btn_ok);
                            Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                            AppUtilsKt.showConfirmationDialog(appointmentFragment, null, notCoveredText, okText, null, null, null);
                            return;
                        }
                        // Reached only when the area is covered. The wizard advances if one is
                        // attached, and otherwise the success ends after the dismissal.
                        ActionFragment actionFragment = appointmentFragment.parentWizard;
                        if (actionFragment != null) {
                            actionFragment.goToNextStep();
                            return;
                        }
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = appointmentFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = appointmentFragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        // Same error alert as the other branches, written with the null test
                        // inverted; the result is identical, with an empty string for a null
                        // message.
                        AppUtilsKt.showConfirmationDialog(appointmentFragment, null, message != null ? message : "", okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 7: {
                // Offer details react only to errors. LOADING and SUCCESS produce no UI here, and
                // there is no progress dialog to manage.
                OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(offerDetailsFragment, "this$0");
                // A null emission is skipped here instead of failing in the status switch.
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case ERROR: {
                            String message = resource.getMessage();
                            String okText = offerDetailsFragment.getString(R.string.btn_ok);
                            Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                            // The alert is shown directly, since this branch never opened a
                            // progress dialog that would need dismissing.
                            AppUtilsKt.showConfirmationDialog(offerDetailsFragment, null, message == null ? "" : message, okText, null, null, null);
                            return;
                        }
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            case 8: {
                // Password change. LOADING shows a submitting dialog, SUCCESS confirms with a
                // toast and leaves the screen, and ERROR keeps the user on the form with the
                // message.
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = changePasswordFragment.getString(R.string.message_submitting);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_submitting)");
                        changePasswordFragment.loadingDialog = AppUtilsKt.showProgressDialog(changePasswordFragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = changePasswordFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Duration 0 is Toast.LENGTH_SHORT. The toast is created before
                        // popBackStack, while requireContext still has an attached fragment to
                        // read from.
                        Toast.makeText(changePasswordFragment.requireContext(), R.string.message_password_change_success, 0).show();
                        // Returns to whichever destination opened the password screen. No result
                        // is passed back.
                        FragmentKt.findNavController(changePasswordFragment).popBackStack();
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = changePasswordFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = changePasswordFragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(changePasswordFragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 9: {
                // Profile reacts only to SUCCESS. LOADING and ERROR fall into default and show
                // nothing, and a null emission is skipped.
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case SUCCESS: {
                            ProfileFragmentBinding binding = profileFragment.binding;
                            if (binding != null) {
                                // Every SUCCESS installs a fresh OffersPagerAdapter, replacing any
                                // previous one along with its page state. binding must already be
                                // set, or the branch ends in an exception.
                                binding.offersViewPager.setAdapter(profileFragment.new OffersPagerAdapter(profileFragment));
                                ProfileFragmentBinding currentBinding = profileFragment.binding;
                                if (currentBinding != null) {
                                    // MarginPageTransformer inserts a gap between adjacent pager
                                    // pages. dpToPx converts 20 density-independent pixels to
                                    // pixels for the current screen.
                                    currentBinding.offersViewPager.setPageTransformer(new MarginPageTransformer(AppUtilsKt.dpToPx(20)));
                                    return;
                                } else {
                                    // throwUninitializedPropertyAccessException always throws. The
                                    // throw null after it is never reached and only lets the
                                    // branch end without a return.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            case 10: {
                // Splash startup. Loading feedback goes through the binding's progress bar,
                // success stores the session and continues navigation, and failure offers a retry.
                SplashFragment splashFragment = (SplashFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // A null emission is ignored. Splash feedback uses the progress bar in the
                // binding, not a MaterialDialog, so no dialog is shown or dismissed in this branch.
                if (resource != null) {
                    switch (resource.getStatus()) {
                        case LOADING: {
                            SplashBinding binding = splashFragment.binding;
                            if (binding != null) {
                                // Visibility 0 is View.VISIBLE. The bar stays shown until a
                                // SUCCESS or ERROR emission hides it.
                                binding.progressBar.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        case SUCCESS: {
                            SplashBinding binding = splashFragment.binding;
                            if (binding != null) {
                                // Visibility 8 is View.GONE, so once loading ends the bar is
                                // hidden and takes up no layout space.
                                binding.progressBar.setVisibility(8);
                                // The payload may be null. Gson still serialises it, as the JSON
                                // literal null, so the write below runs in that case as well.
                                SessionDetails sessionDetails = (SessionDetails) resource.getData();
                                // A serialisation or storage failure is only logged. navigateOnStart
                                // still runs, so startup continues even when the session could not
                                // be stored. For a null payload, Gson writes the JSON literal
                                // null.
                                try {
                                    String json = new Gson().toJson((Object) sessionDetails);
                                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JICOApp.getInstance().getApplicationContext());
                                    Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferen\u2026tance.applicationContext)");
                                    // apply updates the in-memory preferences immediately and
                                    // writes to disk in the background. A read made during
                                    // navigateOnStart sees the new value even before the disk write
                                    // finishes.
                                    defaultSharedPreferences.edit().putString(PreferenceKeys.PreferenceKey.SESSION_DETAILS.name(), json).apply();
                                } catch (Exception e) {
                                    Log.e("SharedPreferencesUtil", "Error persisting SessionDetails ", e);
                                }
                                // Navigation starts only after the session write has been
                                // attempted, so a read of SESSION_DETAILS during startup sees this
                                // emission's value.
                                splashFragment.navigateOnStart();
                                return;
                            }
                            // Reached only when binding is null. The exception call is followed by
                            // throw null, so this path always ends in an exception.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        case ERROR: {
                            SplashBinding binding = splashFragment.binding;
                            if (binding != null) {
                                // The bar is hidden before the alert appears, so the error is not
                                // shown over a spinner that is still visible.
                                binding.progressBar.setVisibility(8);
                                String message = resource.getMessage();
                                String okText = splashFragment.getString(R.string.btn_ok);
                                Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                                // Unlike the other alerts, this one attaches a RetryClickListener
                                // bound to the splash fragment. It is the only error path in this
                                // class that offers a retry.
                                AppUtilsKt.showConfirmationDialog(splashFragment, null, message == null ? "" : message, okText, new RetryClickListener(splashFragment), null, null);
                                return;
                            }
                            // Reached only when binding is null; the branch always ends in an
                            // exception.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        default:
                            return;
                    }
                } else {
                    return;
                }
            }
            case 11: {
                // Policy sheet download. The flow is the same as in kind 1, using the fragment's
                // loadingDialog field.
                PolicySheetFragment policySheetFragment = (PolicySheetFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(policySheetFragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = policySheetFragment.getString(R.string.message_downloading);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_downloading)");
                        policySheetFragment.loadingDialog = AppUtilsKt.showProgressDialog(policySheetFragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = policySheetFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        DownloadPolicyResponse downloadPolicyResponse = (DownloadPolicyResponse) resource.getData();
                        if (downloadPolicyResponse == null) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(downloadPolicyResponse.getPolicyUrl()));
                        // The URL opens through an external viewer, as in the other download
                        // branches.
                        policySheetFragment.startActivity(intent);
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = policySheetFragment.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = policySheetFragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(policySheetFragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case 12: {
                // Review screen download. The flow is the same as in kind 2, using the fragment's
                // dialog field.
                ReviewFragment fragment = (ReviewFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = fragment.getString(R.string.message_downloading);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_downloading)");
                        fragment.dialog = AppUtilsKt.showProgressDialog(fragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        DownloadPolicyResponse downloadPolicyResponse = (DownloadPolicyResponse) resource.getData();
                        if (downloadPolicyResponse == null) {
                            return;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(downloadPolicyResponse.getPolicyUrl()));
                        // The policy URL opens through an ACTION_VIEW intent, exactly as in kinds
                        // 1, 2 and 11.
                        fragment.startActivity(intent);
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = fragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = fragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        AppUtilsKt.showConfirmationDialog(fragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            // Reached for kind 13, set only by the TripDestinationFragment constructor. Any other unlisted
            // value would also land here and require target to be a TripDestinationFragment for the cast
            // to succeed.
            default: {
                // Trip destination submission. The flow is the same as in kind 3: a sending
                // dialog, a wizard advance on success and an alert on error.
                TripDestinationFragment tripDestinationFragment = (TripDestinationFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(tripDestinationFragment, "this$0");
                switch (resource.getStatus()) {
                    case LOADING: {
                        String string = tripDestinationFragment.getString(R.string.message_sending);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_sending)");
                        // Stored on the fragment's dialog field so the SUCCESS or ERROR branch
                        // below can dismiss it.
                        tripDestinationFragment.dialog = AppUtilsKt.showProgressDialog(tripDestinationFragment, string);
                        return;
                    }
                    case SUCCESS: {
                        MaterialDialog loadingDialog = tripDestinationFragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // As in the quotation branch, goToNextStep is skipped when actionFragment is
                        // null.
                        ActionFragment actionFragment = tripDestinationFragment.parentWizard;
                        if (actionFragment != null) {
                            actionFragment.goToNextStep();
                        }
                        return;
                    }
                    case ERROR: {
                        MaterialDialog loadingDialog = tripDestinationFragment.dialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        String message = resource.getMessage();
                        String okText = tripDestinationFragment.getString(R.string.btn_ok);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(R.string.btn_ok)");
                        // On error the wizard stays on the destination step and the server
                        // message, or an empty string, is shown.
                        AppUtilsKt.showConfirmationDialog(tripDestinationFragment, null, message == null ? "" : message, okText, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Each constructor only records kind and target; the caller registers the observer on a
     * LiveData. The constructors are not listed in kind order, so look up a code by the fragment
     * type of the argument.
     */
    public StateObserver(PolicySheetFragment fragment) {
        this.kind = 11;
        this.target = fragment;
    }

    public StateObserver(ReviewFragment fragment) {
        this.kind = 12;
        this.target = fragment;
    }

    /**
     * Kind 13 has no case label of its own; it relies on the default branch's cast to
     * TripDestinationFragment.
     */
    public StateObserver(TripDestinationFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }

    public StateObserver(OfferDetailsFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public StateObserver(ChangePasswordFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    public StateObserver(ProfileFragment fragment) {
        this.kind = 9;
        this.target = fragment;
    }

    public StateObserver(SplashFragment fragment) {
        this.kind = 10;
        this.target = fragment;
    }

    /**
     * Kind 0 is the login branch, the only one that writes both user and session details and
     * chooses between two navigation actions.
     */
    public StateObserver(LoginFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public StateObserver(CarPolicyFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public StateObserver(ConfirmationFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public StateObserver(CarInsuranceQuotationFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    /**
     * The LiveData observed with this constructor has to emit PoliciesResponse values, because
     * kind 4 casts obj to that type rather than to Resource.
     */
    public StateObserver(PoliciesFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public StateObserver(LababakStep4Fragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    /**
     * Kind 6 expects its Resource payload to be an AppointmentLocationAvailability, which the
     * success branch checks before advancing the wizard.
     */
    public StateObserver(AppointmentFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }
}
