/*
 * Resolves font file names to Typefaces through TypefaceLoader's cache, picking the font by the
 * current language. It also builds SpannableStrings whose whole text carries a CustomTypefaceSpan,
 * with an optional coloured, underlined range. The apply* and create* pairs are aliases that
 * funnel into the same two builders, so they return identical results.
 */
package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.valsato.pk.screens.helpers.widgets.CustomTypefaceSpan;
import com.valsato.pk.utils.ValsatoUtils;

/**
 * Fonts of the app by file name, and texts spanned with one of them.
 */
public final class FontHelper {

    /**
     * Passed to TypefaceLoader, which looks for res/font/<name without extension> first and then
     * assets/fonts/<name>.
     */
    public static final String REGULAR_FONT = "roboto_regular.ttf";
    public static final String MEDIUM_FONT = "roboto_medium.ttf";
    public static final String URDU_FONT = "noto_nastaliq.ttf";

    private FontHelper() {
    }

    public static Typeface getTypeface(Context context, String fontName) {
        return TypefaceLoader.getTypeface(context, fontName);
    }

    /** The font of the chosen language: Roboto for English, Nastaliq for Urdu. */
    public static Typeface getDefaultTypeface(Context context) {
        return getTypeface(context, ValsatoUtils.getFontFileName());
    }

    public static Typeface getMediumTypeface(Context context) {
        // A medium weight exists only for English. Urdu uses the same Nastaliq file for both
        // regular and medium.
        return getTypeface(context, ValsatoUtils.isEnglishLanguage() ? MEDIUM_FONT : URDU_FONT);
    }

    /** The whole text in the given font. */
    public static SpannableString createFontSpannedText(Context context, CharSequence text, String fontName) {
        // A null text becomes an empty string, so the font span covers 0..0 instead of throwing.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // With exclusive-exclusive bounds, text inserted later at either edge does not take on the
        // font.
        spannable.setSpan(new CustomTypefaceSpan(context, fontName), 0, spannable.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString createFontSpannedResourceText(Context context, int resId, String fontName) {
        return createFontSpannedText(context, context.getString(resId), fontName);
    }

    /**
     * Same result as createFontSpannedText.
     */
    public static SpannableString applyFont(Context context, CharSequence text, String fontName) {
        return createFontSpannedText(context, text, fontName);
    }

    /**
     * Same result as createFontSpannedResourceText.
     */
    public static SpannableString applyFontRes(Context context, int resId, String fontName) {
        return createFontSpannedResourceText(context, resId, fontName);
    }

    /** The whole text in the given font; [start, end) coloured and underlined. */
    public static SpannableString createColoredUnderlinedFontText(Context context, String fontName, CharSequence text,
                                                                  int color, int start, int end) {
        SpannableString spannable = createFontSpannedText(context, text, fontName);
        // The range is used only if it lies fully inside the text and is non-empty; it is not
        // clamped. For "Terms apply" (11 chars), 0..5 colours "Terms", while 0..12 adds neither
        // span and leaves only the font.
        if (start >= 0 && end <= spannable.length() && start < end) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** [start, end) of the text coloured; the font is left as it is. */
    public static SpannableString createColoredText(CharSequence text, int color, int start, int end) {
        // No font span is added here, so the text keeps whatever typeface its view uses.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (start >= 0 && end <= spannable.length() && start < end) {
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
