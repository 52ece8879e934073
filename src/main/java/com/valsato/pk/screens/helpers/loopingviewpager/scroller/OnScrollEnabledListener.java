/*
 * Single-method callback that receives the new scroll-enabled state as a boolean.
 */
package com.valsato.pk.screens.helpers.loopingviewpager.scroller;

public interface OnScrollEnabledListener {

	void onScrollEnabledChanged(boolean enabled);

}
