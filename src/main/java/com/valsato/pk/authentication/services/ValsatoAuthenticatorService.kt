/*
 * Bound Android service that answers each bind with the binder of a lazily created
 * AccountAuthenticator.
 */
package com.valsato.pk.authentication.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import authenticator.AccountAuthenticator

class ValsatoAuthenticatorService : Service() {

    /**
     * Built once, on the first onBind, then reused for every later bind.
     */
    private val authenticator = lazy { AccountAuthenticator(this) }

    override fun onBind(intent: Intent): IBinder? {
        return authenticator.value.iBinder
    }
}
