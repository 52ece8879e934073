/*
 * Shows the recent places kept by PreferenceStore in a RecyclerView, marks each one that matches a
 * saved place, and lets the user pick a place, save it or delete its saved copy. onCreateView
 * binds the view and keeps the activity, onViewCreated builds the list, and the adapter listener
 * handles clicks. Picking hands the place to the SelectPlaceFragment found by its class-name tag.
 * Saving opens SavePlaceActivity with request code 107, after which onActivityResult rechecks the
 * unsaved rows; deleting calls UserRepository and updates the row on the UI thread.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.app.Activity;
import android.content.Intent;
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
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.SavePlaceActivity;
import com.valsato.pk.screens.helpers.adapters.RecentPlacesAdapter;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Fragment to display recent destination addresses. Also create new saved address to set
 * destination location.
 *
 * @see SelectPlaceFragment
 */
public class PlacesRecentFragmentSPF extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears
     * mLvRecentPlaces.
     */
    private Unbinder mUnbinder;
    /**
     * Stays null when there are no recent places, because setupRecentList only creates it for a
     * non-empty list; onActivityResult checks for that.
     */
    private RecentPlacesAdapter mPlacesAdapter;
    @BindView(R.id.lvRecentPlaces)
    RecyclerView mLvRecentPlaces;
    /**
     * Set in onCreateView and may be null; the network callbacks check it together with getView
     * before posting UI work.
     */
    private BaseActivity mActivity;

    /**
     * Reads the recent list, looks up each entry's saved-place id from its address and
     * coordinates, and sets placeId and isSaved from that id; with a null or empty list no adapter
     * or layout manager is attached.
     */
    private void setupRecentList() {
        ArrayList<PlacesResult> listRecentPlaces = PreferenceStore.getRecentPlacesNew();
        if (listRecentPlaces != null && listRecentPlaces.size() > 0) {
            for (PlacesResult recentAddress : listRecentPlaces) {
                String placeID = AppUtils.getSavedPlaceId(recentAddress.address,
                        recentAddress.latitude, recentAddress.longitude);
                // An id that is null, empty or only whitespace counts as not saved.
                recentAddress.isSaved = StringUtils.isNotBlank(placeID);
                recentAddress.placeId = placeID;
            }
            mPlacesAdapter = new RecentPlacesAdapter(listRecentPlaces, new RecentPlacesAdapter.RecentPlaceListener() {
                @Override
                public void onPlaceClicked(int position) {
                    PlacesResult mPlace = mPlacesAdapter.getItem(position);
                    if (mPlace != null) {
                        String PLACE_ADDRESS = mPlace.address;
                        // Builds name from everything before the last comma with the commas
                        // removed, then ';' and the trimmed rest: 'Alpha Road, Block 5, City'
                        // gives 'Alpha Road Block 5;City', and an address with no comma gives ';'
                        // plus the whole address.
                        mPlace.name = PLACE_ADDRESS.substring(0, PLACE_ADDRESS.lastIndexOf(',') + 1).replace(",", "") + ";" + PLACE_ADDRESS.substring(PLACE_ADDRESS.lastIndexOf(',') + 1).trim();
                        // If no SelectPlaceFragment is found under that tag, the click does
                        // nothing.
                        SelectPlaceFragment newFragment = (SelectPlaceFragment) mActivity.getSupportFragmentManager().findFragmentByTag(SelectPlaceFragment.class.getName());
                        if (newFragment != null)
                            newFragment.returnPlaceToDetails(mPlace);
                    }
                }

                @Override
                public void onSaveClicked(final int position) {
                    final PlacesResult mPlace = mPlacesAdapter.getItem(position);
                    // A saved row offers to delete its saved copy after confirmation; an unsaved
                    // row opens SavePlaceActivity instead.
                    if (mPlace.isSaved) {
                        ProgressDialogHelper.INSTANCE.showConfirmDialog(mActivity, getString(R.string.delete_place_msg), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProgressDialogHelper.INSTANCE.dismissDialog();
                                ProgressDialogHelper.INSTANCE.showLoader(mActivity);
                                // The delete request carries only the placeId found during setup
                                // or in onActivityResult.
                                SavedPlaces mSelectedPlace = new SavedPlaces();
                                mSelectedPlace.setPlaceId(mPlace.placeId);
                                UserRepository mUserRepository = new UserRepository();
                                mUserRepository.deleteSavedPlace(mSelectedPlace, new NoOpApiCallback() {
                                    @Override
                                    public void onEmpty() {
                                        // The reply is ignored once the activity or view is gone;
                                        // otherwise the dialog and adapter are updated through
                                        // runOnUiThread.
                                        if (mActivity != null && getView() != null)
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ProgressDialogHelper.INSTANCE.dismissDialog();
                                                    // Clears the flag on the row, redraws that row and
                                                    // drops the local saved-place entry matching the
                                                    // address and coordinates.
                                                    mPlacesAdapter.getItem(position).isSaved = false;
                                                    mPlacesAdapter.notifyItemChanged(position);
                                                    AppUtils.removeSavedPlace(mPlace.address, mPlace.latitude, mPlace.longitude);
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
                    } else {
                        Intent intent = new Intent(mActivity, SavePlaceActivity.class);
                        // Code 107 is the value onActivityResult matches to refresh rows after the
                        // place is saved.
                        intent.putExtra("SELECTED_ITEM", mPlace);
                        startActivityForResult(intent, 107);
                    }
                }
            });

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            mLvRecentPlaces.setLayoutManager(mLayoutManager);
            mLvRecentPlaces.setItemAnimator(new DefaultItemAnimator());
            mLvRecentPlaces.setHasFixedSize(true);
            mLvRecentPlaces.setAdapter(mPlacesAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mActivity == null || getView() == null)
            return;

        // Only a successful result that carries data for request 107 triggers the refresh.
        if (requestCode == 107 && data != null && resultCode == Activity.RESULT_OK) {
            try {
                if (mPlacesAdapter != null && mPlacesAdapter.getItemCount() > 0) {
                    // Only rows still marked unsaved are looked up again, and the loop stops at
                    // the first one that now has an id, so one row is updated per result.
                    for (int i = 0; i < mPlacesAdapter.getItemCount(); i++) {
                        PlacesResult mRecentPlace = mPlacesAdapter.getItem(i);
                        if (!mRecentPlace.isSaved) {
                            String placeID = AppUtils.getSavedPlaceId(mRecentPlace.address,
                                    mRecentPlace.latitude, mRecentPlace.longitude);
                            mRecentPlace.isSaved = StringUtils.isNotBlank(placeID);
                            mRecentPlace.placeId = placeID;
                            if (mRecentPlace.isSaved) {
                                mPlacesAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mLayoutView = inflater.inflate(R.layout.fragment_places_recent, container, false);
        mUnbinder = ButterKnife.bind(this, mLayoutView);
        mActivity = (BaseActivity) getActivity();
        // Sets the window to keep the soft keyboard hidden.
        if (mActivity != null)
            mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return mLayoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView. onCreateView must have run first, and a second unbind of
        // the same binding throws.
        mUnbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is built again each time the view is created, which replaces any earlier
        // adapter.
        setupRecentList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
