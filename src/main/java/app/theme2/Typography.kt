package app.theme2

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valsato.pk.R

/**
 * Built once; every read returns this same object. Every style gets its own family built from a
 * font resource; only the labelMedium style uses poppins_medium. Slots left out keep Material 3's
 * defaults.
 */
val typography: Typography = Typography(
    headlineLarge = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.poppins_regular))),
    headlineMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular)), textAlign = TextAlign.Center),
    headlineSmall = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.W300,
            fontFamily = FontFamily(Font(R.font.poppins_regular)), textAlign = TextAlign.Center),
    titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular)), textAlign = TextAlign.Center),
    titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400,
            fontFamily = FontFamily(Font(R.font.poppins_regular)), textAlign = TextAlign.Center),
    labelLarge = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W700,
            fontFamily = FontFamily(Font(R.font.poppins_regular)), textAlign = TextAlign.Center),
    labelMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.poppins_medium))),
    labelSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.poppins_regular)), textAlign = TextAlign.Center),
)
