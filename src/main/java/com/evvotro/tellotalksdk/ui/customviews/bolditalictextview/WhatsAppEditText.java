package com.evvotro.tellotalksdk.ui.customviews.bolditalictextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The message box of the chat screens; what is typed, markup included, is sent as typed.
 */
public class WhatsAppEditText extends AppCompatEditText {

    public WhatsAppEditText(Context context) {
        super(context);
    }

    public WhatsAppEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhatsAppEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
