/*
 * Picks which phone number of the User to show, based on a stored login flag.
 */
package com.valsato.pk.extensions

import app.datasource.local.PrefMgr
import com.valsato.pk.PassengerApp
import com.valsato.pk.models.data.User
import com.valsato.pk.utils.ValsatoUtils

fun User.getDisplayPhone(): String =
    with(PrefMgr.getOrCreate(PassengerApp.getAppContext())) {
        // When the flag is set, the raw phone is shown. Otherwise phoneNoFilter is converted to
        // local form. Both branches throw if the value is null.
        if (getBoolean("INTERNATIONAL_LOGGED_IN", false)) {
            phone!!
        } else {
            ValsatoUtils.toLocalNumber(phoneNoFilter)!!
        }
    }
