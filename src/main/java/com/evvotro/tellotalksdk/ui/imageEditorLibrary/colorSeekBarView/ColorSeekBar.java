package com.evvotro.tellotalksdk.ui.imageEditorLibrary.colorSeekBarView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A colour picker bar: each step of the bar is one of the seed colours; the listener hears the step and its colour.
 */
public class ColorSeekBar extends AppCompatSeekBar {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private int[] colors = new int[]{0xFF000000};
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(0);
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onColorChangeListener(progress, 255, getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The colours of an integer or colour array resource. */
    public void setColorSeeds(int arrayRes) {
        TypedArray seeds = getResources().obtainTypedArray(arrayRes);
        colors = new int[seeds.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = seeds.getColor(i, 0);
        }
        seeds.recycle();
        setMax(Math.max(colors.length - 1, 0));
    }

    public void setBarHeight(float height) {
        setMinimumHeight((int) height);
    }

    public void setThumbHeight(float height) {
        setMinimumHeight(Math.max(getMinimumHeight(), (int) height));
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return colors.length == 0 ? 0 : colors[Math.min(getProgress(), colors.length - 1)];
    }

    /** Moves to the step of this colour; a colour that is no seed leaves the bar where it is. */
    public void setColor(int color) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) setProgress(i);
        }
    }
}
