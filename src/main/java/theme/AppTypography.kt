package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.Colors
import app.theme.Typography

/**
 * The app's named text styles, built from the fonts and sizes of [Typography] and the colours of
 * [Colors]. Read through [typography] (or its alias [appTypography]); the font follows the current
 * language on every read.
 */
class AppTypography internal constructor() {

    private fun style(color: Color, size: androidx.compose.ui.unit.TextUnit, weight: FontWeight = FontWeight.Normal) =
        TextStyle(color = color, fontSize = size, fontWeight = weight, fontFamily = Typography.getPrimaryFontFamily())

    /** Body text of lists, dark grey. */
    val body: TextStyle get() = style(Colors.Color444444, Typography.getBodyTextSize())
    val bodyText: TextStyle get() = body

    /** First line of a list item, medium weight. */
    val body1: TextStyle get() = style(Colors.Color2B2E33, Typography.getBodyTextSize(), FontWeight.Medium)

    /** Second line of a list item, lighter and smaller. */
    val body2: TextStyle get() = style(Colors.Color999999, Typography.getSmallTextSize())

    /** Small grey label above a field or value. */
    val labelStyle: TextStyle get() = style(Colors.Color737373, Typography.getSmallTextSize())
    val labelText: TextStyle get() = labelStyle

    /** Text typed into a text field. */
    val textFieldStyle: TextStyle get() = style(Colors.Color2B2E33, Typography.getFixedTextSize())

    /** Centred grey message of an empty list. */
    val emptyScreenText: TextStyle
        get() = style(Colors.Color999999, Typography.getBodyTextSize()).copy(textAlign = TextAlign.Center)

    /** Screen or section header. */
    val header: TextStyle
        get() = style(Colors.Color2B2E33, Typography.getSubtitleTextSize(), Typography.getTitleFontWeight())

    /** White text of a tooltip bubble. */
    val tooltipText: TextStyle
        get() = TextStyle(color = Color.White, fontSize = 12.sp, fontFamily = Typography.getPrimaryFontFamily())

    fun titleStyle(): TextStyle =
        style(Colors.Color2B2E33, Typography.getLargeTextSize(), FontWeight.Medium)

    fun subtitleStyle(): TextStyle = style(Colors.Color757575, Typography.getSmallTextSize())

    fun labelTextStyle(): TextStyle = style(Colors.Color444444, Typography.getSmallTextSize(), FontWeight.Medium)
}

val typography: AppTypography = AppTypography()

val appTypography: AppTypography get() = typography
