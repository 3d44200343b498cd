package app.checkout.forms;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.Resource;
import app.data.api.PolicyApi;
import app.data.repositories.PolicyRepository;
import app.data.sources.PolicyRemoteSource;
import app.di.ServiceLocator;

import com.meldaza.app.data.models.responses.DownloadPolicyResponse;

/**
 * Download state for PolicySheetFragment. The no-arg constructor lets the default
 * ViewModelProvider factory create it.
 */
public final class PolicyDownloadViewModel extends ViewModel {
  @NonNull
  private final PolicyRepository policyRepository;
  /**
   * Null until assigned, and getPolicyResult returns it unchanged.
   */
  private LiveData<Resource<DownloadPolicyResponse>> policyResult;

  public PolicyDownloadViewModel() {
    PolicyApi api = ServiceLocator.policyApi;
    PolicyRemoteSource policyRemoteSource = new PolicyRemoteSource(api);
    policyRepository = new PolicyRepository(policyRemoteSource);
  }

  public LiveData<Resource<DownloadPolicyResponse>> getPolicyResult() {
    return policyResult;
  }
}
