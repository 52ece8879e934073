package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.theme.TextStyles
import com.valsato.pk.R

/** Poppins bold in every language, unlike Typography.getBoldFontFamily(), which turns Urdu outside English. */
val PoppinsBold: FontFamily = FontFamily(Font(R.font.poppins_bold))

/** The "skip" action of the search field: green medium text. */
val SkipTextStyle: TextStyle get() = TextStyles.getMediumStyle()

/** The small grey "book by time" line under "skip". */
val BookByTimeTextStyle: TextStyle get() = TextStyles.getLabelStyle()
