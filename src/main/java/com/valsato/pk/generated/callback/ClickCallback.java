/*
 * Turns an Android click into a call on Listener, tagged with a fixed sourceId so one listener can
 * tell which bound view fired.
 */
package com.valsato.pk.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {

    final Listener listener;
    final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // A null listener throws NullPointerException here, at click time, not at construction.
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
