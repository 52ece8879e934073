/*
 * Creates its builder from the given layout and theme at construction, so showDialog works right
 * away.
 */
package com.valsato.pk.common.dialogUtils

import android.content.Context

import androidx.annotation.StyleRes

class LayoutAlertDialog(context: Context, @StyleRes themeResId: Int, layoutId: Int, isCancelable: Boolean) : BaseAlertDialog() {

    init {
        createBuilder(context, themeResId, layoutId, isCancelable)

    }


}
