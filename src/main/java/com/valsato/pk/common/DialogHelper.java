/*
 * Static dialog helpers keyed by an item-click listener and an arbitrary object; dispatchShow and
 * dispatchHide pass both arguments straight through to show and hide.
 */
package com.valsato.pk.common;

public final class DialogHelper {
    public static void show(ItemBindingAdapter.ItemClickListener itemClickListener, Object obj) {}

    public static void hide(ItemBindingAdapter.ItemClickListener itemClickListener, Object obj) {}

    public static void dispatchShow(ItemBindingAdapter.ItemClickListener itemClickListener, Object obj) {
        show(itemClickListener, obj);
    }

    public static void dispatchHide(ItemBindingAdapter.ItemClickListener itemClickListener, Object obj) {
        hide(itemClickListener, obj);
    }
}
