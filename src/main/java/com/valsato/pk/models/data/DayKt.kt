/*
 * Builds the week's day entries, with ids 0 to 6 and ids 1 to 5 selected by default, and can
 * reselect them by id.
 */
package com.valsato.pk.models.data

fun getDefaultDaysData(): List<Day> = arrayListOf(
    Day("S", 0, false),
    Day("M", 1, true),
    Day("T", 2, true),
    Day("W", 3, true),
    Day("T", 4, true),
    Day("F", 5, true),
    Day("S", 6, false))

fun getSelectionDays(weekdays: List<Int>) =
    getDefaultDaysData().apply {
        forEach {
            // Every default is overwritten, so an empty list selects no day.
            it.selected = weekdays.contains(it.id)
        }
    }
