/*
 * Extends LinkMovementMethod so that, when BuildCompat.isAtLeastV() is false, a press or release
 * landing outside the laid-out text is not treated as a link hit. Such events clear the selection
 * and go to Touch.onTouchEvent. All other events, and every event when the check holds, go to the
 * superclass. One lazily created instance is shared through getInstance.
 */
package app.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BuildCompat;

public class LinkTouchMethod extends LinkMovementMethod {

    private static LinkTouchMethod instance;

    private LinkTouchMethod() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    @NonNull
    public static LinkTouchMethod getInstance() {
        if (instance == null)
            instance = new LinkTouchMethod();
        return instance;
    }

    // Touches outside the laid-out text clear the selection instead of hitting a link.
    @Override
    @OptIn(markerClass = BuildCompat.PrereleaseSdkCheck.class)
    public boolean onTouchEvent(@Nullable TextView widget, @Nullable Spannable buffer, @Nullable MotionEvent event) {
        // When BuildCompat.isAtLeastV() holds, every event goes straight to the superclass without the bounds
        // checks below.
        if (BuildCompat.isAtLeastV()) {

            return super.onTouchEvent(widget, buffer, event);
        }

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Converts view coordinates to layout coordinates by subtracting padding and adding
            // scroll. For example, getX 50 with total left padding 16 and scrollX 10 gives x = 44.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            // A y above the text or below its last line, such as a tap in the bottom padding of a
            // tall view, misses every link.
            if (y < 0 || y > layout.getHeight()) {
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
            int line = layout.getLineForVertical(y);
            // Within a line, space before its left edge or past its right edge, as after a short
            // last line, also counts as a miss.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
        }

        // Moves, cancels, and presses or releases that fall on text reach LinkMovementMethod's
        // link handling.
        return super.onTouchEvent(widget, buffer, event);
    }
}
