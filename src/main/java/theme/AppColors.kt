package theme

import androidx.compose.ui.graphics.Color
import app.theme.Colors

/*
 * Named colours of the offer, request and payment tiles, each one of the app's [Colors]. Text reads
 * dark, labels grey, amounts and actions green; outlines and dividers share one light grey.
 */

val primaryTextColor: Color get() = Colors.Color2B2E33

val labelTextColor: Color get() = Colors.Color737373

val amountTextColor: Color get() = Colors.Color0E8C45

/** Red, so an amount still due stands out from the paid amount. */
val reminderAmountTextColor: Color get() = Colors.ColorE1444E

val phoneIconTint: Color get() = Colors.Color41E483

val offerTextColor: Color get() = Colors.Color0E8C45

val colorPrimary: Color get() = Colors.Color41E483

val colorTextDark: Color get() = Colors.Color2F3B3D

val colorTextSecondary: Color get() = Colors.Color757575

val colorStartLabel: Color get() = Colors.Color2F3B3D

val colorDropLabel: Color get() = Colors.Color60666C

/** Also the border of a tile whose message gives no border colour of its own. */
val colorDividerDefault: Color get() = Colors.ColorD9D9D9

val colorChipBorder: Color get() = Colors.ColorD9D9D9

val colorCircleBorder: Color get() = Colors.ColorD9D9D9

val colorCircleContainer: Color get() = Colors.ColorF6F4F7

val colorImageBackground: Color get() = Colors.ColorF6F4F7

val colorDayChipBackground: Color get() = Colors.ColorECFBEE
