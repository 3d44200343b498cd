/*
 * Holds the state of a multi-step checkout in one ViewModel that the step fragments share through
 * their parent fragment. Each form input lives in its own MutableLiveData that the step layouts
 * and validators read and write, and currentStep tracks the position in the flow. Two repositories
 * built from ServiceLocator APIs are kept for policy and payment calls. Four Resource-typed
 * LiveData fields carry results of those calls; this class exposes them through getters but never
 * assigns them.
 */
package app.checkout.forms;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.api.PaymentApi;
import app.data.api.PolicyApi;
import app.data.models.Quotation;
import app.data.repositories.PaymentRepository;
import app.data.repositories.PolicyRepository;
import app.data.sources.PaymentRemoteDataSource;
import app.data.sources.PolicyRemoteSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.enums.PlanType;
import com.meldaza.app.data.models.enums.TravelLowCostPlanType;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;
import com.meldaza.app.data.models.responses.DownloadPolicyResponse;

import java.time.LocalDate;

public final class CheckoutViewModel extends ViewModel {
  public final MutableLiveData<String> nameInput = new MutableLiveData<>();
  public final MutableLiveData<String> passportInput = new MutableLiveData<>();
  public final MutableLiveData<LocalDate> birthDateInput = new MutableLiveData<>();
  /**
   * Starts at 1 rather than null, so readers of currentStep find a number before any step changes
   * it.
   */
  public final MutableLiveData<Integer> currentStep = new MutableLiveData<>(1);
  public final MutableLiveData<LocalDate> departureDateInput = new MutableLiveData<>();
  public final MutableLiveData<LocalDate> returnDateInput = new MutableLiveData<>();
  /**
   * Whether the premium policy covers the whole world (the yes/no choice of the destination step).
   */
  public final MutableLiveData<Boolean> isWorldwide = new MutableLiveData<>(true);
  /**
   * The terms checkbox of the quotation step.
   */
  public final MutableLiveData<Boolean> agreedToTermsAndConditions = new MutableLiveData<>(false);
  /**
   * Null until a trip type is stored; unlike isWorldwide and the terms flag, it has no initial
   * value.
   */
  public final MutableLiveData<PlanType> selectedTripType = new MutableLiveData<>();
  public final MutableLiveData<TravelLowCostPlanType> selectedCoverage = new MutableLiveData<>();
  @NonNull
  public final PaymentRepository paymentRepository;
  @NonNull
  public final PolicyRepository repository;
  /**
   * Null until code outside this class assigns a LiveData here. The getter returns the field
   * unchanged, including null, and the three result fields below behave the same way.
   */
  public LiveData<Resource<Quotation>> quotationLiveData;
  public LiveData<Resource<PaymentDetails>> paymentDetailsResult;
  public LiveData<Resource<ConfirmPaymentResponse>> confirmPaymentLiveData;
  public LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData;

  /**
   * Reads ServiceLocator.policyApi and paymentApi once, at construction, and wires each into a
   * remote source and a repository. Later changes to those static fields do not reach an existing
   * instance.
   */
  public CheckoutViewModel() {
    PolicyApi api = ServiceLocator.policyApi;
    PolicyRemoteSource policyRemoteSource = new PolicyRemoteSource(api);
    repository = new PolicyRepository(policyRemoteSource);
    PaymentApi paymentApi = ServiceLocator.paymentApi;
    PaymentRemoteDataSource paymentRemoteSource = new PaymentRemoteDataSource(paymentApi);
    paymentRepository = new PaymentRepository(paymentRemoteSource);
  }

  /**
   * These getters return the same objects as the public fields, so a value set through either path
   * reaches every observer of that LiveData.
   */
  public MutableLiveData<PlanType> getSelectedTripType() {
    return selectedTripType;
  }

  public MutableLiveData<TravelLowCostPlanType> getSelectedCoverage() {
    return selectedCoverage;
  }

  public MutableLiveData<String> getNameInput() {
    return nameInput;
  }

  public MutableLiveData<String> getPassportInput() {
    return passportInput;
  }

  public MutableLiveData<LocalDate> getBirthDateInput() {
    return birthDateInput;
  }

  public MutableLiveData<Integer> getCurrentStep() {
    return currentStep;
  }

  public MutableLiveData<LocalDate> getDepartureDateInput() {
    return departureDateInput;
  }

  public MutableLiveData<LocalDate> getReturnDateInput() {
    return returnDateInput;
  }

  public MutableLiveData<Boolean> getIsWorldwide() {
    return isWorldwide;
  }

  public MutableLiveData<Boolean> getAgreedToTermsAndConditions() {
    return agreedToTermsAndConditions;
  }

  public LiveData<Resource<Quotation>> getQuotationLiveData() {
    return quotationLiveData;
  }

  public LiveData<Resource<PaymentDetails>> getPaymentDetailsResult() {
    return paymentDetailsResult;
  }

  public LiveData<Resource<ConfirmPaymentResponse>> getConfirmPaymentLiveData() {
    return confirmPaymentLiveData;
  }

  public LiveData<Resource<DownloadPolicyResponse>> getDownloadPolicyLiveData() {
    return downloadPolicyLiveData;
  }
}
