package com.evvotro.tellotalksdk.ui.imageEditorLibrary.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the editor's text dialog.
 */
public class PhotoEditorEditText extends AppCompatEditText {
    public PhotoEditorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
