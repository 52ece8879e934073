/*
 * Supplies RecyclerView rows from a list in which position 0 can be drawn as a header and the last
 * position as a footer. Every other row is a section or a plain item, depending on the AdapterItem
 * it holds. getItemViewType picks one of four type codes, and onCreateViewHolder hands each code
 * to an abstract factory method that a subclass implements. The row count comes from getDataCount,
 * so the header and footer take positions inside that count rather than being added to it.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.AdapterItem;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

/**
 * Adapter with list with optional first header and optional last footer item. Rest item depends on {@link AdapterItem}.
 * Adapter uses different ViewHolder for view types: header, item, section and footer.
 */
public abstract class HeaderFooterListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes returned by getItemViewType and switched on in onCreateViewHolder; any other code
     * makes onCreateViewHolder throw.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_SECTION = 2;
    public static final int TYPE_FOOTER = 3;

    /**
     * Held by reference: the constructors and setItems keep the caller's list rather than a copy.
     */
    private List<T> items;
    private boolean hasHeader;
    private boolean hasFooter;
    /**
     * Read only to build the error message for an unknown view type.
     */
    private Context context;
    /**
     * Stays null with the first and third constructors, in which case rows get no click handler.
     */
    private ItemClickListener clickListener;

    public HeaderFooterListAdapter(List<T> items, boolean hasHeader, boolean hasFooter, Context context) {
        this.items = items;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.context = context;
    }

    public HeaderFooterListAdapter(List<T> items, boolean hasHeader, boolean hasFooter, Context context,
                                   ItemClickListener clickListener) {
        this.items = items;
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.context = context;
        this.clickListener = clickListener;
    }


    public HeaderFooterListAdapter(boolean hasHeader, boolean hasFooter, Context context) {
        // Starts with a fresh empty list, so no rows appear until setItems is called or items are
        // added through getItems() and the adapter is notified.
        this.items = new ArrayList<>();
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.context = context;
    }

    /**
     * Holder that wires its row to clickListener when one was supplied; without one, the row has
     * no click handler.
     */
    class ClickViewHolder extends RecyclerView.ViewHolder {

        ClickViewHolder(@NonNull View itemView) {
            super(itemView);
            if (clickListener != null) {
                itemView.setOnClickListener(onClickListener);
            }
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes items directly by layout position, without the one-row header shift that
                // getItem applies, and passes that item and position to the listener.
                clickListener.onItemClick(v, getItems().get(getLayoutPosition()), getLayoutPosition());
            }
        };
    }

    /** Drops the loading footer row. */
    public void hideLoader() {
        // Only the footer flag changes; the count from getDataCount stays the same, so the last
        // position is then typed as a section or item.
        hasFooter = false;
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Empties the held list in place rather than replacing it, which also empties a list the
        // caller passed in, then redraws every row.
        getItems().clear();
        notifyDataSetChanged();
    }

    protected abstract RecyclerView.ViewHolder createHeaderViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder createSectionViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder createItemViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected abstract RecyclerView.ViewHolder createFooterViewHolder(LayoutInflater inflater, ViewGroup parent);

    protected T getItem(int position) {
        // With a header, adapter position 1 maps to items index 0; for example, position 3 reads
        // items.get(2).
        int index = hasHeader ? position - 1 : position;
        return this.items.get(index);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    private boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    private boolean isFirstPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The header and footer checks come first, so those positions never reach the items
        // lookup; with both flags and a count of 5, position 0 is the header and position 4 the
        // footer.
        if (hasHeader && isFirstPosition(position)) {
            return TYPE_HEADER;
        }
        if (hasFooter && isLastPosition(position)) {
            return TYPE_FOOTER;
        }
        // Only reached when getDataCount is overridden to report more rows than items holds; for
        // example, with 3 items, position 3 is stepped back to read index 2.
        if (position > items.size() - 1) {
            position--;
        }
        // Only AdapterItem elements that report isSection become section rows; any other element
        // is a plain item.
        if (items.get(position) instanceof AdapterItem && ((AdapterItem) items.get(position)).isSection()) {
            return TYPE_SECTION;
        }
        return TYPE_ITEM;
    }

    /**
     * Subclasses can override this to change the row count; by default it is the list size, with
     * no extra rows for header or footer.
     */
    protected int getDataCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Swaps in the new list reference and redraws all rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context for inflation, not the stored context field.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return createHeaderViewHolder(inflater, parent);
            case TYPE_FOOTER:
                return createFooterViewHolder(inflater, parent);
            case TYPE_SECTION:
                return createSectionViewHolder(inflater, parent);
            case TYPE_ITEM:
                return createItemViewHolder(inflater, parent);
            default:
                // The message text comes from a string resource formatted with the unknown view
                // type.
                String message = String.format(context.getString(R.string.header_footer_view_holder), viewType);
                throw new RuntimeException(message);
        }
    }
}
