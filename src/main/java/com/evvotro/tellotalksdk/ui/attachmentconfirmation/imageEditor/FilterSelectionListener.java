package com.evvotro.tellotalksdk.ui.attachmentconfirmation.imageEditor;

/**
 * Tap on a filter of the filter list.
 */
public class FilterSelectionListener {
    public interface FilterSelectionCallback {
        void onItemSelected(int adapterPosition);
    }
}
