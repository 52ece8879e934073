/*
 * Shows a single meal box item full screen, opened from the list with a shared-element image
 * transition. onCreate postpones the enter transition and sets the shared-element animation.
 * onViewCreated reads the item and its two indices from arguments or saved state, fills the views,
 * and then starts the postponed transition once the image has its transition name.
 * returnToLunchBox and the add button both pass the indices and the list scroll state back to the
 * activity, differing only in the first flag. The toolbar is hidden while this view exists and
 * shown again when the view is destroyed.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.LunchData;
import com.valsato.pk.screens.activities.FoodMainActivity;
import com.valsato.pk.screens.helpers.adapters.LunchOrderAdapter;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import org.apache.commons.lang.StringUtils;

import analytics.EventTracker;

public class LunchOrderDetailsFragment extends Fragment {
    @BindView(R.id.ivItem) AppCompatImageView ivItem;
    @BindView(R.id.tvItemName) FontTextView tvItemName;
    @BindView(R.id.tvDetails) FontTextView tvDetails;
    @BindView(R.id.tvPrice) FontTextView tvPrice;
    @BindView(R.id.tvSold) FontTextView tvSold;
    @BindView(R.id.ivAdd) ImageView ivAdd;

    private Unbinder unbinder;
    private VehicleListData selectedVehicle;
    private FoodMainActivity activity;
    private LunchData selectedItem;
    /**
     * The item's index within its box row and the box's index in the vertical list. They are
     * passed back unchanged so that the list can find the row.
     */
    private int selectedIndex;
    private int selectedParentIndex;
    private LunchOrderAdapter adapter;

    /**
     * The transition name is applied only when there is an image, matching the name the list put
     * on the tapped view; with a blank image value, nothing is loaded and no name is set.
     */
    private void populateViews() {
        if (StringUtils.isNotBlank(selectedItem.getImg())) {
            if (AppUtils2.supportsTransitions()) {
                String transitionName = getArguments().getString("TRANSITION_NAME");
                ViewCompat.setTransitionName(ivItem, transitionName);
            }
            AppUtils2.loadImage(ivItem, selectedItem.getImg(), activity, selectedItem.getBackgroundImageStatus());
        }
        tvItemName.setText(selectedItem.getTitle());
        tvDetails.setText(selectedItem.getDescription());
        tvPrice.setText("Rs. " + selectedItem.getPrice());
        applySoldOutState(selectedItem);
    }

    private void setupSharedElementTransition() {
        if (AppUtils2.supportsTransitions()) {
            Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.image_shared_element_transition);
            setSharedElementEnterTransition(transition);
        }
    }

    /**
     * Sold-out items are dimmed, and the add button becomes INVISIBLE rather than GONE, so it
     * keeps its space and the layout does not shift.
     */
    private void applySoldOutState(LunchData item) {
        if (item.isSoldOut()) {
            tvPrice.setAlpha(0.6f);
            ivItem.setAlpha(0.6f);
            tvItemName.setAlpha(0.9f);
            tvSold.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setAlpha(1);
            ivItem.setAlpha(1);
            tvItemName.setAlpha(1);
            tvSold.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes true as the first flag, while the add button passes false; the list state is the one
     * stored in the arguments when this screen was opened.
     */
    public void returnToLunchBox() {
        activity.restoreLunchBoxState(true, selectedIndex, selectedParentIndex, getArguments().getParcelable("LIST_STATE_KEY"));
    }

    @OnClick({R.id.ivCross, R.id.ivAdd, R.id.ivShare})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCross:
                activity.onBackPressed();
                break;
            case R.id.ivAdd:
                // Makes the same call as returnToLunchBox, but with false as the first flag.
                activity.restoreLunchBoxState(false, selectedIndex, selectedParentIndex, getArguments().getParcelable("LIST_STATE_KEY"));
                break;
            case R.id.ivShare:
                AppUtils2.shareText(activity, PreferenceStore.getSettingsData().getSettings().getFood_share());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition is postponed only on first creation, until onViewCreated has filled
        // the views. After a restore there is no shared-element handoff to wait for.
        if (savedInstanceState == null) {
            postponeEnterTransition();
        }
        setupSharedElementTransition();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_lunch_order_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (FoodMainActivity) getActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Shows again the toolbar that onViewCreated hid, before the views are unbound.
        activity.showToolbar();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("SELECTED_VEHICLE_DATA", selectedVehicle);
        outState.putParcelable("mSelectedItem", selectedItem);
        outState.putInt("selectedIndex", selectedIndex);
        outState.putInt("selectedParentIndex", selectedParentIndex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.hideToolbar();
        if (savedInstanceState != null) {
            selectedParentIndex = savedInstanceState.getInt("selectedParentIndex");
            selectedIndex = savedInstanceState.getInt("selectedIndex");
            selectedItem = savedInstanceState.getParcelable("mSelectedItem");
            selectedVehicle = savedInstanceState.getParcelable("SELECTED_VEHICLE_DATA");
        } else {
            selectedVehicle = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
            selectedItem = getArguments().getParcelable("SELECTED_ITEM");
            // Both indices default to 0 when the arguments have none.
            selectedIndex = getArguments().getInt("SELECTED_ITEM_INDEX", 0);
            selectedParentIndex = getArguments().getInt("SELECTED_ITEM__PARENT_INDEX", 0);
        }

        // Gives the image full width and a height from AppUtils2.dpToPx(130), replacing the
        // layout's own params.
        ivItem.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils2.dpToPx(130)));
        activity.setTitleLocalized(StringUtils.capitalize("Box"), StringUtils.capitalize("Box"), "باکس");

        populateViews();
        // Runs only after populateViews, so the shared image already has its transition name when
        // the postponed transition starts.
        startPostponedEnterTransition();
        // The analytics price is parsed from the unformatted price string.
        EventTracker.logMealboxContentView(activity, Integer.valueOf(selectedItem.getPriceNotFormatted()), selectedItem.getId(), "PKR");
    }
}
