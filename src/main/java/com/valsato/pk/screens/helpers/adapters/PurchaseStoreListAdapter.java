/*
 * Shows purchase stores as rows with an icon and a name, and passes the tapped row's position to a
 * listener. The adapter keeps the list it is given. replaceStores empties and refills that same
 * list, then redraws every row. A store's icon is loaded from its image string when that string is
 * a network URL. Otherwise it comes from the store's drawable id, resolved through the stored
 * context.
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
import com.valsato.pk.models.data.PurchaseStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class PurchaseStoreListAdapter extends RecyclerView.Adapter<PurchaseStoreListAdapter.ViewHolder> {

    private ArrayList<PurchaseStore> stores;
    private PurchaseStoreClickListener onItemClickListener;
    private Context context;

    public PurchaseStoreListAdapter(PurchaseStoreClickListener clickListener) {
        this(new ArrayList<>(), clickListener);
    }

    public PurchaseStoreListAdapter(ArrayList<PurchaseStore> stores, PurchaseStoreClickListener clickListener) {
        // The context comes from PassengerApp and is used here only to resolve drawables while
        // binding.
        this.stores = stores;
        this.context = PassengerApp.getAppContext();
        this.onItemClickListener = clickListener;
    }

    public void replaceStores(@Nullable ArrayList<PurchaseStore> stores) {
        // The list is cleared before copying, so the argument must be a different list object from
        // the one held. A null argument yields an empty list.
        this.stores.clear();
        if (stores != null) {
            this.stores.addAll(stores);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PurchaseStore store = stores.get(i);
        holder.tvName.setText(store.getName());
        // Images that are not http or https URLs, including null, fall back to getImageId. That id
        // must then name a drawable that exists, or the resource lookup fails.
        if (URLUtil.isNetworkUrl(store.getImage())) {
            ValsatoUtils.loadImageSimple(holder.ivItem, store.getImage());
        } else {
            holder.ivItem.setImageDrawable(ContextCompat.getDrawable(context, store.getImageId()));
        }
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @NonNull
    @Override
    public PurchaseStoreListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.purchase_store_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface PurchaseStoreClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;
        @BindView(R.id.tvName)
        FontTextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The store itself is not passed; the listener gets only the layout position at tap
            // time.
            onItemClickListener.onItemClick(getLayoutPosition());
        }
    }

}
