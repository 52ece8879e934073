/*
 * Fills the five view fields of an insurance plan row holder from ids in the row layout and nulls
 * them again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of
 * another class fails when the holder is built. unbind may run once; a second call throws
 * IllegalStateException because the stored holder is already null.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class InsurancePlansAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private InsurancePlansAdapter.ViewHolder holder;

    @UiThread
    public InsurancePlansAdapter$ViewHolder_ViewBinding(InsurancePlansAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.radBimaPlans = Utils.findRequiredViewAsType(source, R.id.radBimaPlans, "field 'radBimaPlans'", RadioButton.class);
        target.imgBimaPlans = Utils.findRequiredViewAsType(source, R.id.imgBimaPlans, "field 'imgBimaPlans'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", FontTextView.class);
        target.rlTickMark = Utils.findRequiredViewAsType(source, R.id.rlTickMark, "field 'rlTickMark'", RelativeLayout.class);
        target.ivTick = Utils.findRequiredViewAsType(source, R.id.ivTick, "field 'ivTick'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsurancePlansAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
        }
        // Drops the holder's references to the row views so they no longer reach them through this
        // holder.
        holder.radBimaPlans = null;
        holder.imgBimaPlans = null;
        holder.tvPrice = null;
        holder.rlTickMark = null;
        holder.ivTick = null;
    }
}
