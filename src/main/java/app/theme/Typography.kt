/*
 * Chooses fonts, weights and text sizes by the app language. English gets the Poppins families and
 * mostly the smaller sizes; any other language gets the Noto Nastaliq family and mostly larger
 * sizes. TextStyles.getLabelStyle compares its stored label family with getPrimaryFontFamily to
 * decide whether to rebuild.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.valsato.pk.R
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.poppinsFontFamily

/**
 * Each getter calls ValsatoUtils.isEnglishLanguage() on every call, so results follow the current
 * language rather than the language at first use.
 */
object Typography {

    private val UrduFont = FontFamily(Font(R.font.noto_nastaliq))

    private val BookFont = FontFamily(Font(R.font.gotham_htf_book))

    /**
     * Builds a new family from poppins_bold on each English call. The other font getters return a
     * family held by this object or imported.
     */
    @JvmStatic
    fun getBoldFontFamily(): FontFamily =
        if (ValsatoUtils.isEnglishLanguage()) FontFamily(Font(R.font.poppins_bold)) else UrduFont

    /**
     * Returning a held instance, poppinsFontFamily or UrduFont, lets TextStyles find its label
     * family equal while the language is unchanged.
     */
    @JvmStatic
    fun getPrimaryFontFamily(): FontFamily = if (ValsatoUtils.isEnglishLanguage()) poppinsFontFamily else UrduFont

    fun getSmallTextSize(): TextUnit = if (ValsatoUtils.isEnglishLanguage()) 11.sp else 14.sp

    /** Body is the only size that is smaller outside English, 13 against 15. */
    fun getBodyTextSize(): TextUnit = if (ValsatoUtils.isEnglishLanguage()) 15.sp else 13.sp

    /**
     * W700 in English and W400 otherwise, for example a bold English title but a regular Urdu one.
     */
    @JvmStatic
    fun getTitleFontWeight(): FontWeight =
        if (ValsatoUtils.isEnglishLanguage()) FontWeight.W700 else FontWeight.W400

    fun getHeadlineTextSize(): TextUnit = if (ValsatoUtils.isEnglishLanguage()) 20.sp else 24.sp

    fun getSubtitleTextSize(): TextUnit = if (ValsatoUtils.isEnglishLanguage()) 17.sp else 20.sp

    /**
     * The same 15 sp in both languages, matching the English body and large sizes.
     */
    fun getFixedTextSize(): TextUnit = 15.sp

    fun getLargeTextSize(): TextUnit = if (ValsatoUtils.isEnglishLanguage()) 15.sp else 22.sp

    fun getTitleTextSize(): TextUnit = if (ValsatoUtils.isEnglishLanguage()) 18.sp else 24.sp

    @JvmStatic
    fun getBookFontFamily(): FontFamily = BookFont

    @JvmStatic
    fun getUrduFontFamily(): FontFamily = UrduFont
}
