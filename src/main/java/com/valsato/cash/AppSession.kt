package com.valsato.cash

/**
 * The signed-in user of the cash module, set by the host app. Screens of the module close when
 * there is none.
 */
class AppSession private constructor() {

    private var user: String? = null

    /** The host's user id; null signs the user out. */
    fun setUser(userId: String?) {
        user = userId
    }

    fun getUser(): String? = user

    companion object {
        val instance = AppSession()
    }
}
