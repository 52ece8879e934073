/*
 * Runs the delivery booking as a step machine held in DeliveryViewModel's uiState, which decides
 * the form, title, progress row and button label shown. Intent extras set the entry step on first
 * creation and on each new intent. Leaving for address selection or going back first calls onSave
 * so DeliveryStateHolder keeps the batch, pickup and contact fields. The Continue button always
 * goes to onContinue, and when createdBatch emits a batch the screen opens booking confirmation
 * and finishes. Contacts go through two launchers, a permission request first, then the picker.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.valsato.pk.R
import com.valsato.pk.models.data.BookingConfirmedDataModel
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.TripStartHelper
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Delivery (parcel) booking: pickup sender, one or more drop-offs with their parcels, fare
 * estimate, then the batch is created and BookingConfirmedActivity opens. Addresses are chosen in
 * SelectAddressActivity, which starts this activity again by name with the picked place.
 */
@AndroidEntryPoint
class DeliveryActivity : Hilt_DeliveryActivity() {

    /**
     * Scoped to this activity, so it survives recreation but not finish(); anything that must
     * outlive finish() goes to DeliveryStateHolder through onSave.
     */
    private val viewModel: DeliveryViewModel by viewModels()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity is started. A cancelled pick returns a null uri, which is ignored.
     */
    private val contactLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
        uri?.let { onContactPicked(it) }
    }

    /**
     * If the permission is denied nothing happens, and the picker is not opened.
     */
    private val contactPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) contactLauncher.launch(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent is read only on first creation; after recreation the view model already holds
        // the step and forms, and reading the intent again would reset them.
        if (savedInstanceState == null) readIntent(intent)
        setContent { DeliveryScreen() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras, and readIntent applies them to
        // the running view model.
        setIntent(intent)
        readIntent(intent)
    }

    /**
     * Maps extras to a step, pickup, drop-off and contact fields for handleIntent. A missing or
     * unknown DELIVERY_SCREEN_STATE name gives a null step.
     */
    private fun readIntent(intent: Intent?) {
        val extras = intent?.extras
        val step = extras?.getString("DELIVERY_SCREEN_STATE")?.let { name ->
            DeliveryStep.values().firstOrNull { it.name == name }
        }
        // Without the extra, the pickup saved in DeliveryStateHolder is used, so a return from
        // choosing a drop-off keeps the earlier pickup.
        val pickup = extras?.getParcelable<PlacesResult>("PLACES_RESULT_BRING_PICK_UP") ?: DeliveryStateHolder.pickup
        // Back from choosing the pickup, places_result holds no drop-off of this flow.
        val dropOff = if (step == DeliveryStep.PICK_FROM) null else extras?.getParcelable<PlacesResult>("places_result")
        // Opened from home with a batch in progress and nothing else: resume the batch.
        val resume = step == null && dropOff == null && DeliveryStateHolder.items.isNotEmpty()
        // Contact fields fall back one by one. For example, extras with USER_NAME but no MOBILE
        // take the name from the extra and the phone number from the held pickup.
        val held = DeliveryStateHolder.pickup
        viewModel.handleIntent(
            if (resume) DeliveryStep.BATCH_VIEW else step,
            pickup,
            dropOff,
            extras?.getString("USER_NAME") ?: held?.userName,
            extras?.getString("APARTMENT") ?: held?.apartment,
            extras?.getString("MOBILE") ?: held?.phoneNumber,
        )
        // Saved pickups are fetched only when entering that step.
        if (step == DeliveryStep.SAVED_PICKUP) viewModel.loadSavedPickups()
        // A resumed batch needs its fare estimate again before the batch list shows totals.
        if (resume) viewModel.fetchFareEstimation()
    }

    /**
     * Opens address selection for the pickup or a drop-off. It starts this screen again by name
     * with the chosen place, so this instance saves its state to DeliveryStateHolder and finishes.
     */
    fun openAddressSelection(place: PlacesResult?, stopType: SelectAddressStopType, onBoardingActivityCode: Int = 0) {
        // Must run before finish(), because the view model is destroyed with this instance and the
        // relaunched instance reads DeliveryStateHolder.
        viewModel.onSave()
        val isPickup = stopType == SelectAddressStopType.PICKUP
        // A drop-off search is given the held pickup as savedPlace; a pickup search gets none.
        val intent = TripStartHelper.buildDeliveryAddressIntent(
            this,
            if (isPickup) DeliveryStep.PICK_FROM else DeliveryStep.DELIVER_TO,
            stopType,
            returnActivityName = DeliveryActivity::class.java.canonicalName,
            placesResult = place,
            savedPlace = if (isPickup) null else DeliveryStateHolder.pickup,
        )
        startActivity(intent)
        // This instance finishes because the address screen starts a new one with the result.
        finish()
    }

    /** Phone book: asks for READ_CONTACTS first, then opens the contact picker. */
    fun pickContact() {
        // Passes this activity's own launchers to the shared permission check.
        checkContactPermissionStatic(this, contactLauncher, contactPermissionLauncher)
    }

    /**
     * Looks up the contact's _ID and DISPLAY_NAME, then the first phone number whose CONTACT_ID
     * matches. Any step that finds nothing leaves its value null, and both values are still passed
     * on.
     */
    private fun onContactPicked(uri: Uri) {
        var name: String? = null
        var phone: String? = null
        // use closes each cursor. A null cursor or an empty row leaves name and phone null.
        contentResolver.query(uri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                // Indexes follow the projection order: 0 is _ID and 1 is DISPLAY_NAME.
                val id = c.getString(0)
                name = c.getString(1)
                contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
                )?.use { p -> if (p.moveToFirst()) phone = p.getString(0) }
            }
        }
        viewModel.onContactPicked(name, phone)
    }

    private fun openBookingConfirmed(batchId: String?, batchNo: String?) {
        val state = viewModel.uiState.value
        val pickup = state.pickupLocation
        // Fewer than two items log the COD or non-COD event by isCod; two or more log the
        // multiple-parcel event. For example, one item with isCod false logs
        // "delivery_booked_nod", and three items log "delivery_booked_multiple_parcel" whatever
        // isCod is.
        AnalyticsManager.logEvent(this, if (state.batchList.size < 2) (if (state.isCod) "delivery_booked_cod" else "delivery_booked_nod") else "delivery_booked_multiple_parcel")
        // Without a pickup there is no LatLng; a null batch number gives a title with an empty
        // number.
        val data = BookingConfirmedDataModel(
            bookingID = batchId,
            serviceCode = 100,
            showCancelIcon = true,
            pickupLocation = pickup?.let { LatLng(it.latitude, it.longitude) },
            title = getString(R.string.booking_no, batchNo ?: ""),
        )
        ScreenNavigator.getInstance().openBookingConfirmedWithCod(this, data, false, state.isCod)
        // Finishing removes the booking flow from the back stack once the batch exists.
        finish()
    }

    @Composable
    private fun DeliveryScreen() {
        val state by viewModel.uiState.collectAsState()
        val created by viewModel.createdBatch.collectAsState()
        // Keyed on createdBatch, so it runs again only when a different batch value arrives; null
        // does nothing.
        LaunchedEffect(created) { created?.let { openBookingConfirmed(it.id, it.batchNo) } }
        LaunchedEffect(state.error) {
            state.error?.let {
                Toast.makeText(this@DeliveryActivity, it, Toast.LENGTH_SHORT).show()
                // Clearing the error resets the key to null, so a later error with the same text
                // changes the key again and shows its toast.
                viewModel.onErrorShown()
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp).testTag("delivery_screen")) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Routed through onBackPressed so the on-screen arrow steps back the same way as
                // the system back.
                TextButton(onClick = { onBackPressed() }) { Text("<") }
                StepTitle(state.screen)
            }
            // Depends on the declaration order of DeliveryStep. Only steps whose ordinal lies from
            // PICK_FROM to PARCEL_DETAILS show the progress card.
            if (state.screen.ordinal in DeliveryStep.PICK_FROM.ordinal..DeliveryStep.PARCEL_DETAILS.ordinal) {
                // The returned content is invoked with this Column's scope as receiver.
                ParcelCardContent(progressColors(state.screen)).invoke(this)
            }
            Spacer(Modifier.height(8.dp))
            when (state.screen) {
                DeliveryStep.SAVED_PICKUP -> SavedPickups(state)
                // Each form flow is collected only while its step is on screen.
                DeliveryStep.PICK_FROM -> ContactForm(viewModel.pickupForm.collectAsState().value, SelectAddressStopType.PICKUP)
                DeliveryStep.DELIVER_TO -> ContactForm(viewModel.deliverToForm.collectAsState().value, SelectAddressStopType.DROP_OFF)
                DeliveryStep.PARCEL_DETAILS -> ParcelForm(viewModel.parcelState.collectAsState().value)
                DeliveryStep.BATCH_VIEW, DeliveryStep.PRE_BOOKING_BATCH_VIEW -> BatchList(state)
            }
            Spacer(Modifier.height(12.dp))
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // Disabled while loading, so onContinue cannot be sent again during a request.
            Button(
                onClick = { viewModel.onContinue() },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth().testTag("delivery_continue"),
            ) {
                Text(stringResource(
                    when (state.screen) {
                        DeliveryStep.PARCEL_DETAILS -> R.string.confirm_parcel
                        DeliveryStep.BATCH_VIEW, DeliveryStep.PRE_BOOKING_BATCH_VIEW -> R.string.confirm
                        else -> R.string.text_next
                    }
                ))
            }
        }
    }

    /** Steps reached so far are highlighted in the progress row. */
    private fun progressColors(step: DeliveryStep): DeliveryProgressBarColorState {
        // Five slots: the first is always reached, the second and fourth follow DELIVER_TO, and
        // the third and fifth follow PARCEL_DETAILS. For example, DELIVER_TO gives reached,
        // reached, not, reached, not.
        fun color(reached: Boolean) = if (reached) R.color.color_A066E7 else R.color.color_666666
        val deliverTo = step.ordinal >= DeliveryStep.DELIVER_TO.ordinal
        val parcel = step.ordinal >= DeliveryStep.PARCEL_DETAILS.ordinal
        return DeliveryProgressBarColorState(color(true), color(deliverTo), color(parcel), color(deliverTo), color(parcel))
    }

    @Composable
    private fun StepTitle(step: DeliveryStep) {
        // All remaining steps, including both batch views, use the parcel-details title.
        Text(stringResource(
            when (step) {
                DeliveryStep.SAVED_PICKUP -> R.string.select_parcel_pickup
                DeliveryStep.PICK_FROM -> R.string.pick_from_translate
                DeliveryStep.DELIVER_TO -> R.string.deliver_to
                else -> R.string.parcel_details
            }
        ))
    }

    @Composable
    private fun SavedPickups(state: DeliveryUiState) {
        LazyColumn {
            // Rows are keyed by position, and both the row and the checkbox report that index to
            // setSelectedIndex.
            items(state.savedPickLists.size) { index ->
                val item = state.savedPickLists[index]
                Row(Modifier.fillMaxWidth().clickable { viewModel.setSelectedIndex(index) }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = item.isSelected, onCheckedChange = { viewModel.setSelectedIndex(index) })
                    // Null tag or address parts are dropped, so a row with both null shows empty
                    // text.
                    Text(listOfNotNull(item.addressTag, item.address).joinToString(" - "))
                }
            }
        }
    }

    @Composable
    private fun ContactForm(form: DeliveryFormState, stopType: SelectAddressStopType) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Opening the address picker saves state and finishes this activity.
            OutlinedButton(
                onClick = { openAddressSelection(form.location, stopType) },
                modifier = Modifier.fillMaxWidth().testTag("delivery_address"),
            ) {
                // The label falls back from the address to the place name, then to the stop type's
                // placeholder.
                Text(form.location?.let { it.address ?: it.name } ?: stringResource(if (stopType == SelectAddressStopType.PICKUP) R.string.pickup else R.string.deliver_to))
            }
            OutlinedTextField(
                value = form.name.textFieldValue, onValueChange = { viewModel.onNameChanged(it) },
                label = { Text(stringResource(form.name.labelText)) }, isError = form.name.errorText.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().testTag("delivery_name"),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = form.mobile.textFieldValue, onValueChange = { viewModel.onMobileChanged(it) },
                    label = { Text(stringResource(form.mobile.labelText)) }, isError = form.mobile.errorText.isNotEmpty(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.weight(1f).testTag("delivery_mobile"),
                )
                // Starts the contact flow; the picked name and number reach the view model through
                // onContactPicked.
                TextButton(onClick = { pickContact() }) { Text("+") }
            }
            OutlinedTextField(
                value = form.apartment.textFieldValue, onValueChange = { viewModel.onApartmentChanged(it) },
                label = { Text(stringResource(form.apartment.labelText)) },
                modifier = Modifier.fillMaxWidth().testTag("delivery_apartment"),
            )
        }
    }

    @Composable
    private fun ParcelForm(parcel: ParcelDetailsState) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = parcel.parcelValue.textFieldValue, onValueChange = { viewModel.onParcelValueChanged(it) },
                label = { Text(stringResource(parcel.parcelValue.labelText)) }, isError = parcel.parcelValue.errorText.isNotEmpty(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth().testTag("delivery_parcel_value"),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = parcel.cod, onCheckedChange = { viewModel.onCodChanged(it) }, modifier = Modifier.testTag("delivery_cod"))
                Text(stringResource(R.string.cod))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shows "receiver will pay", so it is checked only when senderWillPay is exactly
                // false, and null shows unchecked. Ticking it sends onSenderWillPayChanged(false).
                Checkbox(checked = parcel.senderWillPay == false, onCheckedChange = { viewModel.onSenderWillPayChanged(!it) })
                Text(stringResource(R.string.Receiver_will_pay))
            }
        }
    }

    @Composable
    private fun BatchList(state: DeliveryUiState) {
        Column {
            LazyColumn(Modifier.fillMaxWidth()) {
                // Keyed by item id so rows stay stable when an item is removed; LazyColumn needs
                // the ids to be unique in the list.
                items(state.batchList, key = { it.id }) { item ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            // The item index is zero-based and is shown one-based.
                            Text("${item.index + 1}. ${item.deliverTo.location?.address ?: ""}")
                            Text("${item.deliverTo.name.textFieldValue}  ${item.deliverTo.mobile.textFieldValue}")
                        }
                        Text(item.fare)
                        TextButton(onClick = { viewModel.removeItem(item.id) }) { Text("x") }
                    }
                }
            }
            // The add button disappears once the list reaches batchLimit.
            if (state.batchList.size < state.batchLimit) {
                TextButton(onClick = { viewModel.addAnotherParcel() }, modifier = Modifier.testTag("delivery_add_parcel")) {
                    Text(stringResource(R.string.add_another_parcel))
                }
            }
            Text(stringResource(R.string.fare) + ": " + state.totalFare, Modifier.testTag("delivery_total_fare"))
        }
    }

    /**
     * Steps back inside the flow: PARCEL_DETAILS goes to DELIVER_TO, and DELIVER_TO goes to
     * BATCH_VIEW when the batch has items. Every other case saves and leaves, including DELIVER_TO
     * with an empty batch.
     */
    override fun onBackPressed() {
        val step = viewModel.uiState.value.screen
        when {
            step == DeliveryStep.PARCEL_DETAILS -> viewModel.setStep(DeliveryStep.DELIVER_TO)
            step == DeliveryStep.DELIVER_TO && viewModel.uiState.value.batchList.isNotEmpty() -> viewModel.setStep(DeliveryStep.BATCH_VIEW)
            else -> {
                // Saved state lets a later launch with no extras resume the batch, which is the
                // resume case in readIntent.
                viewModel.onSave()
                super.onBackPressed()
            }
        }
    }

    companion object {
        /** The screen's view model, as the composable callbacks of this package look it up. */
        @JvmStatic
        fun viewModelOf(activity: DeliveryActivity): DeliveryViewModel = activity.viewModel

        /** Phone book through the given launchers: READ_CONTACTS is asked first when not granted. */
        @JvmStatic
        fun checkContactPermissionStatic(
            activity: DeliveryActivity,
            contactLauncher: ActivityResultLauncher<Void?>,
            permissionLauncher: ActivityResultLauncher<String>,
        ) {
            // Already granted opens the picker at once; otherwise the permission launcher's
            // callback opens it after a grant.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                contactLauncher.launch(null)
            } else {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }
}
