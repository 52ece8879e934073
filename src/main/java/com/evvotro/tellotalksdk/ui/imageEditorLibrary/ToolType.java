package com.evvotro.tellotalksdk.ui.imageEditorLibrary;

/**
 * Editing tool of the image editor.
 */
public enum ToolType {
    BRUSH,
    ERASER,
    TEXT
}
