/*
 * Backs the policy sheet with a PolicyRepository built from ServiceLocator.policyApi at
 * construction. It exposes a policy-download result LiveData that this class never assigns.
 */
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

public final class PolicyDownloadViewModel extends ViewModel {
  @NonNull
  public final PolicyRepository repository;
  /**
   * Null until assigned, and getDownloadPolicyLiveData returns it unchanged.
   */
  public LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData;

  /**
   * The API reference is captured here, so the repository keeps using the instance that was
   * present when the ViewModel was created.
   */
  public PolicyDownloadViewModel() {
    PolicyApi api = ServiceLocator.policyApi;
    PolicyRemoteSource policyRemoteSource = new PolicyRemoteSource(api);
    repository = new PolicyRepository(policyRemoteSource);
  }

  public LiveData<Resource<DownloadPolicyResponse>> getDownloadPolicyLiveData() {
    return downloadPolicyLiveData;
  }
}
