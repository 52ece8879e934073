package com.evvotro.tellotalksdk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field in which a chat message or a caption is written.
 */
public class EditMessage extends AppCompatEditText {

    /**
     * Implemented by screens that host an EditMessage.
     */
    public interface EditMessageListener {
        void onTypingStarted();

        void onTypingStopped();

        boolean onTabPressed(boolean repeated);

        boolean onEnterPressed();

        void onTextChanged();

        void onTextDeleted();
    }

    public EditMessage(Context context) {
        super(context);
    }

    public EditMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
