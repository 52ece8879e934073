package app.theme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.font.g0_2;
import androidx.compose.ui.text.font.q0_2;
import androidx.compose.ui.unit.d0_2;

import com.valsato.pk.R;
import com.valsato.pk.utils.ComposeUiKt;
import com.valsato.pk.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter calls ViewUtils.isEnglishLanguage() on every call, so results follow the current
 * language rather than the language at class load.
 */
public final class Typography {

    @NotNull
    private static final FontFamily UrduFont = b0_2.c(g0_2.f(R.font.noto_nastaliq, null, 0, 0, 14, null));

    @NotNull
    private static final FontFamily BookFont = b0_2.c(g0_2.f(R.font.gotham_htf_book, null, 0, 0, 14, null));

    @NotNull
    public static final FontFamily getBoldFontFamily() {
        if (ViewUtils.isEnglishLanguage()) {
            // A new family is built on each call in English, unlike the shared Urdu instance.
            return b0_2.c(g0_2.f(R.font.poppins_bold, null, 0, 0, 14, null));
        }
        return UrduFont;
    }

    @NotNull
    public static final FontFamily getPrimaryFontFamily() {
        if (ViewUtils.isEnglishLanguage()) {
            return ComposeUiKt.getPoppinsFontFamily();
        }
        return UrduFont;
    }

    public static final long getSmallTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(11);
        } else {
            size = d0_2.m(14);
        }
        return size;
    }

    /**
     * Body is the only size that is smaller outside English, 13 against 15; the other size getters
     * return an equal or larger number.
     */
    public static final long getBodyTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(15);
        } else {
            size = d0_2.m(13);
        }
        return size;
    }

    @NotNull
    public static final q0_2 getTitleFontWeight() {
        q0_2 weight;
        if (ViewUtils.isEnglishLanguage()) {
            weight = q0_2.b.F();
        } else {
            weight = q0_2.b.z();
        }
        return weight;
    }

    public static final long getHeadlineTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(20);
        } else {
            size = d0_2.m(24);
        }
        return size;
    }

    public static final long getSubtitleTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(17);
        } else {
            size = d0_2.m(20);
        }
        return size;
    }

    /**
     * Returns 15 for either language.
     */
    public static final long getFixedTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(15);
        } else {
            size = d0_2.m(15);
        }
        return size;
    }

    public static final long getLargeTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(15);
        } else {
            size = d0_2.m(22);
        }
        return size;
    }

    public static final long getTitleTextSize() {
        long size;
        if (ViewUtils.isEnglishLanguage()) {
            size = d0_2.m(18);
        } else {
            size = d0_2.m(24);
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
