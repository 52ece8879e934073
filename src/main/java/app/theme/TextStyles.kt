package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Styles are built once when this object initialises; each getter returns that same instance,
 * except getLabelStyle, which builds a new instance when the language's font has changed.
 */
object TextStyles {

    /** Every style but LabelStyle uses poppinsFontFamily in every language. */
    private val HighlightStyle = TextStyle(color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily, textAlign = TextAlign.Center)

    private val DisplayStyle = TextStyle(color = Colors.Color444444, fontSize = 15.sp,
            fontWeight = FontWeight.Medium, fontFamily = poppinsFontFamily)

    private val MediumStyle = TextStyle(color = Colors.Color0E8C45, fontSize = 15.sp,
            fontWeight = FontWeight(500), fontFamily = poppinsFontFamily)

    private val CaptionStyle = TextStyle(color = Colors.Color999999, fontSize = 12.sp,
            fontWeight = FontWeight.Medium, fontFamily = poppinsFontFamily)

    private val SubtitleStyle = TextStyle(color = Colors.ColorA066E7, fontSize = 14.sp,
            fontWeight = FontWeight.W500, fontFamily = poppinsFontFamily)

    private val AccentStyle = TextStyle(color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily)

    // The font comes from Typography, which depends on the language. LabelStyle is therefore built
    // for the language active when this object first loads; getLabelStyle rebuilds it after a later
    // switch. No weight is passed here.
    private val LabelStyle = TextStyle(color = Colors.Color737373, fontSize = 9.sp,
            fontFamily = Typography.getPrimaryFontFamily())

    @JvmStatic
    fun getLabelStyle(): TextStyle = if (LabelStyle.fontFamily == Typography.getPrimaryFontFamily()) LabelStyle
            else LabelStyle.copy(fontFamily = Typography.getPrimaryFontFamily())

    @JvmStatic
    fun getCaptionStyle(): TextStyle = CaptionStyle

    @JvmStatic
    fun getHighlightStyle(): TextStyle = HighlightStyle

    @JvmStatic
    fun getSubtitleStyle(): TextStyle = SubtitleStyle

    @JvmStatic
    fun getMediumStyle(): TextStyle = MediumStyle

    @JvmStatic
    fun getDisplayStyle(): TextStyle = DisplayStyle

    @JvmStatic
    fun getAccentStyle(): TextStyle = AccentStyle
}
