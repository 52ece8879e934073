// Stand-in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (ShimmerRecyclerView): showShimmerAdapter()
// swaps in placeholder rows with a moving highlight; hideShimmerAdapter() puts the app's adapter back.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final int placeholderCount;
    private Adapter<?> actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int count = attrs == null ? 10 : attrs.getAttributeIntValue(APP_NS, "shimmer_demo_child_count", 10);
        placeholderCount = Math.max(1, count);
    }

    public void showShimmerAdapter() {
        shimmering = true;
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(new PlaceholderAdapter(placeholderCount));
    }

    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    /** While the shimmer shows, the app's adapter is kept and attached when the shimmer is hidden. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The app's adapter is only stored while the shimmer shows and stays hidden until
        // hideShimmerAdapter(). The library's setAdapter always attaches the adapter it is given,
        // which replaces the shimmer at once.
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        private final int count;

        PlaceholderAdapter(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every placeholder is this fixed ShimmerRow. The library's shimmer_demo_layout
            // attribute, which chooses the placeholder layout there, is never read.
            ShimmerRow row = new ShimmerRow(parent.getContext());
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
