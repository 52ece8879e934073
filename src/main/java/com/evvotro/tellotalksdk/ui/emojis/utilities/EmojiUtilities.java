package com.evvotro.tellotalksdk.ui.emojis.utilities;

import android.graphics.Paint;

import androidx.emoji2.text.EmojiCompat;

/**
 * Draws the emojis of a text with the app's emoji font (androidx EmojiCompat) once that font is
 * loaded; before that the text is shown as it is.
 */
public class EmojiUtilities {

    /**
     * The text with its emojis as EmojiCompat spans. fontMetrics, size and createNew are kept for
     * the callers' form; EmojiCompat sizes the emojis from the text view's own font.
     */
    public static CharSequence replaceEmoji(CharSequence text, Paint.FontMetricsInt fontMetrics, int size, boolean createNew) {
        if (text == null || text.length() == 0) {
            return text;
        }
        if (!EmojiCompat.isConfigured() || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return text;
        }
        return EmojiCompat.get().process(text);
    }
}
