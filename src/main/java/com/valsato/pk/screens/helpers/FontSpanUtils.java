package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.text.SpannableString;

/**
 * Spans in one font, from a string resource or from a text.
 */
public final class FontSpanUtils {

    private FontSpanUtils() {
    }

    public static SpannableString spanFromResource(Context context, int resId, String fontName) {
        return FontHelper.createFontSpannedResourceText(context, resId, fontName);
    }

    public static SpannableString spanFromText(Context context, CharSequence text, String fontName) {
        return FontHelper.createFontSpannedText(context, text, fontName);
    }
}
