/*
 * Holds the shared state of the flow's steps: the terms flag, the step number, the policy and the
 * amount as MutableLiveData, plus LiveData slots for the quotation, payment-details,
 * confirm-payment and download-policy requests. The constructor wires a PolicyRepository and a
 * PaymentRepository to remote sources built on the APIs held by ServiceLocator. The request slots
 * start null and are filled by whoever starts the call; RenewPaymentFragment, for instance,
 * assigns paymentDetailsLiveData and confirmPaymentLiveData directly and then observes them.
 */
package app.dalnorel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meldaza.app.data.models.CarInsurancePolicy;
import com.meldaza.app.data.models.PaymentDetails;
import com.meldaza.app.data.models.responses.ConfirmPaymentResponse;
import com.meldaza.app.data.models.responses.DownloadPolicyResponse;

import app.data.Resource;
import app.data.api.PaymentApi;
import app.data.api.PolicyApi;
import app.data.models.Quotation;
import app.data.repositories.PaymentRepository;
import app.data.repositories.PolicyRepository;
import app.data.sources.PaymentRemoteDataSource;
import app.data.sources.PolicyRemoteSource;
import app.di.ServiceLocator;

public final class DalnoRelViewModel extends ViewModel{

    public final MutableLiveData<Boolean> agreedToTermsAndConditions;
    public final MutableLiveData<Double> amountLiveData;
    public final PolicyRepository repository;
    public final PaymentRepository paymentRepository;
    public final MutableLiveData<CarInsurancePolicy> policyLiveData;
    public final MutableLiveData<Integer> stepLiveData;

    /**
     * Null until a step assigns it; the payment validator falls back to a quotation id of 0 when
     * it is null or holds no data.
     */
    public LiveData<Resource<Quotation>> quotationLiveData;
    public LiveData<Resource<PaymentDetails>> paymentDetailsLiveData;
    public LiveData<Resource<ConfirmPaymentResponse>> confirmPaymentLiveData;
    public LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData;

    public DalnoRelViewModel(){
        super();
        // Each view model instance builds its own repository chain on the shared ServiceLocator
        // API objects.
        final PolicyApi policyApi = ServiceLocator.policyApi;
        final PolicyRemoteSource source = new PolicyRemoteSource(policyApi);
        this.repository = new PolicyRepository(source);

        final PaymentApi paymentApi = ServiceLocator.paymentApi;
        final PaymentRemoteDataSource remoteDataSource = new PaymentRemoteDataSource(paymentApi);
        this.paymentRepository = new PaymentRepository(remoteDataSource);

        policyLiveData = new MutableLiveData<CarInsurancePolicy>();
        amountLiveData = new MutableLiveData<Double>();

        // The flow starts at step 1 with the terms not accepted, so the quotation validator
        // rejects until the flag turns true.
        Integer stepValue = 1;
        this.stepLiveData = new MutableLiveData<Integer>(stepValue);
        Boolean terms = Boolean.FALSE;
        agreedToTermsAndConditions = new MutableLiveData<Boolean>(terms);
    }

    public PolicyRepository getRepository(){
        return repository;
    }

    public LiveData<Resource<ConfirmPaymentResponse>> getConfirmPaymentLiveData(){
        return confirmPaymentLiveData;
    }

    public LiveData<Resource<DownloadPolicyResponse>> getDownloadPolicyLiveData(){
        return downloadPolicyLiveData;
    }

    public void setDownloadPolicyLiveData(LiveData<Resource<DownloadPolicyResponse>> downloadPolicyLiveData){
        this.downloadPolicyLiveData = downloadPolicyLiveData;
    }
}
