/*
 * Draws a gradient pill-shaped row for an in-progress trip status, with a white circular badge
 * showing a number, a bold title and a trailing image. TripStatusItem takes the count and title
 * from its caller and keeps no state. The preview renders two items stacked vertically.
 */
package app.trip.inprogress

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils

import androidx.compose.ui.tooling.preview.Preview
import com.valsato.pk.utils.poppinsFontFamily

/**
 * The first and last stops are the same color, so the linear gradient starts and ends on one color
 * with the middle stop in between.
 */
private val gradientColors =
    listOf(
        Color(0xFF41E483),
        Color(0xFF96FD47),
        Color(0xFF41E483),
    )

/**
 * The caller's modifier is applied first, so a width it sets, such as fillMaxWidth(0.95f), limits
 * the later fillMaxWidth.
 */
@Composable
fun TripStatusItem(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    title: String,
    status: Int,
) {
    // RoundedCornerShape(28) rounds each corner by 28% of the shorter side, so a 62dp-high row
    // gets a radius of about 17.4dp.
    Row(
        modifier = modifier
            .height(62.dp)
            .background(Brush.linearGradient(gradientColors), RoundedCornerShape(28))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights total 4.5 and share whatever width the 34dp badge leaves; in a 334dp row
        // each spacer gets about 16.7dp, the title 200dp and the image about 66.7dp.
        Spacer(modifier = Modifier.weight(0.25f))
        // Circular badge showing the trip count
        Column(
            modifier = Modifier
                .background(Color.White, CircleShape)
                .size(34.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Turning off font padding keeps the digit vertically centered inside the 34dp circle.
            Text(
                text = status.toString(),
                fontFamily = FontFamily(
                    Font(R.font.poppins_bold)
                ),
                color = colorResource(id = R.color.color_333333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 21.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        Spacer(modifier = Modifier.weight(0.25f))

        // The title size is 14sp when ValsatoUtils.useCompactText() returns true, otherwise 20sp.
        Text(
            text = title,
            modifier = Modifier.weight(3f),
            color = colorResource(id = R.color.color_333333),
            fontSize = if (ValsatoUtils.useCompactText()) 14.sp else 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily,
        )
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_trip_in_progress),
            contentDescription = null,
            modifier = Modifier.weight(1f)
        )
    }
}

// Preview Section
@Preview
@Composable
fun TripInProgressPreview() {
    // Example Column for trip status text
    Column(modifier = Modifier
        .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        // The title is not derived from status, so the caller supplies the singular or plural
        // wording.
        TripStatusItem(
            title = "Trip in Progress",
            status = 1, modifier = Modifier
                .fillMaxWidth(0.95f)
        )
        Spacer(modifier = Modifier.height(12.dp))
        TripStatusItem(
            title = "Trips in Progress",
            status = 2, modifier = Modifier
                .fillMaxWidth(0.95f)
        )
    }
}
