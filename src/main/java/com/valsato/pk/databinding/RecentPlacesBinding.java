/*
 * Keeps direct references to the recent places layout: a LinearLayout root holding one
 * RecyclerView. inflate always inflates without attaching and then calls bind. bind finds the list
 * by its id or throws an exception naming the missing id's resource.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;

public final class RecentPlacesBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recentPlacesList;

    @NonNull
    private final LinearLayout rootView;

    private RecentPlacesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView lvRecentPlaces) {
        this.rootView = rootView;
        // The view with id lvRecentPlaces is exposed under the field name recentPlacesList.
        this.recentPlacesList = lvRecentPlaces;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentPlacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attaching off, parent only supplies layout parameters; when attachToParent is true,
        // parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_places_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentPlacesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lvRecentPlaces;
            RecyclerView lvRecentPlaces = ViewBindings.findChildViewById(rootView, id);
            if (lvRecentPlaces == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws a
            // ClassCastException here.
            return new RecentPlacesBinding((LinearLayout) rootView, lvRecentPlaces);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
