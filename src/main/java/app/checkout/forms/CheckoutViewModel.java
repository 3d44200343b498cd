package app.checkout.forms;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.api.PaymentApi;
import app.data.api.PolicyApi;
import app.data.plans.CoverageOption;
import app.data.plans.PlanType;
import app.data.quotes.Quotation;
import app.data.repositories.PaymentRepository;
import app.data.repositories.PolicyRepository;
import app.data.sources.PaymentRemoteDataSource;
import app.data.sources.PolicyRemoteSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;
import com.meldaza.app.data.models.responses.DownloadPolicyResponse;

import j$.time.LocalDate;

/**
 * Shared state for all checkout steps. Step fragments get it from their parent fragment's
 * ViewModelProvider, so every step reads and writes the same instance, and values outlive each
 * step's view.
 */
public final class CheckoutViewModel extends ViewModel {
  private final MutableLiveData<String> nameInput = new MutableLiveData<>();
  private final MutableLiveData<String> passportInput = new MutableLiveData<>();
  private final MutableLiveData<LocalDate> birthDateInput = new MutableLiveData<>();
  /**
   * Steps are counted from 1.
   */
  private final MutableLiveData<Integer> currentStep = new MutableLiveData<>(1);
  private final MutableLiveData<LocalDate> departureDateInput = new MutableLiveData<>();
  private final MutableLiveData<LocalDate> returnDateInput = new MutableLiveData<>();
  private final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>(true);
  private final MutableLiveData<Boolean> submitting = new MutableLiveData<>(false);
  private final MutableLiveData<PlanType> selectedTripType = new MutableLiveData<>();
  private final MutableLiveData<CoverageOption> selectedCoverage = new MutableLiveData<>();
  @NonNull
  private final PaymentRepository paymentRepository;
  @NonNull
  private final PolicyRepository policyRepository;
  /**
   * These result fields are not set here, so their getters return null until a value is assigned.
   * Observers must allow for that.
   */
  private LiveData<Resource<Quotation>> paymentResult;
  private LiveData<Resource<PaymentDetails>> paymentDetailsResult;
  private LiveData<Resource<ConfirmPaymentResponse>> confirmPaymentResult;
  private LiveData<Resource<DownloadPolicyResponse>> policyDownloadResult;

  /**
   * Repositories are built from the APIs held by ServiceLocator. That keeps a no-arg constructor,
   * which the default ViewModelProvider factory needs to create this class.
   */
  public CheckoutViewModel() {
    PolicyApi api = ServiceLocator.policyApi;
    PolicyRemoteSource policyRemoteSource = new PolicyRemoteSource(api);
    policyRepository = new PolicyRepository(policyRemoteSource);
    PaymentApi paymentApi = ServiceLocator.paymentApi;
    PaymentRemoteDataSource paymentRemoteSource = new PaymentRemoteDataSource(paymentApi);
    paymentRepository = new PaymentRepository(paymentRemoteSource);
  }

  /**
   * Getters return the MutableLiveData itself, so bound layouts and step fragments can set input
   * values directly.
   */
  public MutableLiveData<PlanType> getSelectedTripType() {
    return selectedTripType;
  }

  public MutableLiveData<CoverageOption> getSelectedCoverage() {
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

  public MutableLiveData<Boolean> getTermsAccepted() {
    return termsAccepted;
  }

  public MutableLiveData<Boolean> getSubmitting() {
    return submitting;
  }

  public LiveData<Resource<Quotation>> getPaymentResult() {
    return paymentResult;
  }

  public LiveData<Resource<PaymentDetails>> getPaymentDetailsResult() {
    return paymentDetailsResult;
  }

  public LiveData<Resource<ConfirmPaymentResponse>> getConfirmPaymentResult() {
    return confirmPaymentResult;
  }

  public LiveData<Resource<DownloadPolicyResponse>> getPolicyDownloadResult() {
    return policyDownloadResult;
  }
}
