/*
 * Auto-fitting text view that, when inflated from XML, replaces its typeface with one chosen
 * through FontHelper from three styleable attributes.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.FontHelper;

import me.grantland.widget.AutofitTextView;

public class AutoFitFontTextView extends AutofitTextView {

	/**
	 * Construction from code reads no attributes, so the inherited typeface stays.
	 */
	public AutoFitFontTextView(Context context) {
		super(context);
	}

	public AutoFitFontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFontAttributes(context, attrs);
	}

	private void applyFontAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoFitFontTextView);
		// Indices are positions within R.styleable.AutoFitFontTextView; reordering that
		// array changes which attribute each read gets.
		boolean isDefault = ta.getBoolean(2, false);
		boolean isMedium = ta.getBoolean(1, false);
		String typeface = ta.getString(0);
		ta.recycle();

		// Nothing changes in the layout editor preview or when no typeface name is given, even if
		// the default flag is set.
		if (isInEditMode() || TextUtils.isEmpty(typeface)) {
			return;
		}

		// With the default flag set, the name is ignored and the medium flag picks between the two
		// stock faces.
		if (isDefault) {
			setTypeface(isMedium ? FontHelper.getMediumTypeface(getContext())
					: FontHelper.getDefaultTypeface(getContext()));
		} else {
			setTypeface(FontHelper.getTypeface(getContext(), typeface));
		}
	}

	public AutoFitFontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFontAttributes(context, attrs);
	}

}
