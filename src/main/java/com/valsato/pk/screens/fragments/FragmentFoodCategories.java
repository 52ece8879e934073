/*
 * Shows restaurant food categories in a two-column grid, with section titles spanning both
 * columns. The items live in the host RestaurantHomeActivity's section list, so categories are
 * requested from UserRepository only when that list is empty. A successful response splits them
 * into top categories, a title row and the rest, then refreshes the adapter. Failures hide the
 * loaders and either show a dialog that finishes the activity, run the session-expiry flow for
 * 401, or show an inline coming-soon message for response code 5400. Tapping a category opens
 * RestaurantFragment with the item and display flags in its arguments.
 */
package com.valsato.pk.screens.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.RestaurantFoodCategoryData;
import com.valsato.pk.models.response.RestaurantFoodCategoryResponse;
import com.valsato.pk.models.response.RestaurantSection;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.RestaurantHomeActivity;
import com.valsato.pk.screens.helpers.adapters.RestaurantTopCategoryAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.recyclerView.SpacingItemDecoration;
import com.valsato.pk.utils.AppUtils2;

import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentFoodCategories extends Fragment {

    @BindView(R.id.rvItems)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvErrorTitle)
    AppCompatTextView tvErrorTitle;

    @BindView(R.id.tvErrorMessage)
    AppCompatTextView tvErrorMessage;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Set by casting getActivity() in onCreateView, so a host of another type throws
     * ClassCastException there.
     */
    private RestaurantHomeActivity activity;
    /**
     * Created in setupAdapter over the activity's section list. The span lookup and the callbacks
     * read it.
     */
    private RestaurantTopCategoryAdapter adapter;
    /**
     * Created in onViewCreated before setupAdapter, because setupAdapter may call loadCategories,
     * which uses it.
     */
    private UserRepository userRepository;
    private Unbinder unbinder;

    /**
     * Every callback touches the adapter and views, so each returns early once the view is gone.
     */
    private NoOpApiCallback repositoryCallback = new NoOpApiCallback() {
        @Override
        public void onError(String errorMsg) {
            if (getView() == null) return;
            adapter.hideLoader();
            progressBar.setVisibility(View.GONE);
            showErrorDialog(errorMsg);
        }

        @Override
        public void onGenericResponse(IBaseResponse errorResponse, int responseCode) {
            if (getView() == null) return;
            adapter.hideLoader();
            progressBar.setVisibility(View.GONE);

            switch (responseCode) {
                case 401:
                    if (activity != null) AppUtils2.onSessionExpired(activity);
                    break;
                case 403:
                case 500:
                case 502:
                case 504:
                    String errorMsg = getResources().getString(R.string.error_try_again);
                    showErrorDialog(errorMsg);
                    break;
                // A 200 arriving here carries an error body, which showResponseError handles by
                // its own code.
                case 200:
                    showResponseError(errorResponse);
                    break;
            }
        }

        @Override
        public void onFoodCategories(RestaurantFoodCategoryResponse response, int responseCode) {
            if (getView() == null) return;
            switch (responseCode) {
                case 200:
                    // The categories are appended to the same activity list that the adapter was
                    // given, so notifyDataSetChanged is enough to show them.
                    addCategories(response.getData());
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Adds the top categories, a section title and the remaining categories to the activity's section items
     */
    private void addCategories(List<RestaurantFoodCategoryData> foodCategoryData) {
        int size = foodCategoryData.size();

        ArrayList<RestaurantFoodCategoryData> items = new ArrayList<>();
        ArrayList<RestaurantFoodCategoryData> categories = new ArrayList<>();
        RestaurantFoodCategoryData foodCategoryItem;
        // Example: for [A top, B, C top], the list gains A and C, then the title row, then B.
        // Order within each group is kept.
        for (int a = 0; a < size; a++) {
            foodCategoryItem = foodCategoryData.get(a);

            if (foodCategoryItem.isTopCategory()) {
                items.add(foodCategoryItem);
            } else {
                categories.add(foodCategoryItem);
            }
        }

        // Appends to whatever the shared list already holds; nothing is cleared first.
        activity.getSectionItems().addAll(items);
        activity.getSectionItems().add(
                new RestaurantSection(getResources().getString(R.string.foodCategories), false)
        );
        activity.getSectionItems().addAll(categories);
    }

    /**
     * Only code 5400 changes the views: the server message is replaced by a local string, and the
     * inline error title and message are set. Other codes only hide the adapter loader. A null
     * response returns before even that.
     */
    private void showResponseError(IBaseResponse response) {
        if (null == response)
            return;

        adapter.hideLoader();

        String message = response.getMessage();

        switch (response.getCode()) {

            case 5400:
                message = PassengerApp.getAppContext().getString(R.string.restaurant_not_available_in_your_area_message);
                tvErrorTitle.setText(getString(R.string.comming_soon_title));
                tvErrorMessage.setText(message);
                break;

        }
    }

    private void setupAdapter() {

        adapter = new RestaurantTopCategoryAdapter(
                activity.getSectionItems(),
                activity,
                new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object data, int position) {
                        // Null data is ignored. Non-null data is cast to
                        // RestaurantFoodCategoryData, so any other type would throw
                        // ClassCastException.
                        if (data != null) {
                            RestaurantFoodCategoryData foodCategoryData = (RestaurantFoodCategoryData) data;
                            AppUtils2.log("onSectionItemClick", "Category : " + foodCategoryData.getItemName() + " Section Title : " + foodCategoryData);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("SELECTED_ITEM", foodCategoryData);
                            bundle.putBoolean("SHOW_BOTTOM_TABS", true);
                            bundle.putBoolean("SHOW_RIGHT_DRAWABLE", true);
                            bundle.putBoolean("PICK_NEAR_BY_POINT", false);
                            bundle.putBoolean("SHOW_ARROW_DOWN_WITH_TITLE", false);
                            bundle.putBoolean("SHOW_RESTAURANT_COUNT", true);
                            RestaurantFragment fragment = new RestaurantFragment();
                            fragment.setArguments(bundle);
                            activity.showFragment(fragment);
                        }
                    }

                    @Override
                    public void onSecondaryClick(View view, Object data, int position) {

                    }
                }
        );
        mRecyclerView.setAdapter(adapter);
        // An empty shared list triggers the request. A list already filled, for example on an
        // earlier visit, is shown without reloading.
        if (activity.getSectionItems().size() == 0)
            loadCategories();
    }

    private void setupLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        // Section titles span the full row, categories take one column each
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 2:
                        return 2;
                    default:
                        return 1;
                }
            }
        });
        // The spacing is the _10sdp dimension, and the int cast drops its fraction of a pixel.
        mRecyclerView.addItemDecoration(new SpacingItemDecoration((int) activity.getResources().getDimension(R.dimen._10sdp)));
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * Shows and tints the progress bar, then starts the request. Results come back through
     * repositoryCallback. getActivity() is used for the color, so the fragment must be attached.
     */
    public void loadCategories() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        userRepository.requestFoodCategories(repositoryCallback);
    }

    /**
     * Pressing the dialog button finishes the host activity before dismissing the dialog, so every
     * error shown this way ends the screen.
     */
    public void showErrorDialog(String errorMessage) {
        DialogHelper.INSTANCE.showAlertDialog(activity, errorMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
                DialogHelper.INSTANCE.dismissDialog();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_categories, container, false);

        unbinder = ButterKnife.bind(this, view);
        activity = (RestaurantHomeActivity) this.getActivity();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Afterwards the bound views are null, and getView() returns null, which is what the
        // callbacks check before touching views.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setBottomBarVisible(true);
        userRepository = new UserRepository();
        activity.setRightIconVisible(false);
        activity.applyCenteredTitle(getString(R.string.top_categories)
                , R.color.colorPrimaryDark, false);
        // The span lookup reads adapter only at layout time, so the layout manager can be set
        // before the adapter exists.
        setupLayoutManager();
        setupAdapter();
    }
}
