package com.evvotro.tellotalksdk.ui.imageEditorLibrary;

/**
 * What the image editor reports about the items on the image and its tools.
 */
public interface ImageEditorListener {
    void onViewsAdded(int numberOfAddedViews);

    void onViewsUpdated(ViewType viewType, int numberOfAddedViews);

    void onViewSelected(ViewType viewType);

    void onViewRemoved(ViewType viewType);

    void onTextDeletedCount(ViewType viewType, int numberOfAddedViews);

    void onTextAdded(String text, int colorCode);

    void onToolVisibilityChanged(ToolType toolType, boolean showView);
}
