/*
 * Shows a modal bottom sheet for adding or editing one parcel in a delivery batch, with a
 * recipient address form, a parcel details section and a confirm button. AddressParcelBottomSheet
 * owns the sheet state and composes the sheet only while the BatchItemState's show flag is true.
 * It hands that state and every callback, unchanged, to modalSheetContent, which stacks the
 * header, AddressForm, ParcelDetailsSection and PrimaryButton. Every edit leaves through a
 * callback, and the only state held here is the sheet and scroll state. The sheet leaves the
 * screen when the caller turns show to false, because its state refuses to settle on Hidden.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.bottom_sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import com.valsato.pk.R
import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState
import com.valsato.pk.screens.activities.delivery.presentation.ParcelDetailsState
import com.valsato.pk.screens.activities.delivery.presentation.composable.ParcelDetailsSection
import com.valsato.pk.screens.activities.delivery.presentation.composable.form.AddressForm
import com.valsato.pk.utils.ValsatoUtils
import components.PrimaryButton
import app.theme2.clickableWithoutRipple
import com.valsato.pk.utils.poppinsFontFamily
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Renders the sheet with no-op callbacks and a fresh item. Index -1 picks the add-another-parcel
 * title, and visible = false shows the confirm button disabled.
 */
@Preview
@Composable
fun AddParcelBottomSheetPreview() {
    // Empty white column that fills the preview behind the sheet.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {}

    // show = true is what puts the sheet into composition here; visible only drives the confirm
    // button.
    AddressParcelBottomSheet(
        modifier = Modifier,
        visible = false,
        addParcelBottomSheetUiState = BatchItemState(
            id = UUID.randomUUID().toString(),
            index = -1,
            deliverTo = DeliveryFormState(title = R.string.deliver_to),
            parcel = ParcelDetailsState(title = R.string.parcel_details_en),
            show = true
        ),
        onNameChanged = {},
        onMobileChanged = {},
        onApartmentChanged = {},
        onDeliverToVisibilityChanged = {},
        onCodValueChanged = {},
        onDeliveryPersonChanged = {},
        onParcelDetailsVisibilityChanged = {},
        onParcelValueChanged = {},
        onDismiss = {},
        onChangeAddressClicked = {},
        getContactFromDevice = {},
        onConfirmParcelClicked = {}
    )
}

/**
 * Passed as confirmValueChange, so it returns false only for Hidden. The sheet state therefore
 * refuses to move to Hidden, while Expanded is always accepted.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun isNotHidden(newState: SheetValue): Boolean {
    return newState != SheetValue.Hidden
}

/**
 * Builds the sheet body top to bottom. visible is used only to enable the confirm button, and
 * every other parameter is passed through to a child.
 */
@Composable
private fun modalSheetContent(
    modifier: Modifier,
    shape: RoundedCornerShape,
    bottomPadding: Dp,
    state: BatchItemState,
    onNameChanged: (String) -> Unit,
    onMobileChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onDeliverToVisibilityChanged: () -> Unit,
    onCodValueChanged: () -> Unit,
    onDeliveryPersonChanged: (Boolean) -> Unit,
    onParcelDetailsVisibilityChanged: () -> Unit,
    onParcelValueChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onChangeAddressClicked: () -> Unit,
    getContactFromDevice: () -> Unit,
    onConfirmParcelClicked: () -> Unit,
    visible: Boolean
) {
    // imePadding keeps the fields above the keyboard, and verticalScroll lets long forms scroll.
    // The bottom padding adds the navigation bar inset to 40dp, so a 48dp bar gives 88dp and the
    // button clears the bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .background(Color.White, shape)
            .padding(bottom = 40.dp + bottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The arrow is turned 180 degrees for any non-English language, so it points the other way
        // in the right-to-left header.
        val arrowRotation = if (!ValsatoUtils.isEnglishLanguage()) 180f else 0f
        // Only the header gets this direction; the form and parcel section below keep the
        // surrounding layout direction.
        val layoutDirection = if (ValsatoUtils.isEnglishLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            sheetHeader(
                arrowRotation = arrowRotation,
                onBackClicked = onDismiss,
                state = state
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Gets only the deliverTo slice of the item. The form's pick-up edit action is wired to
        // onChangeAddressClicked.
        AddressForm(
            modifier = Modifier.fillMaxWidth(0.95f),
            state = state.deliverTo,
            onNameChanged = onNameChanged,
            onMobileChanged = onMobileChanged,
            onApartmentChanged = onApartmentChanged,
            onVisibilityChanged = onDeliverToVisibilityChanged,
            getContactFromDevice = getContactFromDevice,
            onPickUpEdit = onChangeAddressClicked
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Parcel details section
        ParcelDetailsSection(
            Modifier.fillMaxWidth(0.95f),
            state.parcel,
            onCodValueChanged,
            onDeliveryPersonChanged,
            onParcelDetailsVisibilityChanged,
            onParcelValueChanged
        )

        Spacer(modifier = Modifier.height(28.dp))

        // Enabled only while visible is true, and a tap goes straight to onConfirmParcelClicked.
        PrimaryButton(
            text = stringResource(R.string.confirm_parcel),
            modifier = Modifier
                .height(45.dp)
                .fillMaxWidth(0.9f),
            enabled = visible,
            onClick = { onConfirmParcelClicked() }
        )

        Spacer(modifier = Modifier.height(16.dp))

    }
}

/**
 * Fixed 60dp row with a back arrow and a title. Tapping the arrow calls onBackClicked, which the
 * sheet wires to onDismiss.
 */
@Composable
private fun sheetHeader(
    arrowRotation: Float,
    onBackClicked: () -> Unit,
    state: BatchItemState
) {
    Row(
        modifier = Modifier
            .height(60.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Image(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .rotate(arrowRotation)
                .clickableWithoutRipple { onBackClicked() }
        )

        Spacer(modifier = Modifier.width(16.dp))

        // A new parcel has no index yet
        Text(
            text = stringResource(
                if (state.index == -1) R.string.add_another_parcel else R.string.edit_parcel_details
            ),
            color = colorResource(R.color.color_2F3B3D),
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily
        )
    }
}

/**
 * Public entry point of the sheet. The caller owns addParcelBottomSheetUiState and must set show
 * to true to display the sheet and to false to remove it. visible only enables or disables the
 * confirm button.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun AddressParcelBottomSheet(
    modifier: Modifier,
    visible: Boolean,
    addParcelBottomSheetUiState: BatchItemState,
    onNameChanged: (String) -> Unit,
    onMobileChanged: (String) -> Unit,
    onApartmentChanged: (String) -> Unit,
    onDeliverToVisibilityChanged: () -> Unit,
    onCodValueChanged: () -> Unit,
    onDeliveryPersonChanged: (Boolean) -> Unit,
    onParcelDetailsVisibilityChanged: () -> Unit,
    onParcelValueChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onChangeAddressClicked: () -> Unit,
    getContactFromDevice: () -> Unit,
    onConfirmParcelClicked: () -> Unit
) {
    // Float radius turned into dp below, giving 20dp rounding on the top corners only. This shape
    // is drawn as the content column's background.
    val cornerRadius = 20f


    val shape = RoundedCornerShape(
        topStart = cornerRadius.dp,
        topEnd = cornerRadius.dp
    )
    // skipPartiallyExpanded makes show() go straight to Expanded. isNotHidden blocks the Hidden
    // value, so a drag cannot settle the sheet hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newState -> isNotHidden(newState) }
    )

    // Scope tied to this composable, used to run the suspending show() call.
    val scope = rememberCoroutineScope()

    // Expand the sheet on first composition when the state asks for it
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once when this composable enters composition.
        // show is read only then, and later changes to the flag do not trigger this call again.
        scope.launch {
            // If show is false at that moment, nothing is expanded here.
            if (addParcelBottomSheetUiState.show) {
                sheetState.show()
            }
        }
    }

    // The sheet exists in composition only while show is true. Turning it false removes the sheet
    // directly, without calling hide() from this code.
    if (addParcelBottomSheetUiState.show) {
        // The navigation bar's bottom inset is measured here and added to the content's padding.
        // The sheet itself only applies status bar insets, so this bottom space has to come from
        // the content.
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Dismiss requests go to onDismiss, and the caller decides whether to clear show.
        // dragHandle = null removes the handle bar, and containerColor matches the white content
        // background.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets.statusBars },
            properties = ModalBottomSheetProperties(SecureFlagPolicy.Inherit, true, false)
        ) {
            // Receives the caller's modifier plus the computed shape and bottom padding; all
            // callbacks pass through as given.
            modalSheetContent(
                modifier = modifier,
                shape = shape,
                bottomPadding = bottomPadding,
                state = addParcelBottomSheetUiState,
                onNameChanged = onNameChanged,
                onMobileChanged = onMobileChanged,
                onApartmentChanged = onApartmentChanged,
                onDeliverToVisibilityChanged = onDeliverToVisibilityChanged,
                onCodValueChanged = onCodValueChanged,
                onDeliveryPersonChanged = onDeliveryPersonChanged,
                onParcelDetailsVisibilityChanged = onParcelDetailsVisibilityChanged,
                onParcelValueChanged = onParcelValueChanged,
                onDismiss = onDismiss,
                onChangeAddressClicked = onChangeAddressClicked,
                getContactFromDevice = getContactFromDevice,
                onConfirmParcelClicked = onConfirmParcelClicked,
                visible = visible
            )
        }
    }
}
