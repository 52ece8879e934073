package com.valsato.pk.screens.drs_bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valsato.pk.R
import com.valsato.pk.databinding.JustcomePickupBinding
import com.valsato.pk.viewmodel.DRSJustComeSelectionViewModel
import network.errors.Callback2

/**
 * The pick-up form of the Just Come screen (fr_justcome_pickup), bound to the screen's view model. A tap on its
 * current-location card hands the screen's callback the tap (the screen recentres its map there).
 */
class JustComeFragment : Fragment() {

    private var viewModel: DRSJustComeSelectionViewModel? = null
    private var onCurrentLocation: Callback2<Any?>? = null
    lateinit var binding: JustcomePickupBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fr_justcome_pickup, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.currentLocationCard.setOnClickListener { onCurrentLocation?.invoke(null) }
        return binding.root
    }

    companion object {
        fun newInstance(viewModel: DRSJustComeSelectionViewModel, onCurrentLocation: Callback2<Any?>): JustComeFragment =
            JustComeFragment().apply {
                this.viewModel = viewModel
                this.onCurrentLocation = onCurrentLocation
            }
    }
}
