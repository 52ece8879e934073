/*
 * Feeds a RecyclerView with one row per AdsCategory. Each row's background colour comes from the
 * category's own selected flag, and its auto-fit text is built from the category's value and name.
 * A row tap goes through the ViewHolder to the click listener, which gets the tapped position and
 * the position tapped before it. The adapter then remembers the new position for the next tap. A
 * separate load counter is reset at construction or on demand, and LogoLoadCallback advances it
 * and reports it to counterListener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.AdsCategory;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.utils.AppUtils;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

public class AdsCategoriesAdapter extends RecyclerView.Adapter<AdsCategoriesAdapter.ViewHolder> {

    private ArrayList<AdsCategory> categories;
    private Context context;
    private int loadCount = 0;
    /**
     * Starting value, reported as the previous position on the very first tap unless
     * setSelectedPosition replaced it.
     */
    private int selectedPosition = 999;
    private AdsCategoryClickListener itemClickListener;
    private IndexCallback counterListener;


    public AdsCategoriesAdapter(ArrayList<AdsCategory> items, AdsCategoryClickListener itemClickListener, IndexCallback counterListener) {
        this.categories = items;
        // The application context is used only to resolve colours during binding.
        this.context = PassengerApp.getAppContext();
        this.itemClickListener = itemClickListener;
        this.counterListener = counterListener;
        resetLoadCount();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classified_type_item, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdsCategory category = categories.get(position);

        // The highlight follows AdsCategory.isSelected, not selectedPosition. A new highlight
        // therefore shows only after the model flags change and the rows are bound again.
        if (category.isSelected()) {
            holder.llMain.setBackgroundColor(ContextCompat.getColor(context,R.color.urduTextColor));
        } else {
            holder.llMain.setBackgroundColor(ContextCompat.getColor(context,R.color.secondaryColor));
        }

        // Both value and name are handed over; AppUtils decides how they fill the view.
        AppUtils.setAutoFitText(holder.imgClassifiedType, category.getValue(), category.getName());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void resetLoadCount() {
        loadCount = 0;
    }

    /**
     * Overrides the remembered position that the next tap reports as previous.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    //Vehicle logo load callback
    private class LogoLoadCallback implements Callback {
        @Override
        public void onSuccess() {
            // Success and error both advance the counter and report the new total. The listener
            // therefore sees one step per finished load, whatever the outcome.
            loadCount++;
            AppUtils.logMessage("vehicle Logo", "onSuccess " + loadCount);
            counterListener.onIndexSelected(loadCount);

        }

        @Override
        public void onError(Exception e) {
            loadCount++;
            AppUtils.logMessage("vehicle Logo", "onError" + loadCount);
            counterListener.onIndexSelected(loadCount);
        }
    }


    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imgClassifiedType)
        AutoFitFontTextView imgClassifiedType;

        @BindView(R.id.llMain)
        RelativeLayout llMain;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Binding must come before any field use; the whole row view is the click target.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The old position is reported before it is overwritten. Taps on row 2 then row 5
            // report (2, 999) then (5, 2); swapping these two lines would report the new position
            // twice.
            itemClickListener.onItemClick(getLayoutPosition(), selectedPosition);
            selectedPosition = getLayoutPosition();
        }

    }

    public interface AdsCategoryClickListener {
        void onItemClick(int position, int selectedPosition);
    }
}
