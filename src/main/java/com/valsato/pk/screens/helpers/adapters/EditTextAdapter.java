/*
 * Keeps the typed names in texts, indexed by row position, and every field ever created in fields.
 * Each holder's text watcher writes into texts at the position stored in its field's tag, which
 * onBindViewHolder sets. validateTexts flags blank names on the fields and also checks the whole
 * texts list, so a blank row with no field on screen still makes it return false.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;

import org.apache.commons.lang.StringUtils;

import java.util.ArrayList;

/**
 * One name field per traveller. The texts are kept as they are typed, so getTexts gives every
 * row's name, also of rows scrolled out of view.
 */
public class EditTextAdapter extends RecyclerView.Adapter<EditTextAdapter.ItemHolder> {

    /**
     * One entry per traveller, all starting empty; its size fixes the item count.
     */
    private final ArrayList<String> texts = new ArrayList<>();
    /**
     * Grows by one for each holder created and is never cleared, so recycled fields stay in it.
     */
    private final ArrayList<FontEditText> fields = new ArrayList<>();

    public EditTextAdapter(int count) {
        for (int i = 0; i < count; i++) texts.add("");
    }

    public ArrayList<String> getTexts() {
        return texts;
    }

    /** Marks each empty name as required; true when every traveller has a name. */
    public boolean validateTexts() {
        boolean valid = true;
        for (FontEditText field : fields) {
            // Reads the position this field was last bound to, which may differ from where it was
            // first shown.
            int position = (Integer) field.getTag();
            if (position < texts.size() && StringUtils.isBlank(texts.get(position))) {
                field.setError("Required");
                valid = false;
            }
        }
        // This second pass covers rows whose field was rebound to another position, so a blank
        // name off screen still gives false without any error mark.
        for (String text : texts) {
            if (StringUtils.isBlank(text)) valid = false;
        }
        return valid;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.traveller_name_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The tag must be set before setText, because setText fires afterTextChanged, which writes
        // into texts at the tag's position; with the old tag, the new row's text would overwrite
        // the previous row's name.
        holder.field.setTag(position);
        holder.field.setHint("Traveller " + (position + 1));
        holder.field.setText(texts.get(position));
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final FontEditText field;

        ItemHolder(View itemView) {
            super(itemView);
            field = itemView.findViewById(R.id.etTravellerName);
            fields.add(field);
            field.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // The tag is null until the first bind, so any text change before then is not
                    // stored.
                    Object position = field.getTag();
                    if (position != null) texts.set((Integer) position, s.toString());
                }
            });
        }
    }
}
