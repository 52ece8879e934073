/*
 * Shows food categories as a filter list in which each row has the category name and a checked or
 * unchecked icon, chosen from the category's own isSelected flag. A row click passes the clicked
 * position and the previously clicked one to the FilterClickListener, then records the new
 * position in selectedPosition. The adapter itself changes no selected flag and starts no redraw,
 * so the icons change only when the flags are updated and the rows are bound again.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.FoodCategory;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

public class FoodFiltersAdapter extends RecyclerView.Adapter<FoodFiltersAdapter.ItemHolder> {
    private ArrayList<FoodCategory> categories = new ArrayList<>();

    /**
     * Holds 999 until the first click, so the first onFilterSelected call receives 999 as its last
     * position.
     */
    private int selectedPosition = 999;
    private Drawable checkedIcon, uncheckedIcon;
    private FilterClickListener clickListener;

    public FoodFiltersAdapter(final ArrayList<FoodCategory> data, Drawable checked, Drawable unchecked, FilterClickListener myOnItemClickListener) {
        this.checkedIcon = checked;
        this.uncheckedIcon = unchecked;
        // Copies the given categories into the adapter's own list, so later adds or removals on
        // the caller's list do not change what is shown.
        this.categories.addAll(data);
        this.clickListener = myOnItemClickListener;
    }

    public ArrayList<FoodCategory> getCategories() {
        return categories;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder viewHolder, int index) {
        FoodCategory filterItem = categories.get(index);
        viewHolder.tvItemName.setText(filterItem.getName());
        viewHolder.ivCheckBox.setImageDrawable(filterItem.isSelected() ? checkedIcon : uncheckedIcon);
    }

    @Override
    public int getItemCount() {
        if (categories.size() != 0) {
            return categories.size();
        } else
            return 0;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_filters_item, viewGroup, false);
        return new ItemHolder(view);
    }

    public interface FilterClickListener {
        void onFilterSelected(int position, int lastSelectedPosition);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemName)
        FontTextView tvItemName;
        @BindView(R.id.ivCheckBox)
        AppCompatImageView ivCheckBox;

        /**
         * Inside ItemHolder, this field's name hides the adapter's clickListener, which is why the
         * adapter's listener and selectedPosition are reached through the static accessors below.
         * The listener is called before selectedPosition is overwritten, so it sees the old value.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerOf(FoodFiltersAdapter.this).onFilterSelected(getLayoutPosition(), selectedPositionOf(FoodFiltersAdapter.this));
                setSelectedPositionOf(FoodFiltersAdapter.this, getLayoutPosition());
            }
        };

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(clickListener);
        }
    }

    static FoodFiltersAdapter.FilterClickListener clickListenerOf(FoodFiltersAdapter receiver) {
        return receiver.clickListener;
    }

    static int selectedPositionOf(FoodFiltersAdapter receiver) {
        return receiver.selectedPosition;
    }

    static void setSelectedPositionOf(FoodFiltersAdapter receiver, int position) {
        receiver.selectedPosition = position;
    }


}
