/*
 * Connects ImageEnlargeActivity to its layout: the constructor looks up the back icon and the main
 * image inside a root view, stores both in the activity's fields and sends back-icon clicks to the
 * activity's onClick, and unbind undoes all of that once.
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

public class ImageEnlargeActivity_ViewBinding implements Unbinder {
    private ImageEnlargeActivity target;

    private View viewIvBack;

    @UiThread
    public ImageEnlargeActivity_ViewBinding(ImageEnlargeActivity target) {
        // With no root given, the whole window's decor view is searched, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageEnlargeActivity_ViewBinding(final ImageEnlargeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivItemContainer = Utils.findRequiredViewAsType(source, R.id.ivItemContainer, "field 'ivItemContainer'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageEnlargeActivity target = this.target;
        // A second unbind throws; the local copy taken first keeps the activity reachable after
        // this.target is cleared, so its fields can still be nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivItemContainer = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
