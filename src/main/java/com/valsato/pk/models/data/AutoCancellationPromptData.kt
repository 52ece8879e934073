/*
 * Holds optional bookingId and alarmCount; as a plain class, it compares by identity.
 */
package com.valsato.pk.models.data

class AutoCancellationPromptData(
        var bookingId : String? = null,
        var alarmCount : Int ? = null
)
