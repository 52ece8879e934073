package com.valsato.pk.screens.helpers.adapters;

import android.widget.Filter;

import com.valsato.pk.utils.ValsatoUtils;

/**
 * Turns typed text into delayed place searches. Results arrive later through PlacesResultCallback.
 */
class PlacesFilter extends Filter {
    final PlacesAutocompleteAdapter adapter;

    PlacesFilter(PlacesAutocompleteAdapter adapter) {
        this.adapter = adapter;
    }

    /** Results that PlacesResultCallback fills in later; FilterResults itself is visible only to filters. */
    static class Results extends FilterResults {
    }

    private void searchPlaces(CharSequence constraint, Results filterResults) {
        // The repository receives the trimmed text.
        adapter.getPlacesRepository().searchPlaces(constraint.toString().trim(), new PlacesResultCallback(
                this, filterResults));
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return super.convertResultToString(resultValue);
    }

    @Override
    protected FilterResults performFiltering(final CharSequence constraint) {
        Results filterResults = new Results();
        if (constraint != null) {
            // A search runs only when the trimmed text has at least 3 characters, an odd length,
            // and differs from the last query. Typing "Kar" queues a search and "Kara" does not.
            // "Karac" drops the "Kar" search if it is still waiting.
            if (constraint.toString().trim().length() >= 3) {
                if (ValsatoUtils.isOdd(constraint.toString().trim().length())
                        && !constraint.toString().trim().equalsIgnoreCase(adapter.getLastQuery())) {
                    // Posted runnables carry message code 0, so this drops any search still
                    // waiting.
                    adapter.getSearchHandler().removeMessages(0);
                    // A length no longer than before means deletion. The length is recorded but no
                    // search is queued.
                    if (constraint.length() <= adapter.getLastLength()) {
                        adapter.setLastLength(constraint.length());
                    } else if (constraint.length() > adapter.getLastLength()) {
                        adapter.setLastQuery(constraint.toString().trim());
                        adapter.setLastLength(constraint.length());
                        // The search waits 1000 ms, so another qualifying keystroke within that
                        // second cancels it.
                        adapter.getSearchHandler().postDelayed(() -> searchPlaces(constraint,
                                filterResults), 1000);
                    }
                }
            } else {
                // Below 3 characters, any queued search is dropped and no results are returned.
                // publishResults empties the stored predictions on the UI thread, which the list
                // reads them from.
                adapter.setLastLength(constraint.length());
                adapter.setLastQuery("");
                adapter.getSearchHandler().removeMessages(0);
                return filterResults;
            }
            // The returned results reflect only predictions already held. New ones fill
            // filterResults later from the callback.
            if (adapter.getPredictions() != null && adapter.getPredictions().size() > 0) {
                filterResults.values = adapter.getPredictions();
                filterResults.count = adapter.getPredictions().size();
            }
        } else {
            // A null constraint resets state only once predictions have been loaded.
            if (adapter.getPredictions() != null) {
                adapter.setLastLength(0);
                adapter.setLastQuery("");
                adapter.getSearchHandler().removeMessages(0);
                if (adapter.getPredictions() != null) {
                    adapter.getPredictions().clear();
                }
            }
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Text below 3 characters empties the stored predictions here, on the UI thread. The
        // adapter reads predictions directly, so publishing then only needs a redraw.
        if (constraint != null && constraint.toString().trim().length() < 3 && adapter.getPredictions() != null) {
            adapter.getPredictions().clear();
        }
        adapter.notifyDataSetChanged();
    }
}
