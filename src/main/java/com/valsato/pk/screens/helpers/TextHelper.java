/*
 * Colours up to two ranges of a text, clamping each range to the text. It also forwards font
 * lookups to FontHelper.
 */
package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Two-coloured texts and fonts by file name.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** The text with [firstStart, firstEnd) in firstColor and [secondStart, secondEnd) in secondColor. */
    public static SpannableString buildSpannable(int firstColor, int firstStart, int firstEnd, String text,
                                                 int secondColor, int secondStart, int secondEnd) {
        // A null text becomes an empty one, and then every range adds nothing.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        setColor(spannable, firstColor, firstStart, firstEnd);
        setColor(spannable, secondColor, secondStart, secondEnd);
        return spannable;
    }

    private static void setColor(SpannableString spannable, int color, int start, int end) {
        // Out-of-range ends are clamped, not rejected. With a 10-char text, (-2, 15) colours
        // 0..10, and an empty or reversed range adds no span.
        int from = Math.max(0, start);
        int to = Math.min(spannable.length(), end);
        if (from < to) {
            spannable.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Goes through the same TypefaceLoader cache as FontHelper.
     */
    public static Typeface getTypeface(Context context, String fontName) {
        return FontHelper.getTypeface(context, fontName);
    }
}
