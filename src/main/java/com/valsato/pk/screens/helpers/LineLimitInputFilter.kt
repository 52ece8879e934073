package com.valsato.pk.screens.helpers

import android.text.InputFilter
import android.text.Spanned

/**
 * InputFilter that limits the number of lines in an EditText.
 * Prevents user from entering more than [maxLines] newline characters.
 *
 * @param maxLines Maximum number of lines allowed
 */
class LineLimitInputFilter(
    val maxLines: Int
) : InputFilter {

    // Optional listener for when limit is reached
    var listener: LineLimitListener? = null

    /**
     * This counts the newlines accepted so far, kept across calls rather than re-read from the
     * text. It starts at 0, so the field must begin empty.
     */
    var lineCount = 0

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Newlines in the replaced part of the destination no longer count
        val existingText = dest.subSequence(dstart, dend)
        // Newlines being replaced are subtracted first, so replacing text frees room before the
        // new input is counted.
        for (i in 0 until existingText.length) {
            if (existingText[i] == '\n') {
                lineCount--
            }
        }

        // Build result while filtering new input
        var result: StringBuilder? = null

        for (i in start until end) {
            val char = source[i]

            if (result != null) {
                // After we've started filtering, just accumulate valid chars
                if (char != '\n') {
                    result.append(char)
                } else {
                    // Check if we can add this newline
                    if (lineCount >= maxLines) {
                        // This can fire more than once in a single call.
                        listener?.onLimitReached(this)
                    } else {
                        lineCount++
                    }
                }
            } else {
                // Still scanning until we find a problem
                if (char == '\n') {
                    if (lineCount >= maxLines) {
                        // This is where we stop - start building result
                        listener?.onLimitReached(this)
                        // The result is seeded with everything before the first newline over the
                        // limit.
                        result = StringBuilder(source.subSequence(start, i))
                    } else {
                        lineCount++
                    }
                }
            }
        }

        // Null keeps the source unchanged. Example: with maxLines 2, lineCount 2 and "a\nb"
        // pasted, this returns "ab".
        return result
    }

    interface LineLimitListener {
        fun onLimitReached(filter: InputFilter)
    }
}
