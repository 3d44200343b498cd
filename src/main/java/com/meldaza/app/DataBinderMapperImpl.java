/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, and
 * maps them back again. A layout resource id is first turned into a small local number from 1 to
 * 48 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the
 * root view's tag string and builds the matching binding class around the view. getLayoutId goes
 * the other way, turning a tag string such as "layout/fragment_home_0" into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString names the six bindable-variable ids held in
 * InnerBrLookup. All tables are static and filled once, when their class loads; the methods here
 * only read them, and collectDependencies returns one further mapper from the data-binding base
 * adapters library.
 */
package com.meldaza.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldaza.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AppointmentDateBinding;
import app.databinding.AppointmentDetailsBinding;
import app.databinding.BackgroundTitleBindingImpl;
import app.databinding.CarPolicyDetailsBindingImpl;
import app.databinding.CarPolicyItemBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.CommentsFragmentBindingImpl;
import app.databinding.ContactUsBindingImpl;
import app.databinding.DateOfBirthBinding;
import app.databinding.FindUsBindingImpl;
import app.databinding.ForceAppUpdateBindingImpl;
import app.databinding.ForgotPasswordFragmentBinding;
import app.databinding.FragmentLababakConfirmationBinding;
import app.databinding.FragmentLababakSelectAdditionalServicesBindingImpl;
import app.databinding.FragmentOfferDetailsBindingImpl;
import app.databinding.FragmentTravelPolicyListBindingImpl;
import app.databinding.FragmentTravellerTripDatesBinding;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.LababakSelectCarScrollBinding;
import app.databinding.LababakWizardBindingImpl;
import app.databinding.FragmentLoginBindingImpl;
import app.databinding.NameFieldBindingImpl;
import app.databinding.OfferCardBindingImpl;
import app.databinding.PassportFormBindingImpl;
import app.databinding.PaymentActivityBindingImpl;
import app.databinding.PersonalInformationBinding;
import app.databinding.PoliciesBindingImpl;
import app.databinding.PolicyTypeBinding;
import app.databinding.ProfileFragmentBindingImpl;
import app.databinding.RegisterBindingImpl;
import app.databinding.RenewCarPaymentBindingImpl;
import app.databinding.DalnoRelConfirmationBindingImpl;
import app.databinding.DalnoRelDetailsBindingImpl;
import app.databinding.DalnoRelWizardBindingImpl;
import app.databinding.SelectLocationBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.TravellerQuotationBindingImpl;
import app.databinding.NotificationsBindingImpl;
import app.databinding.TermsAndConditionsViewerBindingImpl;
import app.databinding.TravelPlanBindingImpl;
import app.databinding.TravelPolicyDetailsBindingImpl;
import app.databinding.TravelPolicyItemBindingImpl;
import app.databinding.TravelPolicyWizardBindingImpl;
import app.databinding.TravellerConfirmationBindingImpl;
import app.databinding.TravellerPaymentBindingImpl;
import app.databinding.DalnoRelQuotationBindingImpl;
import app.databinding.VerifyOtpFragmentBinding;
import app.databinding.LoginRegisterContainerBindingImpl;

/**
 * Each of the 48 layouts is recorded in four places that must stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a key in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four. A layout that reaches
 * the lookup table without a matching case falls out of the switch, and getDataBinder then returns
 * null for it rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 48 with no gaps or repeats. They must stay above zero
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of this mapper's layouts". A constant set to 0 would make its layout unreachable even though
   * its case exists.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONSVIEWER = 2;

  private static final int LAYOUT_FRAGMENTCARPOLICYDETAILS = 3;

  private static final int LAYOUT_FRAGMENTCARPOLICYLIST = 4;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 5;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 6;

  private static final int LAYOUT_FRAGMENTFINDUS = 7;

  private static final int LAYOUT_FRAGMENTFORCEAPPUPDATE = 8;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTLABABAKCOMMENTS = 11;

  private static final int LAYOUT_FRAGMENTLABABAKCONFIRMATION = 12;

  private static final int LAYOUT_FRAGMENTLABABAKSELECTADDITIONALSERVICES = 13;

  private static final int LAYOUT_FRAGMENTLABABAKSELECTCAR = 14;

  private static final int LAYOUT_FRAGMENTLABABAKSELECTLOCATION = 15;

  private static final int LAYOUT_FRAGMENTLABABAKSELECTTIME = 16;

  private static final int LAYOUT_FRAGMENTLABABAKWIZARD = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTLOGINREGISTERCONTAINER = 19;

  private static final int LAYOUT_FRAGMENTNEWTRAVELPOLICYWIZARD = 20;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 21;

  private static final int LAYOUT_FRAGMENTOFFERCARD = 22;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 23;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 24;

  private static final int LAYOUT_FRAGMENTPROFILE = 25;

  private static final int LAYOUT_FRAGMENTREGISTER = 26;

  private static final int LAYOUT_FRAGMENTRENEWCARPOLICYCONFIRMATION = 27;

  private static final int LAYOUT_FRAGMENTRENEWCARPOLICYDETAILS = 28;

  private static final int LAYOUT_FRAGMENTRENEWCARPOLICYPAYMENT = 29;

  private static final int LAYOUT_FRAGMENTRENEWCARPOLICYQUOTATION = 30;

  private static final int LAYOUT_FRAGMENTRENEWCARPOLICYWIZARD = 31;

  private static final int LAYOUT_FRAGMENTSPLASH = 32;

  private static final int LAYOUT_FRAGMENTTRAVELPOLICYDETAILS = 33;

  private static final int LAYOUT_FRAGMENTTRAVELPOLICYLIST = 34;

  private static final int LAYOUT_FRAGMENTTRAVELLERBIRTHDATE = 35;

  private static final int LAYOUT_FRAGMENTTRAVELLERCONFIRMATION = 36;

  private static final int LAYOUT_FRAGMENTTRAVELLERNAME = 37;

  private static final int LAYOUT_FRAGMENTTRAVELLERPASSPORT = 38;

  private static final int LAYOUT_FRAGMENTTRAVELLERPAYMENT = 39;

  private static final int LAYOUT_FRAGMENTTRAVELLERPOLICYTYPE = 40;

  private static final int LAYOUT_FRAGMENTTRAVELLERQUOTATION = 41;

  private static final int LAYOUT_FRAGMENTTRAVELLERTRIPDATES = 42;

  private static final int LAYOUT_FRAGMENTTRAVELLERTRIPDESTINATION = 43;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 44;

  private static final int LAYOUT_LISTITEMCARAPPOINTMENT = 45;

  private static final int LAYOUT_LISTITEMCARPOLICY = 46;

  private static final int LAYOUT_LISTITEMTRAVELPOLICY = 47;

  /**
   * LAYOUT_TABHOME has the highest number, 48. That equals the entry count and the initial
   * capacity given both to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TABHOME = 48;

  /**
   * Translates an R.layout resource id into one of the LAYOUT_ constants. The field is public and
   * its contents can change, so any put made on it elsewhere changes which layouts getDataBinder
   * recognises. In this class it is written only by the static block that follows.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each resource id appears once as a key. SparseIntArray.put replaces an existing value, so
    // putting the same key twice would leave one local number with no way to be reached. The puts
    // follow the same alphabetical order of layout names as the constants, so the nth put stores
    // local number n.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions_viewer, LAYOUT_ACTIVITYTERMSANDCONDITIONSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_policy_details, LAYOUT_FRAGMENTCARPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_policy_list, LAYOUT_FRAGMENTCARPOLICYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_us, LAYOUT_FRAGMENTFINDUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_app_update, LAYOUT_FRAGMENTFORCEAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_comments, LAYOUT_FRAGMENTLABABAKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_confirmation, LAYOUT_FRAGMENTLABABAKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_select_additional_services, LAYOUT_FRAGMENTLABABAKSELECTADDITIONALSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_select_car, LAYOUT_FRAGMENTLABABAKSELECTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_select_location, LAYOUT_FRAGMENTLABABAKSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_select_time, LAYOUT_FRAGMENTLABABAKSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lababak_wizard, LAYOUT_FRAGMENTLABABAKWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register_container, LAYOUT_FRAGMENTLOGINREGISTERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_travel_policy_wizard, LAYOUT_FRAGMENTNEWTRAVELPOLICYWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_card, LAYOUT_FRAGMENTOFFERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew_car_policy_confirmation, LAYOUT_FRAGMENTRENEWCARPOLICYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew_car_policy_details, LAYOUT_FRAGMENTRENEWCARPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew_car_policy_payment, LAYOUT_FRAGMENTRENEWCARPOLICYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew_car_policy_quotation, LAYOUT_FRAGMENTRENEWCARPOLICYQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renew_car_policy_wizard, LAYOUT_FRAGMENTRENEWCARPOLICYWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_policy_details, LAYOUT_FRAGMENTTRAVELPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_policy_list, LAYOUT_FRAGMENTTRAVELPOLICYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_birth_date, LAYOUT_FRAGMENTTRAVELLERBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_confirmation, LAYOUT_FRAGMENTTRAVELLERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_name, LAYOUT_FRAGMENTTRAVELLERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_passport, LAYOUT_FRAGMENTTRAVELLERPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_payment, LAYOUT_FRAGMENTTRAVELLERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_policy_type, LAYOUT_FRAGMENTTRAVELLERPOLICYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_quotation, LAYOUT_FRAGMENTTRAVELLERQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_trip_dates, LAYOUT_FRAGMENTTRAVELLERTRIPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveller_trip_destination, LAYOUT_FRAGMENTTRAVELLERTRIPDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_car_appointment, LAYOUT_LISTITEMCARAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_car_policy, LAYOUT_LISTITEMCARPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_travel_policy, LAYOUT_LISTITEMTRAVELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_home, LAYOUT_TABHOME);
  }

  /**
   * Builds a binding for one inflated root view. For example, R.layout.fragment_home looks up to
   * 10, the switch reaches LAYOUT_FRAGMENTHOME, the tag "layout/fragment_home_0" matches, and a
   * new HomeFragmentBindingImpl is built around the view. Each successful call builds a fresh
   * object, and nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids never put into the table come back as 0. Because every local number is positive, the
    // single > 0 test separates this mapper's layouts from every other id, and for an unknown id
    // the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for recognised layouts, so views from other layouts are never asked
      // for one. The view is used here without a null check, so a null view with a recognised
      // layout id ends in a NullPointerException.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. This is a different type from the
      // IllegalArgumentException each case throws when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one layout with exactly one binding class. Class names need not follow
      // layout names: fragment_traveller_name yields NameFieldBindingImpl and tab_home yields
      // BackgroundTitleBindingImpl. Changing which class a layout gets is done only by editing its
      // case.
      switch(localizedLayoutId) {
        // Every case has the same shape. The string literal comes first in equals, so a tag of any
        // type, including a non-String object, simply fails the comparison and reaches the throw.
        // The exception message names the expected layout and appends the tag that was received.
        // No case falls through to the next, because each branch either returns or throws.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITIONSVIEWER: {
          if ("layout/activity_terms_and_conditions_viewer_0".equals(tag)) {
            return new TermsAndConditionsViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPOLICYDETAILS: {
          if ("layout/fragment_car_policy_details_0".equals(tag)) {
            return new CarPolicyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARPOLICYLIST: {
          if ("layout/fragment_car_policy_list_0".equals(tag)) {
            return new PoliciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_policy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDUS: {
          if ("layout/fragment_find_us_0".equals(tag)) {
            return new FindUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORCEAPPUPDATE: {
          if ("layout/fragment_force_app_update_0".equals(tag)) {
            return new ForceAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_force_app_update is invalid. Received: " + tag);
        }
        // ForgotPasswordFragmentBinding is built directly here. It is one of ten classes in this
        // switch whose names lack the Impl suffix; the others are built for
        // fragment_lababak_confirmation, fragment_lababak_select_car,
        // fragment_lababak_select_time, fragment_personal_information,
        // fragment_traveller_birth_date, fragment_traveller_policy_type,
        // fragment_traveller_trip_dates, fragment_verify_otp and list_item_car_appointment. Each
        // class used in this switch must offer a (DataBindingComponent, View) constructor for
        // these calls to compile.
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKCOMMENTS: {
          if ("layout/fragment_lababak_comments_0".equals(tag)) {
            return new CommentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKCONFIRMATION: {
          if ("layout/fragment_lababak_confirmation_0".equals(tag)) {
            return new FragmentLababakConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKSELECTADDITIONALSERVICES: {
          if ("layout/fragment_lababak_select_additional_services_0".equals(tag)) {
            return new FragmentLababakSelectAdditionalServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_select_additional_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKSELECTCAR: {
          if ("layout/fragment_lababak_select_car_0".equals(tag)) {
            return new LababakSelectCarScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_select_car is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKSELECTLOCATION: {
          if ("layout/fragment_lababak_select_location_0".equals(tag)) {
            return new SelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKSELECTTIME: {
          if ("layout/fragment_lababak_select_time_0".equals(tag)) {
            return new AppointmentDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABABAKWIZARD: {
          if ("layout/fragment_lababak_wizard_0".equals(tag)) {
            return new LababakWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lababak_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINREGISTERCONTAINER: {
          if ("layout/fragment_login_register_container_0".equals(tag)) {
            return new LoginRegisterContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTRAVELPOLICYWIZARD: {
          if ("layout/fragment_new_travel_policy_wizard_0".equals(tag)) {
            return new TravelPolicyWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_travel_policy_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERCARD: {
          if ("layout/fragment_offer_card_0".equals(tag)) {
            return new OfferCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new PersonalInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // The five fragment_renew_car_policy_ layouts produce four DalnoRel classes plus
        // RenewCarPaymentBindingImpl for the payment step. A search by layout name alone will not
        // find the DalnoRel classes.
        case  LAYOUT_FRAGMENTRENEWCARPOLICYCONFIRMATION: {
          if ("layout/fragment_renew_car_policy_confirmation_0".equals(tag)) {
            return new DalnoRelConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_car_policy_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWCARPOLICYDETAILS: {
          if ("layout/fragment_renew_car_policy_details_0".equals(tag)) {
            return new DalnoRelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_car_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWCARPOLICYPAYMENT: {
          if ("layout/fragment_renew_car_policy_payment_0".equals(tag)) {
            return new RenewCarPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_car_policy_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWCARPOLICYQUOTATION: {
          if ("layout/fragment_renew_car_policy_quotation_0".equals(tag)) {
            return new DalnoRelQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_car_policy_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWCARPOLICYWIZARD: {
          if ("layout/fragment_renew_car_policy_wizard_0".equals(tag)) {
            return new DalnoRelWizardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_car_policy_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELPOLICYDETAILS: {
          if ("layout/fragment_travel_policy_details_0".equals(tag)) {
            return new TravelPolicyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELPOLICYLIST: {
          if ("layout/fragment_travel_policy_list_0".equals(tag)) {
            return new FragmentTravelPolicyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_policy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERBIRTHDATE: {
          if ("layout/fragment_traveller_birth_date_0".equals(tag)) {
            return new DateOfBirthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_birth_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERCONFIRMATION: {
          if ("layout/fragment_traveller_confirmation_0".equals(tag)) {
            return new TravellerConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERNAME: {
          if ("layout/fragment_traveller_name_0".equals(tag)) {
            return new NameFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERPASSPORT: {
          if ("layout/fragment_traveller_passport_0".equals(tag)) {
            return new PassportFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERPAYMENT: {
          if ("layout/fragment_traveller_payment_0".equals(tag)) {
            return new TravellerPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERPOLICYTYPE: {
          if ("layout/fragment_traveller_policy_type_0".equals(tag)) {
            return new PolicyTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_policy_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERQUOTATION: {
          if ("layout/fragment_traveller_quotation_0".equals(tag)) {
            return new TravellerQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERTRIPDATES: {
          if ("layout/fragment_traveller_trip_dates_0".equals(tag)) {
            return new FragmentTravellerTripDatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_trip_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELLERTRIPDESTINATION: {
          if ("layout/fragment_traveller_trip_destination_0".equals(tag)) {
            return new TravelPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traveller_trip_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new VerifyOtpFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        // The three list_item_ layouts go through the same path as full screens. Every row view
        // passed in must carry its own tag, and the check repeats on each call, because each call
        // handles exactly one view.
        case  LAYOUT_LISTITEMCARAPPOINTMENT: {
          if ("layout/list_item_car_appointment_0".equals(tag)) {
            return new AppointmentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARPOLICY: {
          if ("layout/list_item_car_policy_0".equals(tag)) {
            return new CarPolicyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRAVELPOLICY: {
          if ("layout/list_item_travel_policy_0".equals(tag)) {
            return new TravelPolicyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_travel_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_TABHOME: {
          if ("layout/tab_home_0".equals(tag)) {
            return new BackgroundTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. It is also reached when a
    // local number is in the table but has no case in the switch.
    return null;
  }

  /**
   * Overload that receives several root views for one layout id. No layout in this mapper produces
   * a binding here. Every path either throws or returns null, so callers get the same null they
   * would get for an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the rest of the array is never read. For a
      // recognised layout, a first view with no tag throws. With any tag present, control
      // continues to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using the same strings the switch
   * cases compare against. A null tag and an unknown string both give 0, so 0 means "not found"
   * here, just as it does in INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/fragment_home_0"
   * gives R.layout.fragment_home, while "layout/fragment_home" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary catches that null before it is
    // unboxed to int, which would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-variable id into its name through InnerBrLookup. Ids 0 to 5 give "_all",
   * "appointment", "fragment", "offer", "policy" and "viewModel". Any other id, such as 6 or -1,
   * gives null, because SparseArray.get returns null for a missing key and the method passes that
   * result through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies one extra mapper, from the data-binding base adapters library, for the caller to
   * consult alongside this one. Every call creates a new list holding a new mapper instance. The
   * list's initial capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable-variable ids to names. Its keys are dense, running from 0 to 5, so the
   * capacity of 6 equals the entry count. Key 0 holds "_all", and keys 1 to 5 hold the variable
   * names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appointment");
      sKeys.put(2, "fragment");
      sKeys.put(3, "offer");
      sKeys.put(4, "policy");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Inverse of the resource-id direction, keyed by tag string: each "layout/<name>_0" key maps to
   * R.layout.<name>, the same string the matching getDataBinder case tests. A capacity of 48 gives
   * the HashMap a 64-slot table and a resize threshold of 48 at the default load factor of 0.75.
   * All 48 puts therefore fit without rehashing; a 49th entry would cause one resize but would not
   * change any lookup result.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Keys must match the switch literals character for character, including the _0 suffix. If
      // they differed, getLayoutId would return 0 for a tag that getDataBinder accepts, and the
      // two directions would disagree about the same layout.
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_terms_and_conditions_viewer_0", R.layout.activity_terms_and_conditions_viewer);
      sKeys.put("layout/fragment_car_policy_details_0", R.layout.fragment_car_policy_details);
      sKeys.put("layout/fragment_car_policy_list_0", R.layout.fragment_car_policy_list);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_find_us_0", R.layout.fragment_find_us);
      sKeys.put("layout/fragment_force_app_update_0", R.layout.fragment_force_app_update);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lababak_comments_0", R.layout.fragment_lababak_comments);
      sKeys.put("layout/fragment_lababak_confirmation_0", R.layout.fragment_lababak_confirmation);
      sKeys.put("layout/fragment_lababak_select_additional_services_0", R.layout.fragment_lababak_select_additional_services);
      sKeys.put("layout/fragment_lababak_select_car_0", R.layout.fragment_lababak_select_car);
      sKeys.put("layout/fragment_lababak_select_location_0", R.layout.fragment_lababak_select_location);
      sKeys.put("layout/fragment_lababak_select_time_0", R.layout.fragment_lababak_select_time);
      sKeys.put("layout/fragment_lababak_wizard_0", R.layout.fragment_lababak_wizard);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_register_container_0", R.layout.fragment_login_register_container);
      sKeys.put("layout/fragment_new_travel_policy_wizard_0", R.layout.fragment_new_travel_policy_wizard);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offer_card_0", R.layout.fragment_offer_card);
      sKeys.put("layout/fragment_offer_details_0", R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_renew_car_policy_confirmation_0", R.layout.fragment_renew_car_policy_confirmation);
      sKeys.put("layout/fragment_renew_car_policy_details_0", R.layout.fragment_renew_car_policy_details);
      sKeys.put("layout/fragment_renew_car_policy_payment_0", R.layout.fragment_renew_car_policy_payment);
      sKeys.put("layout/fragment_renew_car_policy_quotation_0", R.layout.fragment_renew_car_policy_quotation);
      sKeys.put("layout/fragment_renew_car_policy_wizard_0", R.layout.fragment_renew_car_policy_wizard);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_travel_policy_details_0", R.layout.fragment_travel_policy_details);
      sKeys.put("layout/fragment_travel_policy_list_0", R.layout.fragment_travel_policy_list);
      sKeys.put("layout/fragment_traveller_birth_date_0", R.layout.fragment_traveller_birth_date);
      sKeys.put("layout/fragment_traveller_confirmation_0", R.layout.fragment_traveller_confirmation);
      sKeys.put("layout/fragment_traveller_name_0", R.layout.fragment_traveller_name);
      sKeys.put("layout/fragment_traveller_passport_0", R.layout.fragment_traveller_passport);
      sKeys.put("layout/fragment_traveller_payment_0", R.layout.fragment_traveller_payment);
      sKeys.put("layout/fragment_traveller_policy_type_0", R.layout.fragment_traveller_policy_type);
      sKeys.put("layout/fragment_traveller_quotation_0", R.layout.fragment_traveller_quotation);
      sKeys.put("layout/fragment_traveller_trip_dates_0", R.layout.fragment_traveller_trip_dates);
      sKeys.put("layout/fragment_traveller_trip_destination_0", R.layout.fragment_traveller_trip_destination);
      sKeys.put("layout/fragment_verify_otp_0", R.layout.fragment_verify_otp);
      sKeys.put("layout/list_item_car_appointment_0", R.layout.list_item_car_appointment);
      sKeys.put("layout/list_item_car_policy_0", R.layout.list_item_car_policy);
      sKeys.put("layout/list_item_travel_policy_0", R.layout.list_item_travel_policy);
      sKeys.put("layout/tab_home_0", R.layout.tab_home);
    }
  }
}
