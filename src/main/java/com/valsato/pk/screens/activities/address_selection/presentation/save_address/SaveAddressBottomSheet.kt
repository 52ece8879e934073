/*
 * Shows a modal bottom sheet with a form for saving a new address or editing an existing one.
 * Everything it displays comes from a SaveAddressUiState. It keeps no form data of its own: each
 * field edit, tag tap and button press goes to a caller callback, and the caller must supply a new
 * state for the screen to change. The sheet is composed only while showSaveBottomSheet is true.
 * Its sheet state skips the half-open position, and a one-time effect asks it to show. From top to
 * bottom it holds a handle bar, a title with an optional delete icon, the resolved address, three
 * input fields, a horizontal row of tags and the save button.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.save_address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables.SaveAddressTextField
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.composables.AddressTagItem
import kotlinx.coroutines.launch
import components.PrimaryButton
import app.theme2.clickableWithoutRipple
import app.theme2.typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaveAddressComposable(
    modifier: Modifier,
    onDismiss: () -> Unit,
    saveAddressUiState: SaveAddressUiState,
    onHouseTextChanged: (String) -> Unit,
    onBuildingTextChanged: (String) -> Unit,
    onNearByLandMarkChanged: (String) -> Unit,
    onAddressTypeClicked: (Int) -> Unit,
    onSaveAddressClicked: () -> Unit,
    onBack: () -> Unit = {},
) {
    // Only the outer Column's background uses this shape, so only the top two corners are rounded.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    // Because skipPartiallyExpanded is true, the sheet opens straight to full height and has no
    // half-way resting state.
    val bottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // The Unit key makes this effect run once, when the composable first enters composition. It
    // reads showSaveBottomSheet only at that moment and does not run again when the flag changes
    // later.
    LaunchedEffect(Unit) {

        coroutineScope.launch {
            if (saveAddressUiState.showSaveBottomSheet) {
                bottomSheetState.show()
            }
        }
    }
    // When the flag is false, nothing below is composed. The sheet and its fields leave the tree
    // entirely instead of being hidden through bottomSheetState.
    if (saveAddressUiState.showSaveBottomSheet) {
        val navigationBarPadding =
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // A dismiss request, such as an outside tap or a swipe down, only calls onDismiss, so
        // whether the sheet stays visible depends on the caller clearing the flag. The window
        // insets are limited to the keyboard, so the content moves above it. The navigation bar
        // inset is added by hand in the padding below.
        ModalBottomSheet(
            onDismissRequest = { onDismiss.invoke() },
            sheetState = bottomSheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets.ime },
        ) {
            // verticalScroll lets the form scroll when the keyboard leaves too little room. The
            // bottom padding adds 40dp to the navigation bar inset; for example, a 48dp bar gives
            // 88dp.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(color = Color.White, shape = shape)
                    .padding(bottom = 40.dp + navigationBarPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With dragHandle set to null, this 40 by 2 dp bar draws the handle by hand.
                    // It is only a visual mark, and dragging is still handled by the sheet itself.
                    Spacer(modifier = Modifier.height(6.dp))
                    Box(
                        modifier = Modifier
                            .width(40.dp)
                            .height(2.dp)
                            .background(
                                color = colorResource(R.color.d9d9d9),
                                shape = RoundedCornerShape(2.dp)
                            )
                    )
                }
                Spacer(modifier = Modifier.height(36.dp))

                // The form takes 0.875 of the sheet width. On a 360dp screen that is 315dp, which
                // leaves 22.5dp on each side once the parent centres it.
                Column(
                    modifier = Modifier.fillMaxWidth(0.875F)
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight lets the title fill the row beside the optional icon. The
                        // resource id is chosen by isEditMode: the edit title when true, the save
                        // title otherwise.
                        Text(
                            modifier = Modifier
                                .weight(1f),
                            text = stringResource(
                                id = if (saveAddressUiState.isEditMode) R.string.edit_saved_address else R.string.save_address
                            ),
                            color = colorResource(R.color.color_333333),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(R.font.poppins_regular)),
                        )
                        // Both flags must be true, so the icon never appears outside edit mode.
                        // Tapping the 24dp box calls onBack and shows no ripple.
                        if (saveAddressUiState.isEditMode && saveAddressUiState.showDeleteIcon) {
                            Box(
                                modifier = Modifier
                                    .clickableWithoutRipple {
                                        onBack()
                                    }
                                    .size(24.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.delet_address),
                                    contentDescription = stringResource(id = R.string.delete),
                                    modifier = Modifier.size(20.dp),
                                    colorFilter = ColorFilter.tint(colorResource(id = R.color.red))
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    Row(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_save_location),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(colorResource(R.color.color_A066E7))
                        )

                        Spacer(modifier = Modifier.width(16.dp))

                        // The weight gives the address whatever width is left after the 20dp icon
                        // and the 16dp spacer. Text longer than three lines is cut off with an
                        // ellipsis.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = saveAddressUiState.address,
                            color = colorResource(R.color.color_333333),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = typography.bodyMedium
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        // Each field takes its value, label resource id and error text from its
                        // own entry in the state. Edits only go out through the callbacks, so the
                        // shown text changes only after the caller updates the state.
                        SaveAddressTextField(
                            modifier = Modifier.weight(1f),
                            onValueChange = { onHouseTextChanged(it) },
                            textFieldValue = saveAddressUiState.houseNo.textFieldValue,
                            label = stringResource(
                                saveAddressUiState.houseNo.labelText
                            ),
                            errorText = saveAddressUiState.houseNo.errorText
                        )

                        // The row weights are 1, 0.1 and 1, so each field gets 1/2.1 of the row.
                        // For a 315dp row that is about 150dp per field, with a gap of about 15dp.
                        Spacer(modifier = Modifier.weight(0.1F))

                        SaveAddressTextField(
                            modifier = Modifier.weight(1f),
                            onValueChange = { onBuildingTextChanged(it) },
                            textFieldValue = saveAddressUiState.buildingOrStreet.textFieldValue,
                            label = stringResource(
                                saveAddressUiState.buildingOrStreet.labelText
                            ),
                            errorText = saveAddressUiState.buildingOrStreet.errorText
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    SaveAddressTextField(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onValueChange = { onNearByLandMarkChanged(it) },
                        textFieldValue = saveAddressUiState.nearByLandmark.textFieldValue,
                        label = stringResource(
                            saveAddressUiState.nearByLandmark.labelText
                        ),
                        errorText = saveAddressUiState.nearByLandmark.errorText
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }

                // This LazyRow sits outside the 0.875-width column, so it spans the whole sheet.
                // The 34dp horizontal padding insets only the first and last tags, and the tags
                // can still scroll edge to edge.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 34.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The click passes the tag's position, not the tag itself. The caller must
                    // look the tag up in the same list order it put into the state.
                    itemsIndexed(saveAddressUiState.list) { index, addressType ->

                        AddressTagItem(
                            addressTag = addressType,
                            modifier = Modifier.clickableWithoutRipple {
                                onAddressTypeClicked(index)
                            },
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Whether the button is enabled comes straight from saveButtonEnabled. Its width
                // is 0.77 of the sheet, centred by the outer column's alignment.
                PrimaryButton(
                    saveAddressUiState.saveButtonEnabled,
                    Modifier
                        .height(50.dp)
                        .fillMaxWidth(0.77F),
                ) {
                    // Saving only notifies the caller. The sheet does not close itself here, so it
                    // stays open until showSaveBottomSheet becomes false.
                    onSaveAddressClicked()
                }
            }
        }
    }
}
