/*
 * Connects FoodDeliveryDetailsFragment's view fields to the views in its inflated layout and sends
 * clicks on four of those views to the fragment's onClick. The constructor looks up each view by
 * ID, checks its type and stores it in the target. It keeps the clickable views so that unbind can
 * later detach their listeners and clear every field.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class FoodDeliveryDetailsFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private FoodDeliveryDetailsFragment target;

    /**
     * Click targets are kept only so unbind can remove their listeners.
     */
    private View viewConfirm;

    private View viewCurrentLoc;

    private View viewSelectedLoc;

    private View viewSearchLoc;

    @UiThread
    public FoodDeliveryDetailsFragment_ViewBinding(final FoodDeliveryDetailsFragment target,
                                                   View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the ID is missing from the layout
        // or the view has a different type.
        target.ivCurrentCheck =
                Utils.findRequiredViewAsType(source, R.id.ivCurrentCheck, "field 'ivCurrentCheck'",
                        AppCompatImageView.class);
        target.ivSelectedLocCheck =
                Utils.findRequiredViewAsType(source, R.id.ivSelectedLocCheck, "field 'ivSelectedLocCheck'",
                        AppCompatImageView.class);
        target.tvAddressCurrentLoc =
                Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddressCurrentLoc'",
                        FontTextView.class);
        target.tvNameSelectedLoc =
                Utils.findRequiredViewAsType(source, R.id.tvNameSelectedLoc, "field 'tvNameSelectedLoc'",
                        FontTextView.class);
        target.tvAddressSelectedLoc =
                Utils.findRequiredViewAsType(source, R.id.tvAddressSelectedLoc, "field " +
                                "'tvAddressSelectedLoc'",
                        FontTextView.class);
        // rlSelectedLoc is both a bound field and a click target, so it is found once as a plain
        // View, cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rlSelectedLoc, "field 'rlSelectedLoc' and " +
                "method 'onClick'");
        target.rlSelectedLoc = Utils.castView(view, R.id.rlSelectedLoc, "field 'rlSelectedLoc'",
                RelativeLayout.class);
        viewSelectedLoc = view;
        // ButterKnife's debouncing listener filters out clicks that arrive in quick succession
        // before passing one on to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etApartmentName =
                Utils.findRequiredViewAsType(source, R.id.etApartmentName, "field " +
                                "'etApartmentName'",
                        FontEditText.class);
        target.etBusinessName =
                Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'",
                        FontEditText.class);
        target.etDeliveryNotes =
                Utils.findRequiredViewAsType(source, R.id.etDeliveryNotes, "field " +
                        "'etDeliveryNotes'", FontEditText.class);
        // llSearchLoc, ivConfirm and rlCurrentLoc are only click targets, so no fragment field is
        // written for them.
        view = Utils.findRequiredView(source, R.id.llSearchLoc, "method 'onClick'");
        viewSearchLoc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivConfirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlCurrentLoc, "method 'onClick'");
        viewCurrentLoc = view;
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
        FoodDeliveryDetailsFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is dropped first, so the binding stops holding it even though the
        // fields are cleared afterwards.
        this.target = null;

        target.ivCurrentCheck = null;
        target.ivSelectedLocCheck = null;
        target.tvAddressCurrentLoc = null;
        target.tvNameSelectedLoc = null;
        target.tvAddressSelectedLoc = null;
        target.rlSelectedLoc = null;
        target.etApartmentName = null;
        target.etBusinessName = null;
        target.etDeliveryNotes = null;

        // Listeners are removed so the views no longer call into the fragment after unbinding.
        viewSelectedLoc.setOnClickListener(null);
        viewSelectedLoc = null;
        viewSearchLoc.setOnClickListener(null);
        viewSearchLoc = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewCurrentLoc.setOnClickListener(null);
        viewCurrentLoc = null;
    }
}
