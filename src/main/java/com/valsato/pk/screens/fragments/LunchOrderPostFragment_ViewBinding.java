/*
 * Connects LunchOrderPostFragment to its layout. The constructor stores eleven views in fragment
 * fields and attaches a debounced listener to six views, all of which call the fragment's single
 * onClick(View), so that method has to branch on the view id. The GPS text, star and save card are
 * both fields and click targets, while rlBottom, rlTime and rlZone are click targets only.
 * unbind() clears the fields, detaches every listener and fails if the binding was already
 * cleared.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class LunchOrderPostFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(); the null state marks the binding as cleared.
     */
    private LunchOrderPostFragment target;

    /**
     * One reference per view that carries a listener, kept for unbind(); rlBottom, rlTime and
     * rlZone are reachable only through these.
     */
    private View viewTvGPS;
    private View viewIvStar1;
    private View viewCvSave;
    private View viewRlBottom;
    private View viewRlTime;
    private View viewRlZone;

    @UiThread
    public LunchOrderPostFragment_ViewBinding(final LunchOrderPostFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once as a View and then cast, so the field and the listener share one
        // instance; a missing id or wrong type throws IllegalStateException naming the field.
        view = Utils.findRequiredView(source, R.id.tvGPS, "field 'tvGPS' and method 'onClick'");
        target.tvGPS = Utils.castView(view, R.id.tvGPS, "field 'tvGPS'", FontTextView.class);
        viewTvGPS = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without listeners are looked up and type-checked in one call.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", FontTextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", FontEditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", FontEditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", FontEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", FontEditText.class);
        target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.ivStar1, "field 'ivStar1' and method 'onClick'");
        target.ivStar1 = Utils.castView(view, R.id.ivStar1, "field 'ivStar1'", ImageView.class);
        viewIvStar1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvSave, "field 'cvSave' and method 'onClick'");
        target.cvSave = Utils.castView(view, R.id.cvSave, "field 'cvSave'", CardView.class);
        viewCvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvZone = Utils.findRequiredViewAsType(source, R.id.tvZone, "field 'tvZone'", FontTextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", FontTextView.class);
        // Listener-only views need just the lookup; none of them is stored on the fragment.
        view = Utils.findRequiredView(source, R.id.rlBottom, "method 'onClick'");
        viewRlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlTime, "method 'onClick'");
        viewRlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlZone, "method 'onClick'");
        viewRlZone = view;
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
        // The field is copied to a local and nulled first, so the fragment's fields can still be
        // cleared through the local.
        LunchOrderPostFragment target = this.target;
        // A second unbind() throws because the first already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGPS = null;
        target.tvTime = null;
        target.etEmail = null;
        target.etPhoneNumber = null;
        target.etAddress = null;
        target.etName = null;
        target.tvCartCount = null;
        target.ivStar1 = null;
        target.cvSave = null;
        target.tvZone = null;
        target.tvTotal = null;

        // Removing each listener drops the anonymous class's reference to the fragment, so the
        // views stop holding it.
        viewTvGPS.setOnClickListener(null);
        viewTvGPS = null;
        viewIvStar1.setOnClickListener(null);
        viewIvStar1 = null;
        viewCvSave.setOnClickListener(null);
        viewCvSave = null;
        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
        viewRlTime.setOnClickListener(null);
        viewRlTime = null;
        viewRlZone.setOnClickListener(null);
        viewRlZone = null;
    }
}
