/*
 * Receives autocomplete responses for a search started by PlacesFilter and moves the predictions
 * into the filter's adapter. A non-empty list replaces the adapter's stored predictions and fills
 * the Results object with them. An empty list keeps the previous predictions, copying them into
 * the Results object only when there are any. The adapter is asked to redraw after every response.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.widget.Filter;

import com.valsato.pk.models.data.Predictions;
import com.valsato.pk.models.response.PlaceAutoCompleteResponse;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;

import java.util.ArrayList;

class PlacesResultCallback extends PlacesCallbackAdapter {
    /**
     * Gives access to the adapter whose predictions this callback updates.
     */
    final PlacesFilter filter;
    final PlacesFilter.Results results;

    PlacesResultCallback(PlacesFilter filter, PlacesFilter.Results results) {
        this.filter = filter;
        this.results = results;
    }

    @Override
    public void onAutoComplete(PlaceAutoCompleteResponse response) {
        // A null list leaves the adapter and results untouched; only the redraw below runs.
        ArrayList<Predictions> predictions = response.getData().getPredictions();
        if (predictions != null) {
            if (predictions.size() > 0) {
                // Stores the response list itself as the adapter's predictions, so getView reads
                // these objects directly.
                filter.adapter.setPredictions(predictions);
                results.values = filter.adapter.getPredictions();
                results.count = filter.adapter.getPredictions().size();


            } else if (filter.adapter.getPredictions() != null && filter.adapter.getPredictions().size() > 0) {
                // An empty response keeps earlier predictions on screen; for example, after 5
                // suggestions, an empty reply leaves those 5, with count 5.
                results.values = filter.adapter.getPredictions();
                results.count = filter.adapter.getPredictions().size();


            }
        }
        // Redraws on every response, including null or empty lists.
        filter.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error) {

    }
}
