/*
 * Shows a food item's customization options as one list in which section header rows are followed
 * by their option rows; each option is either single-choice (radio button) or multi-choice
 * (checkbox). getItemViewType maps each row to a view type, onCreateViewHolder inflates a matching
 * holder, and onBindViewHolder fills it from the row's fields. Clicks change the isChecked flags
 * on the shared item list, report the change to the CustomizationClickListener and redraw the
 * affected rows. Single-choice clicks need setSectionPositions to have supplied each section's row
 * positions first, and getSelectedItems reads the checked options back.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.response.RestaurantFoodResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoodCustomizationAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * This is the caller's list itself, not a copy: clearItems empties it for the caller too, and
     * getItems returns this same list.
     */
    private List<RestaurantFoodResponse> items;
    private CustomizationClickListener clickListener;
    /**
     * Keyed by a row's section name joined with its category id; each value lists the row
     * positions of that section's single-choice options, which selectItem treats as one radio
     * group.
     */
    private Map<String, ArrayList<Integer>> sectionPositions;

    public FoodCustomizationAdapter(Context context, List<RestaurantFoodResponse> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * A price above zero shows the formatted food_item_price string, for example with 250 filled
     * into that resource; zero or a negative price shows Included. Any holder that is not a
     * SingleSelectionViewHolder is cast to MultiSelectionViewHolder.
     */
    private <T> void bindPrice(Integer price, T holder) {
        if (holder instanceof SingleSelectionViewHolder) {
            if (price > 0) {
                ((SingleSelectionViewHolder) holder).tvPrice.setText(context.getResources().getString(R.string.food_item_price, price));
            } else {
                ((SingleSelectionViewHolder) holder).tvPrice.setText("Included");
            }
        } else {
            if (price > 0) {
                ((MultiSelectionViewHolder) holder).tvPrice.setText(context.getResources().getString(R.string.food_item_price, price));
            } else {
                ((MultiSelectionViewHolder) holder).tvPrice.setText("Included");
            }
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<RestaurantFoodResponse> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 for a section header, 2 for a single-choice option and 3 for a
        // multi-choice option, and onCreateViewHolder must use the same numbers. A
        // NullPointerException while reading the row is printed, and the row then falls back to
        // type 0.
        try {
            return items.get(position).isSection() ? 0 : items.get(position).isSingleSelection() ? 2 : 3;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setClickListener(CustomizationClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The checked option rows (sections excluded), in list order: what goes into the cart item. */
    public List<RestaurantFoodResponse> getSelectedItems() {
        List<RestaurantFoodResponse> selected = new ArrayList<>();
        for (RestaurantFoodResponse item : items) {
            if (!item.isSection() && item.isChecked()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** A reply for the item arrived: the rows are redrawn from the current list. */
    public void onResponseReceived() {
        notifyDataSetChanged();
    }

    public interface CustomizationClickListener {
        void onItemChecked(RestaurantFoodResponse item, boolean check);

        void onSingleItemSelected(RestaurantFoodResponse currentSelectedItem, RestaurantFoodResponse previouslyCheckedItem);
    }

    public void setSectionPositions(Map<String, ArrayList<Integer>> sectionPositions) {
        this.sectionPositions = sectionPositions;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RestaurantFoodResponse item = items.get(position);
        if (item.isSection()) {
            SectionViewHolder holder = (SectionViewHolder) viewHolder;
            holder.tvSection.setText(item.getSectionName());
            if (item.isRequired()) {
                // A required section shows its label on the normal required background while
                // getValidate() is true, and on the validation-required background when it is
                // false.
                holder.tvRequired.setVisibility(View.VISIBLE);
                holder.tvRequired.setBackgroundResource(item.getValidate() ? R.drawable.section_background_required : R.drawable.section_background_validation_required);
            } else {
                holder.tvRequired.setVisibility(View.GONE);
            }
        } else if (item.isSingleSelection()) {
            SingleSelectionViewHolder holder = (SingleSelectionViewHolder) viewHolder;
            holder.tvName.setText(item.getItemName());
            bindPrice(item.getItemPrice(), holder);
            holder.radioButton.setChecked(item.isChecked());
        } else {
            MultiSelectionViewHolder holder = (MultiSelectionViewHolder) viewHolder;
            holder.tvName.setText(item.getItemName());
            holder.checkBox.setTag(position);
            bindPrice(item.getItemPrice(), holder);
            holder.checkBox.setChecked(item.isChecked());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Types 0 and 2 get their own layouts; every other value, including 3, gets the
        // multi-choice row.
        if (i == 0) {
            View view = inflater.inflate(R.layout.section_restaurant_food_item_row, viewGroup, false);
            return new SectionViewHolder(view);
        } else if (i == 2) {
            View view = inflater.inflate(R.layout.restaurant_food_single_select_row, viewGroup, false);
            return new SingleSelectionViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.restaurant_food_multi_select_row, viewGroup, false);
            return new MultiSelectionViewHolder(view);
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSection)
        TextView tvSection;
        @BindView(R.id.tvRequired)
        TextView tvRequired;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SingleSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.radioButton)
        RadioButton radioButton;

        public SingleSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Turns the clicked option on and every other option of its group off. The group is found
         * in sectionPositions by section name plus category id, and without that map or key
         * nothing changes. The last option found checked before the update is reported as the
         * previous one; if the clicked option was already on, that is the clicked option itself.
         * Example: positions [3, 4, 5] with 4 checked and a click on 5 leave 5 checked and 3 and 4
         * unchecked, the listener gets (row 5, row 4), and rows 3 to 5 are redrawn.
         */
        private void selectItem(final int position) {
            RestaurantFoodResponse item = items.get(position);
            RestaurantFoodResponse previouslySelectedItem = null;
            String key = item.getSectionName() + item.getCategoryId();
            if (sectionPositions == null) return;
            if (sectionPositions.containsKey(key)) {
                ArrayList<Integer> positions = sectionPositions.get(key);
                for (int pos : positions) {
                    if (items.get(pos).isChecked()) {
                        previouslySelectedItem = items.get(pos);
                    }
                    if (pos == position) {
                        items.get(pos).setChecked(true);
                    } else {
                        items.get(pos).setChecked(false);
                    }
                }
                // clickListener is called without a null check, so setClickListener must have run
                // before the first option click.
                clickListener.onSingleItemSelected(item, previouslySelectedItem);

                // Redraws positions.size() rows from the first listed position, which covers
                // exactly the group when its positions are ascending and consecutive.
                notifyItemRangeChanged(positions.get(0), positions.size());
            }


        }

        @Override
        public void onClick(View v) {
            selectItem(getAdapterPosition());
        }
    }

    public class MultiSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public MultiSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Flips this option's checked flag, reports the new state to the listener and redraws only
         * this row; unlike a single-choice click, no other option is touched.
         */
        private void toggleItem(int position) {
            RestaurantFoodResponse item = items.get(position);
            item.setChecked(!item.isChecked());
            clickListener.onItemChecked(item, item.isChecked());
            notifyItemChanged(position);
        }

        @Override
        public void onClick(View v) {
            toggleItem(getAdapterPosition());
        }
    }
}
