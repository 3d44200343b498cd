/*
 * Carries a wizard's navigation arguments: a single required array of car insurance policies.
 * fromBundle rebuilds it from a Bundle and rejects a missing key or a null array, and toString
 * prints the array's contents.
 */
package app.ui.appointment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.meldaza.app.data.models.CarInsurancePolicy

class LababakWizardArgs(
        val carPolicies: Array<out CarInsurancePolicy>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LababakWizardArgs) return false
        if (carPolicies != other.carPolicies) return false
        return true
    }

    override fun hashCode(): Int{
        return carPolicies.contentHashCode()
    }

    override fun toString(): String{
        return "LababakWizardFragmentArgs(" +"carPolicies=${carPolicies.contentToString()}" + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LababakWizardArgs {
            // The bundle needs this class loader to unparcel CarInsurancePolicy objects.
            bundle.classLoader = LababakWizardArgs::class.java.classLoader
            val __carPolicies : Array<CarInsurancePolicy>?
            if (bundle.containsKey("carPolicies")) {
                val __array =
                        bundle.getParcelableArray("carPolicies")
                __carPolicies = if ( __array != null ) {
                    // getParcelableArray returns Parcelable elements, so each one is cast into a
                    // new typed array; an element of any other type throws ClassCastException.
                    Array<CarInsurancePolicy>(__array.size){__array[it] as CarInsurancePolicy}
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"carPolicies\" is missing and does not have an android:defaultValue")
            }
            // This is reached when the key exists but holds null, which is separate from the
            // absent-key case above.
            if (__carPolicies == null)
                throw
                    IllegalArgumentException("Argument \"carPolicies\" is marked as non-null but was passed a null value.")
            return LababakWizardArgs(__carPolicies)
        }
    }
}
