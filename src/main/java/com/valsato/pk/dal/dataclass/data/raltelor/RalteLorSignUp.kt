/*
 * Carries sign-up details as a Parcelable so Android can pass them between components: pickup and
 * dropoff places and times, seats, weekdays and start date, all nullable and null by default.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RalteLorSignUp(
        val id: String? = null,
        var dropoff: Location? = null,
        var dropoff_time: String? = null,
        var pickup: Location? = null,
        var pickup_time: String? = null,
        var preference: String? = null,
        var seats: Seats? = null,
        var service_code: Int? = null,
        var start_date: String? = null,
        var type: String? = null,
        var weekdays: MutableList<Int>? = null,
        val creator_type: String = "ANDROID"
) : Parcelable
