/*
 * Text span that draws and measures its text with one typeface given at construction, replacing
 * the paint's typeface.
 */
package com.evvotro.tellotalksdk.ui.customviews;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTFSpan extends TypefaceSpan {

    private  Typeface typeface;

    public CustomTFSpan( Typeface typeface) {

        // The family name passed here is not what gets drawn, because both update methods below
        // set the stored typeface directly.
        super("");

        this.typeface=typeface;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
