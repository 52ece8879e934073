/*
 * Copies the text into a SpannableStringBuilder and runs one pass per marker, in the order *, _
 * and ~. Each pass finds markers in pairs from left to right, deletes both and spans the text
 * between them. A later pass sees the text with the earlier markers already removed, and the spans
 * of earlier passes move with its deletions.
 */
package com.evvotro.tellotalksdk.ui.customviews.bolditalictextview;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

/**
 * Turns chat markup into styled text: *bold*, _italic_ and ~struck out~. The markers are removed
 * from the shown text; a marker without its closing twin stays as typed.
 */
final class WhatsAppFormatter {

    private WhatsAppFormatter() {
    }

    static CharSequence format(CharSequence text) {
        // Null or empty text is returned as given, with no builder made.
        if (text == null || text.length() == 0) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        apply(builder, '*');
        apply(builder, '_');
        apply(builder, '~');
        return builder;
    }

    private static void apply(SpannableStringBuilder builder, char marker) {
        int start = indexOf(builder, marker, 0);
        while (start >= 0) {
            int end = indexOf(builder, marker, start + 1);
            if (end < 0) {
                return;
            }
            // Two markers with nothing between them are plain text.
            if (end == start + 1) {
                start = indexOf(builder, marker, end + 1);
                continue;
            }
            // The closing marker is deleted first so that start still points at the opening one.
            // For "a*bc*d", start=1 and end=4, which leaves "abcd" with a span over 1..3 ("bc").
            builder.delete(end, end + 1);
            builder.delete(start, start + 1);
            builder.setSpan(spanFor(marker), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // end-1 is the first character after the styled text, so the next pair is searched
            // only in the rest.
            start = indexOf(builder, marker, end - 1);
        }
    }

    /**
     * Any marker other than * and _ gets strikethrough; format only passes ~ here.
     */
    private static Object spanFor(char marker) {
        switch (marker) {
            case '*':
                return new StyleSpan(Typeface.BOLD);
            case '_':
                return new StyleSpan(Typeface.ITALIC);
            default:
                return new StrikethroughSpan();
        }
    }

    /**
     * Gives -1 when from is at or past the end.
     */
    private static int indexOf(CharSequence text, char marker, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == marker) {
                return i;
            }
        }
        return -1;
    }
}
