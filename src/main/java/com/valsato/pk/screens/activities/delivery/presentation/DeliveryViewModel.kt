/*
 * Drives a multi-step delivery booking. A pickup is chosen from saved places or from an intent,
 * then a drop-off form and its parcel details are filled and validated. Each finished drop-off is
 * appended to a batch, fares for the whole batch are fetched, and the batch is finally created on
 * the backend. All screen state lives in MutableStateFlows exposed read-only, and steps change
 * through setStep, which also records the step in DeliveryStateHolder. The batch, form and parcel
 * flows start from the holder, and onSave writes them back after each batch change; network calls
 * run in viewModelScope on the injected dispatcher and report through isLoading and error.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.dal.dataclass.batch.create.BatchItemDetails
import com.valsato.pk.dal.dataclass.batch.create.BatchRequestBody
import com.valsato.pk.dal.dataclass.batch.create.Booking
import com.valsato.pk.dal.dataclass.batch.create.CreateBatchResponseData
import com.valsato.pk.dal.dataclass.batch.fare_estimate.BatchFareInfo
import com.valsato.pk.dal.datasource.repository.places.PlacesApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.request.Dropoff
import com.valsato.pk.models.request.Meta
import com.valsato.pk.models.request.Pickup
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryAddressItem
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.BatchApi
import java.util.UUID
import javax.inject.Inject

/**
 * State of the delivery screen: pickup, the drop-off form being filled, its parcel and the batch
 * of drop-offs already added. The batch is mirrored into [DeliveryStateHolder] by [onSave], so a
 * later DeliveryActivity (see DeliveryManager) resumes it.
 */
@HiltViewModel
class DeliveryViewModel @Inject constructor(
    private val repository: BatchApi,
    private val appPreferencesWrapper: AppPreferencesWrapper,
    private val appHelper: AppHelper,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val placeRepository: PlacesApi,
) : ViewModel() {

    /**
     * Starts from the batch held in DeliveryStateHolder, so a reopened screen shows the drop-offs
     * already added; the other fields take the DeliveryUiState defaults.
     */
    private val _uiState = MutableStateFlow(DeliveryUiState(batchList = DeliveryStateHolder.items))
    val uiState: StateFlow<DeliveryUiState> = _uiState.asStateFlow()

    /**
     * The place highlighted in the saved-pickup list, or null when nothing is highlighted;
     * onContinue at SAVED_PICKUP turns it into the pickup.
     */
    private val _selectedPlace = MutableStateFlow<PlacesResult?>(null)
    val selectedPlace: StateFlow<PlacesResult?> = _selectedPlace.asStateFlow()

    /** Pickup sender (name, mobile, apartment) and its location. */
    private val _pickupForm = MutableStateFlow(DeliveryFormState(title = com.valsato.pk.R.string.pick_from_translate))
    val pickupForm: StateFlow<DeliveryFormState> = _pickupForm.asStateFlow()

    /** The drop-off being filled. */
    private val _deliverToForm = MutableStateFlow(DeliveryStateHolder.selectedDeliverTo ?: DeliveryFormState())
    /**
     * Restored from the held drop-off form when one exists, otherwise empty; onReset and onCancel
     * put it back to empty.
     */
    val deliverToForm: StateFlow<DeliveryFormState> = _deliverToForm.asStateFlow()

    /**
     * Restored from the held parcel the same way as the drop-off form.
     */
    private val _parcelState = MutableStateFlow(DeliveryStateHolder.selectedParcel ?: ParcelDetailsState())
    val parcelState: StateFlow<ParcelDetailsState> = _parcelState.asStateFlow()

    /** Set once the batch is created; the activity opens the booking-confirmed screen from it. */
    private val _createdBatch = MutableStateFlow<CreateBatchResponseData?>(null)
    val createdBatch: StateFlow<CreateBatchResponseData?> = _createdBatch.asStateFlow()

    // region intent and pickup
    fun handleIntent(
        step: DeliveryStep?,
        pickup: PlacesResult?,
        dropOff: PlacesResult?,
        userName: String?,
        apartment: String?,
        mobile: String?,
    ) {
        // Each argument is applied only when present, so a call with just a step changes nothing
        // but the screen.
        if (pickup != null) {
            _uiState.update { it.copy(pickupLocation = pickup) }
            // The sender defaults to the logged-in user.
            val user = appPreferencesWrapper.getUser()
            // Name and mobile prefer a non-blank intent value, then what is already typed, then
            // the logged-in user's value, then an empty string; any non-null apartment, even a
            // blank one, replaces the field.
            _pickupForm.update {
                it.copy(
                    location = pickup,
                    name = it.name.copy(textFieldValue = userName?.takeIf { n -> n.isNotBlank() }
                        ?: it.name.textFieldValue.ifBlank { user?.getFull_name() ?: "" }),
                    mobile = it.mobile.copy(textFieldValue = mobile?.takeIf { m -> m.isNotBlank() }
                        ?: it.mobile.textFieldValue.ifBlank { user?.getPhone() ?: "" }),
                    apartment = it.apartment.copy(textFieldValue = apartment ?: it.apartment.textFieldValue),
                )
            }
        }
        // The drop-off goes both into the screen state and into the drop-off form, whose location
        // validate later requires.
        if (dropOff != null) {
            _uiState.update { it.copy(dropOffLocation = dropOff) }
            _deliverToForm.update { it.copy(location = dropOff) }
        }
        // Applied last, so the new step sees the locations set above.
        if (step != null) setStep(step)
    }

    fun onCurrentLocationChanged(location: PlacesResult?) {
        // The current-location button is shown exactly when a current address is known.
        _uiState.update { it.copy(currentAddress = location, currentLocationButtonVisibility = location != null) }
    }

    /** The header selects the current location as pickup. */
    fun onHeaderClicked() {
        // Without a known current address the tap does nothing.
        val current = _uiState.value.currentAddress ?: return
        _selectedPlace.value = current
        // Marks as selected only the entry flagged as the current location.
        _uiState.update { state ->
            state.copy(savedPickLists = state.savedPickLists.map { it.copy(isSelected = it.isCurrentLocation) })
        }
    }

    fun setSelectedIndex(index: Int) {
        val list = _uiState.value.savedPickLists
        // An index outside the list is ignored and nothing changes.
        if (index !in list.indices) return
        val item = list[index]
        _uiState.update { state ->
            state.copy(savedPickLists = state.savedPickLists.mapIndexed { i, it -> it.copy(isSelected = i == index) })
        }
        // The entry was read before the update; toPlace carries its saved name, phone and
        // apartment into the place.
        _selectedPlace.value = toPlace(item)
    }

    /**
     * A missing tag becomes an empty string; the contact fields are set after the four-argument
     * constructor.
     */
    private fun toPlace(item: DeliveryAddressItem): PlacesResult =
        PlacesResult(item.addressTag ?: "", item.address, item.lat, item.lng).also {
            it.userName = item.name
            it.phoneNumber = item.phone
            it.apartment = item.apartment
        }

    fun selectedPlace(): PlacesResult? = _selectedPlace.value

    /** Saved pickups (SAVED_PICKUP step): the current location first, then the user's saved and recent places. */
    fun loadSavedPickups() = viewModelScope.launch(coroutineDispatcher) {
        // The current location, when known, is added first and marked selected.
        val current = _uiState.value.currentAddress
        val items = mutableListOf<DeliveryAddressItem>()
        if (current != null) items.add(DeliveryAddressItem(address = current.address ?: "", lat = current.latitude, lng = current.longitude,
            isSelected = true, name = "", phone = "", isCurrentLocation = true))
        val userId = appPreferencesWrapper.getUserId()
        // With no user id the request is skipped, and any exception becomes null, so the list then
        // holds only the current location.
        val result = if (userId.isEmpty()) null else try {
            placeRepository.getSavedAndRecentAddresses(appPreferencesWrapper.getTokenId() ?: "", userId, null, null)
        } catch (e: Exception) { null }
        // An ApiError or null result yields no data, which behaves like empty saved and recent
        // lists.
        val data = (result as? ApiResult.ApiSuccess)?.body?.data
        (data?.saved.orEmpty() + data?.recent.orEmpty()).forEach {
            // Saved places come before recent ones. loc holds latitude at index 0 and longitude at
            // index 1, and a missing entry gives 0.0. The contact name prefers user_name, then
            // name, then an empty string.
            items.add(DeliveryAddressItem(id = it.id, addressTag = it.tag, address = it.add, lat = it.loc.getOrElse(0) { 0.0 },
                lng = it.loc.getOrElse(1) { 0.0 }, name = it.user_name ?: it.name ?: "", phone = it.phone ?: "", apartment = it.apartment))
        }
        // Ensures one entry is selected when the list is not empty; for example, with no current
        // location and two saved places, the first saved place is selected.
        if (items.isNotEmpty() && items.none { it.isSelected }) items[0] = items[0].copy(isSelected = true)
        _uiState.update { it.copy(savedPickLists = items) }
        // selectedPlace follows the selected entry, or becomes null when the list is empty.
        _selectedPlace.value = items.firstOrNull { it.isSelected }?.let { toPlace(it) }
    }
    // endregion

    // region forms
    private fun activeForm(): MutableStateFlow<DeliveryFormState> =
        if (_uiState.value.screen == DeliveryStep.PICK_FROM) _pickupForm else _deliverToForm

    /**
     * Typing goes to the pickup form only on the PICK_FROM step and to the drop-off form on every
     * other step; each edit also clears that field's error.
     */
    fun onNameChanged(text: String) = activeForm().update { it.copy(name = it.name.copy(textFieldValue = text, errorText = "")) }

    fun onMobileChanged(text: String) = activeForm().update { it.copy(mobile = it.mobile.copy(textFieldValue = text, errorText = "")) }

    fun onApartmentChanged(text: String) = activeForm().update { it.copy(apartment = it.apartment.copy(textFieldValue = text)) }

    fun onExpandedChanged(expanded: Boolean) = activeForm().update { it.copy(expanded = expanded) }

    /** A contact picked from the phone book fills the name and mobile of the active form. */
    fun onContactPicked(name: String?, phone: String?) {
        // A null name or phone keeps what is typed. The phone loses spaces and dashes, so "0300
        // 123-4567" becomes "03001234567", and both errors are cleared.
        activeForm().update {
            it.copy(
                name = it.name.copy(textFieldValue = name ?: it.name.textFieldValue, errorText = ""),
                mobile = it.mobile.copy(textFieldValue = phone?.replace(" ", "")?.replace("-", "") ?: it.mobile.textFieldValue, errorText = ""),
            )
        }
    }

    fun onParcelValueChanged(text: String) {
        // Non-digits are dropped, so "1,500" becomes "1500"; empty text counts as 0 for the limit
        // check.
        val value = text.filter { it.isDigit() }
        val tooHigh = (value.toLongOrNull() ?: 0) > _uiState.value.maxDeliveryAmount
        _parcelState.update {
            // Above maxDeliveryAmount, the error text is that limit as text; onSubmit refuses
            // while any error text is set.
            it.copy(parcelValue = it.parcelValue.copy(textFieldValue = value, errorText = if (tooHigh) _uiState.value.maxDeliveryAmount.toString() else ""))
        }
    }

    fun onCodChanged(cod: Boolean) = _parcelState.update { it.copy(cod = cod) }

    fun onSenderWillPayChanged(senderWillPay: Boolean) = _parcelState.update { it.copy(senderWillPay = senderWillPay) }

    /** Drops the chosen drop-off location. */
    fun onClearSelection() {
        // Clears the drop-off both in the form and in the screen state, so validate fails until
        // another location is chosen.
        _deliverToForm.update { it.copy(location = null) }
        _uiState.update { it.copy(dropOffLocation = null) }
    }

    /**
     * Each call flips the flag, so the same call both shows and hides the disclaimer.
     */
    fun showDisclaimer() = _uiState.update { it.copy(showDisclaimer = !it.showDisclaimer) }

    private fun validate(form: MutableStateFlow<DeliveryFormState>, needsName: Boolean): Boolean {
        // The state is read before the error update, and the result is computed from that read.
        val state = form.value
        // Errors use the marker "!" and are cleared with an empty string. Pickup passes needsName
        // = false, so only the drop-off requires a name.
        val nameError = if (needsName && state.name.textFieldValue.isBlank()) "!" else ""
        // Only digits are counted, so "0300-12345678" has 12 and passes while "123 456 789" has 9
        // and fails.
        val mobileError = if (state.mobile.textFieldValue.filter { it.isDigit() }.length < 10) "!" else ""
        form.update { it.copy(name = it.name.copy(errorText = nameError), mobile = it.mobile.copy(errorText = mobileError)) }
        // A form without a location also fails, though no error text is set for that case.
        return state.location != null && nameError.isEmpty() && mobileError.isEmpty()
    }
    // endregion

    // region steps
    fun setStep(step: DeliveryStep) {
        // The step is also stored in the holder, so a reopened screen knows where it was.
        DeliveryStateHolder.selectedItem = step
        _uiState.update { it.copy(screen = step) }
    }

    /** Progress bar: 0 pickup, 1 drop-off, 2 parcel; only steps already reached are opened. */
    fun onStageIndexSelected(index: Int) {
        val step = when (index) {
            0 -> DeliveryStep.PICK_FROM
            1 -> DeliveryStep.DELIVER_TO
            else -> DeliveryStep.PARCEL_DETAILS
        }
        // Relies on DeliveryStep declaration order: a step opens only if it is not later than the
        // current one, so going back works and skipping ahead does not. Any index other than 0 or
        // 1 maps to PARCEL_DETAILS.
        if (step.ordinal <= _uiState.value.screen.ordinal) setStep(step)
    }

    /** Moves to the next step once the current one is complete. */
    fun onContinue() {
        when (_uiState.value.screen) {
            // Makes the highlighted saved place the pickup and moves to PICK_FROM, with the
            // place's stored name, apartment and phone pre-filling the sender; with nothing
            // highlighted the tap does nothing.
            DeliveryStep.SAVED_PICKUP -> _selectedPlace.value?.let { handleIntent(DeliveryStep.PICK_FROM, it, null, it.userName, it.apartment, it.phoneNumber) }
            // When valid, the pickup is copied to the screen state. The flow goes to DELIVER_TO
            // for a first drop-off, or to BATCH_VIEW when drop-offs already exist.
            DeliveryStep.PICK_FROM -> if (validate(_pickupForm, false)) {
                _uiState.update { it.copy(pickupLocation = _pickupForm.value.location) }
                setStep(if (_uiState.value.batchList.isEmpty()) DeliveryStep.DELIVER_TO else DeliveryStep.BATCH_VIEW)
            }
            // Only a drop-off with a location, a name and at least ten mobile digits reaches the
            // parcel step.
            DeliveryStep.DELIVER_TO -> if (validate(_deliverToForm, true)) setStep(DeliveryStep.PARCEL_DETAILS)
            DeliveryStep.PARCEL_DETAILS -> onSubmit()
            DeliveryStep.BATCH_VIEW, DeliveryStep.PRE_BOOKING_BATCH_VIEW -> confirmBooking()
        }
    }

    /** Adds the filled drop-off and parcel to the batch and shows the batch with its fares. */
    fun onSubmit() {
        val parcel = _parcelState.value
        // Cash on delivery needs a parcel value; a blank value marks the field and stops here.
        if (parcel.cod && parcel.parcelValue.textFieldValue.isBlank()) {
            _parcelState.update { it.copy(parcelValue = it.parcelValue.copy(errorText = "!")) }
            return
        }
        // A value above the limit keeps its error text from onParcelValueChanged and blocks
        // adding.
        if (parcel.parcelValue.errorText.isNotEmpty()) return
        val state = _uiState.value
        // Once batchList reaches batchLimit, nothing is added and no error is set.
        if (state.batchList.size >= state.batchLimit) return
        val form = _deliverToForm.value
        // index is the position the item will take, so the third drop-off gets 2; the form and
        // parcel are stored collapsed.
        val item = BatchItemState(
            index = state.batchList.size,
            deliverTo = form.copy(expanded = false),
            parcel = parcel.copy(parcelDetailsExpanded = false),
            tag = form.tag,
        )
        // dropOffLocation is cleared so the next drop-off starts without a location.
        _uiState.update { it.copy(batchList = it.batchList + item, dropOffLocation = null) }
        // onReset runs before onSave, so the holder gets the appended batch with a blank form and
        // parcel, and a reopened screen starts a fresh drop-off.
        onReset()
        onSave()
        setStep(DeliveryStep.BATCH_VIEW)
        // Fares are fetched for the whole batch after each addition.
        fetchFareEstimation()
    }

    /** Clears the drop-off form and parcel for the next drop-off. */
    fun onReset() {
        _deliverToForm.value = DeliveryFormState()
        _parcelState.value = ParcelDetailsState()
    }

    /** Keeps the batch in the process-wide holder so the screen can be resumed. */
    fun onSave() {
        // Runs after each batch change (submit, remove, move) so the holder matches the screen.
        DeliveryStateHolder.items = _uiState.value.batchList
        // The sender's details travel with the pickup place.
        DeliveryStateHolder.pickup = _uiState.value.pickupLocation?.let { place ->
            PlacesResult(place).also {
                // A new PlacesResult built from the pickup place carries the sender's typed name,
                // phone and apartment; with no pickup, the held pickup becomes null.
                it.userName = _pickupForm.value.name.textFieldValue
                it.phoneNumber = _pickupForm.value.mobile.textFieldValue
                it.apartment = _pickupForm.value.apartment.textFieldValue
            }
        }
        DeliveryStateHolder.selectedDeliverTo = _deliverToForm.value
        DeliveryStateHolder.selectedParcel = _parcelState.value
        DeliveryStateHolder.selectedItem = _uiState.value.screen
    }

    fun addAnotherParcel() {
        // The form is cleared before switching to DELIVER_TO, so the new drop-off starts blank.
        onReset()
        setStep(DeliveryStep.DELIVER_TO)
    }

    fun removeItem(id: String) {
        // Removes by id and renumbers the rest; removing the middle of indices 0, 1, 2 leaves 0,
        // 1.
        _uiState.update { state -> state.copy(batchList = state.batchList.filter { it.id != id }.mapIndexed { i, it -> it.copy(index = i) }) }
        onSave()
        // An emptied batch returns to the drop-off step; otherwise fares are re-estimated for what
        // remains.
        if (_uiState.value.batchList.isEmpty()) setStep(DeliveryStep.DELIVER_TO) else fetchFareEstimation()
    }

    fun moveItem(from: Int, to: Int) {
        val list = _uiState.value.batchList.toMutableList()
        // If either index is out of range, the list stays as it is.
        if (from !in list.indices || to !in list.indices) return
        // removeAt shifts later items before add, so moving 0 to 2 in [a, b, c] gives [b, c, a];
        // indices are then renumbered and each item keeps its own fare.
        list.add(to, list.removeAt(from))
        _uiState.update { it.copy(batchList = list.mapIndexed { i, item -> item.copy(index = i) }) }
        onSave()
    }

    /** Leaves the delivery flow: the batch being built is dropped. */
    fun onCancel() {
        // Clears the holder, the screen state, and the drop-off form and parcel; the pickup form,
        // selectedPlace and typed texts are kept.
        DeliveryStateHolder.reset()
        _uiState.value = DeliveryUiState()
        onReset()
    }
    // endregion

    // region backend
    private fun serviceCode(item: BatchItemState): Int = if (item.parcel.cod) 22 else 21

    /**
     * COD and non-COD items get different service codes from serviceCode. A missing location is
     * sent as an empty address at 0.0, 0.0, a null senderWillPay counts as true, and a non-numeric
     * parcel value as 0.
     */
    private fun fareInfo(item: BatchItemState): BatchFareInfo {
        val location = item.deliverTo.location
        return BatchFareInfo(
            isCod = item.parcel.cod,
            senderWillPay = item.parcel.senderWillPay ?: true,
            gpsAddress = location?.address ?: "",
            lat = location?.latitude ?: 0.0,
            lng = location?.longitude ?: 0.0,
            name = item.deliverTo.name.textFieldValue,
            phone = item.deliverTo.mobile.textFieldValue,
            apartment = item.deliverTo.apartment.textFieldValue,
            service_code = serviceCode(item),
            parcelValue = item.parcel.parcelValue.textFieldValue.toIntOrNull() ?: 0,
        )
    }

    fun fetchFareEstimation() = viewModelScope.launch(coroutineDispatcher) {
        val state = _uiState.value
        // Needs a pickup and at least one drop-off; otherwise nothing is requested and the loading
        // flag is left as it is.
        val pickup = state.pickupLocation ?: return@launch
        if (state.batchList.isEmpty()) return@launch
        // Sets loading and clears any old error before the call.
        _uiState.update { it.copy(isLoading = true, error = null) }
        val result = try {
            repository.getDeliveryFareEstimation(pickup.latitude, pickup.longitude, state.batchList.map { fareInfo(it) })
        } catch (e: Exception) {
            // A thrown exception ends the call, with its message as the error.
            _uiState.update { it.copy(isLoading = false, error = e.message) }
            return@launch
        }
        when (result) {
            is ApiResult.ApiSuccess -> {
                val data = result.body?.data
                val fares = data?.bookings.orEmpty()
                // The request id comes from the x-request-id response header, or a random UUID
                // when it is absent; confirmBooking later sends it with the batch. Both fare
                // fields get the batch total, or 0 when it is missing.
                _uiState.update { current ->
                    current.copy(
                        isLoading = false,
                        fareRequestId = result.headers?.get("x-request-id") ?: UUID.randomUUID().toString(),
                        totalFare = (data?.totalFare ?: 0).toString(),
                        estimatedFare = (data?.totalFare ?: 0).toString(),
                        batchList = current.batchList.mapIndexed { i, item ->
                            val fare = fares.getOrNull(i)?.fare
                            // Fares are matched by position, the i-th booking giving the i-th
                            // item's fare. Estimated is preferred over actual, and the old fare is
                            // kept when the response is shorter or has neither.
                            item.copy(fare = fare?.estimated ?: fare?.actual ?: item.fare)
                        },
                    )
                }
            }
            is ApiResult.ApiError -> _uiState.update { it.copy(isLoading = false, error = result.message) }
            // A null result only ends loading, leaving fares as they were.
            null -> _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Coordinates are sent as strings, and the pickup address is also sent as the GPS address.
     */
    private fun buildRequest(): BatchRequestBody {
        val state = _uiState.value
        val pickupForm = _pickupForm.value
        val pickup = state.pickupLocation
        // A blank sender name or phone falls back to the logged-in user, which may still give
        // null.
        return BatchRequestBody(
            bookings = state.batchList.map { item ->
                val location = item.deliverTo.location
                // codValue is set only for COD items, while parcelValue is sent as typed for every
                // item.
                Booking(
                    details = BatchItemDetails(
                        codValue = if (item.parcel.cod) item.parcel.parcelValue.textFieldValue else null,
                        parcelValue = item.parcel.parcelValue.textFieldValue,
                    ),
                    dropoff = Dropoff(
                        address = location?.address,
                        lat = location?.latitude?.toString(),
                        lng = location?.longitude?.toString(),
                        phone = item.deliverTo.mobile.textFieldValue,
                        name = item.deliverTo.name.textFieldValue,
                    ),
                    meta = Meta(serviceCode(item).toString()),
                )
            },
            pickup = Pickup(
                address = pickup?.address,
                lat = pickup?.latitude?.toString(),
                lng = pickup?.longitude?.toString(),
                name = pickupForm.name.textFieldValue.ifBlank { appPreferencesWrapper.getUser()?.getFull_name() },
                phone = pickupForm.mobile.textFieldValue.ifBlank { appPreferencesWrapper.getUser()?.getPhone() },
                gpsAddress = pickup?.address,
            ),
        )
    }

    /** Creates the batch; on success [createdBatch] is set and the held batch is cleared. */
    fun confirmBooking() = viewModelScope.launch(coroutineDispatcher) {
        val state = _uiState.value
        // Returns early when a request is already in flight, the batch is empty or no pickup is
        // set; the state read here also supplies the fare request id.
        if (state.isLoading || state.batchList.isEmpty() || state.pickupLocation == null) return@launch
        _uiState.update { it.copy(isLoading = true, error = null) }
        val result = try {
            // fareRequestId is whatever the last fare estimate stored.
            repository.createBatch(state.fareRequestId, buildRequest())
        } catch (e: Exception) {
            _uiState.update { it.copy(isLoading = false, error = e.message) }
            return@launch
        }
        when (result) {
            is ApiResult.ApiSuccess -> {
                val data = result.body?.data
                // Clears the held batch so a new delivery screen starts empty, while this screen's
                // state keeps its batch list.
                DeliveryStateHolder.reset()
                _uiState.update { it.copy(isLoading = false, success = true, batchId = data?.id ?: "") }
                // Set last, falling back to an empty CreateBatchResponseData when the body has no
                // data, so observers always see a non-null value after a success.
                _createdBatch.value = data ?: CreateBatchResponseData()
            }
            is ApiResult.ApiError -> _uiState.update { it.copy(isLoading = false, error = result.message) }
            null -> _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Cleared after display so the same error is not shown again.
     */
    fun onErrorShown() = _uiState.update { it.copy(error = null) }
    // endregion

    // region typed texts: pickup and drop-off search, parcel note, place search (kept as typed)
    private val _pickupQuery = MutableStateFlow("")
    val pickupQuery: StateFlow<String> = _pickupQuery.asStateFlow()
    /**
     * Each setter stores the text exactly as typed, with no trimming or checks.
     */
    fun onPickupQueryChanged(text: String) { _pickupQuery.value = text }

    private val _dropoffQuery = MutableStateFlow("")
    val dropoffQuery: StateFlow<String> = _dropoffQuery.asStateFlow()
    fun onDropoffQueryChanged(text: String) { _dropoffQuery.value = text }

    private val _note = MutableStateFlow("")
    val note: StateFlow<String> = _note.asStateFlow()
    fun onNoteChanged(text: String) { _note.value = text }

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()
    fun onSearchQueryChanged(text: String) { _searchQuery.value = text }
    // endregion
}
