/*
 * Swaps each Arabic-Indic or Extended Arabic-Indic digit for the ASCII digit at the same index,
 * for display only; the text the field holds keeps the typed characters.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows Arabic-Indic and Extended Arabic-Indic (Urdu) digits typed on an Urdu keyboard as the
 * digits 0-9.
 */
public class DigitTransformationMethod extends ReplacementTransformationMethod {

    /**
     * Must stay index-aligned with REPLACEMENT: entry i is shown as REPLACEMENT[i], so both arrays
     * need the same length.
     */
    private static final char[] ORIGINAL = {
            '\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669',
            '\u06F0', '\u06F1', '\u06F2', '\u06F3', '\u06F4', '\u06F5', '\u06F6', '\u06F7', '\u06F8', '\u06F9'
    };

    private static final char[] REPLACEMENT = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
