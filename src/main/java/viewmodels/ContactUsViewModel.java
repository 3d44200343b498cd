/*
 * Holds a single MutableLiveData of String that a view can both observe and write.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The contact-us form's name field.
 */
public final class ContactUsViewModel extends ViewModel {

    public final MutableLiveData<String> nameData = new MutableLiveData<>();
}
