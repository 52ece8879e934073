/*
 * Lists purchase POI types as rows that show an English name, an Urdu name, an icon and a divider,
 * and passes the tapped row's position to a listener. The list and the context come from the
 * constructor. The list is used as given, and no method here replaces it. When choosing the icon,
 * a nonzero drawable id takes priority over the image string. The divider is hidden only on the
 * final row.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PurchaseCategory;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

public class PurchasePOIsTypeAdapter extends RecyclerView.Adapter<PurchasePOIsTypeAdapter.ViewHolder> {

    private ArrayList<PurchaseCategory> categories;
    private PurchasePOIsTypeClickListener onItemClickListener;
    private Context context;

    public PurchasePOIsTypeAdapter(Context context,ArrayList<PurchaseCategory> categories, PurchasePOIsTypeClickListener clickListener) {
        this.categories = categories;
        this.context = context;
        this.onItemClickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PurchaseCategory category = categories.get(i);
        holder.tvNameEn.setText(category.getEnglishName());
        // The Urdu name gets three leading spaces before being inserted into the placeholder
        // string resource.
        holder.tvNameUr.setText(context.getString(R.string.empty_string_sandwich_placeholder, "   " +category.getUrduName()));
        // Zero counts as having no local drawable. In that case the image string is passed to
        // loadImageSimple.
        if (category.getImageId() != 0) {
            holder.ivItem.setImageDrawable(ContextCompat.getDrawable(context, category.getImageId()));
        }else {
            ValsatoUtils.loadImageSimple(holder.ivItem, category.getImage());
        }
        // Visibility is set in both branches because holders are reused. With 4 items, only row 3
        // hides its line.
        if (i == getItemCount() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.purchase_pois_type_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public interface PurchasePOIsTypeClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;
        @BindView(R.id.tvCategory)
        FontTextView tvNameUr;
        @BindView(R.id.tvCategoryEn)
        FontTextView tvNameEn;
        @BindView(R.id.bottomLine)
        View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the layout position at tap time is passed, not the category object.
            onItemClickListener.onItemClick(getLayoutPosition());
        }
    }

}
