/*
 * Converts date-time strings from one SimpleDateFormat pattern to another and formats the current
 * time, using the pattern constants in DateFormats. Each method builds new formatter instances on
 * every call. Three reformatters parse with a US locale, format with a fixed output pattern, and
 * return "" when parsing throws ParseException. reformatDate uses the English locale and does not
 * catch, so a ParseException reaches its caller.
 */
package com.valsato.pk.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {

    /**
     * Uses the device's current moment; the default locale decides the language of month and AM/PM
     * text.
     */
    fun formatCurrentTime(format: String, locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(format, locale).format(Calendar.getInstance().time)
    }

    fun reformatToDayMonthTime(datetime: String, inFormat: String): String {
        return try {
            val inDateFormat = SimpleDateFormat(inFormat, Locale.US)
            // Same pattern as DateFormats.DAY_MONTH_TIME_12H.
            val outDateFormat = SimpleDateFormat("dd MMM, hh:mm a", Locale.US)
            outDateFormat.format(inDateFormat.parse(datetime))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun reformatDate(date: String,inFormat: String,outFormat:String):String{
        val sdf = SimpleDateFormat(inFormat, Locale.ENGLISH)
        val newdate = sdf.parse(date)
        val sdf2 = SimpleDateFormat(outFormat, Locale.ENGLISH)
        // The let chain turns a null parse result into "".
        return newdate?.let { sdf2.format(it)?:"" }?:""
    }

    fun reformatToTime12h(datetime: String, inFormat: String): String {
        return try {
            val inDateFormat = SimpleDateFormat(inFormat, Locale.US)
            val outDateFormat = SimpleDateFormat("hh:mm a", Locale.US)
            outDateFormat.format(inDateFormat.parse(datetime))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun reformatToMonthDayTime(datetime: String, inFormat: String): String {
        return try {
            val inDateFormat = SimpleDateFormat(inFormat, Locale.US)
            // Same pattern as DateFormats.MONTH_DAY_TIME_12H.
            val outDateFormat = SimpleDateFormat("MMM dd, hh:mm a", Locale.US)
            outDateFormat.format(inDateFormat.parse(datetime))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    // Converts a "HH:mm" string into a 12-hour "hh:mm AM/PM" string; returns "" on bad input.
    fun formatTimeOfDay(minuteOfDay: String?): String {
        try {
            minuteOfDay?.let {
                val token = it.split(":")
                if (token.isNotEmpty()) {
                    val hourOfDay = token[0].toInt()
                    // Input without a colon, such as "9", yields one token, so this index throws;
                    // non-numeric parts throw in toInt. The outer catch turns both into "".
                    val minute = token[1].toInt()
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    var am = ""
                    when (calendar.get(Calendar.AM_PM)) {
                        Calendar.AM -> am = "AM"
                        Calendar.PM -> am = "PM"
                    }
                    var hour = ""
                    // Calendar.HOUR runs 0 to 11. Input 13 gives HOUR 1 and PM, while input 0
                    // gives HOUR 0, which is shown as "12" with AM.
                    hour = if (calendar.get(Calendar.HOUR) == 0) {
                        "12"
                    } else {
                        calendar.get(Calendar.HOUR).toString()
                    }
                    // The minute text comes from the original token, not from the calendar.
                    return CommonUtils.padTwoDigits(hour) + ":" + CommonUtils.padTwoDigits(token[1]) + " " + am
                }
                return ""
            }
        } catch (e: Exception) {
            return ""
        }
        // Reached only when minuteOfDay is null.
        return ""
    }

    object DateFormats {
        const val ISO_DATETIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssZZ"
        const val ISO_DATETIME_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
        const val MONTH_DAY_TIME_12H = "MMM dd, hh:mm a"
        const val DAY_MONTH_TIME_12H = "dd MMM, hh:mm a"
        const val ISO_DATE = "yyyy-MM-dd"
        const val MONTH_DAY = "MMM dd"
        const val US_DATE = "MM/dd/yyyy"
        const val MONTH = "MM"
        const val TIME_12H_AM_PM = "hh:mm a"
        const val TIME_12H = "hh:mm"
        const val WEEKDAY_MONTH_DAY = "EEE, MMM d"
    }
}
