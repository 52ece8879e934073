/*
 * Starts the in-app rating flow on the stored activity whenever the socket event fires, ignoring
 * the event's arguments.
 */
package com.valsato.pk.communication.sockets.in_app_rating

import android.app.Activity
import io.socket.emitter.Emitter

class InAppRatingSocketListener(
    private val activity: Activity,
    private val inAppRatingUseCase: InAppRatingUseCase
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        inAppRatingUseCase.invoke(activity)
    }
}
