/*
 * Looks up WalletFragment's layout views by id and assigns them to its fields, then clears those
 * fields on unbind. The constructor uses findRequiredViewAsType for each of the eight views, and
 * each lookup fails if its view is missing or has another type. unbind nulls the same fields and
 * works only once per instance.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class WalletFragment_ViewBinding implements Unbinder {
    private WalletFragment target;

    @UiThread
    public WalletFragment_ViewBinding(WalletFragment target, View source) {
        this.target = target;

        target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.totalAmountTv, "field 'totalAmountTv'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", ConstraintLayout.class);
        target.rlTopRefferal = Utils.findRequiredViewAsType(source, R.id.rlTopRefferal, "field 'rlTopRefferal'", RelativeLayout.class);
        target.btnAddBalance = Utils.findRequiredViewAsType(source, R.id.btnAddBalance, "field 'btnAddBalance'", FontTextView.class);
        target.btnKhataRepay = Utils.findRequiredViewAsType(source, R.id.btnKhataRepay, "field 'btnKhataRepay'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind finds it null and throws
        // instead of running twice.
        WalletFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference lets the fragment be collected even if this binding object is
        // still held.
        this.target = null;

        target.llNoData = null;
        target.loader = null;
        target.totalAmountTv = null;
        target.llTitle = null;
        target.rlTop = null;
        target.rlTopRefferal = null;
        target.btnAddBalance = null;
        target.btnKhataRepay = null;
    }
}
