package com.evvotro.tellotalksdk.ui.imageEditorLibrary.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image being edited: its source picture, with the items the editor places on it laid over it.
 */
public class EditingImageView extends FrameLayout {

    private final SourceImageView source;

    public EditingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new SourceImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SourceImageView getSource() {
        return source;
    }

    /**
     * The picture, which also gives back the bitmap it shows (null when it shows none).
     */
    public static class SourceImageView extends AppCompatImageView {
        public SourceImageView(Context context) {
            super(context);
        }

        public Bitmap getBitmap() {
            Drawable drawable = getDrawable();
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        }
    }
}
