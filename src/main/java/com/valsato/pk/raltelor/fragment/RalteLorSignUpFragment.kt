/*
 * Collects a ride request that repeats on chosen weekdays: pickup and dropoff places, start date,
 * pickup and dropoff times, vehicle, male and female passenger counts and a passenger preference.
 * Each input handler updates fragment fields or the booking object, then calls fetchFareEstimate.
 * That call asks the screen's view model for a fare only once passengers, both places, a vehicle
 * and at least one weekday are set; otherwise it hides the fare views. On submit,
 * validateAndBuildBooking copies the field state into booking, and the view model posts it to an
 * endpoint built from the stored service map. In edit mode the fragment arguments supply a booking
 * that fills every control before the listeners are attached.
 */
package com.valsato.pk.raltelor.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation
import com.valsato.pk.dal.dataclass.data.raltelor.Location
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.dataclass.data.raltelor.Seats
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.FragmentRalteLorSignUpBinding
import com.valsato.pk.models.data.Day
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.getDefaultDaysData
import com.valsato.pk.models.data.getSelectionDays
import com.valsato.pk.raltelor.viewmodel.DefaultSignUpViewModel
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.DateTimeUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.daySelector
import dagger.hilt.android.AndroidEntryPoint
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import options.BookingType
import options.PassengerPreference
import network.errors.ResponseCallback
import javax.inject.Inject
import toast.StringProvider
import analytics.AnalyticsManager
import java.util.Calendar

/**
 * Hilt injects toastManager. Screen state lives in private fields plus the booking object, and the
 * controls change it only through the handlers wired in setUpViews.
 */
@AndroidEntryPoint
class RalteLorSignUpFragment :
    HiltBindingRalteLorSignUpBase<FragmentRalteLorSignUpBinding>(
        R.layout.fragment_pick_and_drop_sign_up
    ) {

    // fragment-level state

    private var navController: NavController? = null
    /**
     * Activity-scoped, so any fragment of the host activity that asks for this type gets the same
     * instance; navigateToNext sets its loading state just before navigating.
     */
    private val offersViewModel: RalteLorOffersViewModel by activityViewModels()
    /**
     * Fragment-scoped view model behind fare estimates, submission, the loading flag and the
     * banner text.
     */
    private val fareViewModel: DefaultSignUpViewModel by viewModels()

    /**
     * Stays null until the user picks a preference or ensurePreferenceDefault runs;
     * validateAndBuildBooking sends its name, so an unset value is sent as null.
     */
    private var preference: PassengerPreference? = null

    @Inject
    lateinit var toastManager: StringProvider

    /**
     * Read from the host activity's intent in onViewCreated and used only by the ride banner
     * click.
     */
    private var currentAddress: PlacesResult? = null
    /**
     * Set from the address screen result or an edited booking; canSubmitBooking needs both places
     * to be non-null.
     */
    private var pickupLocation: Location? = null
    private var dropoffLocation: Location? = null
    /**
     * Chosen from vehicles by click or by selectVehicleByCode; its status code is sent as
     * service_code and its noOfSeats becomes maxSeats.
     */
    private var selectedVehicle: VehicleListData? = null
    /**
     * Counts never drop below zero, because each decrement is guarded. Their sum is sent as
     * no_seats and checked against maxSeats.
     */
    private var maleCount = 0
    private var femaleCount = 0

    /**
     * Holds 4 only until a vehicle is chosen; the vehicle click and isSeatLimitReached then
     * overwrite it with that vehicle's noOfSeats.
     */
    private var maxSeats: Int = 4
    /**
     * Sent by name as booking_type in fare requests and as booking.type on submit.
     */
    private var bookingType: BookingType = BookingType.TWO_WAY

    /**
     * Both settings are read once, when the fragment is constructed, and seed booking's times;
     * setBookingType also restores the dropoff default.
     */
    private val defaultPickUpTime = CommonUtils.getSettings().pdDefaultPickUpTime
    private val defaultDropOffTime = CommonUtils.getSettings().pdDefaultDropOffTime
    /**
     * Backs the vehicle list adapter. The isSelected flags on its items mark the choice, and the
     * address clicks read the flagged item rather than selectedVehicle.
     */
    private val vehicles = arrayListOf<VehicleListData>()
    /**
     * Assigned in setUpViews. getSelectedWeekdays reads it, so a fare check that gets past the
     * passenger and place checks needs it to be set already.
     */
    private lateinit var daysData: List<Day>
    /**
     * True once a date has been picked (cross icon shown); false after a reset to the earliest
     * allowed day.
     */
    private var startAsap: Boolean = false
    /**
     * Acts both as the draft and as the payload. Date and times are written into it as they are
     * picked, and the remaining fields are copied in by validateAndBuildBooking. Edit mode
     * replaces the whole object.
     */
    private var booking: RalteLorSignUp = RalteLorSignUp(
        pickup_time = defaultPickUpTime,
        dropoff_time = defaultDropOffTime
    )

    /**
     * Set only in edit mode and sent as is_edited with each fare request.
     */
    private var edited: Boolean = false

    private fun getBookingViewModel(): DefaultSignUpViewModel {
        return fareViewModel
    }

    /**
     * Returns the [RalteLorOffersViewModel] shared with the activity.
     */
    private fun getSharedViewModel(): RalteLorOffersViewModel {
        return offersViewModel
    }

    /**
     * Returns the view model of this screen.
     */
    public override fun getViewModel(): ViewModel? {
        return getBookingViewModel()
    }

    /**
     * Switches the one-way/two-way tabs, shows or hides the dropoff time row, and re-requests the
     * fare for the new type.
     */
    private fun setBookingType(type: BookingType) {
        binding?.apply {
            // Stored before the fare request below, so that request carries the new booking_type.
            bookingType = type
            when (type) {
                BookingType.TWO_WAY -> {
                    twoWaysText.setBackgroundResource(R.drawable.light_green_round_left)
                    oneWayText.background = null
                    oneWayText.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.color_26242B))
                    twoWaysText.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.color_02AA31))
                    dropOffTimeLayout.visibility = View.VISIBLE
                    leaveWorkByText.visibility = View.VISIBLE
                    // validateAndBuildBooking nulls dropoff_time for one-way bookings, so
                    // switching back to two-way restores the default from settings.
                    if (booking.dropoff_time == null) {
                        booking.dropoff_time = defaultDropOffTime
                    }
                }

                BookingType.ONE_WAY -> {
                    oneWayText.setBackgroundResource(R.drawable.light_green_round_right)
                    twoWaysText.background = null
                    twoWaysText.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.color_26242B))
                    oneWayText.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.color_02AA31))
                    // INVISIBLE rather than GONE keeps the row's space, so the layout does not
                    // shift when the type changes.
                    dropOffTimeLayout.visibility = View.INVISIBLE
                    leaveWorkByText.visibility = View.INVISIBLE
                }
            }
            fetchFareEstimate()
        }
    }

    private fun setLocationLabel(view: AppCompatTextView?, location: Location?) {
        // A null location leaves the label unchanged and requests no fare. A place without a label (the
        // address screen returns none) shows its address.
        location ?: return
        view?.text = location.label ?: location.address
        // The green background marks the slot as filled.
        view?.setBackgroundResource(R.drawable.rect_green_solid)
        fetchFareEstimate()
    }

    /**
     * Opens a date picker that starts on the stored start date, or on the earliest allowed day,
     * and limits the range using settings.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // The earliest selectable day is today plus pdMinStartDateLimit days.
        calendar.add(Calendar.DAY_OF_YEAR, CommonUtils.getSettings().pdMinStartDateLimit)
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        // The stored date is year-month-day with unpadded parts. The month is decremented because
        // DatePicker months are zero-based, so a stored month of 3 opens on index 2. Anything not
        // split into three parts is ignored.
        booking.start_date?.split("-")?.takeIf { it.size == 3 }?.let {
            year = it[0].toInt()
            month = it[1].toInt() - 1
            day = it[2].toInt()
        }
        val datePickerDialog = context?.let { context ->
            DatePickerDialog(
                context,
                { _, selectedYear, selectedMonth, selectedDay ->
                    booking.start_date = "$selectedYear-${selectedMonth + 1}-$selectedDay"
                    binding?.calendarText?.text = DateTimeUtils.reformatDate(
                        booking.start_date.orEmpty(),
                        "yyyy-MM-dd",
                        "EEE, MMM d"
                    )
                    // Switches the calendar icon to the cross, which lets a later icon tap reset
                    // the date.
                    setStartAsap(true)
                    fetchFareEstimate()
                },
                year,
                month,
                day
            )
        }
        // calendar is advanced again for the maximum, so the two offsets add up: with a min limit
        // of 2 and a max limit of 30, the range runs from today+2 to today+32.
        datePickerDialog?.datePicker?.minDate = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, CommonUtils.getSettings().pdMaxStartDateLimit)
        datePickerDialog?.datePicker?.maxDate = calendar.timeInMillis
        datePickerDialog?.show()
    }

    /**
     * true only stores the flag and shows the cross icon, leaving the picked date shown. false
     * resets start_date to the earliest allowed day, shows the start_asap label and restores the
     * calendar icon.
     */
    private fun setStartAsap(asap: Boolean) {
        val iconRes: Int
        if (asap) {
            iconRes = R.drawable.ic_cross_circle
        } else {
            setStartDateToToday()
            binding?.calendarText?.text = getString(R.string.start_asap)
            iconRes = R.drawable.ic_calender_green
        }
        startAsap = asap
        binding?.calendarIcon?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                iconRes
            )
        )
    }

    /**
     * Stores today plus pdMinStartDateLimit days with unpadded month and day, so month index 0 and
     * day 5 give year-1-5. showDatePicker uses the same rule for its lower bound.
     */
    private fun setStartDateToToday() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, CommonUtils.getSettings().pdMinStartDateLimit)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        booking.start_date = "$year-${month + 1}-$day"
    }

    /**
     * Opens a 12-hour time picker (the last argument is false) set to the stored "hour:minute" for
     * that leg, or to the current time when nothing two-part is stored.
     */
    private fun showTimePicker(forPickup: Boolean) {
        val calendar = Calendar.getInstance()
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)
        if (forPickup) {
            booking.pickup_time?.split(":")?.takeIf { it.size == 2 }?.let { times ->
                hour = times[0].toInt()
                minute = times[1].toInt()
            }
        } else {
            booking.dropoff_time?.split(":")?.takeIf { it.size == 2 }?.let { times ->
                hour = times[0].toInt()
                minute = times[1].toInt()
            }
        }
        TimePickerDialog(
            context,
            { _, h, m ->
                applyTimeSelection(h, m, forPickup, true)
            },
            hour,
            minute,
            false
        ).show()
    }

    /**
     * Stores the time unpadded in 24-hour form, so hour 9 and minute 5 become "9:5". The labels
     * show the padded hour text from getHourAndAmPm with a padded minute, and its second element
     * goes into the AM/PM label. log is false when restoring saved values.
     */
    private fun applyTimeSelection(hour: Int, minute: Int, forPickup: Boolean, log: Boolean) {
        val times = CommonUtils.getHourAndAmPm(hour, minute)
        val formatted = "${CommonUtils.padTwoDigits(times[0])}:${CommonUtils.padTwoDigits(minute.toString())}"
        binding?.apply {
            if (forPickup) {
                booking.pickup_time = "$hour:$minute"
                pickUpTimeText.text = formatted
                pickUpTimeAmText.text = times[1]
                logTimeConfirmed(log, formatted, times, "pd_lead_pickup_time_confirmed")
            } else {
                booking.dropoff_time = "$hour:$minute"
                dropOffTimeText.text = formatted
                dropOffTimeAmText.text = times[1]
                logTimeConfirmed(log, formatted, times, "pd_lead_dropoff_time_confirmed")
            }
        }
    }

    private fun logTimeConfirmed(log: Boolean, formatted: String, times: List<String>, event: String) {
        // The logged value joins the displayed time and the AM/PM text with no separator.
        if (log) logEventWithParams(event, hashMapOf("Time" to (formatted + times[1])))
    }

    /**
     * Requests a fare estimate from the current inputs when canSubmitBooking allows it, and hides
     * the fare views otherwise.
     */
    private fun fetchFareEstimate() {
        if (canSubmitBooking()) {
            // no_seats is the male plus female total, weekdays holds the ids of the selected days,
            // and a null start date is sent as an empty string.
            val params = hashMapOf<String, Any?>(
                "s_lat" to pickupLocation?.lat,
                "s_lng" to pickupLocation?.lng,
                "e_lat" to dropoffLocation?.lat,
                "e_lng" to dropoffLocation?.lng,
                "service_code" to selectedVehicle?.getStatusCode(),
                "weekdays" to getSelectedWeekdays(),
                "start_date" to booking.start_date.orEmpty(),
                "booking_type" to bookingType.name,
                "no_seats" to (maleCount + femaleCount),
                "is_edited" to edited
            )
            getBookingViewModel().fetchFareEstimate(params, object : ResponseCallback<FareEstimation> {
                override fun onSuccess(data: FareEstimation) {
                    // A response flagged as unsuccessful only shows its message; the fare views
                    // keep their previous state.
                    if (data.isSuccess) {
                        binding?.apply {
                            // With exactly one passenger the per_trips label is used; any other
                            // total uses the per-person label.
                            farePerText.text = if ((maleCount + femaleCount) == 1) {
                                getString(R.string.per_trips)
                            } else {
                                getString(R.string.per_trip_person)
                            }
                            farePerText.visibility = View.VISIBLE
                            fareText.visibility = View.VISIBLE
                            perMonthText.visibility = View.VISIBLE
                            fareLabelText.visibility = View.VISIBLE
                            fareText.text = data.discountedActualFare.toString()
                            // A null monthly amount leaves the text empty instead of formatting
                            // it.
                            perMonthText.text = data.monthlyActualAmount?.let {
                                CommonUtils.formatInteger(it.toString())
                            } ?: ""
                            // The green button background signals that a fare is available;
                            // hideFareViews puts the gray one back.
                            biddingConfirmButton.setBackgroundResource(R.drawable.btn_41e583_rectangle_selector_round_15dp)
                            // Falls back to 0 for the analytics event when no vehicle is selected
                            // at callback time.
                            val serviceCode = selectedVehicle?.getStatusCode() ?: 0
                            logEventWithParams(
                                "pd_lead_fare_est_screen",
                                hashMapOf(
                                    "fare_per_trip" to fareText.text,
                                    "fare_per_month" to perMonthText.text,
                                    "service_code" to serviceCode
                                )
                            )
                        }
                    } else {
                        ValsatoUtils.showToast(context, data.message)
                    }
                }
            })
        } else {
            hideFareViews()
        }
    }

    /**
     * Hides all four fare views and greys the confirm button. It is called when inputs are
     * incomplete or both counts are zero.
     */
    private fun hideFareViews() {
        binding?.apply {
            fareText.visibility = View.GONE
            perMonthText.visibility = View.GONE
            farePerText.visibility = View.GONE
            fareLabelText.visibility = View.GONE
            biddingConfirmButton.setBackgroundResource(R.drawable.btn_rectangle_gray_round_10dp)
        }
    }

    /**
     * Returns ids in daysData order; with days 1 and 3 selected the result is [1, 3], and with
     * none it is empty.
     */
    private fun getSelectedWeekdays(): MutableList<Int> {
        val weekdays = arrayListOf<Int>()
        daysData.forEach {
            if (it.selected) {
                weekdays.add(it.id)
            }
        }
        return weekdays
    }

    /**
     * Builds the horizontal vehicle list. It preselects a vehicle by code and installs a click
     * handler that moves the selection, applies the new seat limit and requests the fare again.
     */
    private fun setupVehicleList(binding: FragmentRalteLorSignUpBinding) {
        val adapter = ItemBindingAdapter(
            R.layout.item_pd_vehicle,
            object : ItemBindingAdapter.ItemClickListener<VehicleListData> {
                override fun onItemClicked(item: VehicleListData) {
                    // Clears the previous item's flag so that only one item stays flagged; the
                    // full rebind below redraws both items.
                    vehicles.firstOrNull { it.isSelected }?.isSelected = false
                    item.isSelected = true
                    binding.vehiclesList.adapter?.notifyDataSetChanged()
                    selectedVehicle = item
                    // The new vehicle's capacity becomes the limit that isSeatLimitReached and
                    // resetPassengerCountsIfOverLimit check against.
                    maxSeats = item.noOfSeats
                    // For code 60 the preference section is hidden outright, and
                    // validateAndBuildBooking sends an empty preference for that code.
                    if (selectedVehicle?.getStatusCode() == 60) {
                        binding.preferenceLayout.visibility = View.GONE
                    } else {
                        updatePassengerVisibility()
                    }
                    // Runs after maxSeats has been updated, so counts that no longer fit the newly
                    // chosen vehicle are cleared.
                    resetPassengerCountsIfOverLimit()
                    fetchFareEstimate()
                }
            }
        )

        // Reloaded on each call, so flags from an earlier list do not carry over.
        vehicles.clear()
        vehicles.addAll(CommonUtils.getAvailableVehicles(true))

        // An edited booking preselects its own service code; otherwise code 63 is tried.
        booking.service_code?.let {
            selectVehicleByCode(it.toInt())
        } ?: selectVehicleByCode(63)

        adapter.items = vehicles
        binding.vehiclesList.layoutManager =
            LinearLayoutManager(PassengerApp.getAppContext(), RecyclerView.HORIZONTAL, false)
        binding.vehiclesList.adapter = adapter
        fetchFareEstimate()
    }

    /**
     * Finds the vehicle with the given status code and falls back to the last one in the list when
     * there is no match. With codes [a, b] and a code that is not present, b gets selected. It
     * only sets a flag, so any earlier flags stay in place.
     */
    private fun selectVehicleByCode(code: Int) {
        selectedVehicle = vehicles.find { it.getStatusCode() == code }

        if (selectedVehicle == null && vehicles.isNotEmpty()) {
            selectedVehicle = vehicles.last()
        }

        vehicles.find { it.getStatusCode() == selectedVehicle?.getStatusCode() }?.apply {
            isSelected = true
        }
    }

    /**
     * Gives all three options the unselected background, then marks the chosen one and makes it
     * visible. It logs an event on every call, including automatic calls from
     * updateVisibilityByCount and bindBookingData.
     */
    private fun setPreference(newPreference: PassengerPreference) {
        binding?.apply {
            setUnselectedBackground(femaleOnlyText)
            setUnselectedBackground(maleOnlyText)
            setUnselectedBackground(mixedText)
            preference = newPreference
            when (newPreference) {
                PassengerPreference.MIXED -> {
                    setSelectedBackground(mixedText)
                    logEventWithParams("pd_lead_preferences", hashMapOf("preferences" to "MIXED"))
                }

                PassengerPreference.MALE -> {
                    setSelectedBackground(maleOnlyText)
                    logEventWithParams("pd_lead_preferences", hashMapOf("preferences" to "MALE"))
                }

                PassengerPreference.FEMALE -> {
                    setSelectedBackground(femaleOnlyText)
                    logEventWithParams("pd_lead_preferences", hashMapOf("preferences" to "FEMALE"))
                }
            }
        }
    }

    /**
     * The preference section appears only when at least one passenger is counted and the vehicle
     * code is not 60; the options inside then follow the counts.
     */
    private fun updatePassengerVisibility() {
        binding?.apply {
            if ((maleCount > 0 || femaleCount > 0) && selectedVehicle?.getStatusCode() != 60) {
                preferenceLayout.visibility = View.VISIBLE
                updateVisibilityByCount()
            } else {
                preferenceLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The first matching case wins. With maxSeats 4, four males show only the male option and
     * force MALE; two males and one female show only mixed and force MIXED; two males alone show
     * male and mixed.
     */
    private fun updateVisibilityByCount() {
        binding?.apply {
            when {
                maleCount == maxSeats -> {
                    setPassengerSectionVisibility(View.VISIBLE, View.GONE, View.GONE)
                    setPreference(PassengerPreference.MALE)
                }
                femaleCount == maxSeats -> {
                    setPassengerSectionVisibility(View.GONE, View.VISIBLE, View.GONE)
                    setPreference(PassengerPreference.FEMALE)
                }
                maleCount > 0 && femaleCount > 0 -> {
                    setPassengerSectionVisibility(View.GONE, View.GONE, View.VISIBLE)
                    setPreference(PassengerPreference.MIXED)
                }
                maleCount > 0 -> {
                    setPassengerSectionVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
                    // Keeps a user's earlier choice while it is still shown and falls back to
                    // MIXED otherwise.
                    if (preference == PassengerPreference.FEMALE) setPreference(PassengerPreference.MIXED)
                    ensurePreferenceDefault()
                }
                // Females alone show female and mixed. An existing preference is kept, and only a
                // null one becomes MIXED.
                femaleCount > 0 -> {
                    setPassengerSectionVisibility(View.GONE, View.VISIBLE, View.VISIBLE)
                    ensurePreferenceDefault()
                }
            }
        }
    }

    /**
     * Fills in MIXED only when nothing has been chosen yet, so an earlier choice survives count
     * changes.
     */
    private fun ensurePreferenceDefault() {
        if (preference == null) {
            setPreference(PassengerPreference.MIXED)
        }
    }

    /**
     * The arguments apply, in order, to the male-only, female-only and mixed options.
     */
    private fun setPassengerSectionVisibility(male: Int, female: Int, mixed: Int) {
        binding?.apply {
            maleOnlyText.visibility = male
            femaleOnlyText.visibility = female
            mixedText.visibility = mixed
        }
    }

    /**
     * Only decrements are bounded here, at zero. The plus buttons call isSeatLimitReached first,
     * so increments stay within maxSeats.
     */
    private fun changePassengerCount(isMale: Boolean, isDecrement: Boolean) {
        if (isMale) {
            if (isDecrement) {
                if (maleCount > 0) maleCount--
            } else {
                maleCount++
            }
            updateCounterView(true)
        } else {
            if (isDecrement) {
                if (femaleCount > 0) femaleCount--
            } else {
                femaleCount++
            }
            updateCounterView(false)
        }

        // Visibility is updated before the fare request, so preference defaults are already
        // applied when the request is made.
        updatePassengerVisibility()
        fetchFareEstimate()
    }

    /**
     * Refreshes maxSeats from the selected vehicle, then reports whether the total has reached it.
     * With 4 seats, 3 males and 1 female make 4 <= 4, so the plus buttons show a toast.
     */
    private fun isSeatLimitReached(): Boolean {
        maxSeats = selectedVehicle?.noOfSeats ?: maxSeats
        return maxSeats <= (maleCount + femaleCount)
    }

    private fun updateCounterView(isMale: Boolean) {
        binding?.apply {
            if (isMale) {
                updatePassengerCounter(maleCounterText, maleIcon, maleCount, true)
            } else {
                updatePassengerCounter(femaleCounterText, femaleIcon, femaleCount, false)
            }
        }
    }

    /**
     * Hides the counter badge and greys the icon at zero; otherwise it shows the count with a blue
     * (male) or pink (female) icon.
     */
    private fun updatePassengerCounter(
        indicator: AppCompatTextView,
        icon: AppCompatImageView,
        count: Int,
        isMale: Boolean
    ) {
        if (count == 0) {
            indicator.visibility = View.GONE
            if (isMale) {
                icon.setImageResource(R.drawable.ic_male_grey)
            } else {
                icon.setImageResource(R.drawable.ic_female_grey)
            }
        } else {
            indicator.visibility = View.VISIBLE
            indicator.text = "$count"
            if (isMale) {
                icon.setImageResource(R.drawable.ic_male_blue)
            } else {
                icon.setImageResource(R.drawable.ic_female_pink)
            }
        }

        // Reads both count fields rather than count, so the fare views are hidden only when no
        // passenger of either kind is left.
        if (maleCount == 0 && femaleCount == 0) {
            hideFareViews()
        }

        // Logs both counts on every call, including restores from bindBookingData and resets.
        logEventWithParams(
            "pd_lead_passengers", hashMapOf(
                "MALE" to maleCount,
                "FEMALE" to femaleCount
            )
        )
    }

    /**
     * Clears both counts when their sum exceeds the current maxSeats. With 3 males and 2 females,
     * choosing a 4-seat vehicle resets both to 0, hides the preference section and redraws both
     * counters.
     */
    fun resetPassengerCountsIfOverLimit() {
        if (maleCount + femaleCount > maxSeats) {
            maleCount = 0
            femaleCount = 0
            binding?.apply {
                preferenceLayout.visibility = View.GONE
                updatePassengerCounter(maleCounterText, maleIcon, maleCount, true)
                updatePassengerCounter(femaleCounterText, femaleIcon, femaleCount, false)
            }
        }
    }

    /**
     * The conditions are checked in order with short-circuit evaluation, so with zero passengers
     * the weekday check, and with it daysData, is never reached.
     */
    private fun canSubmitBooking(): Boolean {
        return (maleCount > 0 ||
                femaleCount > 0) &&
                pickupLocation != null &&
                dropoffLocation != null &&
                selectedVehicle != null &&
                getSelectedWeekdays().isNotEmpty()
    }

    /**
     * Copies field state into booking and returns true when all required inputs are present.
     * Otherwise it shows a toast naming the first missing input and returns false.
     */
    private fun validateAndBuildBooking(): Boolean {
        if (canSubmitBooking()) {
            // Seats takes the female count first and the male count second.
            val seatsObj = Seats(femaleCount, maleCount)

            booking.apply {
                type = bookingType.name
                service_code = selectedVehicle?.getStatusCode()
                // Code 60 gets an empty string; any other code gets the chosen preference's name,
                // or null if none was chosen.
                preference = if (service_code == 60) "" else this@RalteLorSignUpFragment.preference?.name
                pickup = pickupLocation
                dropoff = dropoffLocation
                seats = seatsObj
                weekdays = getSelectedWeekdays()
                // One-way bookings carry no dropoff time; setBookingType restores the default if
                // the user switches back.
                if (bookingType == BookingType.ONE_WAY) {
                    dropoff_time = null
                }
            }
            return true
        } else {
            // Messages are checked in order. A missing vehicle matches none of the named cases and
            // falls through to the generic text.
            val errorMsg = when {
                pickupLocation == null -> "Please select your pickup location"
                dropoffLocation == null -> "Please select your dropoff location"
                maleCount == 0 && femaleCount == 0 -> "Please select passengers"
                getSelectedWeekdays().isEmpty() -> "Please select booking days"
                else -> "Please select all fields"
            }
            if (errorMsg.isNotEmpty()) {
                ValsatoUtils.showToast(context, errorMsg)
            }
            return false
        }
    }

    /**
     * Fills the controls, from the edited booking when there is one, and wires every listener.
     * daysData is assigned before setupVehicleList runs its first fare request.
     */
    override fun setUpViews() {
        // Sets the default start date first; edit mode may then replace booking, and with it this
        // date.
        setStartDateToToday()

        // Observe loading state and show/hide loading dialog accordingly
        getBookingViewModel().loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                DialogManager.INSTANCE.showLoadingDialog(activity)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }

        // Populate fields with existing booking data when editing
        arguments?.let {
            // Edit mode needs the parcelable booking under customerBookingData and a requestType
            // argument.
            val sign: RalteLorSignUp? = it.getParcelable("customerBookingData")
            val requestType: String = it.getString("requestType").orEmpty()

            // requestType must equal the lowercase text "edit". In that case the banner is hidden
            // and the supplied booking replaces the draft.
            if ("EDIT".lowercase() == requestType && sign != null) {
                setBannerVisibility(View.GONE)
                edited = true
                // prefill booking and UI
                booking = sign
                bindBookingData()
            }
        } ?: run {
            val sequence: CharSequence? =
                getBookingViewModel().getPaymentToken()
            // The banner logic runs only when getPaymentToken returns non-empty text, which is
            // also what setHtmlInfoText shows.
            if (!sequence.isNullOrEmpty()) {
                getBookingViewModel().refreshFareEstimate()
                // Observed with the view lifecycle as owner, so the observer lives only as long
                // as the fragment view.
                getBookingViewModel().showLimitMsg.observe(viewLifecycleOwner) { visible ->
                    val isVisible: Boolean = visible && !getBookingViewModel().isLoggedIn()
                    setBannerVisibility(if (isVisible) View.VISIBLE else View.GONE)
                }
            }
        }
        // Restores the stored pickup and dropoff times into the labels with logging off. This
        // needs the "hour:minute" form that applyTimeSelection writes.
        booking.pickup_time?.let {
            val times = it.split(":")
            if (times.isNotEmpty()) {
                applyTimeSelection(times[0].toInt(), times[1].toInt(), true, false)
            }
        }
        booking.dropoff_time?.let {
            val times = it.split(":")
            if (times.isNotEmpty()) {
                applyTimeSelection(times[0].toInt(), times[1].toInt(), false, false)
            }
        }
        binding?.apply {

            setHtmlInfoText()

            // An edited booking's weekdays decide the selection; otherwise the default day data is
            // used.
            daysData = booking.weekdays?.let { weekdays ->
                getSelectionDays(weekdays)
            } ?: run {
                getDefaultDaysData()
            }

            // Day selector composable for weekday picking
            // with minimum-day validation on toggle
            dayPicker.setContent {
                // Each toggle copies the day's selected state into daysData by id and requests the
                // fare again. onMaxReached shows the minimum-day message built from
                // minimumDaySelectedLimit.
                daySelector(
                    true,
                    days = daysData,
                    maxSelected = CommonUtils.getSettings().minimumDaySelectedLimit,
                    onDayClick = {
                        daysData.firstOrNull { d -> d.id == it.id }?.selected = it.selected
                        fetchFareEstimate()
                    },
                    onMaxReached = {
                        showMinimumDayError()
                    }
                )
            }

            minusMaleIcon.setOnClickListener {
                // A count already at zero ignores the tap.
                if (maleCount >= 1) changePassengerCount(true, true)
            }
            plusMaleIcon.setOnClickListener {
                // At the seat limit the count stays unchanged and a toast is shown instead.
                if (!isSeatLimitReached()) changePassengerCount(true, false) else {
                    showToastMessage(requireContext().getString(R.string.you_can_not_add_another_passenger))
                }
            }
            minusFemaleIcon.setOnClickListener {
                if (femaleCount >= 1) changePassengerCount(false, true)
            }
            plusFemaleIcon.setOnClickListener {
                if (!isSeatLimitReached()) changePassengerCount(false, false) else {
                    showToastMessage(requireContext().getString(R.string.you_can_not_add_another_passenger))
                }
            }

            twoWaysText.setOnClickListener {
                setBookingType(BookingType.TWO_WAY)
                logEvent("pd_lead_twoway")
            }
            oneWayText.setOnClickListener {
                setBookingType(BookingType.ONE_WAY)
                logEvent("pd_lead_oneway")
            }

            calendarText.setOnClickListener {
                showDatePicker()
            }

            pickUpTimeLayout.setOnClickListener {
                logEvent("pd_lead_pickup_time_click")
                showTimePicker(true)
            }

            dropOffTimeLayout.setOnClickListener {
                logEvent("pd_lead_dropoff_time_click")
                showTimePicker(false)
            }

            // Runs after daysData is assigned, because its fare request may read the selected
            // weekdays.
            setupVehicleList(this)

            // Address selection for pickup and dropoff locations
            pickUpLocationText.setOnClickListener {
                // Request code 1000 marks the pickup result in onActivityResult. Code 23 is sent
                // when no vehicle is flagged.
                logEvent("pd_lead_pickup_address_click")
                activity?.let {
                    CommonUtils.buildAddressIntent(
                        context = requireActivity(),
                        from = SelectAddressEntryPoint.PICK_AND_DROP,
                        serviceCode = vehicles.firstOrNull { it.isSelected }?.getStatusCode() ?: 23,
                        locationType = SelectAddressStopType.PICKUP,
                        tripType = vehicles.firstOrNull { it.isSelected }?.type
                    ).also { intent -> startActivityForResult(intent, 1000) }
                }
            }

            dropOffLocationText.setOnClickListener {
                // Request code 1001 marks the dropoff result in onActivityResult.
                logEvent("pd_lead_dropoff_address_click")
                activity?.let {
                    CommonUtils.buildAddressIntent(
                        context = requireActivity(),
                        from = SelectAddressEntryPoint.PICK_AND_DROP,
                        serviceCode = vehicles.firstOrNull { it.isSelected }?.getStatusCode() ?: 23,
                        locationType = SelectAddressStopType.DROP_OFF,
                        tripType = vehicles.firstOrNull { it.isSelected }?.type
                    ).also { intent -> startActivityForResult(intent, 1001) }
                }
            }

            // Passenger preference selection (mixed, male only, female only)
            mixedText.setOnClickListener {
                setPreference(PassengerPreference.MIXED)
            }
            maleOnlyText.setOnClickListener {
                // Ignores taps while the option is hidden by updateVisibilityByCount.
                if (maleOnlyText.visibility == View.VISIBLE) setPreference(PassengerPreference.MALE)
            }
            femaleOnlyText.setOnClickListener {
                if (femaleOnlyText.visibility == View.VISIBLE) setPreference(PassengerPreference.FEMALE)
            }

            // Submit booking via API
            biddingConfirmButton.setOnClickListener {
                // The button is disabled first, then the inputs are validated; an invalid form
                // shows its toast and sends nothing.
                ValsatoUtils.disableTemporarily(it)
                if (validateAndBuildBooking()) {
                    // Build the full booking endpoint URL from the belaz service map
                    val endpoint = PreferenceStore.getServiceMapUrl("belaz")?.let { url -> "${url}api/v1/booking" }
                        ?: return@setOnClickListener
                    // When no service map URL is stored for "belaz", the handler returns before
                    // this call. The path is appended directly, so the stored base must end with a
                    // slash. Success moves on to the next screen; failure shows the message.
                    getBookingViewModel().submitSignUp(endpoint, booking, object :
                        ResponseCallback<BaseResponse> {
                        override fun onSuccess(data: BaseResponse) {
                            if (data.isSuccess) {
                                navigateToNext()
                            } else {
                                ValsatoUtils.showToast(context, data.message)
                            }
                        }
                    })
                }
            }

            // Close button — finishes the activity
            backIcon.setOnClickListener { activity?.finish() }
            tapCard.setOnClickListener {
                // Passes a referrer query suffix that marks the source of the store visit.
                CommonUtils.openPlayStore(activity, "&referrer=customer-app&utm_source=pick-and-drop")
            }

            // ASAP / date toggle button
            calendarIcon.setOnClickListener {
                // A tap does nothing while the start_asap label is shown. Once a date is shown, a
                // tap flips startAsap; going from true to false resets the date to the earliest
                // allowed day.
                if (calendarText.text != getString(R.string.start_asap)) {
                    setStartAsap(!startAsap)
                }
            }

            // Ride banner: opens ride booking, with the current address when known
            carpoolMessageText.setOnClickListener {
                logEvent("pd_ride_text_banner_clicked")
                val vehicle = ValsatoUtils.getDefaultVehicle()
                // With a known current address, the address screen opens prefilled for a dropoff
                // using the default vehicle, with code 23 when that vehicle is null; otherwise the
                // plain ride booking screen opens.
                if (currentAddress != null) {
                    startActivity(
                        CommonUtils.buildAddressIntent(
                            requireContext(),
                            SelectAddressEntryPoint.MOBILITY,
                            vehicle?.getStatusCode() ?: 23,
                            SelectAddressStopType.DROP_OFF,
                            vehicle?.type,
                            null,
                            currentAddress,
                            vehicle
                        )
                    )
                } else {
                    ScreenNavigator.getInstance().openRideBooking(requireContext())
                }
            }

            // Ride banner close button
            crossIcon.setOnClickListener {
                logEvent("pd_ride_text_banner_crossed")
                getBookingViewModel().setLoading(true)
                setBannerVisibility(View.GONE)
            }

        }

    }

    /**
     * Shows the banner text from the view model, parsed as HTML.
     */
    private fun setHtmlInfoText() {
        // Returns without doing anything when there is no binding.
        val info = binding?.carpoolMessageText ?: return

        // Treats the value from getPaymentToken as HTML; a null value leaves the banner text
        // empty.
        getBookingViewModel().getPaymentToken().let { token ->
            val promptText: CharSequence = token?.let {
                // API 24 and later use the flag form, and older releases use the one-argument
                // form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(token, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(token)
                }
            } ?: ""

            info.text = promptText
        }
    }

    /**
     * Sets the shared loading state and then navigates. The safe call does nothing while
     * navController is unset, which is the case until onViewCreated has run.
     */
    private fun navigateToNext() {
        getSharedViewModel().setLoadingState(true)
        navController?.navigate(
            RalteLorSignUpDirections.actionRalteLorSignUpToCarPoolDetailFragment()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        if (activity != null) {
            // Stored for the ride banner; it stays null when the intent has no CURRENT_ADDRESS
            // extra.
            currentAddress = activity?.intent?.getParcelableExtra("CURRENT_ADDRESS")
        }
    }

    @Deprecated("onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, as are missing extras and any request code
        // other than 1000 or 1001.
        if (resultCode != Activity.RESULT_OK) return
        // Both request codes read the same result extra; only the request code decides which leg
        // is set.
        val placesResult: PlacesResult? = data?.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT")
        placesResult?.let { result ->
            when (requestCode) {
                1000 -> {
                    pickupLocation = Location(result.address, result.name, result.latitude, result.longitude)
                    setLocationLabel(binding?.pickUpLocationText, pickupLocation)
                    logEvent("pd_lead_pickup_address_confirmed")
                }

                1001 -> {
                    dropoffLocation = Location(result.address, result.name, result.latitude, result.longitude)
                    setLocationLabel(binding?.dropOffLocationText, dropoffLocation)
                    logEvent("pd_lead_dropoff_address_confirmed")
                }
            }
        }
    }

    /**
     * Both log helpers skip the event when the fragment has no context.
     */
    private fun logEvent(event: String) {
        context?.let {
            AnalyticsManager.logEvent(it, event, HashMap())
        }
    }

    private fun logEventWithParams(event: String, params: HashMap<String, Any>) {
        context?.let {
            AnalyticsManager.logEvent(it, event, params)
        }
    }

    /**
     * Copies an edited booking into the fields and views. Each set control uses the same setters
     * as user input, so visibility and labels end up as if it had been chosen by hand.
     */
    private fun bindBookingData() {
        binding?.apply {
            // The stored type must be a BookingType name, because valueOf throws on anything else.
            booking.type?.let { setBookingType(BookingType.valueOf(it)) }
            calendarText.text = DateTimeUtils.reformatDate(booking.start_date.orEmpty(), "yyyy-MM-dd", "EEE, MMM d")

            pickupLocation = booking.pickup
            dropoffLocation = booking.dropoff
            // A null place leaves its label as it is.
            setLocationLabel(pickUpLocationText, pickupLocation)
            setLocationLabel(dropOffLocationText, dropoffLocation)

            // Sync selected vehicle to match the existing booking's service code
            selectedVehicle = vehicles.find { it.getStatusCode() == booking.service_code }

            booking.pickup_time?.let {
                val times = it.split(":")
                if (times.isNotEmpty()) {
                    applyTimeSelection(times[0].toInt(), times[1].toInt(), true, false)
                }
            }
            booking.dropoff_time?.let {
                val times = it.split(":")
                if (times.isNotEmpty()) {
                    applyTimeSelection(times[0].toInt(), times[1].toInt(), false, false)
                }
            }

            // Seat counts and preference
            booking.seats?.let {
                // Restores both counts, then redraws both counters.
                maleCount = it.male
                femaleCount = it.female
                updateCounterView(true)
                updateCounterView(false)
            }

            // An empty preference, which is what code 60 bookings send, is skipped.
            booking.preference?.takeIf { it.isNotEmpty() }?.let {
                preference = PassengerPreference.valueOf(it)
                // Visibility runs first and may switch the preference automatically; the
                // setPreference call after it marks whatever preference holds at that point as
                // selected.
                updatePassengerVisibility()
                setPreference(preference ?: PassengerPreference.MIXED)
            }

        }
    }

    private fun showTooltip(anchor: View, text: String, gravity: Int) {
        val tooltipColor = ContextCompat.getColor(PassengerApp.getAppContext(), R.color.tooltip_bg)
        SimpleTooltip.Builder(context).anchorView(anchor).text(text).gravity(gravity).transparentOverlay(true).backgroundColor(tooltipColor)
            .arrowColor(tooltipColor).textColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.white)).build().show()
    }

    private fun setUnselectedBackground(target: AppCompatTextView) {
        target.setBackgroundResource(R.drawable.rect_white_with_grey_border)
    }

    private fun setSelectedBackground(target: AppCompatTextView) {
        target.setBackgroundResource(R.drawable.rect_green_solid_with_border)
        // Selecting an option also makes it visible, whatever updateVisibilityByCount hid.
        target.visibility = View.VISIBLE
    }

    private fun setBannerVisibility(visibility: Int) {
        binding?.carpoolMessageCard?.visibility = visibility
    }

    private fun showToastMessage(message: String) {
        // The toast is skipped when injection has not set toastManager.
        if (this::toastManager.isInitialized) {
            toastManager.showToast(message, 0)
        }
    }

    private fun getPlaceListType(): Int {
        val savedPlaces = PreferenceStore.getSavedPlaces()
        return if (savedPlaces.isNotEmpty()) 2 else 1
    }

    /**
     * Replaces the #day placeholder with the limit, so "Select at least #day days" with a limit of
     * 3 becomes "Select at least 3 days".
     */
    private fun showMinimumDayError() {
        ValsatoUtils.showToast(
            requireContext(),
            CommonUtils.getSettings().minimumDayLimitErrorMsg.replace(
                oldValue = "#day",
                newValue = CommonUtils.getSettings().minimumDaySelectedLimit.toString(),
                ignoreCase = false
            )
        )
    }
}
