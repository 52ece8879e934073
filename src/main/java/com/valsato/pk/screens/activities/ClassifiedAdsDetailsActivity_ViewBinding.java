/*
 * Connects ClassifiedAdsDetailsActivity's annotated fields and click handlers to views in its
 * layout. The constructor looks up each required view, assigns it to the activity's field, and
 * attaches debouncing click listeners that all forward to the activity's single onClick. unbind
 * reverses this: it clears the fields and listeners, and it may be called only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class ClassifiedAdsDetailsActivity_ViewBinding implements Unbinder {
    private ClassifiedAdsDetailsActivity target;
    /**
     * These views are kept so that unbind can detach their listeners. The share, call and ride
     * views are held only here, not in activity fields.
     */
    private View ivBackBtnView;
    private View ivShareView;
    private View tvCallView;
    private View tvChaloView;

    @UiThread
    public ClassifiedAdsDetailsActivity_ViewBinding(ClassifiedAdsDetailsActivity target) {
        // Without an explicit source view, the activity's window decor view is used as the lookup
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassifiedAdsDetailsActivity_ViewBinding(final ClassifiedAdsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.ivBackBtn, "field 'ivBackBtn' and method 'onClick'");
        target.ivBackBtn = Utils.castView(view, R.id.ivBackBtn, "field 'ivBackBtn'", AppCompatImageView.class);
        ivBackBtnView = view;
        // The debouncing listener drops clicks that come too close together. It then forwards the
        // clicked view to onClick, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivItem = Utils.findRequiredViewAsType(source, R.id.ivItem, "field 'ivItem'", AppCompatImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FontTextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", FontTextView.class);
        target.tvItemDetails = Utils.findRequiredViewAsType(source, R.id.tvItemDetails, "field 'tvItemDetails'", FontTextView.class);

        ivShareView = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
        ivShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        tvCallView = Utils.findRequiredView(source, R.id.tvCall, "method 'onClick'");
        tvCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        tvChaloView = Utils.findRequiredView(source, R.id.tvChalo, "method 'onClick'");
        tvChaloView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifiedAdsDetailsActivity target = this.target;
        // A second unbind fails fast, because target has already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackBtn = null;
        target.ivItem = null;
        target.tvPrice = null;
        target.tvDate = null;
        target.tvItemName = null;
        target.tvItemDetails = null;

        // Detaching each listener releases the anonymous class's reference to the activity.
        ivBackBtnView.setOnClickListener(null);
        ivBackBtnView = null;

        ivShareView.setOnClickListener(null);
        ivShareView = null;

        tvCallView.setOnClickListener(null);
        tvCallView = null;

        tvChaloView.setOnClickListener(null);
        tvChaloView = null;
    }
}
