/*
 * Shows category sections as tappable labels, each styled by its section's selected flag. Each
 * SectionViewHolder forwards taps to the SectionClickListener as a position. The adapter never
 * changes isSelected itself, so whoever owns the list must update the flags and notify the adapter
 * for the new styling to appear. The sections list is held by reference, not copied.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.response.CategoriesResponse;

import java.util.List;

public class SectionHorizontalAdapter extends
        RecyclerView.Adapter<SectionHorizontalAdapter.SectionViewHolder> {

    List<CategoriesResponse> sections;
    Context context;
    SectionClickListener clickListener;

    public SectionHorizontalAdapter(Context context, List<CategoriesResponse> sections,
                                    SectionClickListener clickListener) {
        this.sections = sections;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Empties the caller's list too, since it is the same instance, then redraws with zero rows.
     */
    public void clearSections() {
        sections.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        CategoriesResponse section = sections.get(position);

        // Both branches set the text color and the background, because a recycled row keeps the
        // styling of the section it showed before.
        if (section.isSelected()) {
            holder.tvSection.setTextColor(context.getResources().getColor(R.color.white));
            holder.tvSection.setBackground(context.getResources().getDrawable(R.drawable.section_background_round));
        } else {
            holder.tvSection.setTextColor(context.getResources().getColor(R.color.image_arrow_color));
            holder.tvSection.setBackground(null);
        }
        holder.tvSection.setText(section.getSectionName());

    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.restaurant_horizontal_section_row, viewGroup, false);
        return new SectionViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return sections.size();
    }


    public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvSection)
        TextView tvSection;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The adapter position is passed unchanged, so the listener may receive
            // RecyclerView.NO_POSITION (-1) if the row is tapped while it is being removed.
            clickListener.onSectionClick(getAdapterPosition());
        }
    }

    /**
     * The position is an index into the sections list.
     */
    public interface SectionClickListener {
        void onSectionClick(int position);
    }

}
