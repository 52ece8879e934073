/*
 * Shows the saved places kept by PreferenceStore in a RecyclerView and lets the user pick one or
 * delete it. onViewCreated calls fetchSavedPlaces, which asks UserRepository for saved places only
 * when PreferenceStore says that request has not been made yet, and the response callback runs
 * refreshList on the UI thread. refreshList builds the adapter the first time and afterwards
 * replaces or clears its contents from PreferenceStore. A pick is turned into a PlacesResult and
 * handed to the SelectPlaceFragment found by its class-name tag; a confirmed delete calls
 * UserRepository and removes the row when the reply is empty.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.SavedPlaces;
import com.valsato.pk.models.response.GetSavedPlacesResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.helpers.adapters.SavedPlacesAdapter;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

/**
 * Fragment to display saved destination addresses. Saved places are fetched from API call
 * if needed, and the selected place is returned to {@link SelectPlaceFragment}.
 *
 * @see SelectPlaceFragment
 */
public class PlacesSavedFragmentForSPF extends Fragment {

    private Unbinder mUnbinder;
    /**
     * Null until setupSavedList sees at least one saved place; refreshList uses this to choose
     * between building the list and updating it.
     */
    private SavedPlacesAdapter mPlacesAdapter;
    /**
     * Set in onCreateView and may be null; the callbacks check it together with getView before
     * posting UI work.
     */
    private BaseActivity mActivity;
    @BindView(R.id.lvRecentPlaces)
    RecyclerView mLvRecentPlaces;

    /**
     * The response object is not read here; refreshList reloads the list from PreferenceStore.
     */
    private void fetchSavedPlaces() {
        if (!PreferenceStore.isSavedPlacesApiCalled()) {
            UserRepository mUserRepository = new UserRepository();
            mUserRepository.requestSavedPlaces(new NoOpApiCallback() {
                @Override
                public void onSavedPlaces(GetSavedPlacesResponse getSavedPlacesResponse) {
                    // A reply that arrives after the view is destroyed is dropped.
                    if (mActivity != null && getView() != null)
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshList();
                            }
                        });
                }
            });
        }
    }

    private void setupSavedList() {
        ArrayList<SavedPlaces> listSavedPlaces = PreferenceStore.getSavedPlaces();
        // With a null or empty list no adapter or layout manager is attached, so mPlacesAdapter
        // stays null.
        if (listSavedPlaces != null && listSavedPlaces.size() > 0) {
            mPlacesAdapter = new SavedPlacesAdapter(listSavedPlaces, new SavedPlacesAdapter.OnSavedPlaceClickListener() {
                @Override
                public void onPlaceClicked(int position) {
                    SavedPlaces mSelectedPlace = mPlacesAdapter.getItem(position);
                    if (mSelectedPlace != null) {
                        String PLACE_ADDRESS = mSelectedPlace.getAddress();
                        // Uses the same name format as PlacesRecentFragmentSPF: 'Alpha Road, Block
                        // 5, City' becomes 'Alpha Road Block 5;City', and an address without a
                        // comma becomes ';' plus the whole address.
                        String placeName = PLACE_ADDRESS.substring(0, PLACE_ADDRESS.lastIndexOf(',') + 1).replace(",", "") + ";" + PLACE_ADDRESS.substring(PLACE_ADDRESS.lastIndexOf(',') + 1).trim();
                        // The saved place is copied into a new PlacesResult with its address and
                        // coordinates, so SelectPlaceFragment receives the same type it gets from
                        // the recent list.
                        PlacesResult mPlace = new PlacesResult(placeName, mSelectedPlace.getAddress(), mSelectedPlace.getLat(), mSelectedPlace.getLng());
                        SelectPlaceFragment newFragment = (SelectPlaceFragment) mActivity.getSupportFragmentManager().findFragmentByTag(SelectPlaceFragment.class.getName());
                        if (newFragment != null)
                            newFragment.returnPlaceToDetails(mPlace);
                    }
                }

                @Override
                public void onDeleteClicked(final int position) {
                    ProgressDialogHelper.INSTANCE.showConfirmDialog(mActivity, getString(R.string.delete_place_msg), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProgressDialogHelper.INSTANCE.dismissDialog();
                            ProgressDialogHelper.INSTANCE.showLoader(mActivity);
                            UserRepository mUserRepository = new UserRepository();
                            // The adapter item at the clicked position is sent as it is; that
                            // position is fixed when delete is clicked, and the same index is
                            // removed on success.
                            mUserRepository.deleteSavedPlace(mPlacesAdapter.getItem(position), new NoOpApiCallback() {
                                @Override
                                public void onEmpty() {
                                    if (mActivity != null && getView() != null)
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ProgressDialogHelper.INSTANCE.dismissDialog();
                                                mPlacesAdapter.removeItem(position);
                                            }
                                        });
                                }

                                @Override
                                public void onError(final String message) {
                                    if (mActivity != null && getView() != null)
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ProgressDialogHelper.INSTANCE.dismissDialog();
                                                AppUtils.showMessage(mActivity, message);
                                            }
                                        });
                                }
                            });
                        }
                    });
                }
            });

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            mLvRecentPlaces.setLayoutManager(mLayoutManager);
            mLvRecentPlaces.setItemAnimator(new DefaultItemAnimator());
            mLvRecentPlaces.setHasFixedSize(true);
            mLvRecentPlaces.setAdapter(mPlacesAdapter);
        }
    }

    /**
     * When an adapter exists, replaces its items with the stored list, or clears it when that list
     * is null or empty; otherwise sets the list up, which again does nothing for an empty list.
     */
    public void refreshList() {
        if (mPlacesAdapter != null) {
            ArrayList<SavedPlaces> listSavedPlaces = PreferenceStore.getSavedPlaces();
            if (listSavedPlaces != null && listSavedPlaces.size() > 0) {
                mPlacesAdapter.updateList(listSavedPlaces);
            } else {
                mPlacesAdapter.clear();
            }
        } else {
            setupSavedList();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as PlacesRecentFragmentSPF, which is why the RecyclerView field is
        // bound from lvRecentPlaces.
        View mLayoutView = inflater.inflate(R.layout.fragment_places_recent, container, false);
        mUnbinder = ButterKnife.bind(this, mLayoutView);
        mActivity = (BaseActivity) getActivity();
        if (mActivity != null)
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return mLayoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView; a second unbind of the same binding throws.
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No list is built here directly; it appears only when refreshList runs, for example from
        // the fetch callback.
        fetchSavedPlaces();
    }
}
