/*
 * Wraps a nullable, mutable list of ScheduledDay entries.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class ScheduleDays(
        val scheduledDays: MutableList<ScheduledDay>?
)
