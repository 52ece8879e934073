/*
 * Hosts the bookings screen inside MainActivity as a ViewPager with three child pages in fixed
 * order: pending at 0, ongoing at 1 and completed at 2. Tab highlighting, status updates and
 * refresh all rely on that index. onCreateView adjusts the activity toolbar and onDestroyView
 * restores it. onViewCreated builds the pager, resets the stored scrolled flag and may request the
 * customer number. Trip status pushes arrive through updateTripStatus, which either shows a
 * cancellation dialog or forwards the response to the visible page, and the customer-number reply
 * is written back into the stored User.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.User;
import com.valsato.pk.models.response.CustomerNumberModel;
import com.valsato.pk.models.response.TripStatusResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.MainActivity;
import com.valsato.pk.screens.bookings.fragment.CompletedTripsFragment;
import com.valsato.pk.screens.bookings.fragment.OngoingTripsFragment;
import com.valsato.pk.screens.bookings.fragment.PendingTripsFragment;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.PlacesPagerAdapter;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

public class TripHistoryFragment extends Fragment {

    /**
     * Last ViewPager scroll state seen. It starts at 0, which is SCROLL_STATE_IDLE, and
     * onScrollStateChanged compares each new state against it.
     */
    private int pageState;
    private boolean userScrolled;
    @BindView(R.id.vpFragments)
    ViewPager mViewPager;
    private MainActivity activity;
    private PlacesPagerAdapter pagerAdapter;
    AutoFitFontTextView firstTab, secondTab, thirdTab;
    private Callback2 listener;
    private UserRepository userRepository;

    /**
     * Click handler for the cancellation dialog: it closes the dialog and sends the user to the
     * home screen.
     */
    private void onDetailsClicked(View view) {
        ProgressDialogHelper.INSTANCE.dismissDialog();
        ScreenNavigator.getInstance().navigateToHome(activity, false);
    }

    /**
     * Positions 0 and 1 light their own tab, and any other value, including 2, lights the third.
     * The chosen tab gets white text on colorAccent, and the other two get black_light on
     * gray_light2.
     */
    private void highlightTab(int position) {
        if (position == 0) {
            firstTab.setTextColor(ContextCompat.getColor(activity, R.color.white));
            firstTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
            secondTab.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            secondTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
            thirdTab.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            thirdTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
        } else if (position == 1) {
            firstTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
            firstTab.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            secondTab.setTextColor(ContextCompat.getColor(activity, R.color.white));
            secondTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
            thirdTab.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            thirdTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
        } else {
            firstTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
            firstTab.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            secondTab.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            secondTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
            thirdTab.setTextColor(ContextCompat.getColor(activity, R.color.white));
            thirdTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(getContext());
        ButterKnife.bind(this, view);
        // The host must be a MainActivity; otherwise the cast throws ClassCastException, and the
        // toolbar calls below depend on it.
        activity = (MainActivity) getActivity();
        activity.hideToolbarLogo();
        activity.setToolbarTitles(getString(R.string.bookings), getString(R.string.details_ur));
        userRepository = new UserRepository();
        return view;
    }

    /**
     * Only a stored customer_id of 0 triggers the request, so once a reply has been saved, later
     * visits skip the network call.
     */
    private void fetchCustomerNumber() {
        User user = PreferenceStore.getUser();
        if (user.getCustomer_id() == 0) {
            userRepository.getJobTitles(customerCallback);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the toolbar changes made in onCreateView before the view goes away.
        activity.showToolbarLogo();
        activity.hideToolbarTitles();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order here fixes the page indexes used by highlightTab, updateTripStatus and
        // refreshCurrentTab, and by their casts.
        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(new PendingTripsFragment());
        tabs.add(new OngoingTripsFragment());
        tabs.add(new CompletedTripsFragment());

        pagerAdapter = new PlacesPagerAdapter(getChildFragmentManager(), tabs);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps every page within three positions of the current one alive, so all
        // three fragments stay created and getFragment can return any of them.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                AppUtils.logDebug("Booking", "View Pager state called: " + state);
                onScrollStateChanged(state);

            }

            @Override
            public void onPageSelected(int position) {
                AppUtils.logDebug("Booking", "View Pager Position: " + position);
                highlightTab(position);
            }
        });
        // Cleared on every view creation; only a user drag, detected in onScrollStateChanged, sets
        // it back to true.
        PreferenceStore.setPagerScrolled(false);
        mViewPager.setCurrentItem(0);
        fetchCustomerNumber();
    }

    private void showCancelledDialog(TripStatusResponse tripStatusResponse) {
        ProgressDialogHelper.INSTANCE.showTripCancelledDialog(activity, tripStatusResponse.getData(), this::onDetailsClicked);
    }

    /**
     * A finger swipe goes from DRAGGING to SETTLING, which marks the pager as user-scrolled, and a
     * later change from SETTLING to IDLE ends the gesture. A programmatic smooth scroll starts
     * SETTLING from IDLE, so it never sets the flag. Example: states 1, 2, 0 set userScrolled to
     * true, then back to false, while the stored flag stays true.
     */
    private void onScrollStateChanged(int state) {
        if (pageState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            PreferenceStore.setPagerScrolled(true);
            userScrolled = true;
        } else if (pageState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
            userScrolled = false;
        }
        pageState = state;
    }

    public void updateTripStatus(final TripStatusResponse tripStatusResponse) {
        if (tripStatusResponse == null) return;
        // The status match ignores case, so CANCELLED or cancelled also opens the dialog; the
        // dialog is posted to the UI thread, so callers may be off it.
        if ("Cancelled".equalsIgnoreCase(tripStatusResponse.getStatus())) {
            activity.runOnUiThread(() -> showCancelledDialog(tripStatusResponse));
        } else {
            int currentItem = mViewPager.getCurrentItem();
            // Only the pending and ongoing pages receive updates; when the completed page at index
            // 2 is showing, the response is dropped.
            switch (currentItem) {
                case 0:
                    ((PendingTripsFragment) pagerAdapter.getFragment(currentItem)).updateTripStatus(tripStatusResponse);
                    break;
                case 1:
                    ((OngoingTripsFragment) pagerAdapter.getFragment(currentItem)).updateTripStatus(tripStatusResponse);
                    break;
            }
        }
    }

    /**
     * Each cast assumes the fragment order set in onViewCreated; a different order would throw
     * ClassCastException here.
     */
    public void refreshCurrentTab() {
        int currentItem = mViewPager.getCurrentItem();
        switch (currentItem) {
            case 0:
                ((PendingTripsFragment) pagerAdapter.getFragment(currentItem)).refreshList();
                break;
            case 1:
                ((OngoingTripsFragment) pagerAdapter.getFragment(currentItem)).refreshList();
                break;
            case 2:
                ((CompletedTripsFragment) pagerAdapter.getFragment(currentItem)).refreshList();
                break;
        }
    }

    public PlacesPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public Callback2 getListener() {
        return listener;
    }

    public void setListener(Callback2 mCallback) {
        listener = mCallback;
    }

    public interface Callback2 {
        void onTripHistoryUpdated();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles replies to the request made in fetchCustomerNumber. NoOpApiCallback is the base, and
     * only the three overridden replies act here.
     */
    private UserCallback customerCallback = new NoOpApiCallback() {
        @Override
        public void onCustomerNumber(final CustomerNumberModel response) {
            if (activity == null) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An unsuccessful reply leaves the stored user untouched. Otherwise the user
                    // is read again from PreferenceStore, so the write starts from the latest
                    // saved copy.
                    if (!response.isSuccess()) return;
                    User user = PreferenceStore.getUser();
                    user.setCustomer_id(response.getData().getCno());
                    PreferenceStore.saveUser(user);
                }
            });
        }

        @Override
        public void onNoData() {
            // Skipped when the fragment has no view, so a reply that arrives after the screen
            // closed does nothing.
            if (activity == null || getView() == null) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty reply is handled as an invalid session.
                    AppUtils.onSessionInvalid(activity);
                }
            });
        }

        @Override
        public void onError(String errorMessage) {
            if (activity == null || getView() == null) return;
            // Closes any progress dialog before showing the server's error text as a toast.
            ProgressDialogHelper.INSTANCE.dismissDialog();
            AppUtils.showToast(activity, errorMessage);
        }
    };
}
