/*
 * Drives a wizard step where the user picks an appointment location on a map. The LababakViewModel
 * comes from the parent fragment, so sibling steps share the same location and availability data.
 * The step validator demands a selected location, then asks the repository to check availability
 * for the view model's coordinates and hands the resulting LiveData to StateObserver.
 * MapReadyCallback receives the map once it loads.
 */
package app.ui.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.meldaza.app.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.afollestad.materialdialogs.MaterialDialog
import app.databinding.SelectLocationBinding
import app.forgotpassword.StateObserver
import app.ui.BaseStepFragment
import com.meldaza.app.ui.lababak.LababakViewModel
import app.ui.showSnackbar

class AppointmentFragment: BaseStepFragment() {

	/**
	 * The validator checks only whether this is null; the coordinates it sends come from
	 * viewModel.location instead.
	 */
	var selectedLocation: LatLng? = null
	// The loading dialog of the availability check, shown and dismissed by StateObserver
	@JvmField var loadingDialog: MaterialDialog? = null
	// The map's marker, placed by MapReadyCallback and moved to the device's last location
	@JvmField var marker: Marker? = null
	lateinit var binding: SelectLocationBinding
	lateinit var viewModel: LababakViewModel

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Scoping to the parent fragment lets each step under that parent get the same view model
		// instance.
		viewModel = ViewModelProvider(
			requireParentFragment()
		).get(LababakViewModel::class.java)
		binding = SelectLocationBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel

		// Requires a picked map location, then checks its availability for an appointment
		this.setValidator {
			// A null messageId means the step is valid.
			val messageId = when {
				this.selectedLocation == null ->
					R.string.validation_missing_map_location
				else -> null
			}
			if (messageId != null)
				showSnackbar(this.binding.root, messageId)
			else {
				// When location is null, no new request starts and the earlier
				// appointmentAvailabilityLiveData is observed as it stands.
				viewModel.location.value?.let {
					viewModel.appointmentAvailabilityLiveData =
							viewModel.repository.checkBookingLocationAvailability(
							"${it.latitude},${it.longitude}"
					)
				}
				viewModel.appointmentAvailabilityLiveData.observe(viewLifecycleOwner,
						StateObserver(this))
			}
			// The validator returns false in every case, so this call never moves the wizard on.
			false
		}

		(childFragmentManager.findFragmentById(
				R.id.map) as SupportMapFragment).getMapAsync(MapReadyCallback(this))

		return binding.root
	}

}
