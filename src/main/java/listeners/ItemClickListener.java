package listeners;

import android.view.View;

/**
 * Taps on a list row: the main click and a secondary action, each with the row's view, item and
 * position.
 */
public interface ItemClickListener {
    void onItemClick(View view, Object data, int position);

    void onSecondaryClick(View view, Object data, int position);
}
