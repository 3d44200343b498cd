/*
 * Turns a checked radio button into a view-model value for one of five host fragments. The private
 * constructor stores the host as Any, and the public overloads limit it to those five types.
 * onCheckedChanged picks a branch by the host's runtime type. Some branches read the checked
 * button's tag, and others compare checkedId with a known button id.
 */
package app.ui.appointment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.meldaza.app.R
import app.checkout.forms.TripDestinationFragment
import app.checkout.forms.PolicyTypeFragment
import com.meldaza.app.data.models.CarInsurancePolicy
import com.meldaza.app.data.models.enums.PlanType
import com.meldaza.app.data.models.enums.TravelLowCostPlanType
import com.meldaza.app.data.models.responses.AppointmentTimeSlots

// Forwards the checked radio button of the host fragment to its view model
class RadioGroupCheckListener private constructor(private val group: Any)
: RadioGroup.OnCheckedChangeListener {

	/**
	 * Each overload takes one host type only, so the else branch below is never reached.
	 */
	constructor(context: LababakStep0Fragment) : this(context as Any)
	constructor(context: LababakStep3Fragment) : this(context as Any)
	constructor(context: AppointmentTimeFragment) : this(context as Any)
	constructor(context: PolicyTypeFragment) : this(context as Any)
	constructor(context: TripDestinationFragment) : this(context as Any)

	override fun onCheckedChanged(
		radioGroup: RadioGroup, checkedId: Int
	) = when(this.group) {
			is LababakStep3Fragment -> {
				// winchRequired is true only while winchRequiredButton is the checked button.
				this.group.viewModel.winchRequired.value =
						checkedId == R.id.winchRequiredButton
			}
			is LababakStep0Fragment -> {
				// The checked button's tag must hold a CarInsurancePolicy; a missing view or a tag
				// of another type throws.
				this.group.viewModel.selectedPolicy.value =
						(radioGroup.findViewById<View>(checkedId) as
								AppCompatRadioButton).tag as CarInsurancePolicy
			}
			is AppointmentTimeFragment -> {
				this.group.viewModel.selectedTimeSlot.value =
						(radioGroup.findViewById<View>(checkedId) as
								AppCompatRadioButton).tag as AppointmentTimeSlots.TimeSlot
			}
			is TripDestinationFragment -> {
				this.group.viewModel.selectedCoverage.value =
						(radioGroup.findViewById<View>(checkedId)
								as RadioButton).tag as TravelLowCostPlanType
			}
			is PolicyTypeFragment -> {
				// Any other id, including -1 when the check is cleared, selects LOW_COST.
				this.group.viewModel.selectedTripType.value =
						if(checkedId ==
								R.id.premiumPolicyButton)
							PlanType.PREMIUM
						else
							PlanType.LOW_COST
			}
			else -> { }
		}

}
