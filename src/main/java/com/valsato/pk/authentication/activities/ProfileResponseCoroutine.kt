/*
 * Acts on the result of a profile fetch during login. Success closes the current dialog and the
 * auth fragment. An error closes the dialog and moves on to the call-log permission check.
 */
package com.valsato.pk.authentication.activities

import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.models.response.GetProfileResponse
import com.valsato.pk.screens.helpers.dialogs.DialogManager

internal fun handleProfileResponse(activity: LoginActivity, state: ResponseState<GetProfileResponse?>?) = when (state) {
    is ResponseState.Success -> {
        DialogManager.INSTANCE.dismissCurrentDialog()
        activity.dismissAuthFragment()
    }
    is ResponseState.Error -> {
        DialogManager.INSTANCE.dismissCurrentDialog()
        activity.checkCallLogPermissionAndStart()
    }
    // A null state leaves the dialogs and the screen untouched.
    null -> Unit
}
