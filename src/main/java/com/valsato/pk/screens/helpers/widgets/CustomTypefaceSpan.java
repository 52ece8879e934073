/*
 * Span that renders and measures text in a typeface loaded by name through TypefaceLoader. It
 * applies the same typeface in both passes so measured widths match what is drawn.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import com.valsato.pk.screens.helpers.TypefaceLoader;

public class CustomTypefaceSpan extends TypefaceSpan {

  private final Typeface typeface;

  public CustomTypefaceSpan(Context context, String fontName) {
    // The family name given to TypefaceSpan has no effect on the output, because both update
    // methods replace the paint's typeface.
    super("sans");
    typeface = loadTypeface(context, fontName);
  }

  private static void applyTypeface(TextPaint paint, Typeface tf) {
    int oldStyle;
    Typeface old = paint.getTypeface();
    // With no typeface on the paint, the old style is treated as normal (0), so nothing is faked.
    oldStyle = old == null ? 0 : old.getStyle();

    // Styles the old paint had that the new typeface lacks are faked. For example, an old
    // BOLD_ITALIC (3) over a plain face (0) gives fake = 3, so fake bold is turned on and a -0.25
    // skew is applied.
    int fake = oldStyle & ~tf.getStyle();
    if ((fake & android.graphics.Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((fake & android.graphics.Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }

    paint.setTypeface(tf);
  }

  private Typeface loadTypeface(Context context, String fontName) {
    return TypefaceLoader.getTypeface(context, fontName);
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
