/*
 * Lists predefined problem messages as numbered rows and passes a tapped row's position, view and
 * message to a registered listener. Items come either from a list given to the constructor or from
 * an empty list that updateProblems fills later. updateProblems replaces the contents in place and
 * redraws every row. The numbering format and message formatting depend on whether the app
 * language is English.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.data.PreDefineMessage;
import com.valsato.pk.screens.complain.ComplaintSubmissionActivity;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ZendeskProblemItemsAdapter extends RecyclerView.Adapter<ZendeskProblemItemsAdapter.ItemHolder> {

    private final boolean isComplaintScreen;
    /**
     * With the two-argument constructor this is the caller's own list, so updateProblems clears
     * and refills that same list.
     */
    private ArrayList<PreDefineMessage> problems;
    private Context context;
    private OnProblemClickListener itemClickListener;

    public ZendeskProblemItemsAdapter(ArrayList<PreDefineMessage> problems, Context context) {
        this.problems = problems;
        this.context = context;
        isComplaintScreen = (context instanceof ComplaintSubmissionActivity);
    }

    public ZendeskProblemItemsAdapter(Context context) {
        problems = new ArrayList<>();
        this.context = context;
        isComplaintScreen = (context instanceof ComplaintSubmissionActivity);
    }

    public void updateProblems(@NonNull ArrayList<PreDefineMessage> problems) {
        this.problems.clear();
        this.problems.addAll(problems);
        // Redraws every row, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Null or empty messages clear both text views, so a recycled holder shows no stale content.
        if (!TextUtils.isEmpty(problems.get(position).getMessage())) {
            if (ValsatoUtils.isEnglishLanguage()) {
                // Numbers are 1-based: position 2 shows "3)" in English and "(3" otherwise, where
                // the message is passed through the format string resource.
                holder.tvItemNumber.setText((position + 1) + ")");
                holder.tv_problem_item.setText(problems.get(position).getMessage());
            } else {
                holder.tvItemNumber.setText("(" + (position + 1));
                holder.tv_problem_item.setText(String.format(context.getString(R.string.empty_string_sandwich_placeholder), problems.get(position).getMessage()));
            }

        } else {
            holder.tvItemNumber.setText("");
            holder.tv_problem_item.setText("");
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.problem_items_view, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    public void setItemClickListener(OnProblemClickListener onProblemClickListener) {
        // Must be set before any row is tapped, because the click handler calls it without a null
        // check.
        this.itemClickListener = onProblemClickListener;
    }

    public interface OnProblemClickListener {
        void onItemClick(int position, View v, PreDefineMessage problem);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemNumber)
        FontTextView tvItemNumber;
        @BindView(R.id.tv_problem_item)
        FontTextView tv_problem_item;

        ItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION for a holder whose row was removed or
                    // is awaiting layout, so such taps are dropped instead of reading the list at
                    // -1.
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(position, v, problems.get(position));
                    }
                }
            });
        }

    }
}
