/*
 * Shows a find-us screen. It inflates its binding, makes the binding's toolbar the activity's
 * titled action bar with an up button, and asks the child map fragment for its map, handing this
 * fragment to MapReadyCallback.
 */
package com.meldaza.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FindUsBinding
import app.ui.ToolbarFragment
import app.ui.appointment.MapReadyCallback
import com.meldaza.app.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

class FindUsFragment : ToolbarFragment() {

    lateinit var binding: FindUsBinding
    @JvmField
    val location = LatLng(31.972279, 35.896701)

    companion object {
        const val TAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FindUsBinding.inflate(inflater, container, false)
        // Gives the layout's binding expressions a reference to this fragment.
        binding.setFragment(this)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_up_indicator)
                setTitle(R.string.title_find_us)
            }
        }
        // The cast throws if R.id.map is absent or not a SupportMapFragment. getMapAsync delivers
        // the map to the callback later, once it is ready.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(MapReadyCallback(this))
        return binding.root
    }
}
