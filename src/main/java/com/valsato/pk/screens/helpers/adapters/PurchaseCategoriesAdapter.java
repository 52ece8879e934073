/*
 * Shows purchase categories as rows in a RecyclerView and reports each tap to a listener, together
 * with the previously tapped position. The list is held by reference and refilled in place by
 * replaceCategories, which then redraws every row. Each row's layout and text arrangement depend
 * on whether the stored context is a SavePOIsActivity. Its image comes either from a network URL
 * or from a local drawable id. Row background follows each category's own selected flag, while
 * selectedPosition is used only when reporting clicks.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.PurchaseCategory;
import com.valsato.pk.screens.activities.SavePOIsActivity;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class PurchaseCategoriesAdapter extends RecyclerView.Adapter<PurchaseCategoriesAdapter.ViewHolder> {

    private ArrayList<PurchaseCategory> categories;
    private PurchaseCategoryClickListener onItemClickListener;
    /**
     * Starts at 999, so the first tap reports 999 as the previous position. Later taps and
     * selectPosition overwrite it.
     */
    private int selectedPosition = 999;
    private Context context;

    public PurchaseCategoriesAdapter(PurchaseCategoryClickListener clickListener) {
        this(new ArrayList<>(), clickListener);
    }

    public PurchaseCategoriesAdapter(ArrayList<PurchaseCategory> categories, PurchaseCategoryClickListener clickListener) {
        // The given list is kept, not copied, so replaceCategories clears and refills the caller's
        // list.
        this.categories = categories;
        this.context = PassengerApp.getAppContext();
        this.onItemClickListener = clickListener;
    }

    public void replaceCategories(@Nullable ArrayList<PurchaseCategory> categories) {
        // The list is cleared before copying, so passing the adapter's own list object would leave
        // it empty. A null argument leaves the list empty.
        this.categories.clear();
        if (categories != null) {
            this.categories.addAll(categories);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Background comes from the category's isSelected flag, not from selectedPosition. A
        // highlight changes only when the model's flag changes and the row is bound again.
        holder.mainLayout.setBackgroundColor(ContextCompat.getColor(context, categories.get(i).isSelected() ? R.color.grey_fafafa : R.color.white));
        PurchaseCategory category = categories.get(i);
        // Only http and https URLs are loaded remotely. Anything else, including a null image,
        // falls back to the drawable id.
        if (URLUtil.isNetworkUrl(category.getImage())) {
            ValsatoUtils.loadImageSimple(holder.ivItem, category.getImage());
        } else {
            holder.ivItem.setImageDrawable(ContextCompat.getDrawable(context, category.getImageId()));
        }

        if (context instanceof SavePOIsActivity) {
            holder.tvCategory.setText(context.getString(R.string.empty_string_sandwich_placeholder, category.getUrduName()));
            holder.tvCategoryEn.setText(category.getEnglishName());
            // The divider under the last row is hidden, and shown in every other case so that a
            // reused holder does not keep a hidden line.
            if (i == getItemCount() - 1) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            ValsatoUtils.setLocalizedTextAdjusted(holder.tvCategory, category.getEnglishName(), context.getString(R.string.empty_string_sandwich_placeholder, category.getUrduName()), 0f);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public PurchaseCategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(context instanceof SavePOIsActivity ? R.layout.purchase_category_item_for_save_poi : R.layout.purchase_category_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    public interface PurchaseCategoryClickListener {
        void onItemClick(int position, int previousSelectedPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;
        @BindView(R.id.tvCategory)
        FontTextView tvCategory;
        @BindView(R.id.tvCategoryEn)
        FontTextView tvCategoryEn;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.main_layout)
        View mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener receives the old selectedPosition before it is overwritten. For
            // example, tapping row 2 after row 5 calls onItemClick(2, 5) and leaves
            // selectedPosition at 2. Any value the listener sets through selectPosition is
            // replaced by the next line.
            onItemClickListener.onItemClick(getLayoutPosition(), selectedPosition);
            selectedPosition = getLayoutPosition();
        }
    }

}
