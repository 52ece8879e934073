package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colours. Every value has alpha 0xFF, and each name spells the RGB in hex; keep
 * name and value in step.
 *
 * The numbered names (color01, color02, ...) count the colours in the order they are declared here:
 * color01 is Color41E583, color22 is Color60666CVariant.
 */
object Colors {

    val Color41E583 = Color(0xFF41E583)
    val Color279754 = Color(0xFF279754)
    val ColorECFBEE = Color(0xFFECFBEE)
    val Color02AA31 = Color(0xFF02AA31)
    val Color41E483 = Color(0xFF41E483)
    val Color0E8C45 = Color(0xFF0E8C45)
    val ColorDDFDEA = Color(0xFFDDFDEA)
    val ColorF6F4F7 = Color(0xFFF6F4F7)
    val ColorA066E7 = Color(0xFFA066E7)
    val ColorE5E5E5 = Color(0xFFE5E5E5)
    val Color525252 = Color(0xFF525252)
    val Color757575 = Color(0xFF757575)
    val ColorAFAFAF = Color(0xFFAFAFAF)
    val Color2F3B3D = Color(0xFF2F3B3D)
    val Color999999 = Color(0xFF999999)
    val ColorC4C4C4 = Color(0xFFC4C4C4)
    val Color4F4F4F = Color(0xFF4F4F4F)
    val ColorEEEEEE = Color(0xFFEEEEEE)
    val Color60666C = Color(0xFF60666C)
    val ColorD9D9D9 = Color(0xFFD9D9D9)
    val Color444444 = Color(0xFF444444)

    /** Same value as Color60666C but a separate colour, so changing one leaves the other as it is. */
    val Color60666CVariant = Color(0xFF60666C)
    val Color2B2E33 = Color(0xFF2B2E33)
    val ColorD62802 = Color(0xFFD62802)
    val ColorE1444E = Color(0xFFE1444E)
    val ColorEB9480 = Color(0xFFEB9480)
    val ColorFBD23E = Color(0xFFFBD23E)
    val ColorFDE99F = Color(0xFFFDE99F)
    val ColorF5841F = Color(0xFFF5841F)
    val ColorCB8515 = Color(0xFFCB8515)
    val Color737373 = Color(0xFF737373)

    val color01 get() = Color41E583
    val color02 get() = Color279754
    val color03 get() = ColorECFBEE
    val color04 get() = Color02AA31
    val color05 get() = Color41E483
    val color06 get() = Color0E8C45
    val color07 get() = ColorDDFDEA
    val color08 get() = ColorF6F4F7
    val color09 get() = ColorA066E7
    val color10 get() = ColorE5E5E5
    val color11 get() = Color525252
    val color12 get() = Color757575
    val color13 get() = ColorAFAFAF
    val color14 get() = Color2F3B3D
    val color15 get() = Color999999
    val color16 get() = ColorC4C4C4
    val color17 get() = Color4F4F4F
    val color18 get() = ColorEEEEEE
    val color19 get() = Color60666C
    val color20 get() = ColorD9D9D9
    val color21 get() = Color444444
    val color22 get() = Color60666CVariant
    val color23 get() = Color2B2E33
    val color24 get() = ColorD62802
    val color25 get() = ColorE1444E
    val color26 get() = ColorEB9480
    val color27 get() = ColorFBD23E
    val color28 get() = ColorFDE99F
    val color29 get() = ColorF5841F
    val color30 get() = ColorCB8515
    val color31 get() = Color737373

    /** The fill of a confirming button; the same green as the payment and insurance buttons. */
    val buttonColor get() = Color41E483

    /** The background of a card that is not the active one; the grey of the unselected tabs. */
    val inactiveCardColor get() = ColorF6F4F7
}
