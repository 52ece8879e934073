/*
 * Shows the chosen pick-up and drop-off addresses and lets the user change either one through
 * SelectPlaceActivity. Pick-up searches use request code 102 and drop-off searches use 101. When a
 * result comes back, the matching place is replaced and both address views are refreshed.
 * Confirming returns both places with RESULT_OK and closes the screen.
 */
package com.valsato.pk.screens.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.databinding.ActivityStopSelectionBinding
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.VehicleListData
import com.valsato.pk.screens.helpers.AppHelper
import org.apache.commons.lang.StringUtils

class StopSelectionActivity : AppCompatActivity() {

    /**
     * All three may be null. A null vehicleData sends null extras, and its status code then counts
     * as "not 9".
     */
    private var vehicleData: VehicleListData? = null
    private var dropOffPlace: PlacesResult? = null
    private var pickUpPlace: PlacesResult? = null
    /**
     * Assigned in onCreate; any use before that throws.
     */
    private lateinit var binding: ActivityStopSelectionBinding

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.pickUpLayout.setOnClickListener { onPickUpClick(it) }
        binding.dropOffLayout.setOnClickListener { onDropOffClick(it) }
    }

    /**
     * Either place may still be null and is returned to the caller as null.
     */
    private fun onConfirmClick(view: View) {

        val returnDataIntent = Intent()
        returnDataIntent.putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", dropOffPlace)
        returnDataIntent.putExtra("CONFIRM_PICKUP_ADDRESS_RESULT", pickUpPlace)
        setResult(Activity.RESULT_OK, returnDataIntent)
        finish()
    }

    private fun openPickUpSearch() {
        val placesIntent = Intent(this, SelectPlaceActivity::class.java)


        // The value 102 is used both as the "from" extra and as the request code, so the result is
        // handled by the 102 branch.
        placesIntent.putExtra("TRIP_TYPE", vehicleData?.type)
        placesIntent.putExtra("places_title", getString(R.string.pick_from_here_ur))
        placesIntent.putExtra("SELECTED_ITEM", pickUpPlace)
        placesIntent.putExtra("from", 102)
        placesIntent.putExtra("SELECTED_ADDRESS_PAGE", AppHelper.getSelectedAddressPage())
        placesIntent.putExtra("amount", vehicleData?.insuranceAmount)
        // SKIP is sent only when the status code is not 9, and this includes a missing
        // vehicleData.
        if (vehicleData?.statusCode != 9) placesIntent.putExtra("SKIP", "SHOW")
        placesIntent.putExtra("top_bar", "PICK_UP")
        placesIntent.putExtra("SERVICE_CODE", vehicleData?.statusCode)
        startActivityForResult(placesIntent, 102)
    }

    private fun readIntentExtras() {
        // Missing extras give null, and the matching address view then shows empty text.
        pickUpPlace = intent.getParcelableExtra("PickUpLocation")
        dropOffPlace = intent.getParcelableExtra("DropOffLocation")
        vehicleData = intent.getParcelableExtra("SELECTED_VEHICLE_DATA")

        updateAddressViews()
    }

    /**
     * A null data Intent leaves both places and the views unchanged. A result that is not OK
     * leaves the places unchanged but still refreshes the views.
     */
    private fun handleSearchResult(data: Intent?, requestCode: Int, resultCode: Int) {
        if (data != null) {
            when (requestCode) {
                101 -> {
                    if (resultCode == Activity.RESULT_OK) {

                        // A top_bar of PICK_UP sends a drop-off search result to the pick-up
                        // field; a blank or other value keeps the drop-off default.
                        if (StringUtils.isNotBlank(data.getStringExtra("top_bar")) && data.getStringExtra("top_bar").equals("PICK_UP", true)) {
                            pickUpPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT")
                        } else {
                            dropOffPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT")
                        }
                    }
                }
                102 -> {
                    if (resultCode == Activity.RESULT_OK) {

                        // The mirror case: a top_bar of DROP_OFF sends a pick-up search result to
                        // the drop-off field.
                        if (StringUtils.isNotBlank(data.getStringExtra("top_bar")) && data.getStringExtra("top_bar").equals("DROP_OFF", true)) {
                            dropOffPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT")
                        } else {
                            pickUpPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT")
                        }
                    }
                }
            }
            updateAddressViews()
        }
    }

    private fun openDropOffSearch() {
        val placesIntent = Intent(this@StopSelectionActivity, SelectPlaceActivity::class.java)

        // The previous drop-off is preselected only when it has coordinates, whereas the pick-up
        // search always passes its current place.
        if (dropOffPlace?.latLng != null) {
            placesIntent.putExtra("SELECTED_ITEM", dropOffPlace)
        }

        placesIntent.putExtra("from", 101)
        placesIntent.putExtra("SELECTED_ADDRESS_PAGE", AppHelper.getSelectedAddressPage())
        placesIntent.putExtra("CALL_FENCE_API", true)
        placesIntent.putExtra("top_bar", vehicleData?.statusCode)
        placesIntent.putExtra("top_bar", "DROP_OFF")
        if (vehicleData?.statusCode != 9) placesIntent.putExtra("SKIP", "SHOW")
        placesIntent.putExtra("TRIP_TYPE", vehicleData?.name)
        placesIntent.putExtra("SERVICE_CODE", vehicleData?.statusCode)

        startActivityForResult(placesIntent, 101)

    }

    private fun updateAddressViews() {
        binding.tvPickUpAddress.setText(pickUpPlace?.address)
        binding.tvDropOffAddress.setText(dropOffPlace?.address)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onActivityResult already runs on the main thread, so runOnUiThread executes the handler
        // immediately.
        runOnUiThread { handleSearchResult(data, requestCode, resultCode) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before readIntentExtras, because that method writes to the
        // address views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stop_selection)
        readIntentExtras()
        bindClickListeners()

    }

    private fun onBackClick(view: View) {
        // No result is set here, so the caller receives RESULT_CANCELED and no places.
        finish()
    }

    private fun onPickUpClick(view: View) {

        openPickUpSearch()

    }

    private fun onDropOffClick(view: View) {
        openDropOffSearch()
    }
}
