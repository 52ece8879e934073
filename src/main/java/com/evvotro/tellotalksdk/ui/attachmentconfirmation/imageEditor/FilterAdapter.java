/*
 * Builds one 64 dp square ImageView for each entry of SATURATIONS. Each shows the same bitmap
 * through a saturation colour filter, so only the drawing changes and the bitmap itself is never
 * modified. A tap reports the row's current adapter position to the callback.
 */
package com.evvotro.tellotalksdk.ui.attachmentconfirmation.imageEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.utils.AndroidUtilities;

/**
 * The filter list: a preview of the picture per filter (as it is, and in grey); a tap hands the filter's position to
 * the callback.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    /**
     * Holds one entry per filter, and the array length is the item count. Position 0 keeps full
     * colour with saturation 1, and position 1 sets saturation 0, which gives grey.
     */
    private static final float[] SATURATIONS = {1f, 0f};

    private final Context context;
    private final FilterSelectionListener.FilterSelectionCallback callback;
    private final Bitmap bitmap;

    public FilterAdapter(Context context, FilterSelectionListener.FilterSelectionCallback callback, Bitmap bitmap) {
        this.context = context;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        int size = AndroidUtilities.dp(64f);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        view.setImageBitmap(bitmap);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(SATURATIONS[position]);
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The position is read at tap time rather than captured at bind time, so it stays correct
        // if the row has moved.
        view.setOnClickListener(v -> callback.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return SATURATIONS.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
