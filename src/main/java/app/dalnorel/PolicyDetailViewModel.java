/*
 * View model for the policy detail bottom sheet: it owns a PolicyRepository built on the shared
 * PolicyApi and a slot for the download-policy result, read and written through its getter and
 * setter.
 */
package app.dalnorel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldaza.app.data.models.responses.DownloadPolicyResponse;

import app.data.Resource;
import app.data.api.PolicyApi;
import app.data.repositories.PolicyRepository;
import app.data.sources.PolicyRemoteSource;
import app.di.ServiceLocator;

public final class PolicyDetailViewModel extends ViewModel{

    /**
     * Final and created once per view model, so it survives configuration changes together with
     * the sheet's view model.
     */
    public final PolicyRepository repository;
    public LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData;

    /**
     * Builds its own repository from the shared PolicyApi; downloadPolicyLiveData stays null until
     * something assigns it.
     */
    public PolicyDetailViewModel(){
        super();
        final PolicyApi policyApi = ServiceLocator.policyApi;
        final PolicyRemoteSource source = new PolicyRemoteSource(policyApi);
        this.repository = new PolicyRepository(source);
    }

    public PolicyRepository getRepository(){
        return repository;
    }

    public LiveData<Resource<DownloadPolicyResponse>> getDownloadPolicyLiveData(){
        return downloadPolicyLiveData;
    }

    public void setDownloadPolicyLiveData(LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData){
        this.downloadPolicyLiveData = downloadPolicyLiveData;
    }
}
