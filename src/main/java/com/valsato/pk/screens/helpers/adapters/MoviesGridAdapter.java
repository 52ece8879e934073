/*
 * Shows a grid of items with a name, an image and a tick over chosen cells, and reports clicks and
 * image-load progress to the caller. onBindViewHolder fills a cell from MoviesData: real rows show
 * their name and load their image with Picasso, while temp rows hide everything. counter is shared
 * by binding and by ImageLoadCallback. It rises once per temp row bound and once per finished
 * image load, and each callback passes the new total to the IndexCallback. Clicks report the new
 * position together with the previous one held in selectedPosition, and resetSelection restarts
 * both the position and the count.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.MoviesData;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class MoviesGridAdapter extends RecyclerView.Adapter<MoviesGridAdapter.ItemHolder> {

    private ArrayList<MoviesData> movies;
    private OnItemClickListener itemClickListener;
    /**
     * Last clicked position, passed as oldPosition on the next click. It is 999 at start and again
     * after resetSelection.
     */
    private int selectedPosition = 999;
    /**
     * Not reset on rebinding, so scrolling a temp row back into view or reloading an image raises
     * it again.
     */
    private int counter;
    private IndexCallback counterValueChangeListener;

    public MoviesGridAdapter(ArrayList<MoviesData> movies, OnItemClickListener myOnItemClickListener, IndexCallback onCounterValueChange) {
        this.counter = 0;
        this.movies = movies;
        this.itemClickListener = myOnItemClickListener;
        counterValueChangeListener = onCounterValueChange;
        resetCounter();
    }

    /**
     * If the URL fails the StringUtils.isNotBlank check, no load starts and no callback fires, so counter doesn't
     * advance for that row.
     */
    private void loadImage(ImageView view, String imgUrl) {
        if (StringUtils.isNotBlank(imgUrl)) {
            // fit and centerInside scale the image to the view's size without cropping. The
            // callback runs once the load succeeds or fails.
            Picasso.get()
                    .load(imgUrl).fit().centerInside()
                    .into(view, new ImageLoadCallback());
        } else {
            // Cancelling any load still aimed at this reused view stops an old image from arriving
            // in it, and clearing the drawable removes the previous row's picture.
            Picasso.get().cancelRequest(view);
            view.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        MoviesData data = movies.get(position);
        // Visibility is set in both branches because holders are reused. A temp row leaves its
        // cell empty, but INVISIBLE keeps the cell's space in the grid.
        if (!data.isTemp()) {
            holder.ivMovie.setVisibility(View.VISIBLE);
            holder.tvMovieName.setVisibility(View.VISIBLE);
            holder.tvMovieName.setText(data.getName());
            loadImage(holder.ivMovie, ValsatoUtils.getImageUrl(data.getImgLink()));
            // bringToFront on the overlay and the tick draws them above the poster image.
            if (data.isSelected()) {
                holder.rlTickMark.setVisibility(View.VISIBLE);
                holder.ivTick.setVisibility(View.VISIBLE);
                holder.rlTickMark.bringToFront();
                holder.ivTick.bringToFront();
            } else {
                holder.rlTickMark.setVisibility(View.GONE);
                holder.ivTick.setVisibility(View.GONE);
            }
        } else {
            // A temp row counts toward counter here without any callback, so the listener only
            // sees it in the total from the next image load.
            counter++;
            holder.rlTickMark.setVisibility(View.GONE);
            holder.ivTick.setVisibility(View.GONE);
            holder.tvMovieName.setVisibility(View.INVISIBLE);
            holder.ivMovie.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_item, parent, false);
        return new ItemHolder(v);
    }

    public void resetCounter() {
        counter = 0;
    }

    /**
     * For a new list: no row is chosen and the icon count starts again.
     */
    public void resetSelection() {
        selectedPosition = 999;
        resetCounter();
    }

    public interface OnItemClickListener {

        void onItemClick(int position, int oldPosition);
    }


    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivMovie)
        ImageView ivMovie;

        @BindView(R.id.tvMovieName)
        FontTextView tvMovieName;

        @BindView(R.id.rlTickMark)
        RelativeLayout rlTickMark;

        @BindView(R.id.ivTick)
        ImageView ivTick;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks on a cell that has no layout position are ignored.
            if (getLayoutPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            MoviesData data = movies.get(getLayoutPosition());
            // Temp cells ignore clicks. Otherwise the listener gets the clicked index and the
            // earlier selectedPosition: clicking 3 after 1 reports (3, 1), and then 3 becomes
            // selectedPosition. The tick changes only when the caller updates isSelected and the
            // cell is bound again.
            if (!data.isTemp()) {
                itemClickListener.onItemClick(getLayoutPosition(), selectedPosition);
                selectedPosition = getLayoutPosition();
            }
        }

    }

    // Counts finished image loads, successful or not, and reports the running total
    private class ImageLoadCallback implements Callback {
        @Override
        public void onSuccess() {
            counter++;
            ValsatoUtils.logMessage("vehicle Logo", "onSuccess " + counter);
            counterValueChangeListener.onIndexSelected(counter);
        }

        @Override
        public void onError(Exception e) {
            counter++;
            ValsatoUtils.logMessage("vehicle Logo", "onError" + counter);
            counterValueChangeListener.onIndexSelected(counter);
        }
    }


}
