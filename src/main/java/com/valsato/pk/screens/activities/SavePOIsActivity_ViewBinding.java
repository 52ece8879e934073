/*
 * Looks up the views SavePOIsActivity needs from its layout and stores 23 of them in the
 * activity's fields. Taps on eight views go to the activity's one onClick method, which must
 * therefore tell them apart by view id. Each lookup throws when the id is absent or the view has
 * the wrong type, so the layout and these fields must change together. Three clickable views
 * (ivMic, bg, ivAddImg) get a listener but no field. unbind nulls the fields, detaches all eight
 * listeners and throws if called again.
 */
package com.valsato.pk.screens.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class SavePOIsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks the bindings
     * as already released.
     */
    private SavePOIsActivity target;

    /**
     * One reference per clickable view, held so unbind can remove the listener. For ivMic, bg and
     * ivAddImg these are the only references kept.
     */
    private View confirmBtnView;
    private View ivToggleBtnView;
    private View ivBackBtnView;
    private View llPlaceView;
    private View cvLocationView;
    private View ivMicView;
    private View bgView;
    private View ivAddImgView;

    @UiThread
    public SavePOIsActivity_ViewBinding(SavePOIsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this runs or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        SavePOIsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field, so if a later line in unbind throws, a repeat call still
        // reports the bindings as cleared.
        this.target = null;

        target.ivEdit = null;
        target.ivLeftDrawable = null;
        target.tvPlaceNameAddressBox = null;
        target.tvPlaceNameUr = null;
        target.tvPlaceName = null;
        target.tvPlaceAddress = null;
        target.confirmBtn = null;
        target.etEditedName = null;
        target.etEditedAddress = null;
        target.etMobileNumber = null;
        target.etPhoneNumber = null;
        target.loader = null;
        target.ivToggleBtn = null;
        target.ivBackBtn = null;
        target.llAddImg = null;
        target.llPlace = null;
        target.flMap = null;
        target.cvLocation = null;
        target.rlCurrentLocBox = null;
        target.rvImages = null;
        target.tvAddImg = null;
        target.tempView = null;
        target.mAutocompleteView = null;

        // The anonymous listeners capture the activity, so removing them drops each view's route
        // back to it.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        ivToggleBtnView.setOnClickListener(null);
        ivToggleBtnView = null;
        ivBackBtnView.setOnClickListener(null);
        ivBackBtnView = null;
        llPlaceView.setOnClickListener(null);
        llPlaceView = null;
        cvLocationView.setOnClickListener(null);
        cvLocationView = null;
        ivMicView.setOnClickListener(null);
        ivMicView = null;
        bgView.setOnClickListener(null);
        bgView = null;
        ivAddImgView.setOnClickListener(null);
        ivAddImgView = null;
    }

    @UiThread
    public SavePOIsActivity_ViewBinding(final SavePOIsActivity target, View source) {
        // A failing lookup ends the constructor at that point, which leaves the earlier fields and
        // listeners set and the later ones null.
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; the quoted string is used only in
        // the error message.
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", AppCompatImageView.class);
        target.ivLeftDrawable = Utils.findRequiredViewAsType(source, R.id.ivLeftDrawable, "field 'ivLeftDrawable'", AppCompatImageView.class);
        target.tvPlaceNameAddressBox = Utils.findRequiredViewAsType(source, R.id.tvPlaceNameAddressBox, "field 'tvPlaceNameAddressBox'", FontTextView.class);
        target.tvPlaceNameUr = Utils.findRequiredViewAsType(source, R.id.tvPlaceNameUr, "field 'tvPlaceNameUr'", FontTextView.class);
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tvPlaceName, "field 'tvPlaceName'", FontTextView.class);
        target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", FontTextView.class);
        // Views that are both fields and click targets are found as plain Views first and then
        // cast with castView. One lookup then serves the field, the listener and the reference
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
        target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", AppCompatImageView.class);
        confirmBtnView = view;
        // Butter Knife's debouncing wrapper drops further taps that arrive before the first one
        // has been handled on the main thread. Every clickable view in this binding uses the same
        // wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, so onClick receives the same view id it would get from a
                // plain listener.
                target.onClick(p0);
            }
        });
        target.etEditedName = Utils.findRequiredViewAsType(source, R.id.etEditedName, "field 'etEditedName'", FontEditText.class);
        target.etEditedAddress = Utils.findRequiredViewAsType(source, R.id.etEditedAddress, "field 'etEditedAddress'", FontEditText.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", FontEditText.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", FontEditText.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ivToggleBtn, "field 'ivToggleBtn' and method 'onClick'");
        target.ivToggleBtn = Utils.castView(view, R.id.ivToggleBtn, "field 'ivToggleBtn'", AppCompatImageView.class);
        ivToggleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBackBtn, "field 'ivBackBtn' and method 'onClick'");
        target.ivBackBtn = Utils.castView(view, R.id.ivBackBtn, "field 'ivBackBtn'", AppCompatImageView.class);
        ivBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAddImg = Utils.findRequiredViewAsType(source, R.id.llAddImg, "field 'llAddImg'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llPlace, "field 'llPlace' and method 'onClick'");
        target.llPlace = Utils.castView(view, R.id.llPlace, "field 'llPlace'", LinearLayout.class);
        llPlaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Stored as a plain FrameLayout; nothing beyond the lookup happens to it here.
        target.flMap = Utils.findRequiredViewAsType(source, R.id.flMap, "field 'flMap'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.cvLocation, "field 'cvLocation' and method 'onClick'");
        target.cvLocation = Utils.castView(view, R.id.cvLocation, "field 'cvLocation'", CardView.class);
        cvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlCurrentLocBox = Utils.findRequiredViewAsType(source, R.id.rlCurrentLocBox, "field 'rlCurrentLocBox'", RelativeLayout.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.tvAddImg = Utils.findRequiredViewAsType(source, R.id.tvAddImg, "field 'tvAddImg'", FontTextView.class);
        target.tempView = Utils.findRequiredViewAsType(source, R.id.tempView, "field 'tempView'", LinearLayout.class);
        // Here the field name and the layout id differ: mAutocompleteView is found under
        // autocomplete_places.
        target.mAutocompleteView = Utils.findRequiredViewAsType(source, R.id.autocomplete_places, "field 'mAutocompleteView'", DownOnlyAutoCompleteTextView.class);
        // From here on the views are click targets only. The message mentions just the method
        // because no field receives them.
        view = Utils.findRequiredView(source, R.id.ivMic, "method 'onClick'");
        ivMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bg, "method 'onClick'");
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddImg, "method 'onClick'");
        ivAddImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
