/*
 * Two stateless Compose rows for a delivery share screen, each drawn full width on a white
 * background with colours taken from app resources. ShareEntryCard shows a small ringed label, an
 * optional heading and detail, and a round green share button that runs the caller's callback when
 * tapped. TrackingLinkCard shows a fixed illustration beside a title and the given link text.
 * Neither keeps state, so each recomposition redraws from the arguments passed in.
 */
package com.valsato.pk.utils.deliveryUi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valsato.pk.R

import com.valsato.pk.utils.poppinsFontFamily
import app.theme2.typography

/**
 * Lays out the badge, the text column and the share button left to right; the entry point text is
 * shown as given and is not checked for length.
 */
@Composable
fun ShareEntryCard(
    entryPoint:String,
    heading: String?,
    detail: String?,
    shareViaMessage:()->Unit
){
    Row(
        modifier = Modifier.fillMaxWidth().
        background(
            color = Color.White
        ).padding(horizontal = 8.dp, vertical = 10.dp)
    ) {
        // Circular badge showing the entry point
        Box(
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .alpha(1f)
                .background(
                    color = Color.White
                )
                .border(
                    width = 2.dp,
                    color = colorResource(id = R.color.tooltip_bg),
                    shape = RoundedCornerShape(50)
                ),
        ){
            // The badge is only 20dp wide, so a long entry point string can spill past the ring.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = entryPoint,
                style = typography.labelMedium,
                color = colorResource(id = R.color.black),
            )
        }
        // This is the only weighted child, so it takes all the width left after the 20dp badge and
        // the 40dp button; the value 2 has no effect on its own.
        Column(modifier = Modifier.weight(2f).padding(start = 10.dp, top = 0.dp, end = 2.dp, bottom = 4.dp)) {
            // A null heading drops the Text entirely rather than leaving a blank line, so the
            // detail moves up to the top of the column.
            if(heading!=null)
                Text(
                    modifier = Modifier.align(Alignment.Start),
                    text = heading,
                    style = typography.labelLarge,
                    color = colorResource(id = R.color.textColorPrimary676767)
                )
            // The detail is capped at two lines with an ellipsis, so long text cannot make the row
            // grow taller.
            if(detail!=null)
                Text(
                    modifier = Modifier.align(Alignment.Start).padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 2.dp),
                    text = detail,
                    style = typography.labelMedium,
                    color = colorResource(id = R.color.textColorPrimary676767),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
        }
        // Tapping anywhere in the 40dp circle calls shareViaMessage once per tap; it is centred
        // against the row height, which the text column sets.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically).size(40.dp)
                .background(
                    colorResource(id = R.color.color_41E483),
                    shape = CircleShape
                ).clickable(onClick = {
                    shareViaMessage()
                }),
            contentAlignment = Alignment.Center
        ){
            // The tint paints the icon white whatever colours the drawable has, so it stays
            // visible on the green circle.
            Image(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = stringResource(id = R.string.share),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

    }
}

/**
 * Shows the tracking link as text only; nothing here makes the link tappable or shares it.
 */
@Composable
fun TrackingLinkCard(
    link:String
){
    // The 30dp bottom padding leaves extra space under this card compared with its 2dp top
    // padding.
    Row(
        modifier = Modifier.fillMaxWidth().
        background(
            color = Color.White,
        ).
        padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 30.dp)
    ) {
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(100.dp)
                .alpha(1f)
                .background(
                    color = Color.White
                ),
        ){
            Image(
                painter = painterResource(id = R.drawable.delivery_),
                contentDescription = stringResource(id = R.string.share),
                modifier = Modifier.size(100.dp),
            )
        }
        // Vertically centred against the 100dp image, this column fills the remaining width of the
        // row.
        Column (modifier = Modifier.align(Alignment.CenterVertically).weight(2f).padding(start = 10.dp, top = 0.dp, end = 2.dp, bottom = 4.dp)){
            // Only the font family is set here, so the size and weight come from the surrounding
            // default text style.
            Text(
                modifier = Modifier.align(Alignment.Start),
                text = stringResource(id = R.string.share_tracking_links),
                fontFamily = poppinsFontFamily,
                color = colorResource(id = R.color.color_A066E7)
            )
            // Long links are cut to two lines with an ellipsis, so the full URL may not be
            // visible.
            Text(
                modifier = Modifier.align(Alignment.Start).padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 2.dp),
                text = link,
                style = typography.labelMedium,
                color = colorResource(id = R.color.color_626262),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
