package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts by file name ("roboto_regular.ttf", "noto_nastaliq.ttf" ...): first the
 * font resource of the same name without its extension (res/font), then the asset under fonts/.
 * Each font is loaded once and kept.
 */
public final class TypefaceLoader {

    private static final Map<String, Typeface> cache = new HashMap<>();

    private TypefaceLoader() {
    }

    public static synchronized Typeface getTypeface(Context context, String fontName) {
        if (context == null || TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = cache.get(fontName);
        if (typeface != null) {
            return typeface;
        }
        String resName = fontName.contains(".") ? fontName.substring(0, fontName.lastIndexOf('.')) : fontName;
        int resId = context.getResources().getIdentifier(resName, "font", context.getPackageName());
        try {
            if (resId != 0) {
                typeface = ResourcesCompat.getFont(context, resId);
            }
        } catch (Exception e) {
            typeface = null;
        }
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
            } catch (Exception e) {
                typeface = null;
            }
        }
        if (typeface == null) {
            // The font is missing: keep the system font rather than fail the screen.
            return Typeface.DEFAULT;
        }
        cache.put(fontName, typeface);
        return typeface;
    }
}
