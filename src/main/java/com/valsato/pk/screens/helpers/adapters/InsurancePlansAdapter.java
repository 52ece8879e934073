/*
 * Shows insurance plans as bima_plans_item rows, each with a plan image, a price after "Rs. " and
 * a radio button plus tick overlay driven by the plan's isChecked flag. The adapter never changes
 * isChecked itself: a row tap only reports the tapped position and the previously tapped one to
 * OnPlanSelectedListener, then stores the new position in selectedIndex. The tick therefore moves
 * only after the flags in the list change and the rows are bound again.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.InsurancePlans;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

public class InsurancePlansAdapter extends RecyclerView.Adapter<InsurancePlansAdapter.ViewHolder> {

    boolean checkEnabled = false;
    private Context context;
    private ArrayList<InsurancePlans> plans;
    private OnPlanSelectedListener listener;
    /**
     * Last tapped layout position; it starts at 999, which is what the listener receives as the
     * previous index on the first tap.
     */
    private int selectedIndex = 999;

    public InsurancePlansAdapter(Context context, ArrayList<InsurancePlans> listData, OnPlanSelectedListener onCheckChangeListner) {
        this.plans = listData;
        this.context = context;
        this.listener = onCheckChangeListner;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Checked state comes only from the model, so a recycled holder always shows the state of
        // the plan it now holds.
        viewHolder.radBimaPlans.setChecked(plans.get(position).isChecked());
        // The price is appended to "Rs. ", so a price of 500 shows "Rs. 500".
        viewHolder.tvPrice.setText("Rs. "+plans.get(position).getPrice());

        AppUtils.loadImageWithPlaceholder(viewHolder.imgBimaPlans, AppUtils.getImageUrl(plans.get(position).getImage()));

        // Checked rows show the tick overlay and raise it above its siblings so the plan image
        // does not cover it; unchecked rows use GONE so the overlay takes no space.
        if(plans.get(position).isChecked()){
            viewHolder.rlTickMark.setVisibility(View.VISIBLE);
            viewHolder.ivTick.setVisibility(View.VISIBLE);
            viewHolder.rlTickMark.bringToFront();
            viewHolder.ivTick.bringToFront();
        }else{
            viewHolder.rlTickMark.setVisibility(View.GONE);
            viewHolder.ivTick.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bima_plans_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public interface OnPlanSelectedListener {
        void onPlanSelected(int position, int selectedIndex);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radBimaPlans)
        RadioButton radBimaPlans;

        @BindView(R.id.imgBimaPlans)
        ImageView imgBimaPlans;

        @BindView(R.id.tvPrice)
        FontTextView tvPrice;

        @BindView(R.id.rlTickMark)
        RelativeLayout rlTickMark;

        @BindView(R.id.ivTick)
        ImageView ivTick;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Not clickable, so the button cannot toggle itself and taps are handled by the row's
            // listener below.
            radBimaPlans.setClickable(false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener sees the old selectedIndex before it is overwritten; tapping
                    // row 2 and then row 4 reports (4, 2) on the second tap.
                    listener.onPlanSelected(getLayoutPosition(), selectedIndex);
                    selectedIndex = getLayoutPosition();
                }
            });
        }
    }
}
