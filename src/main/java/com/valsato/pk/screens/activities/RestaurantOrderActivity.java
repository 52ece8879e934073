/*
 * Shows one restaurant menu item so it can be added to the cart or edited there. onCreate binds
 * the views and reads the item from intent extras. For a new item it then fetches the item details
 * through UserRepository; for a cart entry it reuses the entry's stored sub-items. Options are
 * flattened into menuItems as section headers, each followed by its options, and sectionPositions
 * maps a header key to the indices of its options. The counter and option callbacks keep
 * selectedItem's unit total and quantity in step with the price label. Adding to the cart first
 * validates the required sections, then either finishes with an OrderItems result or, if the cart
 * holds another restaurant, hands off to OpenRestaurantObserver.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.MenuItemDetailsData;
import com.valsato.pk.models.data.SubCategoriesData;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.IBaseResponse;
import com.valsato.pk.models.response.MenuItemDetailsResponse;
import com.valsato.pk.models.response.RestaurantFoodResponse;
import com.valsato.pk.models.response.RestaurentCategoriesItems;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.helpers.adapters.FoodCustomizationAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.CounterWidget;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.LinearLayoutManagerWithSmoothScroller;
import com.valsato.pk.utils.AppUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestaurantOrderActivity extends BaseActivity {

    /**
     * Flat list of section headers and options given to the adapter in setupCustomizationList. In
     * update mode readIntentExtras replaces it with the cart entry's sub-items; in new mode
     * bindMenuItemDetails appends to it and then notifies the adapter.
     */
    private List<RestaurantFoodResponse> menuItems = new ArrayList<>();
    /**
     * Key is the section name concatenated with its category id, for example "Size" and 7 give
     * "Size7". The value holds the menuItems indices of that section's options;
     * validateRequiredSections and the adapter both read it.
     */
    Map<String, ArrayList<Integer>> sectionPositions = new HashMap<>();
    /**
     * Set in onCreate and nulled in onDestroy; the API callbacks check it, so responses that
     * arrive after destruction are dropped.
     */
    private RestaurantOrderActivity hostActivity;

    @BindView(R.id.IvBanner)
    AppCompatImageView IvBanner;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    public @BindView(R.id.shareIv)
    AppCompatImageView shareIv;
    @BindView(R.id.layout)
    ViewGroup layout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.footerView)
    RelativeLayout bottomView;
    @BindView(R.id.tvErrorTitle)
    AppCompatTextView tvErrorTitle;
    @BindView(R.id.tvErrorMessage)
    AppCompatTextView tvErrorMessage;
    @BindView(R.id.rlErrorToolbar)
    RelativeLayout rlErrorToolbar;
    @BindView(R.id.rvSingleSelection)
    RecyclerView rvRestaurantCustomization;
    @BindView(R.id.tvItemDescription)
    FontTextView tvItemDescription;
    @BindView(R.id.tvTitle)
    FontTextView tvContentTitle;
    @BindView(R.id.tvAddCart)
    FontTextView tvAddCart;
    @BindView(R.id.priceTv)
    FontTextView tvPrice;
    @BindView(R.id.tvRemoveFromCart)
    FontTextView tvRemoveFromCart;

    @BindView(R.id.counterWidget)
    CounterWidget counterWidget;
    @BindView(R.id.llCounter)
    LinearLayout llCounter;
    @BindView(R.id.etNote)
    EditText etNote;

    private int itemId;
    /**
     * Read from ORDER_LIST_SIZE in update mode only, and stays 0 otherwise; a value above 1 means
     * removing this entry leaves other items in the cart.
     */
    private int orderListSize;
    /**
     * Null until a 200 details response arrives, which never happens in update mode;
     * finishWithCartItem checks for this.
     */
    private MenuItemDetailsData menuItemDetails;
    private FoodCustomizationAdapter customizationAdapter;
    private LinearLayoutManagerWithSmoothScroller layoutManager;
    private TextView toolbarTitleView;
    /**
     * Item being ordered. Its totalPrice is the unit price including chosen options, and
     * updatePrice multiplies it by quantityCount.
     */
    private RestaurentCategoriesItems selectedItem;
    private Dialog notesDialog;

    private UserRepository userRepository;

    private NoOpApiCallback apiCallback = new NoOpApiCallback() {

        // Each status also clears the adapter's waiting state and shows the content. Statuses not
        // listed below change nothing else.
        @Override
        public void onGenericResponse(IBaseResponse data, int statusCode) {
            if (hostActivity != null) {
                customizationAdapter.onResponseReceived();
                switch (statusCode) {
                    case 200:
                        // A generic 200 goes to handleErrorResponse, which reacts only to body
                        // code 5400.
                        handleErrorResponse(data);
                        break;
                    case 401:
                        if (hostActivity != null)
                            AppUtils2.handleUnauthorized(hostActivity);
                        break;
                    case 403:
                    case 500:
                    case 502:
                    case 504:
                        // These server statuses open a dialog whose button finishes the activity.
                        String error = getResources().getString(R.string.error_try_again);
                        showErrorDialog(error);
                        break;
                }
                setContentVisible(true);
            }
        }

        @Override
        public void onError(String error) {
            if (hostActivity != null) {
                super.onError(error);
                customizationAdapter.onResponseReceived();
                showErrorDialog(error);
                setContentVisible(true);
            }
        }

        @Override
        public void onMenuItemDetails(MenuItemDetailsResponse menuItemDetailsResponse, int statusCode) {
            // Responses after destroy, or with any status but 200, are ignored, so the content
            // stays hidden.
            if (null == hostActivity || statusCode != 200) return;
            menuItemDetails = menuItemDetailsResponse.getData();
            // Appends headers and options to menuItems and notifies the adapter before the content
            // is shown.
            bindMenuItemDetails();
            setContentVisible(true);
        }
    };

    /**
     * Stores the new quantity on selectedItem. The add label is rewritten only for a new item at
     * an open restaurant, so the update-cart and closed labels are kept.
     */
    private CounterWidget.OnCounterChangeListener counterCallback = new CounterWidget.OnCounterChangeListener() {
        @Override
        public void onCountChanged(int counter) {
            selectedItem.setQuantityCount(counter);
            updatePrice();
            if (!isUpdatingCart() && isRestaurantOpen()) {
                tvAddCart.setText(AppUtils2.getFormattedString(R.string.add_to_cart, counter));
            }
        }
    };

    /**
     * Multi-select options add their price to the unit total when checked and subtract it when
     * unchecked. Example: base 500, checking a 100 extra gives 600, and with quantity 2 the label
     * shows 1200.
     */
    private FoodCustomizationAdapter.CustomizationClickListener customizationCallback = new FoodCustomizationAdapter.CustomizationClickListener() {
        @Override
        public void onItemChecked(RestaurantFoodResponse foodItem, boolean isChecked) {
            if (isChecked) {
                selectedItem.setTotalPrice(selectedItem.getTotalPrice() + foodItem.getItemPrice());
            } else {
                selectedItem.setTotalPrice(selectedItem.getTotalPrice() - foodItem.getItemPrice());
            }
            updatePrice();
        }

        // A single-select section swaps prices: the new choice is added and the previous one,
        // which is null on the first pick, is subtracted. Example: base 500, picking Large at 200
        // gives 700; switching to Medium at 100 gives 800 - 200 = 600.
        @Override
        public void onSingleItemSelected(RestaurantFoodResponse selectedItem, RestaurantFoodResponse
                deselectedItem) {
            RestaurantOrderActivity.this.selectedItem.setTotalPrice(RestaurantOrderActivity.this.selectedItem.getTotalPrice() + selectedItem.getItemPrice());
            if (deselectedItem != null)
                RestaurantOrderActivity.this.selectedItem.setTotalPrice(RestaurantOrderActivity.this.selectedItem.getTotalPrice() - deselectedItem.getItemPrice());
            updatePrice();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before any view access. readIntentExtras sets
        // selectedItem and itemId, and in update mode menuItems, before setupCustomizationList
        // builds the adapter and may request details. The callback and counter setup need the
        // adapter and selectedItem to exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_order);
        hostActivity = this;
        userRepository = new UserRepository();
        ButterKnife.bind(hostActivity);
        // Hidden by default; readIntentExtras shows it only when editing a cart entry.
        tvRemoveFromCart.setVisibility(View.GONE);
        // Shows only the progress bar until details load, or until setupCustomizationList shows
        // the cart entry directly.
        setContentVisible(false);
        setupToolbar();
        readIntentExtras();
        setupAppBarListener();
        setupCustomizationList();
        setupKeyboardListener();
        setupCustomizationCallback();
        setupCounter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling hostActivity turns any pending apiCallback response into a no-op.
        hostActivity = null;
        sectionPositions = null;
        userRepository = null;
        menuItems = null;
        selectedItem = null;
    }

    private void setupCustomizationCallback() {
        customizationAdapter.setClickListener(customizationCallback);
    }

    private void setupCounter() {
        counterWidget.setCounterChangeListener(counterCallback);
        // Starts from the item's quantity, which readIntentExtras raised from 0 to 1 when the
        // bundle was present.
        counterWidget.setCountValue(selectedItem.getQuantityCount());
    }

    /**
     * Treats the soft keyboard as open when the part of the root view below the visible frame is
     * taller than 15% of the root height. Example: root 2000, visible bottom 1400, giving 600 >
     * 300, so it is open. An open keyboard shows the full-screen notes dialog, and a closed one
     * dismisses it.
     */
    private void setupKeyboardListener() {
        // ContentView is the root view of the layout of this activity
        final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        contentView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = contentView.getRootView().getHeight();
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) {
                            // keyboard is opened
                            if (notesDialog == null || !notesDialog.isShowing())
                                showNotesDialog();
                        } else {
                            if (notesDialog != null)
                                notesDialog.dismiss();

                            // keyboard is closed
                        }
                    }
                });
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // Looks the share icon up again inside the toolbar, replacing the bound view.
        shareIv = toolbar.findViewById(R.id.shareIv);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbarTitleView = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitleView.setText("");
        collapsingToolbarLayout.setTitle("");
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        // The expanded title is transparent, so only tvContentTitle shows the name until the bar
        // collapses.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        ViewCompat.setTransitionName(appBarLayout, "RestaurantOrderActivity");
    }

    /**
     * Collapsed shows the item name in the toolbar with the dark back arrow and hides the share
     * icon and content title; expanded reverses this.
     */
    private void setAppBarStatus(boolean isCollapsed) {
        if (isCollapsed) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_48px);
            toolbarTitleView.setText(tvContentTitle.getText().toString());
            shareIv.setVisibility(View.INVISIBLE);
            tvContentTitle.setVisibility(View.GONE);
        } else {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_white_back_arrow);
            toolbarTitleView.setText("");
            shareIv.setVisibility(View.VISIBLE);
            tvContentTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * verticalOffset runs from 0 when fully expanded to -totalScrollRange when collapsed. Example:
     * range 400 and offset -400 sum to 0, so the bar counts as collapsed. Every other offset
     * applies the expanded look only when the last state was collapsed, so it is not redone for
     * each scrolled pixel. Starting lastStateCollapsed at true makes the first non-collapsed
     * offset apply the expanded look. The range is cached from the first callback.
     */
    private void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean lastStateCollapsed = true;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                if (totalScrollRange + verticalOffset == 0) {
                    setAppBarStatus(true);
                    lastStateCollapsed = true;
                } else if (lastStateCollapsed) {
                    setAppBarStatus(false);
                    lastStateCollapsed = false;
                }
            }
        });
    }

    /**
     * Two modes are chosen by the presence of ORDER_LIST_SIZE. In update mode RESTAURANT_ITEMS
     * holds an OrderItems whose sub-items become menuItems. In new mode it holds the item itself.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (isUpdatingCart()) {
                OrderItems cartItem = bundle.getParcelable("RESTAURANT_ITEMS");
                tvRemoveFromCart.setVisibility(View.VISIBLE);
                selectedItem = cartItem.getItemDetails();
                menuItems = cartItem.getSubItems();
                // A quantity of 0 is treated as 1, so the counter and price never start at zero.
                if (selectedItem.getQuantityCount() == 0) selectedItem.setQuantityCount(1);
                tvAddCart.setText(getString(R.string.update_cart));
                etNote.setText(selectedItem.getItemNote());
                // Cart sub-items already contain headers and options, so the key-to-index map is
                // rebuilt from them instead of from a details response.
                buildSectionIndex();
            } else {
                selectedItem = bundle.getParcelable("RESTAURANT_ITEMS");
                if (selectedItem.getQuantityCount() == 0) selectedItem.setQuantityCount(1);
                tvAddCart.setText(AppUtils2.getFormattedString(R.string.add_to_cart, selectedItem.getQuantityCount()));
            }
            if (!isRestaurantOpen()) {
                // This label doubles as state: onAddToCartAction compares against it and shows an
                // error instead of adding.
                tvAddCart.setText(getString(R.string.closed_restaurant));
                bottomView.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.grey_CCCCCC));
            }
        }
        if (null != selectedItem) {
            itemId = selectedItem.getItemID();
            tvContentTitle.setText(selectedItem.getItemName());
            collapsingToolbarLayout.setTitle(selectedItem.getItemName());
            // A total of 0 means no price has been set yet, so it starts from the base item price;
            // a cart entry keeps its option-inclusive total.
            if (selectedItem.getTotalPrice() == 0) {
                selectedItem.setTotalPrice(selectedItem.getItemPrice());
            }
            updatePrice();
        }
    }

    /**
     * Flattens the details into menuItems. Each subcategory with a sub-item list becomes a header
     * followed by its options. A category type equal to the required label, ignoring case, makes
     * the section both required and single-select. Any extras come last under one non-required
     * header.
     */
    private void bindMenuItemDetails() {
        AppUtils2.loadImage(IvBanner, menuItemDetails.getMenuItemImageURL(), R.drawable.restaurant_place_holder);
        tvItemDescription.setText(menuItemDetails.getDescription());
        try {
            for (SubCategoriesData subCategoriesData : menuItemDetails.getSubCategoriesData()) {
                if (subCategoriesData.getSubItemsList() != null) {
                    boolean isRequired = subCategoriesData.getCategoryType().equalsIgnoreCase(getString(R.string.required_label));
                    RestaurantFoodResponse header = new RestaurantFoodResponse();
                    header.setSection(true);
                    header.setId(subCategoriesData.getId());
                    header.setCategoryId(subCategoriesData.getId());
                    header.setSectionName(subCategoriesData.getCategoryName());
                    header.setSingleSelection(isRequired);
                    header.setRequired(isRequired);
                    // Headers start marked valid, so no section is flagged before the first add
                    // attempt.
                    header.setValidate(true);
                    menuItems.add(header);

                    ArrayList<Integer> sectionPositionList = new ArrayList<>();
                    for (RestaurantFoodResponse foodItem : subCategoriesData.getSubItemsList()) {
                        foodItem.setCategoryId(subCategoriesData.getId());
                        foodItem.setSingleSelection(isRequired);
                        foodItem.setSectionName(subCategoriesData.getCategoryName());
                        menuItems.add(foodItem);
                        // The index is read after the add, so it is this option's position in
                        // menuItems.
                        sectionPositionList.add(menuItems.size() - 1);
                    }
                    // Key is name plus id, the same form that buildSectionIndex and
                    // validateRequiredSections build.
                    sectionPositions.put(subCategoriesData.getCategoryName() + subCategoriesData.getId(), sectionPositionList);
                }
            }
            if (menuItemDetails.getExtras() != null && menuItemDetails.getExtras().size() > 0) {
                RestaurantFoodResponse extraHeader = new RestaurantFoodResponse();
                extraHeader.setSectionName(getString(R.string.extras_label));
                extraHeader.setSection(true);
                extraHeader.setRequired(false);
                menuItems.add(extraHeader);
                // Each extra becomes a plain option whose id doubles as its category id. Extras
                // get no sectionPositions entry and are never required.
                for (SubCategoriesData subCategoriesData : menuItemDetails.getExtras()) {
                    RestaurantFoodResponse foodItem = new RestaurantFoodResponse();
                    foodItem.setItemName(subCategoriesData.getCategoryName());
                    foodItem.setId(subCategoriesData.getId());
                    foodItem.setCategoryId(subCategoriesData.getId());
                    foodItem.setItemPrice(subCategoriesData.getPrice());
                    foodItem.setSectionName(getString(R.string.extras_label));
                    menuItems.add(foodItem);
                }
            }
            customizationAdapter.setSectionPositions(sectionPositions);
            customizationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen dialog whose window resizes for the keyboard. Only the keyboard listener opens
     * it, and it is replaced each time.
     */
    private void showNotesDialog() {
        notesDialog = new Dialog(this, R.style.NoteDialogStyle);
        notesDialog.setContentView(R.layout.bottom_sheet_restaurant_notes);
        WindowManager.LayoutParams windowLP = notesDialog.getWindow().getAttributes();
        windowLP.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLP.height = WindowManager.LayoutParams.MATCH_PARENT;

        notesDialog.getWindow().setAttributes(windowLP);
        notesDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        notesDialog.show();
    }

    private void clearErrorViews() {
        tvErrorTitle.setText("");
        tvErrorMessage.setText("");
    }

    /**
     * Also reached from ClearCartObserver after a different restaurant's cart is cleared. Copying
     * the description and image from loaded details lets the cart entry be reopened in update mode
     * without a fetch, since setupCustomizationList reads them from selectedItem. The caller
     * receives the item, the adapter's selected options and the note under
     * RESTAURANT_ADD_TO_CART_DETAILS.
     */
    void finishWithCartItem() {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        if (menuItemDetails != null) {
            if (menuItemDetails.getDescription() != null)
                selectedItem.setItemDescription(menuItemDetails.getDescription());
            if (menuItemDetails.getMenuItemImageURL() != null)
                selectedItem.setItemImage(menuItemDetails.getMenuItemImageURL());
        }
        selectedItem.setItemNote(etNote.getText().toString());
        OrderItems orderItems = new OrderItems(selectedItem, customizationAdapter.getSelectedItems(), 0);
        bundle.putParcelable("RESTAURANT_ADD_TO_CART_DETAILS", orderItems);
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * The result carries only the given key set to true, for the caller to test.
     */
    private void finishWithFlag(String flag) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean(flag, true);
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Update mode needs no network call: it shows the stored image and description and reveals the
     * content at once. New mode fetches details using itemId.
     */
    private void setupCustomizationList() {
        rvRestaurantCustomization.setHasFixedSize(true);
        rvRestaurantCustomization.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManagerWithSmoothScroller(hostActivity, RecyclerView.VERTICAL);
        rvRestaurantCustomization.setLayoutManager(layoutManager);
        customizationAdapter = new FoodCustomizationAdapter(hostActivity, menuItems);
        rvRestaurantCustomization.setAdapter(customizationAdapter);
        customizationAdapter.setSectionPositions(sectionPositions);
        if (isUpdatingCart()) {
            orderListSize = getIntent().getIntExtra("ORDER_LIST_SIZE", 0);
            AppUtils2.loadImage(IvBanner, selectedItem.getItemImage(), R.drawable.restaurant_place_holder);
            tvItemDescription.setText(selectedItem.getItemDescription());
            setContentVisible(true);
        } else {
            loadMenuItemDetails();
        }
    }

    private void loadMenuItemDetails() {
        // Blanks any earlier not-available text before the request.
        clearErrorViews();
        userRepository.getMenuItemDetails(itemId, apiCallback);
    }

    private void setContentVisible(boolean visible) {
        if (visible) {
            appBarLayout.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            appBarLayout.setVisibility(View.INVISIBLE);
            layout.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty cart counts as the same restaurant. Otherwise the RESTAURANT_ID extra, which is 0
     * if absent, is compared only with the first cart entry's restaurant id.
     */
    private boolean isSameRestaurantInCart() {
        if (PassengerApp.getInstance().getOrderItems().size() != 0) {
            Bundle extra = getIntent().getExtras();
            long curRestaurantId = extra.getLong("RESTAURANT_ID");
            ArrayList<OrderItems> cartItemList = PassengerApp.getInstance().getOrderItems();
            if (curRestaurantId != cartItemList.get(0).getItemDetails().getRestaurantId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Update mode depends only on whether the extra exists, not on its value.
     */
    private boolean isUpdatingCart() {
        return getIntent().hasExtra("ORDER_LIST_SIZE");
    }

    private boolean isRestaurantOpen() {
        // A missing flag counts as open.
        return getIntent().getExtras().getBoolean("IS_OPEN_RESTAURANT", true);
    }

    /**
     * Used when the cart holds a different restaurant; the observer asks the user before clearing
     * it.
     */
    private void fetchOpenRestaurant() {
        TripCacheRepository.getInstance().fetchOpenRestaurant(new OpenRestaurantObserver(this));
    }

    private void handleErrorResponse(IBaseResponse baseResponse) {
        //For nullSafety
        if (baseResponse == null) return;
        customizationAdapter.onResponseReceived();
        // Only body code 5400 has a handler; it fills the error views with the coming-soon title
        // and the not-available message.
        switch (baseResponse.getCode()) {
            case 5400:
                showNotAvailableError();
                break;
        }
    }

    private void showNotAvailableError() {
        try {
            String message = PassengerApp.getAppContext().getString(R.string.restaurant_not_available_in_your_area_message);
            tvErrorTitle.setText(getString(R.string.comming_soon_title));
            tvErrorMessage.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ivBackBtnErrorToolbar, R.id.footerView, R.id.tvRemoveFromCart})
    public void onClick(View v) {
        switch (v.getId()) {
            // The whole footer acts as the add, update or keep-browsing button.
            case R.id.footerView:
                onAddToCartAction();
                break;
            case R.id.ivBackBtnErrorToolbar:
                onBackPressed();
                onAddToCartAction();
                break;
            case R.id.tvRemoveFromCart:
                // With other items left, the caller is told to delete this entry. With this as the
                // only item, the cart is cleared here, the screen switches to an empty-cart
                // message, and the footer becomes keep browsing.
                if (orderListSize > 1) {
                    finishWithFlag("RESTAURANT_DELETE_ITEM_FROM_CART");
                } else {
                    PassengerApp.getInstance().getOrderItems().clear();
                    TripCacheRepository.getInstance().clearCartAsync();
                    setContentVisible(false);
                    // setContentVisible(false) shows the progress bar, so it is hidden again for
                    // the message view.
                    progressBar.setVisibility(View.GONE);
                    tvErrorMessage.setText(getString(R.string.remove_from_cart_message));
                    tvErrorMessage.setTextColor(getResources().getColor(R.color.grey_575757));
                    tvErrorMessage.setTextSize(0, getResources().getDimension(R.dimen._15sdp));
                    // From here the label makes both the footer and back return the keep-browsing
                    // flag.
                    tvAddCart.setText(getString(R.string.keep_browsing_label));
                    tvPrice.setVisibility(View.GONE);
                    rlErrorToolbar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The footer label selects the action. Keep browsing returns a flag; closed only shows a
     * message; anything else must pass required-section validation before the restaurant check
     * decides between finishing now and asking to replace the cart.
     */
    private void onAddToCartAction() {
        if (tvAddCart.getText().toString().equalsIgnoreCase(getString(R.string.keep_browsing_label))) {
            finishWithFlag("RESTAURANT_KEEP_BROWSING");
        } else if (tvAddCart.getText().toString().equalsIgnoreCase(getString(R.string.closed_restaurant))) {
            AppUtils2.showMessage(hostActivity, getString(R.string.closed_restaurant_cart_error));
        } else if (validateRequiredSections()) {
            if (isSameRestaurantInCart()) {
                finishWithCartItem();
            } else {
                fetchOpenRestaurant();
            }
        }
    }

    private void updatePrice() {
        // Unit total times quantity, for example 600 x 2 = 1200.
        tvPrice.setText(AppUtils2.getFormattedString(R.string.item_price, selectedItem.getTotalPrice() * selectedItem.getQuantityCount()));
    }

    /**
     * Rebuilds sectionPositions from cart sub-items. For each header it scans forward, collecting
     * non-header entries with the same name-plus-category key. Mismatches before the first match
     * are skipped, and the first mismatch after a match ends the scan. Example: [Size7 header,
     * Small, Large, Extras header] maps "Size7" to [1, 2].
     */
    private void buildSectionIndex() {
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).isSection()) {
                ArrayList<Integer> sectionCatItems = new ArrayList<>();
                String curSectionIndex = menuItems.get(i).getSectionName() + menuItems.get(i).getCategoryId();
                for (int j = i + 1; j < menuItems.size(); j++) {
                    if (!menuItems.get(j).isSection() && curSectionIndex.equalsIgnoreCase(menuItems.get(j).getSectionName() + menuItems.get(j).getCategoryId())) {
                        sectionCatItems.add(j);
                    } else {
                        if (sectionCatItems.size() > 0) break;
                    }
                }
                sectionPositions.put(curSectionIndex, sectionCatItems);
            }
        }
    }

    /**
     * A required header passes when any option index under its key is checked. A header with no
     * key in the map fails. Each required row gets its validate flag updated and is refreshed so
     * the adapter can mark it. On failure a message is shown and the list scrolls to the first
     * failing header.
     */
    private boolean validateRequiredSections() {
        int notCompeletSectionIndex = -1;
        boolean isValidate = true;
        for (int i = 0; i < menuItems.size(); i++) {
            RestaurantFoodResponse fin = menuItems.get(i);
            if (fin.isSection() && fin.isRequired()) {
                boolean isSelected = false;
                if (sectionPositions != null && sectionPositions.containsKey((fin.getSectionName() + fin.getCategoryId()))) {
                    ArrayList<Integer> curSectionList = sectionPositions.get(fin.getSectionName() + fin.getCategoryId());
                    for (int index : curSectionList) {
                        if (menuItems.get(index).isChecked()) {
                            isSelected = true;
                            break;
                        }
                    }
                }
                if (isSelected) {
                    fin.setValidate(true);
                } else {
                    if (notCompeletSectionIndex == -1) {
                        notCompeletSectionIndex = i;
                    }
                    isValidate = false;
                    fin.setValidate(false);
                }
                customizationAdapter.notifyItemChanged(i);
            }
        }
        if (!isValidate) {
            AppUtils2.showMessage(hostActivity, getString(R.string.restaurant_cart_validation_error));
            rvRestaurantCustomization.scrollToPosition(notCompeletSectionIndex);
        }
        return isValidate;
    }

    public void showErrorDialog(String message) {
        // The dialog's button closes the whole screen, not just the dialog.
        DialogHelper.INSTANCE.showErrorDialog(hostActivity, message, v -> {
            hostActivity.finish();
            DialogHelper.INSTANCE.dismissDialog();
        });
    }

    @Override
    public void onBackPressed() {
        // After the last cart item is removed, back returns the keep-browsing flag instead of a
        // plain finish.
        if (tvAddCart.getText().toString().equalsIgnoreCase(getString(R.string.keep_browsing_label))) {
            finishWithFlag("RESTAURANT_KEEP_BROWSING");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like back; every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @OnClick(R.id.shareIv)
    public void shareClick(View view) {
        AppUtils2.shareText(hostActivity, this.getResources().getString(R.string.restaurant_share_text));
    }
}
