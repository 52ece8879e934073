/*
 * Picks fonts, text sizes and a title weight by language. Each getter asks
 * ValsatoUtils.isEnglishLanguage and returns the English value; otherwise it returns the value for
 * other languages, which for fonts is UrduFont. UrduFont and BookFont are created once at class
 * load and shared, while the English bold family is built afresh on each call. TextStyles reads
 * getPrimaryFontFamily both when it loads and on each getLabelStyle call.
 */
package app.theme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.valsato.pk.R;
import com.valsato.pk.utils.ComposeUiKt;
import com.valsato.pk.utils.ValsatoUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter calls ValsatoUtils.isEnglishLanguage() on every call, so results follow the current
 * language rather than the language at class load.
 */
public final class Typography {

    @NotNull
    private static final FontFamily UrduFont = FontFamilyKt.FontFamily(FontKt.f(R.font.noto_nastaliq, null, 0, 0, 14, null));

    @NotNull
    private static final FontFamily BookFont = FontFamilyKt.FontFamily(FontKt.f(R.font.gotham_htf_book, null, 0, 0, 14, null));

    @NotNull
    public static final FontFamily getBoldFontFamily() {
        if (ValsatoUtils.isEnglishLanguage()) {
            // Creates a new FontFamily on every English call, so this branch does not hand out a
            // shared instance. The other branch returns the shared UrduFont.
            return FontFamilyKt.FontFamily(FontKt.f(R.font.poppins_bold, null, 0, 0, 14, null));
        }
        return UrduFont;
    }

    @NotNull
    public static final FontFamily getPrimaryFontFamily() {
        // TextStyles.getLabelStyle compares this result with its cached style's family. Whether
        // repeated calls return equal objects therefore decides whether that cache is reused.
        if (ValsatoUtils.isEnglishLanguage()) {
            return ComposeUiKt.getPoppinsFontFamily();
        }
        return UrduFont;
    }

    /**
     * Most size getters give non-English text a larger size, as here (11sp to 14sp) or headline
     * (20sp to 24sp). getBodyTextSize goes the other way, 15sp to 13sp, and getFixedTextSize stays
     * at 15sp.
     */
    public static final long getSmallTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(11);
        } else {
            size = TextUnitKt.getSp(14);
        }
        return size;
    }

    public static final long getBodyTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(15);
        } else {
            size = TextUnitKt.getSp(13);
        }
        return size;
    }

    @NotNull
    public static final FontWeight getTitleFontWeight() {
        FontWeight weight;
        if (ValsatoUtils.isEnglishLanguage()) {
            weight = FontWeight.Companion.getW700();
        } else {
            weight = FontWeight.Companion.getW400();
        }
        return weight;
    }

    public static final long getHeadlineTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(20);
        } else {
            size = TextUnitKt.getSp(24);
        }
        return size;
    }

    public static final long getSubtitleTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(17);
        } else {
            size = TextUnitKt.getSp(20);
        }
        return size;
    }

    /**
     * Both branches give 15sp, so the result does not depend on language even though the check
     * still runs.
     */
    public static final long getFixedTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(15);
        } else {
            size = TextUnitKt.getSp(15);
        }
        return size;
    }

    public static final long getLargeTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(15);
        } else {
            size = TextUnitKt.getSp(22);
        }
        return size;
    }

    public static final long getTitleTextSize() {
        long size;
        if (ValsatoUtils.isEnglishLanguage()) {
            size = TextUnitKt.getSp(18);
        } else {
            size = TextUnitKt.getSp(24);
        }
        return size;
    }

    @NotNull
    public static final FontFamily getBookFontFamily() {
        return BookFont;
    }

    @NotNull
    public static final FontFamily getUrduFontFamily() {
        return UrduFont;
    }
}
