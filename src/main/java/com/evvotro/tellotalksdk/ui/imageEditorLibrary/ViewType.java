package com.evvotro.tellotalksdk.ui.imageEditorLibrary;

/**
 * Kind of item placed on the edited image.
 */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT
}
