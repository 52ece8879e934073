/*
 * Connects RideBringActivity to its layout: the constructor finds each bound view by id and writes
 * it into the activity's fields, and the ytIcon and bookingBtn views get debouncing click
 * listeners that call the activity's onClick. Those two views are kept in fields so unbind can
 * detach their listeners, and unbind then nulls the activity's view fields and may run only once.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.MyRangeBar;

public class RideBringActivity_ViewBinding implements Unbinder {
    private RideBringActivity target;

    private View view2131364851;
    private View view2131362117;

    /**
     * Searches the window's decor view, so setContentView must have run before binding.
     */
    @UiThread
    public RideBringActivity_ViewBinding(RideBringActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RideBringActivity_ViewBinding(final RideBringActivity target, View source) {
        this.target = target;

        View view;
        // ytIcon is both a field and a click target, so it is found, cast to ImageView and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ytIcon, "field 'ytIcon' and method 'onClick'");
        target.ytIcon = Utils.castView(view, R.id.ytIcon, "field 'ytIcon'", ImageView.class);
        view2131364851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        // A missing id or a view of another type makes the required lookup throw an exception
        // naming the field.
        target.myRangeBar = Utils.findRequiredViewAsType(source, R.id.myRangeBar, "field 'myRangeBar'", MyRangeBar.class);
        target.tvCihIndex1 = Utils.findRequiredViewAsType(source, R.id.tvCihIndex1, "field 'tvCihIndex1'", FontTextView.class);
        target.tvCihIndex2 = Utils.findRequiredViewAsType(source, R.id.tvCihIndex2, "field 'tvCihIndex2'", FontTextView.class);
        target.tvCihIndex3 = Utils.findRequiredViewAsType(source, R.id.tvCihIndex3, "field 'tvCihIndex3'", FontTextView.class);
        target.tvCihIndex4 = Utils.findRequiredViewAsType(source, R.id.tvCihIndex4, "field 'tvCihIndex4'", FontTextView.class);
        target.tvCihIndex5 = Utils.findRequiredViewAsType(source, R.id.tvCihIndex5, "field 'tvCihIndex5'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.bookingBtn, "method 'onClick'");
        view2131362117 = view;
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
        RideBringActivity target = this.target;
        // Nulling target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ytIcon = null;
        target.ivThumbnail = null;
        target.myRangeBar = null;
        target.tvCihIndex1 = null;
        target.tvCihIndex2 = null;
        target.tvCihIndex3 = null;
        target.tvCihIndex4 = null;
        target.tvCihIndex5 = null;

        // Detaching the listeners releases the views' references back to the activity.
        view2131364851.setOnClickListener(null);
        view2131364851 = null;
        view2131362117.setOnClickListener(null);
        view2131362117 = null;
    }
}
