package util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FileSizeUtils {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * The size in 1024-steps with at most one decimal, a space and the unit, e.g. "3.2 MB". The
     * decimal separator is always ".", so the number part can be parsed back.
     */
    @JvmStatic
    fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val group = minOf((Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt(), UNITS.size - 1)
        val value = size / Math.pow(1024.0, group.toDouble())
        return DecimalFormat("0.#", DecimalFormatSymbols(Locale.US)).format(value) + " " + UNITS[group]
    }
}
