/*
 * Shows a tooltip when its flag is set: a rounded purple bubble holding fixed white text, with a
 * pointer image attached below it. When the flag is false nothing is emitted, so the caller shows
 * or hides the tooltip by changing that flag. A ConstraintLayout places the pointer relative to
 * the bubble, and a preview renders the visible state.
 */
package com.valsato.pk.utils.deliveryUi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.valsato.pk.R
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Tool Tip Composable
 * @param [modifier] Modifier
 */
@Composable
fun ToolTipComposables(modifier: Modifier, isVisible: Boolean) {
    // When false, nothing is composed and the caller's modifier is never applied, so the tooltip
    // takes no space at all.
    if (isVisible) {
        // The caller's modifier comes first, so its settings apply before this padding and sizing;
        // the start padding (25dp) is larger than the end padding (15dp).
        val modifierForToolTip =
            modifier
                .wrapContentHeight()
                .padding(
                    start = 25.dp,
                    bottom = 3.dp,
                    end = 15.dp
                )
                .wrapContentWidth()
        ConstraintLayout(
            modifier = modifierForToolTip,
        ) {
            // The image uses textRef before the Column that claims it, which ConstraintLayout
            // allows because it solves the constraints only after all refs exist.
            val (iconRef, textRef) = createRefs()

            // Pointer image overlapping the bottom edge of the text bubble
            Image(
                painter = painterResource(
                    id = R.drawable.tool_tip_cube,
                ),
                contentDescription = "",
                modifier = Modifier.constrainAs(iconRef) {
                    // The negative margin puts the image's top 10dp above the bubble's bottom.
                    top.linkTo(
                        anchor = textRef.bottom,
                        margin = (-10).dp
                    )

                    // The 16dp inset matches the text's horizontal padding, so the pointer lines
                    // up with the text's right edge.
                    end.linkTo(
                        anchor = textRef.end,
                        margin = 16.dp
                    )
                }
            )

            // Emitted after the image, so the bubble is drawn over it and hides the pointer's top
            // 10dp; RoundedCornerShape(21) rounds each corner by 21 percent of the shorter side.
            Column(
                modifier = Modifier
                    .background(
                        color = colorResource(R.color.color_A59EFA),
                        shape = RoundedCornerShape(21)
                    )
                    .constrainAs(textRef) {
                        top.linkTo(
                            anchor = parent.top
                        )

                        start.linkTo(
                            anchor = parent.start,
                            margin = 15.dp,
                        )

                        end.linkTo(
                            anchor = parent.end,
                            margin = 15.dp
                        )

                    }
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // This spacer and the one below add to the text's 8dp vertical padding, giving
                // 12dp of space above and below the text.
                Spacer(
                    modifier = Modifier
                        .height(
                            height = 4.dp
                        )
                )
                Text(
                    text = "While you wait for a partner to be assigned, please share the tracking link with your parcel recipient.",
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    color = Color.White,
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    fontFamily = poppinsFontFamily,
                )

                Spacer(
                    modifier = Modifier
                        .height(
                            height = 4.dp
                        )
                )
            }
        }
    }
}

@Preview
@Composable
fun ToolTipComposablesPreview() {
    // The bare Modifier companion adds nothing, so the preview shows only the tooltip's own
    // padding and sizing.
    ToolTipComposables(
        modifier = Modifier,
        isVisible = true
    )
}
