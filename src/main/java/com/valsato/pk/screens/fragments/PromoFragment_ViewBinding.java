/*
 * Fills PromoFragment's view fields from a given root view and clears them on unbind. Every lookup
 * throws if its id is missing or holds a view of another type, and unbind throws when called
 * again. No click listeners are set here; PromoFragment attaches its own after binding.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PromoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value is how a repeated unbind is detected.
     */
    private PromoFragment target;

    @UiThread
    public PromoFragment_ViewBinding(PromoFragment target, View source) {
        this.target = target;

        // Each quoted string names the field in the exception thrown when its lookup fails.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
        target.tvPromoValue = Utils.findRequiredViewAsType(source, R.id.tvPromoValue, "field 'tvPromoValue'", FontTextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", FontTextView.class);
        target.ivSms = Utils.findRequiredViewAsType(source, R.id.ivSms, "field 'ivSms'", ImageView.class);
        target.ivWhatsApp = Utils.findRequiredViewAsType(source, R.id.ivWhatsApp, "field 'ivWhatsApp'", ImageView.class);
        target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.ivFacebook, "field 'ivFacebook'", ImageView.class);
        target.ivMail = Utils.findRequiredViewAsType(source, R.id.ivMail, "field 'ivMail'", ImageView.class);
        target.ytIcon = Utils.findRequiredViewAsType(source, R.id.ytIcon, "field 'ytIcon'", ImageView.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
        target.llGift = Utils.findRequiredViewAsType(source, R.id.llGift, "field 'llGift'", LinearLayout.class);
        target.tvPromoValueLarge = Utils.findRequiredViewAsType(source, R.id.tvPromoValueLarge, "field 'tvPromoValueLarge'", FontTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PromoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared; the fragment's own listeners stay on the views because this
        // binding did not set them.
        target.tvPrice = null;
        target.tvPromoValue = null;
        target.tvMsg = null;
        target.ivSms = null;
        target.ivWhatsApp = null;
        target.ivFacebook = null;
        target.ivMail = null;
        target.ytIcon = null;
        target.ivThumbnail = null;
        target.llGift = null;
        target.tvPromoValueLarge = null;
    }
}
