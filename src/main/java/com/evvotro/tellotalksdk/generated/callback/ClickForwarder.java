package com.evvotro.tellotalksdk.generated.callback;

/**
 * A click listener that hands each click, with its source id, back to the binding that made it.
 */
public final class ClickForwarder implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickForwarder(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    /**
     * The name some bindings implement; the same callback as Listener.
     */
    public interface ClickCallback extends Listener {
    }
}
