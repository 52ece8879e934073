/*
 * Connects RideBillAndMobTopUpActivity to its layout: the constructor looks up each bound view by
 * id, casts it into the activity's field, and gives the ytIcon, bookingBtn and tvTerms views
 * debouncing click listeners that all call the activity's onClick. Each clickable view is also
 * kept in a field so unbind can later detach its listener. unbind clears the fields and listeners
 * and may run once; a second call throws.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class RideBillAndMobTopUpActivity_ViewBinding implements Unbinder {
    private RideBillAndMobTopUpActivity target;

    private View view2131364851;
    private View view2131362117;
    private View view2131364638;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public RideBillAndMobTopUpActivity_ViewBinding(RideBillAndMobTopUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RideBillAndMobTopUpActivity_ViewBinding(final RideBillAndMobTopUpActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming the field when the id is missing or the
        // view has another type.
        target.etAmountValue = Utils.findRequiredViewAsType(source, R.id.etAmountValue, "field 'etAmountValue'", FontEditText.class);
        target.ivAmount = Utils.findRequiredViewAsType(source, R.id.ivAmount, "field 'ivAmount'", FontTextView.class);
        // ytIcon is both a field and a click target, so it is found once, cast, and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ytIcon, "field 'ytIcon' and method 'onClick'");
        target.ytIcon = Utils.castView(view, R.id.ytIcon, "field 'ytIcon'", AppCompatImageView.class);
        view2131364851 = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEnglishHelp = Utils.findRequiredViewAsType(source, R.id.tvEnglishHelp, "field 'tvEnglishHelp'", FontTextView.class);
        target.tvUrduHelp = Utils.findRequiredViewAsType(source, R.id.tvUrduHelp, "field 'tvUrduHelp'", FontTextView.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
        view2131362117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTerms, "method 'onClick'");
        view2131364638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RideBillAndMobTopUpActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of working on fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etAmountValue = null;
        target.ivAmount = null;
        target.ytIcon = null;
        target.tvEnglishHelp = null;
        target.tvUrduHelp = null;
        target.ivThumbnail = null;

        // Removing the listeners drops the references from the views back to the activity.
        view2131364851.setOnClickListener(null);
        view2131364851 = null;
        view2131362117.setOnClickListener(null);
        view2131362117 = null;
        view2131364638.setOnClickListener(null);
        view2131364638 = null;
    }
}
