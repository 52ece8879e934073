package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.FontHelper;

/**
 * A TextView in the font that its attributes name: app:typeface (a font file name such as
 * "roboto_medium.ttf"), or with app:isDefault the font of the chosen language (app:isMedium for
 * its medium weight). Without them the inherited typeface is kept.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(this, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontAttributes(this, attrs);
    }

    /** Shared by the Font* widgets of this package. */
    static void applyFontAttributes(TextView view, AttributeSet attrs) {
        if (attrs == null || view.isInEditMode()) {
            return;
        }
        Context context = view.getContext();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        String typeface = ta.getString(R.styleable.FontTextView_typeface);
        boolean isDefault = ta.getBoolean(R.styleable.FontTextView_isDefault, false);
        boolean isMedium = ta.getBoolean(R.styleable.FontTextView_isMedium, false);
        ta.recycle();

        if (isDefault) {
            view.setTypeface(isMedium ? FontHelper.getMediumTypeface(context) : FontHelper.getDefaultTypeface(context));
        } else if (!TextUtils.isEmpty(typeface)) {
            view.setTypeface(FontHelper.getTypeface(context, typeface));
        }
    }
}
