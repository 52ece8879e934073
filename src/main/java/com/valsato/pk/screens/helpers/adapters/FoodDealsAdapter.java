/*
 * Lists deal cards on top of HeaderFooterListAdapter. Only an item view holder is provided, and
 * each bind fills a deals_item row from the DealsData at that position, showing the original price
 * struck through next to the discounted one. The item list and the ItemClickListener are handed to
 * the base class.
 */
package com.valsato.pk.screens.helpers.adapters;

import com.valsato.pk.screens.helpers.adapters.HeaderFooterListAdapter.ClickViewHolder;

import android.content.Context;
import android.graphics.Paint;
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
import com.valsato.pk.models.data.DealsData;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.List;

import listeners.ItemClickListener;

public class FoodDealsAdapter extends HeaderFooterListAdapter {

    private Context context;

    public FoodDealsAdapter(Context ctx, List items, ItemClickListener listener) {
        super(items, false, false, ctx, listener);
        this.context = ctx;
    }

    /**
     * Section, header and footer holders are not provided; these three factories return null, and
     * only item rows are built here.
     */
    @Override
    protected RecyclerView.ViewHolder createSectionViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with the parent's context rather than the supplied inflater, without attaching
        // to the parent so the RecyclerView can add the row itself.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_item, parent, false);
        return new ItemHolder(v1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // Every position is read as a DealsData, so the item list must hold only DealsData and the
        // holder must be an ItemHolder for these casts to succeed.
        DealsData item = (DealsData) getItems().get(position);
        ItemHolder holder = (ItemHolder) holder1;
        // getImageId() is used as a drawable resource id and resolved through the adapter's
        // context.
        holder.ivItem.setImageDrawable(ContextCompat.getDrawable(context, item.getImageId()));
        holder.tvDiscountPercentage.setText(item.getDiscountPercentage());
        holder.tvItemName.setText(item.getItemName());
        holder.tvDescription.setText(item.getDescription());
        holder.tvDiscountedPrice.setText(item.getDiscountedPrice());
        holder.tvPrice.setText(item.getPrice());
        // OR-ing the strike-through flag into the current flags keeps the view's other paint
        // flags, and the result stays the same when a recycled holder is bound again.
        holder.tvPrice.setPaintFlags(holder.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    class ItemHolder extends ClickViewHolder {

        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;
        @BindView(R.id.tvDiscountPercentage)
        AutoFitFontTextView tvDiscountPercentage;
        @BindView(R.id.tvItemName)
        AutoFitFontTextView tvItemName;
        @BindView(R.id.tvDescription)
        FontTextView tvDescription;
        @BindView(R.id.tvDiscountedPrice)
        FontTextView tvDiscountedPrice;
        @BindView(R.id.tvPrice)
        FontTextView tvPrice;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
