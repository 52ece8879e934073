/*
 * Lays out a rounded, elevated card with two rows: a round helmet image beside a message about
 * being matched with a partner, then a right-aligned "view details" link with a tinted arrow.
 * ViewDetailsButton supplies the card and its margins, ViewDetailsContent arranges the rows, and
 * MatchedWithPartnerText fills the first row's leftover width. The only behaviour passed in is
 * onViewDetails, which runs when the link text is tapped. The preview renders the card with an
 * empty callback.
 */
package com.valsato.pk.utils.deliveryUi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils
import app.theme.Typography

@Composable
fun ViewDetailsButton(onViewDetails: () -> Unit, ) {
    // navigationBarsPadding comes before padding(16.dp), so the 16dp margin is added on top of the
    // navigation bar inset rather than overlapping it.
    Card(modifier = Modifier
        .navigationBarsPadding()
        .padding(16.dp)
        .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
        ViewDetailsContent(
            onViewDetails = onViewDetails
        )
    }
}

@Composable
private fun ViewDetailsContent(onViewDetails: () -> Unit) {
    Column {
        // First row - helmet icon and matching message
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(Color.White)
                .padding(start = 8.dp, top = 8.dp, end = 10.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.valsato_helmet),
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Sets the message's layout direction from ValsatoUtils.isEnglishLanguage():
            // left-to-right when it returns true, right-to-left otherwise, whatever the device
            // setting. Only the text inside the provider is affected; the helmet image keeps the
            // row's own direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides if (ValsatoUtils.isEnglishLanguage()) LayoutDirection.Ltr else LayoutDirection.Rtl
            ) {
            // MatchedWithPartnerText is a RowScope extension, so it can only be called inside a
            // Row. The provider lambda still sees the enclosing Row's scope, which is what makes
            // this call compile.
            MatchedWithPartnerText()
            }
        }

        // Second row - View details link and arrow
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .padding(start = 6.dp, top = 20.dp, end = 6.dp, bottom = 10.dp)
        ) {
            // The click target is the label alone; the arrow beside it has no click handler.
            // fillMaxWidth(0.5f) gives the label half the row's available width, and TextAlign.End
            // pushes its text toward the arrow.
            Text(
                text = stringResource(id = R.string.view_details),
                color = colorResource(R.color.color_41E483),
                fontSize = 16.sp,
                fontFamily = Typography.getPrimaryFontFamily(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .clickable { onViewDetails.invoke() }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_keyboard_arrow_right_black_24dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.color_41E483)),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(22.dp)
            )
            // Adds 8dp after the arrow on top of the row's 6dp end padding, keeping the arrow
            // further from the card edge.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

@Composable
private fun RowScope.MatchedWithPartnerText() {
    // weight(1.0f) gives the column all width left after the 50dp image and 12dp spacer, so a long
    // message wraps inside the card instead of overflowing it.
    Column(
        modifier = Modifier.weight(1.0f)
    ) {
        Text(
            text = stringResource(id = R.string.you_will_be_matched_with_partner),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = Typography.getPrimaryFontFamily(),
            color = Color.Black,
        )
    }
}


@Preview
@Composable
fun WaitingScreenBottomSheetPreview() {
    // Passes an empty lambda, so tapping the link in the preview does nothing.
    ViewDetailsButton( {})
}
