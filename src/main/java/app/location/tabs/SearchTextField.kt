/*
 * Renders a pill-shaped, single-line address search field whose text is held by the caller and
 * whose optional trailing skip / book-by-time labels depend on the stop type. SearchTextField owns
 * the BasicTextField and hands its inner text to SearchBar, which lays out the placeholder, the
 * search icon and the trailing labels around it. Typed text goes out through onValueChange. A
 * search starts either from the keyboard Done key, through onSearchAction, or from the leading
 * search icon, which calls onSearchClicked directly.
 */
package app.location.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.utils.TripStartHelper

import java.util.Locale

import app.theme2.clickableWithoutRipple
import theme.BookByTimeTextStyle
import theme.PoppinsBold
import theme.SkipTextStyle

/**
 * The trailing labels need all three conditions: isSearching true, DROP_OFF and the book-by-time
 * flag enabled shows them, while the same call with PICKUP, or with isSearching false, leaves the
 * trailing slot empty. canSkip is passed to SearchBar as its enabled state, so it also gates the
 * leading search button.
 */
@Composable
fun SearchTextField(
    isSearching: Boolean,
    locationType: SelectAddressStopType,
    softwareKeyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current,
    canSkip: Boolean = true,
    onClickSkipButton: () -> Unit,
    modifier: Modifier,
    textFieldValue: String,
    stopHintText: String? = null,
    onSearchClicked: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Read here in composable scope because the onDone lambda below is not composable and cannot
    // read a CompositionLocal itself.
    val focusManager = LocalFocusManager.current

    // Regular-weight style for typed text; the bold style in LocationText applies only to the
    // placeholder.
    val textStyle = TextStyle(
        fontSize = 16.sp,
        textAlign = TextAlign.Start,
        fontFamily = FontFamily(Font(R.font.poppins_regular))
    )
    // Skip / book-by-time is offered only for stops other than pickup
    val trailingButtonShown = isSearching &&
            locationType != SelectAddressStopType.PICKUP &&
            TripStartHelper.isBookByTimeEnabled()

    // The caller's modifier sets the size, and the border is appended to it.
    // RoundedCornerShape(50) means 50 percent corners, so a 44 dp tall field gets fully round
    // ends.
    Column(
        modifier = modifier
            .border(
                1.dp,
                colorResource(id = R.color.color_41E483),
                shape = RoundedCornerShape(50)
            )
    ) {

        // The field only displays textFieldValue, so the caller must feed each onValueChange
        // result back in or keystrokes vanish. Characters capitalization only asks the keyboard
        // for capitals and does not change pasted text, and ImeAction.Done routes the action key
        // to onDone.
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onValueChange(it) },
            textStyle = textStyle,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onSearchAction(
                        focusManager,
                        onSearchClicked,
                        softwareKeyboardController
                    )
                }
            ),
            modifier = Modifier.fillMaxWidth(),
        ) { innerTextField ->

            SearchBar(
                defaultValue = textFieldValue,
                enabled = canSkip,
                stopHintText = stopHintText,
                onSearchClicked = onSearchClicked,
                showSkipButton = trailingButtonShown,
                onClickSkipButton = onClickSkipButton,
                innerTextField = innerTextField
            )

        }

    }

}

/**
 * Focus is cleared before the caller's search callback runs, and the keyboard is hidden
 * afterwards. If the controller is null, the hide step is skipped, but focus is still cleared.
 */
private fun onSearchAction(
    focusManager: FocusManager,
    onSearchClicked: () -> Unit,
    softwareKeyboardController: SoftwareKeyboardController?
) {
    focusManager.clearFocus()
    onSearchClicked()
    softwareKeyboardController?.hide()
}


/**
 * DecorationBox shows the placeholder only while value is empty, so value must be the same text
 * the field holds. Top and bottom padding are zero so the content fits a short field height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchBar(
    defaultValue: String,
    enabled: Boolean,
    stopHintText: String?,
    onSearchClicked: () -> Unit,
    showSkipButton: Boolean,
    onClickSkipButton: () -> Unit,
    innerTextField: @Composable () -> Unit
) {
    TextFieldDefaults.DecorationBox(
        value = defaultValue,
        innerTextField = innerTextField,
        enabled = enabled, singleLine = true,
        interactionSource = MutableInteractionSource(),
        visualTransformation = VisualTransformation.None,
        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        ),
        placeholder = {
            LocationText(stopHintText)
        },
        leadingIcon = {
            IconButton(
                onClick = { onSearchClicked() },
                enabled = enabled
            ) {
                // The leading icon calls onSearchClicked without onSearchAction, so tapping it
                // neither clears focus nor hides the keyboard.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "search"
                )
            }
        },
        trailingIcon = {
            SkipOrBookByTimeRow(canSkip = showSkipButton, onClickSkipButton)
        },
        container = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.Transparent,
                        shape = RoundedCornerShape(50)
                    )
            )
        },
    )
}

/**
 * Placeholder text. A null hint becomes an empty string, so nothing shows in the empty field.
 */
@Composable
private fun LocationText(stopHintText: String?) {
    Text(
        stopHintText ?: "",
        modifier = Modifier
            .fillMaxWidth(),
        color = colorResource(id = R.color.color_333333),
        fontSize = 16.sp,
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = PoppinsBold,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * When canSkip is false, nothing is emitted and the trailing icon slot stays empty.
 */
@Composable
private fun SkipOrBookByTimeRow(canSkip: Boolean, onClickSkipButton: () -> Unit) {
    if (canSkip) {
        val clickAction = { onClickSkipButton() }

        // fillMaxHeight comes before clickableWithoutRipple, so the touch target spans the whole field
        // height. wrapContentHeight then centres the two labels inside that area, and the end
        // padding stays inside the clickable region.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .clickableWithoutRipple(clickAction)
                .wrapContentHeight()
                .padding(end = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Locale.ROOT keeps the upper-casing the same whatever the device language is.
            Text(
                text = stringResource(R.string.skip).uppercase(Locale.ROOT),
                modifier = Modifier,
                style = SkipTextStyle
            )

            // The negative offset draws the second label 2 dp higher to tighten the gap between
            // the two labels. It does not change the column's measured size.
            Text(
                text = stringResource(R.string.book_by_time).uppercase(Locale.ROOT),
                modifier = Modifier.offset(y = (-2).dp),
                style = BookByTimeTextStyle
            )

        }

    }
}

/**
 * Design-time preview only, wrapped in a white column with a 20 dp top gap.
 */
@Preview
@Composable
fun PreviewSearchTextField() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        val defaultHint = "Pickup"
        // isSearching is false, so the trailing labels stay hidden even for DROP_OFF, and the
        // empty text shows the placeholder in an 80 percent wide, 44 dp tall field.
        SearchTextField(
            isSearching = false,
            locationType = SelectAddressStopType.DROP_OFF,
            softwareKeyboardController = LocalSoftwareKeyboardController.current,
            onClickSkipButton = {},
            modifier = Modifier
                .fillMaxWidth(0.8F)
                .height(44.dp),
            textFieldValue = "",
            stopHintText = defaultHint,
            onSearchClicked = {},
            onValueChange = { }
        )
    }

}
