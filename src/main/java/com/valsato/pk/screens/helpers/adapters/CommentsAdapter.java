/*
 * Lists predefined feedback comments as tappable items whose background shows whether each is
 * selected. Selection state is stored as a string on each PredefineRatingToShow; onBindViewHolder
 * only reads it, while setCommentSelected writes it and rebinds that one row. Taps are reported to
 * the listener with the comment and its position, and any change of selection is left to the
 * caller, for example through setCommentSelected.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PredefineRatingToShow;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, so replaceComments and setCommentSelected change the
     * caller's data too.
     */
    private ArrayList<PredefineRatingToShow> comments;
    private CommentClickListener itemClickListener;
    private Context context;

    public CommentsAdapter(Context context, ArrayList<PredefineRatingToShow> ratingList, CommentClickListener commentClickListener) {
        this.comments = ratingList;
        this.itemClickListener = commentClickListener;
        this.context = context;
    }

    public interface CommentClickListener {
        void onCommentClick(PredefineRatingToShow comments, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only "true" in any letter case counts as selected; any other value, including null,
        // shows the unselected background.
        if ("true".equalsIgnoreCase(comments.get(position).getSelected())) {
            holder.tvComment.setBackground(ContextCompat.getDrawable( context, R.drawable.bg_selected_feedback_comment ) );
        } else {
            holder.tvComment.setBackground(ContextCompat.getDrawable( context, R.drawable.bg_unselected_feedback_comment ) );
        }
        holder.tvComment.setText(comments.get(position).getMessage());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_feedback_comments, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setCommentSelected(int position, String selected) {
        this.comments.get(position).setSelected(selected);
        // Only this one row is rebound, so other rows keep their current look.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public void replaceComments(ArrayList<PredefineRatingToShow> comments) {
        // Because the held list is cleared before copying, passing that same list object here
        // leaves the adapter empty.
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvComment)
        FontTextView tvComment;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A tap does nothing when no listener is set or the holder has no adapter
                    // position.
                    if (null != itemClickListener && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onCommentClick(comments.get(position), position);
                    }
                }
            });
        }
    }
}
