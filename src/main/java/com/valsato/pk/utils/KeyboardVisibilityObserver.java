/*
 * Detects soft keyboard visibility by comparing the root view's height with the visible window
 * frame on each global layout pass. A static map keeps one observer per KeyboardListener: attach
 * replaces any existing one, while detach and detachAll unregister the layout listener and clear
 * the callback. Also holds static helpers that hide or toggle the keyboard.
 */
package com.valsato.pk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    // The keyboard counts as visible when more than this many dp of the root view are hidden
    private static final int keyboardThresholdDp = 200;

    public static void attach(Activity activity, KeyboardListener listener) {
        // Detaching first keeps a single layout listener per KeyboardListener when attach is
        // called again.
        KeyboardVisibilityObserver.detach(listener);
        listeners.put(listener, new KeyboardVisibilityObserver(activity, listener));
    }

    public static void hideKeyboard(View view) {
        InputMethodManager in = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (in != null) {
            in.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void detachAll() {
        for (KeyboardListener keyboardListener : listeners.keySet()) {
            // release leaves the map unchanged, so the key set can be iterated before clear.
            listeners.get(keyboardListener).release();
        }
        listeners.clear();
    }

    @SuppressWarnings("ConstantConditions")
    public static void detach(KeyboardListener listener) {
        if (listeners.containsKey(listener)) {
            listeners.get(listener).release();
            listeners.remove(listener);
        }
    }

    public interface KeyboardListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private static HashMap<KeyboardListener, KeyboardVisibilityObserver> listeners = new HashMap<>();

    private View rootContent;
    /**
     * Null until the first layout pass, so the first measured state is always reported.
     */
    private Boolean lastKeyboardVisible = null;
    private KeyboardListener callback;
    private float density;

    @SuppressWarnings("ConstantConditions")
    private KeyboardVisibilityObserver(Activity activity, KeyboardListener callback) {
        this.callback = callback;

        // Requires the content view to have a first child; the observer listens on that child's
        // view tree.
        rootContent = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        rootContent.getViewTreeObserver().addOnGlobalLayoutListener(this);

        this.density = activity.getResources().getDisplayMetrics().density;
    }

    private void release() {
        // Clearing the callback stops any further reports, even from a layout pass that runs after
        // removal.
        this.callback = null;
        rootContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        rootContent.getWindowVisibleDisplayFrame(r);

        // Hidden height in pixels. A root of 2000 px with a visible frame of 1200 px gives 800 px;
        // at density 2.5 that is 320 dp, above 200, so the keyboard counts as visible.
        int heightPx = rootContent.getRootView().getHeight() - (r.bottom - r.top);
        boolean isVisible = (heightPx / density) > keyboardThresholdDp;

        // Reports only changes, so repeated layouts while the keyboard stays open call back once.
        if (callback != null && (lastKeyboardVisible == null || isVisible != lastKeyboardVisible)) {
            lastKeyboardVisible = isVisible;
            callback.onVisibilityChanged(isVisible);
        }
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // Flips the current keyboard state using the forced show flag.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
