/*
 * Android service that returns an AccountAuthenticator's binder to clients that bind to it.
 */
package com.valsato.pk.screens.activities.authentication.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import authenticator.AccountAuthenticator

class ValsatoAuthenticatorService : Service() {
    /**
     * Built on the first bind and reused for every later bind.
     */
    private val client by lazy { AccountAuthenticator(this) }

    override fun onBind(intent: Intent): IBinder? = client.iBinder
}
