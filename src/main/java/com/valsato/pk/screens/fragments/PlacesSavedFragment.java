/*
 * Shows the saved-places list inside SelectPlaceActivity. Each new view resets the adapter. It
 * then either reads the list from PreferenceStore at once or first requests it through
 * UserRepository. After that, refreshList builds the adapter on first use and updates it
 * afterwards. ItemListener and DeleteCallback reach back into adapter, mActivity and isRalteLor to
 * return a chosen place or remove a deleted row.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.response.GetSavedPlacesResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.SelectPlaceActivity;
import com.valsato.pk.screens.fragments.selectplace.SelectPlaceFragment2;
import com.valsato.pk.screens.helpers.adapters.SavedPlacesAdapter;
import com.valsato.pk.screens.helpers.PreferenceStore;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Lists the places saved in PreferenceStore. Tapping a row returns it to SelectPlaceActivity, and
 * tapping the star offers to delete it.
 */
public class PlacesSavedFragment extends SelectPlaceFragment2 {

    /**
     * Stays null while no saved place has been found, so each refreshList call tries setupAdapter
     * again.
     */
    SavedPlacesAdapter adapter;
    /**
     * The empty default lets isRalteLor call equalsIgnoreCase without a null check when the
     * extra is not kept.
     */
    private String journeyFrom = "";

    private Unbinder unbinder;

    @BindView( R.id.lvRecentPlaces )
    RecyclerView mLvRecentPlaces;

    private void fetchSavedPlaces() {
        // Use the places kept in the session, or load them from the server first
        if (PreferenceStore.isSavedPlacesApiCalled()) {
            refreshList();
        } else {
            UserRepository repository = new UserRepository();
            // The response passed to onSavedPlaces is not read here; refreshList loads the list
            // from PreferenceStore again.
            repository.requestSavedPlaces(new NoOpApiCallback() {
                @Override
                public void onSavedPlaces(GetSavedPlacesResponse response) {
                    // The fragment may have lost its activity or view by the time the response
                    // arrives, and then the refresh is skipped.
                    if (mActivity != null && getView() != null)
                        mActivity.runOnUiThread(() -> refreshPlaces());
                }

                private void refreshPlaces() {
                    refreshList();
                }
            });
        }
    }

    private void setupAdapter() {
        ArrayList<SavedPlaces> savedPlaces = PreferenceStore.getSavedPlaces();
        // With no saved places nothing is attached, so the RecyclerView stays empty and adapter
        // stays null.
        if (savedPlaces != null && savedPlaces.size() > 0) {
            adapter = new SavedPlacesAdapter(savedPlaces, new ItemListener(this));
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            mLvRecentPlaces.setLayoutManager(mLayoutManager);
            mLvRecentPlaces.setItemAnimator(new DefaultItemAnimator());
            mLvRecentPlaces.setHasFixedSize(true);
            mLvRecentPlaces.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_places_recent, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears mLvRecentPlaces; a second call on the same unbinder would throw.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws if the host activity is not a SelectPlaceActivity.
        mActivity = (SelectPlaceActivity) getActivity();
        if (mActivity != null) {
            // The extra is kept only when StringUtils.isNotEmpty accepts it.
            journeyFrom = StringUtils.isNotEmpty(mActivity.getIntent().getStringExtra("journey_from")) ?
                    mActivity.getIntent().getStringExtra("journey_from") : "";
        }
        // A new view needs its own adapter, so the one from an earlier view is dropped here.
        adapter = null;
        // Because adapter was just nulled, refreshList goes through setupAdapter and builds a new
        // one.
        fetchSavedPlaces();

    }

    /**
     * Updates the existing adapter from PreferenceStore, clearing it when the store holds no
     * places; without an adapter it tries to create one instead.
     */
    public void refreshList() {
        if (adapter != null) {
            ArrayList<SavedPlaces> list = PreferenceStore.getSavedPlaces();
            if (list != null && list.size() > 0) {
                adapter.updateList(list);
            } else {
                adapter.clear();
            }
        } else {
            setupAdapter();
        }
    }


    /**
     * The match ignores case, so "PICK_AND_DROP" also matches, while an absent or empty
     * journey_from extra never does.
     */
    final boolean isRalteLor() {
        return journeyFrom.equalsIgnoreCase("pick_and_drop");
    }
}
