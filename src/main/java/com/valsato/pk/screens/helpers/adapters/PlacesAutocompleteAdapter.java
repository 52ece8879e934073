/*
 * Shows place suggestions in an autocomplete list, drawing each row from a predictions list that
 * starts null and is filled by PlacesResultCallback. getFilter hands out a PlacesFilter that reads
 * and writes this adapter's package-private state: the handler used to delay searches, the shared
 * places repository, and the last query and length typed. getCount, getView and getItem all read
 * predictions directly. Replacing or clearing it, followed by notifyDataSetChanged, is what
 * changes the visible rows.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.valsato.pk.R;
import com.valsato.pk.models.data.Predictions;
import com.valsato.pk.repositories.places.PlacesRepository;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

/**
 * Adapter for places autocomplete suggestions.
 */
public class PlacesAutocompleteAdapter extends ArrayAdapter<Predictions> implements Filterable {
    /**
     * Bound to the Looper of the thread that builds the adapter; PlacesFilter posts delayed
     * searches here and calls removeMessages(0) on it.
     */
    private final Handler searchHandler = new Handler();
    private ArrayList<Predictions> predictions;
    private PlacesRepository placesRepository = PlacesRepository.getInstance();
    /**
     * Together with lastLength, records the previous query so PlacesFilter can skip repeat
     * searches; lastQuery is reset to empty when the text is null or shorter than 3 characters.
     */
    private String lastQuery = "";
    private int lastLength = 0;

    public PlacesAutocompleteAdapter(Context context) {
        // The layout id is -1 because getView inflates list_item_places itself and never uses the
        // superclass layout.
        super(context, -1, android.R.id.text1);
    }

    Handler getSearchHandler() {
        return searchHandler;
    }

    PlacesRepository getPlacesRepository() {
        return placesRepository;
    }

    ArrayList<Predictions> getPredictions() {
        return predictions;
    }

    int getLastLength() {
        return lastLength;
    }

    String getLastQuery() {
        return lastQuery;
    }

    void setPredictions(ArrayList<Predictions> predictions) {
        this.predictions = predictions;
    }

    void setLastLength(int lastLength) {
        this.lastLength = lastLength;
    }

    void setLastQuery(String lastQuery) {
        this.lastQuery = lastQuery;
    }

    @Override
    public int getCount() {
        // Null until the first search result arrives, so it counts as 0 rows.
        return predictions != null ? predictions.size() : 0;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Each call builds a new PlacesFilter, but all of them share this adapter's handler and
        // query state.
        return new PlacesFilter(this);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        // Inflates a new row every time; the recycled view is not reused.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_places, null);
        // Positions past the end, or a missing list, give a row with both texts blank.
        if (predictions == null || position >= predictions.size()) {
            ((FontTextView) view.findViewById(R.id.placeNameTv)).setText("");
            ((FontTextView) view.findViewById(R.id.placeAddressTv)).setText("");
            return view;
        }
        // The first line is the prediction's structured main text, and the second is its
        // description shortened by ValsatoUtils.shortenAddress.
        try {
            ((FontTextView) view.findViewById(R.id.placeNameTv)).setText(predictions.get(position).getStructured_formatting().getMain_text());
            ((FontTextView) view.findViewById(R.id.placeAddressTv)).setText(ValsatoUtils.shortenAddress(predictions.get(position).getDescription()));
        } catch (Exception e) {
            // rows with incomplete prediction data are left as inflated
        }

        return view;


    }

    @Override
    public Predictions getItem(int position) {
        // Returns the element at the same index that getView draws from.
        return predictions.get(position);
    }
}
