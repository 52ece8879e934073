package com.valsato.pk.dal.utils

import android.content.Context

class AppContextHolder {
    companion object {
        // Holds a reference to the Application context
        private var context: Context? = null

        /**
         * Null until setContext has been called, so callers must handle a missing context.
         */
        fun getContext(): Context? {
            return context
        }

        fun setContext(ctx: Context) {
            context = ctx
        }
    }
}
