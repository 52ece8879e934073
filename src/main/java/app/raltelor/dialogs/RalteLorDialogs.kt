/*
 * Compose dialogs built from a shared look: a white rounded card with a shadow, and a row of two
 * outlined icon buttons. The loading, renewal and tick dialogs appear only while a caller-held
 * flag is set. The renewal and tick dialogs ask to close by calling their dismiss callback with
 * false, and the caller must clear that flag for them to disappear. Their confirm buttons call
 * that dismiss callback first and then the action callback. The image-source picker reports the
 * user's choice as a Boolean: true for camera, false for gallery.
 */
package app.raltelor.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.raltelor.model.TickDialogData
import app.theme.Colors
import app.theme.Typography
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.PdBookingRenewal
import com.valsato.pk.utils.CommonUtils

/**
 * Blocking loading overlay with no content of its own. Its onDismissRequest does nothing and
 * outside taps are turned off, so back presses and taps cannot close it. It disappears only when
 * the caller recomposes with show set to false.
 */
@Composable
fun ShowLoadingDialog(
    show: Boolean,
) {
    // When show is false nothing is composed, so the dialog window is removed on the next
    // recomposition.
    if (show) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnClickOutside = false,
            ),
        ) { }
    }
}


/**
 * Fixed 105 by 40 dp pill button, since RoundedCornerShape(50) rounds each corner by 50 percent.
 * The one color sets both the border and the icon's content color, so a single value themes the
 * whole button.
 */
@Composable
fun IconActionButton(
    color: Color,
    icon: Int,
    onClickListener: () -> Unit,
) {
    OutlinedButton(
        onClick = { onClickListener() },
        modifier = Modifier.size(105.dp, 40.dp),
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = color
        ),
        content = {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = ""
            )
        }
    )
}

/**
 * Bottom-style picker with two rows inside a card of fixed 150 dp height. Picking a row only calls
 * onTakeImage and does not close the dialog. The dialog calls setDisplayState(false) only on a
 * back press or an outside tap, so the caller must hide it after handling the choice if that is
 * wanted.
 */
@Composable
fun TakeImageDialog(show: Boolean, onTakeImage: (Boolean) -> Unit, setDisplayState: (Boolean) -> Unit) {
    if (show) {
        Dialog(
            onDismissRequest = {
                setDisplayState(false)
            },
        ) {
            Card(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(150.dp)
                    .shadow(
                        25.dp, RoundedCornerShape(20.dp),
                        ambientColor = Colors.color13, spotColor = Colors.color13
                    ),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The camera row reports true.
                    ImageSourceOption(
                        text = stringResource(R.string.camera),
                        iconRes = R.drawable.cam_icon,
                        value = true,
                        onClick = { onTakeImage(it) }
                    )

                    // The gallery row reports false, so onTakeImage tells the two sources apart
                    // only by this flag.
                    ImageSourceOption(
                        text = stringResource(R.string.gallery),
                        iconRes = R.drawable.ic_gallery,
                        value = false,
                        onClick = { onTakeImage(it) }
                    )
                }
            }
        }
    }
}

/**
 * One tappable row of icon plus label that sends its fixed value back through onClick. This lets
 * both rows share the same handler shape.
 */
@Composable
private fun ImageSourceOption(modifier: Modifier = Modifier, text: String, iconRes: Int, value: Boolean, onClick: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .clickable {
                // The whole full-width row is the touch target, not just the icon or the text.
                onClick(value)
            }
    ) {
        // No content description is given, so accessibility services rely on the text label next
        // to the icon.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Fit
        )
        // The modifier parameter is applied only to this spacer; the row and image use fresh
        // modifiers.
        Spacer(modifier = modifier.width(10.dp))
        Material3Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = Color.Black,
            fontSize = 15.sp
        )
    }
}

/**
 * Yes/no prompt for a booking renewal, showing the continue_with text, the driver name and the
 * amount. Both buttons close the dialog and then report the choice with the booking id. The
 * default properties turn off outside-tap dismissal, but a back press still reaches
 * onDismissRequest(false).
 */
@Composable
fun RenewalDialog(
    titleTextStyle: TextStyle,
    subTextStyle: TextStyle,
    renewal: PdBookingRenewal?,
    onDismissRequest: (Boolean) -> Unit,
    onClickButton: (Boolean, String) -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnClickOutside = false,
    ),
) {
    // A null renewal, or one whose isDialogOpen is false, composes nothing.
    renewal?.let {
        if (it.isDialogOpen) {
            Dialog(
                onDismissRequest = {
                    onDismissRequest(false)
                },
                properties = properties,
            ) {
                Card(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .shadow(
                            25.dp, RoundedCornerShape(20.dp),
                            ambientColor = Colors.color13, spotColor = Colors.color13
                        ),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            Text(
                                text = stringResource(R.string.continue_with),
                                modifier = Modifier.wrapContentWidth(),
                                style = titleTextStyle,
                            )

                            // A null driver name becomes an empty string, so only the
                            // continue_with prefix shows.
                            Text(
                                text = it.driverName?:"",
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(start = 3.dp),
                                style = titleTextStyle,
                            )
                        }

                        // The amount is turned into a string, passed through
                        // CommonUtils.formatInteger and appended to the _rs string resource.
                        Text(
                            text = stringResource(R.string._rs) + CommonUtils.formatInteger(it.amount.toString()),
                            modifier = Modifier.fillMaxWidth(),
                            style = subTextStyle,
                        )

                        // Padding of 6 dp on every side of an empty spacer makes a gap of 12 dp.
                        Spacer(modifier = Modifier.padding(6.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The cross button reports false, meaning decline, and uses the
                            // color25 outline.
                            IconActionButton(
                                Colors.color25,
                                R.drawable.ic_cross_red_new
                            ) {
                                // The dismiss callback runs before the choice is reported, so the
                                // caller clears the open flag whatever it does with the result.
                                onDismissRequest(false)
                                // The !! means a renewal with a null bookingId throws
                                // NullPointerException when either button is tapped. A non-null id
                                // is therefore required whenever isDialogOpen is true.
                                onClickButton(false, it.bookingId!!)
                            }

                            // The tick button reports true, meaning accept, and uses the color05
                            // outline.
                            IconActionButton(
                                Colors.color05,
                                R.drawable.ic_tick_green
                            ) {
                                onDismissRequest(false)
                                onClickButton(true, it.bookingId!!)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * General confirm dialog driven by TickDialogData, with a bold centered title, an optional
 * subtitle, and cross and tick buttons. The cross only asks to close. The tick asks to close and
 * then hands the same data object back, so the caller can tell which prompt was confirmed.
 */
@Composable
fun ShowTickDialog(
    data: TickDialogData?,
    onDismissRequest: (Boolean) -> Unit,
    onClickTick: (TickDialogData) -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnClickOutside = false,
    ),
) {
    // A null data object, or one whose isDialogOpen is false, shows nothing.
    data?.let {
        if (it.isDialogOpen) {
            Dialog(
                onDismissRequest = {
                    onDismissRequest(false)
                },
                properties = properties,
            ) {
                Card(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .shadow(
                            25.dp, RoundedCornerShape(20.dp),
                            ambientColor = Colors.color13, spotColor = Colors.color13
                        ),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(30.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title always takes a line: null becomes an empty string and is drawn
                        // in bold 16 sp, centered.
                        Text(
                            text = it.title ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontFamily = Typography.getPrimaryFontFamily(),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            ),
                        )

                        // Unlike the title, a null subtitle is left out entirely, so no empty line
                        // takes up space.
                        it.subTitle?.let { subTitle ->
                            Text(
                                text = subTitle,
                                modifier = Modifier.fillMaxWidth(),
                                style = TextStyle(
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontFamily = Typography.getPrimaryFontFamily(),
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }

                        // Padding of 10 dp on each side gives a 20 dp gap above the buttons, wider
                        // than the 12 dp gap in the renewal dialog.
                        Spacer(modifier = Modifier.padding(10.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconActionButton(
                                Colors.color25,
                                R.drawable.ic_cross_red_new
                            ) {
                                // The cross sends no result at all; the caller sees only the
                                // dismiss call.
                                onDismissRequest(false)
                            }

                            IconActionButton(
                                Colors.color05,
                                R.drawable.ic_tick_green
                            ) {
                                onDismissRequest(false)
                                // The data passed in is returned unchanged. The caller reads from
                                // it which action to run.
                                onClickTick(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
