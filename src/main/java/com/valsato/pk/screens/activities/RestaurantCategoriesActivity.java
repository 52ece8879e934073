/*
 * Shows one restaurant's menu. It reads an open or closed restaurant from the launching intent,
 * asks UserRepository for its categories, and flattens them into a single vertical list of section
 * headers and items, with a horizontal strip of category names above it. The two lists stay in
 * step: scrolling the vertical list highlights the matching strip entry, and tapping a strip entry
 * jumps to the header position recorded when the rows were built. onCreate must read the intent
 * before setting up the toolbar and loading, because both read openRestaurant or closedRestaurant.
 * Results for request 210 are merged into the app-wide order list and persisted through
 * TripCacheRepository, and the cart bar shows totals from that list.
 */
package com.valsato.pk.screens.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.CategoriesResponse;
import com.valsato.pk.models.response.ClosedRestaurant;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.models.response.RestaurantCategory;
import com.valsato.pk.models.response.RestaurantSection;
import com.valsato.pk.models.response.RestaurentCategoriesItems;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.adapters.RestaurentCategoriesAdapter;
import com.valsato.pk.screens.helpers.adapters.SectionHorizontalAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.LinearLayoutManagerWithSmoothScroller;
import com.valsato.pk.utils.AppUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RestaurantCategoriesActivity extends BaseActivity {

    // Core layout widgets
    @BindView(R.id.container) ViewGroup   rootView;
    @BindView(R.id.tvErrorTitle) FontTextView tvErrorTitle;
    @BindView(R.id.tvErrorMessage) FontTextView tvErrorMessage;
    @BindView(R.id.progress_bar) ProgressBar   progressBar;
    @BindView(R.id.llMainContainer) LinearLayout llMainContainer;

    // Toolbar widgets
    @BindView(R.id.toolbar) Toolbar           toolbar;
    @BindView(R.id.tvLocation) FontTextView    tvLocation;
    @BindView(R.id.tvdateRange) FontTextView    tvdateRange;
    @BindView(R.id.tvStatus) FontTextView    tvStatus;
    @BindView(R.id.tvRestaurantName) FontTextView    tvRestaurantName;
    @BindView(R.id.IvTimeArrow) AppCompatImageView ivTimeArrow;
    @BindView(R.id.IvBanner) AppCompatImageView IvBanner;
    // Collapsing toolbar
    @BindView(R.id.app_bar) AppBarLayout              appBarLayout;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.shareIv) AppCompatImageView shareIv;
    @BindView(R.id.viewTop) View               viewTop;
    @BindView(R.id.viewBottom) View               viewBottom;

    @BindView(R.id.tvViewCart) FontTextView    tvViewCart;

    // Product list
    @BindView(R.id.rlCategories) RecyclerView recyclerView;
    private LinearLayoutManager   recyclerLayoutManager;
    private RestaurentCategoriesAdapter categoriesAdapter;
    /**
     * Flattened rows shared by reference with categoriesAdapter: each category's header is
     * followed by its items, so a list index is also an adapter position.
     */
    private ArrayList<AdapterItem>   rows;

    // Sections
    @BindView(R.id.rvSections) RecyclerView recyclerViewSections;
    private SectionHorizontalAdapter sectionAdapter;
    private LinearLayoutManager      sectionsLayoutManager;
    /**
     * Same list instance the section adapter was built with, so changing it and calling
     * notifyDataSetChanged redraws the strip.
     */
    private ArrayList<CategoriesResponse> categories;

    // Cart bar
    @BindView(R.id.viewCartContainer) View viewCartContainer;
    @BindView(R.id.tvPrice) FontTextView tvPrice;
    @BindView(R.id.tvCartCount) FontTextView tvCartCount;


    private TextView                  toolbarTitle;
    private String                    restaurantName;
    /**
     * Assigned in onCreate; the request callbacks check it for null before touching the screen.
     */
    private RestaurantCategoriesActivity context;
    private OpenRestaurant openRestaurant;
    /**
     * Only one of these two is set, depending on the intent flag; every caller picks
     * openRestaurant when it is non-null and closedRestaurant otherwise.
     */
    private ClosedRestaurant closedRestaurant;
    private UserRepository userRepository;

    // Callback for the restaurant categories request
    private NoOpApiCallback categoryCallback = new NoOpApiCallback() {

        @Override
        public void onRestaurantCategory(RestaurantCategory response, int code) {
            // Categories are shown only for HTTP 200 with the activity still set; a null category
            // list leaves the screen on its progress state.
            if (context != null && code == 200) {
                if (response.getData().getCategories() != null) {
                    handleCategoriesResponse(response);
                }
            }
        }

        @Override
        public void onGenericResponse(IBaseResponse response, int code) {
            // 401 goes to the shared unauthorized handler, and the listed server codes show a
            // dialog that closes the screen; other codes only fall through to the visibility reset
            // below.
            switch (code) {
                case 200:
                    handleRestaurantResponse(response);
                    break;
                case 401:
                    if (context != null) AppUtils2.handleUnauthorized(context);
                    break;
                case 403:
                case 500:
                case 502:
                case 504:
                    String msg = getResources().getString(R.string.error_try_again);
                    showErrorDialog(msg);
                    break;
            }
            // Runs for every code, so the spinner stops even when no case matched.
            rootView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }


        @Override
        public void onError(String msg) {
            super.onError(msg);
            // Both lists are emptied before the dialog so no stale menu shows behind it.
            categoriesAdapter.clear();
            sectionAdapter.clearSections();
            showErrorDialog(msg);
            rootView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * The dialog's button finishes the activity, so every error path shown through here ends the
     * screen.
     */
    public void showErrorDialog(String msg) {
        DialogHelper.INSTANCE.showErrorDialog(context, msg, (View.OnClickListener) view -> {
            context.finish();
            DialogHelper.INSTANCE.dismissDialog();
        });
    }

    /**
     * Appends to the shared strip list without clearing it first; the first category is marked
     * selected so the strip starts with its first entry highlighted.
     */
    private void addCategories(RestaurantCategory data) {
        List<CategoriesResponse> categoriesList = data.getData().getCategories();
        for (int i = 0; i < categoriesList.size(); i++) {
            CategoriesResponse item = data.getData().getCategories().get(i);
            if (i == 0) item.setSelected(true);
            categories.add(item);
        }
        sectionAdapter.notifyDataSetChanged();
    }


    private void loadRestaurant(int id) {
        // Clearing rows needs setupRecycler to have created the list, which onCreate does before
        // calling this.
        rows.clear();
        clearErrors();
        userRepository.getRestaurantCategories(id, categoryCallback);
    }

    /**
     * For code 5400 the server message is replaced by a localized "not available in your area"
     * text and shown under a coming-soon title; other codes only clear the lists.
     */
    private void handleRestaurantResponse(IBaseResponse response) {
        if (response == null) return;
        categoriesAdapter.clear();
        sectionAdapter.clearSections();
        String message = response.getMessage();
        if (response.getCode() == 5400 ) {
            message = PassengerApp.getAppContext().getString(R.string.restaurant_not_available_in_your_area_message);
            tvErrorTitle.setText(getString(R.string.comming_soon_title));
            tvErrorMessage.setText(message);
        }
    }

    /**
     * Collapse is detected when the offset equals minus the cached scroll range, e.g. range 300
     * and offset -300 sum to 0.
     */
    private void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Starts true so the first non-collapsed offset applies the expanded look; it is then
            // false until a full collapse sets it true, so views switch once per transition rather
            // than on every scroll step.
            boolean isExpanded      = true;
            int     totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Cache total scroll range on first call
                if (totalScrollRange == -1) {
                    // The range is read once and reused, so a later change in app bar height is
                    // not picked up.
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                if (totalScrollRange + verticalOffset == 0) {
                    // fully collapsed
                    findViewById(R.id.viewTop).setVisibility(View.GONE);
                    toolbarTitle.setVisibility(View.VISIBLE);
                    shareIv.setVisibility(View.INVISIBLE);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_48px);
                    isExpanded = true;
                } else if (isExpanded) {
                    // expanding
                    findViewById(R.id.viewTop).setVisibility(View.VISIBLE);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_white_back_arrow);
                    toolbarTitle.setVisibility(View.INVISIBLE);
                    shareIv.setVisibility(View.VISIBLE);
                    isExpanded = false;
                }
            }
        });
    }

    /**
     * sectionIndex records each header's position in rows: with categories of 3 and 2 items, the
     * first header is at 0, its items at 1 to 3, and the second header at 0 + 3 + 1 = 4.
     */
    private void handleCategoriesResponse(RestaurantCategory data) {
        int sectionIndex = 0;
        boolean isSection = false;

        addCategories(data);
        tvLocation.setText(data.getData().getAddress());
        tvStatus.setText(data.getData().isOpen()
                ? getString(R.string.open_tag) : getString(R.string.closed_tag));
        // A closed restaurant hides the arrow next to the delivery time.
        if (!data.getData().isOpen()) {
            ivTimeArrow.setVisibility(View.GONE);
        }
        tvdateRange.setText(data.getData().getDeliveryTime());
        categoriesAdapter.clear();

        for (CategoriesResponse category : data.getData().getCategories()) {
            RestaurantSection section = new RestaurantSection(category.getSectionName(), isSection);
            section.setSectionIndex(sectionIndex);
            rows.add(section);
            rows.addAll(category.getItems());
            sectionIndex += category.getItems().size() + 1;
            // Only the first header is built with false; every later one gets true.
            isSection = true;
        }
        categoriesAdapter.notifyDataSetChanged();
        toolbarTitle.setText(restaurantName);
        progressBar.setVisibility(View.GONE);
        // Also refreshes the cart bar, since setMainLayoutVisible calls updateCartView.
        setMainLayoutVisible(true);
    }

    /**
     * The clicked row is cast to an item type, so the listener assumes header rows are not
     * reported; restaurant id and name come from whichever restaurant object is set.
     */
    private void setupCategoryClickListener() {
        categoriesAdapter.setOnItemClickListener(position -> ScreenNavigator.getInstance()
                .openCategoryItem(context,
                    (RestaurentCategoriesItems) rows.get(position),
                    openRestaurant != null,
                    openRestaurant != null ? openRestaurant.getId() : closedRestaurant.getId(),
                    openRestaurant != null
                            ? openRestaurant.getRestaurantName()
                            : closedRestaurant.getRestaurantName()));
    }

    /**
     * View type 0 is taken as a header row; when the first visible row is one, the category whose
     * name matches it case-insensitively is selected and scrolled into view, and every other one
     * is deselected.
     */
    private void setupRecyclerScrollListener() {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int visibleItem = recyclerLayoutManager.findFirstVisibleItemPosition();
                    if (categoriesAdapter.getItemCount() > 0
                            && categoriesAdapter.getItemViewType(visibleItem) == 0) {
                        RestaurantSection section = (RestaurantSection) rows.get(visibleItem);
                        for (int i = 0; i < categories.size(); i++) {
                            if (categories.get(i).getSectionName()
                                          .equalsIgnoreCase(section.getSectionLabel())) {
                                categories.get(i).setSelected(true);
                                recyclerViewSections.scrollToPosition(i);
                            } else {
                                categories.get(i).setSelected(false);
                            }
                        }
                        sectionAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void setupSectionsRecycler() {
        categories = new ArrayList<>();
        recyclerViewSections.setHasFixedSize(true);
        sectionsLayoutManager = new LinearLayoutManagerWithSmoothScroller(
                this, LinearLayoutManager.HORIZONTAL);
        recyclerViewSections.setLayoutManager(sectionsLayoutManager);
        // Tapping a strip entry passes its position, which indexes categories for scrollToSection.
        sectionAdapter = new SectionHorizontalAdapter(context, categories, position -> {
            scrollToSection(position);
        });
        recyclerViewSections.setAdapter(sectionAdapter);
    }

    /**
     * Scans every header and jumps to the stored index of the one whose label equals the category
     * name exactly; the loop does not stop, so with duplicate labels the last match wins.
     */
    private void scrollToSection(int position) {
        CategoriesResponse category = categories.get(position);
        for (AdapterItem row : rows) {
            if (row.isSection()) {
                RestaurantSection toScroll = (RestaurantSection) row;
                if (category.getSectionName().equals(toScroll.getSectionLabel())) {
                    try {
                        // An out-of-range index is caught and printed so a tap cannot crash the
                        // screen.
                        recyclerView.scrollToPosition(toScroll.getSectionIndex());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void clearErrors() {
        tvErrorTitle.setText("");
        tvErrorMessage.setText("");
    }

    /** Product Recycler */
    private void setupRecycler() {
        // Creates rows and the adapter that reads it; loadRestaurant and the scroll listener
        // depend on both existing.
        recyclerView.setHasFixedSize(true);
        recyclerLayoutManager = new LinearLayoutManagerWithSmoothScroller(
                this, LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        rows = new ArrayList<>();
        categoriesAdapter = new RestaurentCategoriesAdapter(context, rows);
        recyclerView.setAdapter(categoriesAdapter);
    }

    /** Toolbar, restaurant name and banner */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // toolbarTitle is the custom title view inside the toolbar; the app bar listener and the
        // categories handler both use it.
        toolbarTitle    = toolbar.findViewById(R.id.toolbarTitle);
        // Falls through to closedRestaurant when no open one was passed, so one of the two must
        // have arrived in the intent.
        restaurantName = openRestaurant != null ?
                openRestaurant.getRestaurantName() : closedRestaurant.getRestaurantName();
        tvRestaurantName.setText(restaurantName);

        String bannerImage = openRestaurant != null ?
                openRestaurant.getBannerImage() : closedRestaurant.getBannerImage();
        AppUtils2.loadImage(IvBanner, bannerImage, R.drawable.restaurant_place_holder);
    }

    /** Visibility of main content */
    private void setMainLayoutVisible(boolean visible) {
       // Runs before the visibility branch, so hiding the content still refreshes the cart bar.
       updateCartView();
        if (visible) {
            appBarLayout.setVisibility(View.VISIBLE);
            llMainContainer.setVisibility(View.VISIBLE);
        } else {
            appBarLayout.setVisibility(View.GONE);
            llMainContainer.setVisibility(View.GONE);
        }
    }

    /** ────── Intent reading ────── */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // The flag defaults to false, so an intent without it is read as a closed restaurant.
            boolean isOpen = intent.getBooleanExtra("RESTAURANT_STATUS_OPENCLOSE", false);
            if (isOpen) {
                openRestaurant = intent.getParcelableExtra("RESTAURANTS");
            } else {
                closedRestaurant = intent.getParcelableExtra("RESTAURANTS");
            }
        }
    }

    /** Setup and listeners */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_categories);
        context = this;
        ButterKnife.bind(this);
        userRepository = new UserRepository();

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Content stays hidden and the spinner runs until handleCategoriesResponse shows the
        // layout.
        setMainLayoutVisible(false);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.getIndeterminateDrawable()
                   .setColorFilter(
                           ContextCompat.getColor(context,
                                                                                   R.color.colorAccent),
                           PorterDuff.Mode.SRC_IN);
        readIntentExtras();
        setupToolbar();
        setupSectionsRecycler();
        setupRecycler();
        setupRecyclerScrollListener();
        // The restaurant id is narrowed with an int cast before the request.
        loadRestaurant((int) (openRestaurant != null ? openRestaurant.getId() : closedRestaurant.getId()));
        setupAppBarListener();
        setupCategoryClickListener();
    }

    /** Share button, delivery time and cart bar clicks */
    @OnClick({ R.id.viewCartContainer, R.id.tvdateRange, R.id.shareIv })
    public void onClick(View v) {
        // The cart bar reads the open restaurant cached by TripCacheRepository rather than this
        // screen's field, and passes it with the PICK_UP extra to the cart screen.
        switch (v.getId()) {
            case R.id.shareIv:
                AppUtils2.shareText(context, getResources().getString(R.string.restaurant_share_text));
                break;
            case R.id.tvdateRange:
                ScreenNavigator.getInstance().openDeliveryDetails(v.getContext(), openRestaurant, getIntent().getParcelableExtra("PICK_UP"));
                break;
            case R.id.viewCartContainer:
                TripCacheRepository.getInstance().fetchOpenRestaurant(new Observer<OpenRestaurant>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OpenRestaurant openRestaurant) {
                        ScreenNavigator.getInstance().openCart(context, openRestaurant, getIntent().getParcelableExtra("PICK_UP"));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }

    /** ────── Cart management ─────────── */
    private void addToCart(OrderItems orderItemCalculated) {
        // An entry counts as the same item when item ids match and, if both sides have sub-items,
        // each non-section sub-item at the same index has the same checked state.
        boolean alreadyExist = false;
        int index = -1;
        for (OrderItems m : PassengerApp.getInstance().getOrderItems()) {
            index++;
            if (m.getItemDetails().getItemID() == orderItemCalculated.getItemDetails().getItemID()) {
                alreadyExist = true;
                // If either side has null sub-items the item id alone decides.
                if (m.getSubItems() != null && orderItemCalculated.getSubItems() != null) {
                    for (int i = 0; i < m.getSubItems().size(); i++) {
                        if (!m.getSubItems().get(i).isSection()
                                && m.getSubItems().get(i).isChecked() != orderItemCalculated.getSubItems().get(i).isChecked()) {
                            alreadyExist = false;
                            break;
                        }
                    }
                }
            }
            // Breaking here leaves index pointing at the matching entry for the quantity merge
            // below.
            if (alreadyExist) break;
        }
        if (!alreadyExist) {
            if (PassengerApp.getInstance().getOrderItems().size() == 0) {
                // The restaurant is cached only when the first item enters an empty cart.
                TripCacheRepository.getInstance().saveRestaurant(openRestaurant);
            }
            // Uses openRestaurant's id, so adding needs an open restaurant.
            orderItemCalculated.getItemDetails().setRestaurantId(openRestaurant.getId());
            TripCacheRepository.getInstance().addOrderItem(orderItemCalculated, new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {
                    // The item joins the in-memory list only after the store returns its new id,
                    // so the cart bar updates then.
                    orderItemCalculated.setId(aLong);
                    PassengerApp.getInstance().getOrderItems().add(orderItemCalculated);
                    updateCartView();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // Quantities are summed, e.g. an existing 2 plus an incoming 1 becomes 3, and the
            // merged entry is saved again.
            int quantity = PassengerApp.getInstance().getOrderItems().get(index).getItemDetails().getQuantityCount();
            quantity += orderItemCalculated.getItemDetails().getQuantityCount();
            PassengerApp.getInstance().getOrderItems().get(index).getItemDetails().setQuantityCount(quantity);
            TripCacheRepository.getInstance().saveOrderItemAsync(PassengerApp.getInstance().getOrderItems().get(index));
            updateCartView();
        }
    }

    // Utility
    private String calculateCartTotal() {
        // Sums price times quantity in int: two items at 150 and one at 80 give 380.
        int total = 0;
        for (OrderItems m : PassengerApp.getInstance().getOrderItems()) {
            total += m.getItemDetails().getTotalPrice() * m.getItemDetails().getQuantityCount();
        }
        return String.valueOf(total);
    }

    private void updateCartView() {
        // An empty cart makes the bar INVISIBLE, which keeps its layout space.
        if (PassengerApp.getInstance().getOrderItems().size() > 0) {
            viewCartContainer.setVisibility(View.VISIBLE);
            int total = 0, count = 0;
            for (OrderItems m : PassengerApp.getInstance().getOrderItems()) {
                count += m.getItemDetails().getQuantityCount();
                total += m.getItemDetails().getTotalPrice() * m.getItemDetails().getQuantityCount();
            }
            tvCartCount.setText(String.valueOf(count));
            tvPrice.setText(String.valueOf(total));
        } else {
            viewCartContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The superclass method is not called; only request 210 with result -1 (RESULT_OK) and a
     * non-null intent changes the screen.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 210) {
            if (resultCode == -1) {
                if (data != null) {
                    // The cart label changes as soon as any result intent arrives, even if it has
                    // no extras.
                    tvViewCart.setText(getString(R.string.checkout_label));
                    if (data.getExtras() != null)
                        addToCart(data.getExtras().getParcelable("RESTAURANT_ADD_TO_CART_DETAILS"));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every menu item, so items other than home are consumed without action.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order list is app-wide and can change on other screens, so the cart bar is
        // recomputed each time this screen returns.
        updateCartView();
    }
}
