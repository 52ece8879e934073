/*
 * log discards every message, while showToast shows a short toast using the held application
 * context.
 */
package com.valsato.pk.dal.utils

import android.widget.Toast

object DebugUtils {

    @JvmStatic
    fun log(tag:String = DebugUtils::class.java.simpleName,msg: String?){
        // Logging is a no-op
    }

    @JvmStatic
    fun showToast(msg: String){
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
