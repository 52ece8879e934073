/*
 * Two composables of the address-selection screen: a search bar and a row of tabs. Neither holds
 * state of its own. The caller owns the search text, the enabled flag and which tab is selected,
 * and it learns of changes only through the callbacks. The search bar swaps between a tappable
 * read-only text and an editable field depending on enabled. The tabs take their look from each
 * TabData's isSelected.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.maps.MapType
import app.theme.Colors
import com.valsato.pk.R
import com.valsato.pk.screens.activities.address_selection.presentation.activity.TabData
import theme.typography

/**
 * Rounded search field of the address screen. While [enabled] is false it only shows [searchText]
 * (or [hint]) and reports taps through [onClick]; once enabled it is editable and reports each
 * change through [onValueChange]. A "skip" action is drawn at its end when [isSkipButtonVisible].
 */
@Composable
fun AddressSearchBar(
    enabled: Boolean,
    isSkipButtonVisible: Boolean,
    keyboardController: SoftwareKeyboardController?,
    onClickSkipButton: () -> Unit,
    modifier: Modifier = Modifier,
    searchText: String,
    hint: String,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The row is clickable only while disabled, so in read-only mode a tap anywhere on it calls
    // onClick; once enabled, taps reach the text field instead. RoundedCornerShape(50) is 50
    // percent, which gives the pill shape.
    Row(
        modifier = modifier
            .background(Colors.ColorF6F4F7, RoundedCornerShape(50))
            .border(1.dp, Colors.ColorE5E5E5, RoundedCornerShape(50))
            .clickable(enabled = !enabled) { onClick() }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Search, contentDescription = null, tint = Colors.Color999999)
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the middle part all the width left between the icon and the skip text.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The hint is drawn whenever the text is empty, in both modes; when enabled it lies
            // under the empty BasicTextField in the same Box, so it acts as a placeholder.
            if (searchText.isEmpty()) {
                Text(text = hint, style = typography.body2, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (enabled) {
                // The field shows searchText exactly as passed in, so the caller must store each
                // value from onValueChange and pass it back, or typing shows nothing. The
                // keyboard's search key only hides the keyboard and does not start a search.
                BasicTextField(
                    value = searchText,
                    onValueChange = onValueChange,
                    singleLine = true,
                    textStyle = typography.textFieldStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                    modifier = Modifier.fillMaxWidth(),
                )
            } else if (searchText.isNotEmpty()) {
                // In read-only mode a long text is cut to one line with an ellipsis.
                Text(text = searchText, style = typography.textFieldStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        // The skip text has its own click handler, separate from the row's, so it still responds
        // while the row is disabled.
        if (isSkipButtonVisible) {
            Text(
                text = stringResource(R.string.skip),
                style = typography.labelTextStyle().copy(color = Colors.Color02AA31),
                modifier = Modifier
                    .clickable { onClickSkipButton() }
                    .padding(start = 8.dp),
            )
        }
    }
}

/**
 * Row of equal-width tabs (recent, map, area); the selected tab is drawn in green with an
 * underline. A tap reports the tab's index and destination.
 */
@Composable
fun AddressTabs(
    modifier: Modifier = Modifier,
    tabs: List<TabData>,
    onTabClick: (Int, MapType) -> Unit,
) {
    // The weights take up the whole row, so each tab gets an equal share of the width.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        // The index passed to onTabClick is the tab's position in tabs.
        tabs.forEachIndexed { index, tab ->
            val tint = if (tab.isSelected) Colors.Color02AA31 else Colors.Color757575
            // The whole column, label and underline together, is the tap target.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTabClick(index, tab.tabType) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(tab.textResId), style = typography.labelTextStyle().copy(color = tint))
                Spacer(modifier = Modifier.height(6.dp))
                // Every tab draws a 2dp bar, transparent unless selected, so all tabs keep the
                // same height whichever one is selected.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(if (tab.isSelected) tint else Color.Transparent),
                )
            }
        }
    }
}
