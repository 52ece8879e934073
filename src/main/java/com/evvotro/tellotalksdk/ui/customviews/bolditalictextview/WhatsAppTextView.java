/*
 * Passes every text through WhatsAppFormatter before the TextView stores it, so *bold*, _italic_
 * and ~struck~ show styled with their markers removed.
 */
package com.evvotro.tellotalksdk.ui.customviews.bolditalictextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows chat markup (*bold*, _italic_, ~struck out~) as styled text.
 */
public class WhatsAppTextView extends AppCompatTextView {

    public WhatsAppTextView(Context context) {
        super(context);
    }

    public WhatsAppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhatsAppTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView's other setText(CharSequence) overloads end here, so they are formatted
        // too.
        super.setText(WhatsAppFormatter.format(text), type);
    }
}
