/*
 * Draws a rounded, bordered white pill that shows a localized "deliver to" label at its start and,
 * at its end, a tappable parcel count with an arrow that calls back to the caller. The card is
 * laid out left-to-right for English and right-to-left otherwise, so start and end swap sides with
 * the language. No state is held here, and the parcel count and tap action arrive as parameters on
 * each recomposition.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.poppinsFontFamily
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import composeui.solidCardColors
import androidx.compose.material3.CardDefaults
import app.theme2.clickableWithoutRipple

/**
 * The caller's modifier is applied first, so its size or padding combines with the fixed 36 dp
 * height and the border added below; goToListView runs on a tap on the count row only, not on the
 * label or the rest of the card.
 */
@Composable
fun ParcelCountComponent(
    modifier: Modifier,
    parcelCount: Int,
    goToListView: () -> Unit,
) {
    // Layout direction follows the app language
    val isEng = AppUtils.isEnglishLanguage()
    // Every child reads this provided direction, so CenterStart, CenterEnd and the start/end
    // padding below flip together; in Rtl the label sits at the right edge and the count at the
    // left.
    CompositionLocalProvider(
        LocalLayoutDirection provides (if (isEng) LayoutDirection.Ltr else LayoutDirection.Rtl),
    ) {
        // The border and the card shape share the 25 dp corner radius, so the outline follows the
        // card's rounded edge.
        Card(
            modifier = modifier
                .border(1.dp, colorResource(id = R.color.color_A066E7), RoundedCornerShape(25.dp))
                .height(36.dp),
            shape = RoundedCornerShape(25.dp),
            colors = solidCardColors(Color.White),
            elevation = CardDefaults.cardElevation(4.dp),
        ) {
            // Full width lets the Box span the card, so its two children can be pinned to opposite
            // ends.
            val baseModifier = Modifier.Companion.fillMaxWidth()

            // The 16 dp start padding insets the label from the rounded edge, while the 2 dp end
            // padding keeps the arrow near the opposite edge; fillMaxHeight lets vertical
            // centering use the card's full 36 dp.
            Box(
                modifier = baseModifier
                    .padding(start = 16.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                    .background(Color.White, RoundedCornerShape(25.dp))
                    .fillMaxHeight(),
            ) {
                // The language is read again here to pick the weight: Medium in English, Normal
                // otherwise.
                Text(
                    text = stringResource(R.string.deliver_to),
                    modifier = Modifier.Companion.align(Alignment.Companion.CenterStart),
                    color = colorResource(id = R.color.color_2F3B3D),
                    fontSize = 14.sp,
                    fontFamily = poppinsFontFamily,
                    fontWeight = if (AppUtils.isEnglishLanguage()) FontWeight.Companion.Medium else FontWeight.Companion.Normal,
                    textAlign = TextAlign.Companion.Start,
                )

                // Only this row is clickable, with no ripple, so the hit area is just the count
                // text, spacer and arrow.
                Row(
                    modifier = Modifier.Companion
                        .clickableWithoutRipple { goToListView() }
                        .align(Alignment.Companion.CenterEnd),
                    verticalAlignment = Alignment.Companion.CenterVertically,
                ) {
                    // The count is inserted as given, so parcelCount 3 reads "View all 3 parcels";
                    // unlike the label, this text is built in code rather than taken from string
                    // resources.
                    Text(
                        text = "View all $parcelCount parcels",
                        modifier = Modifier.Companion,
                        color = colorResource(id = R.color.color_A066E7),
                        fontSize = 12.sp,
                        fontFamily = poppinsFontFamily,
                        fontWeight = FontWeight.Companion.Normal,
                        textAlign = TextAlign.Companion.Start,
                    )
                    Spacer(modifier = Modifier.Companion.width(2.dp))
                    // With a null content description, accessibility services skip the arrow, and
                    // its tint matches the count text colour.
                    Image(
                        Icons.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.Companion,
                        colorFilter = ColorFilter.Companion.tint(colorResource(id = R.color.color_A066E7)),
                    )
                }
            }
        }
    }
}
