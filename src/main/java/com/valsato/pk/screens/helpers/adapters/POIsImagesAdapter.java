/*
 * Shows a row of image files, each cell with its picture, a retry icon while hasError is set and a
 * progress bar while isUploading is set. onBindViewHolder reads the file and both flags from
 * UploadImagesData at that position. The ViewHolder sends taps on the picture, the retry icon and
 * the remove icon to the three OnItemClickListener methods, chosen by the tapped view's id.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.UploadImagesData;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

public class POIsImagesAdapter extends RecyclerView.Adapter<POIsImagesAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    private ArrayList<UploadImagesData> images;
    private Context context;

    public POIsImagesAdapter(Context context, ArrayList<UploadImagesData> images, OnItemClickListener itemClickListener) {
        this.images = images;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ValsatoUtils.loadFileImage(holder.ivItem, images.get(position).getImageFile());
        // Using the file name as transition name lets the picture view handed to onItemClick take
        // part in a shared-element transition.
        ViewCompat.setTransitionName(holder.ivItem, images.get(position).getImageFile().getName());
        // Both indicators are set in every case because cells are reused. An item with both flags
        // shows the retry icon and the progress bar together.
        if (images.get(position).hasError()) {
            holder.ivRefresh.setVisibility(View.VISIBLE);
        } else {
            holder.ivRefresh.setVisibility(View.GONE);
        }
        if (images.get(position).isUploading()) {
            holder.loader.setVisibility(View.VISIBLE);
        } else {
            holder.loader.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.poi_images_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {

        void onItemClick(int position, AppCompatImageView ivItem);

        void onRefreshClick(int position);

        void onCrossClick(int position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivRefresh)
        AppCompatImageView ivRefresh;

        @BindView(R.id.ivItem)
        AppCompatImageView ivItem;

        @BindView(R.id.ivCross)
        AppCompatImageView ivCross;

        @BindView(R.id.loader)
        ProgressBar loader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivRefresh.setOnClickListener(this);
            ivItem.setOnClickListener(this);
            ivCross.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed on is the holder's current layout position, read at the moment
            // of the tap rather than at bind time.
            switch (v.getId()) {
                case R.id.ivRefresh:
                    itemClickListener.onRefreshClick(getLayoutPosition());
                break;
                case R.id.ivItem:
                    // ivItem is passed along with the position so the caller gets the picture view
                    // itself, with the transition name set during binding.
                    itemClickListener.onItemClick(getLayoutPosition(), ivItem);
                    break;
                case R.id.ivCross:
                    itemClickListener.onCrossClick(getLayoutPosition());
                break;
            }
        }
    }

}
