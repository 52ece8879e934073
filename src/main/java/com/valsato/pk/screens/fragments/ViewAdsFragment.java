/*
 * Shows a list of classified ads with a collapsible three-column category grid and a search box,
 * inside a ViewAdsActivity or a ShopsWithBottomActivity. After the view is created, setupViews
 * wires both lists and the search box, then asks the repository for categories. adsListCallback
 * fills the grid, selects "All" and loads that category's ads. Later responses either replace the
 * list or are appended to it. The fields page, totalPages, selectedCategory, previousCategory,
 * searchQuery, isLoading and lastTotalItemCount are shared by the scroll listener, the debounced
 * search runnable and the callback, and together they decide whether a response starts a new list
 * or adds a page. A Location event posted on EventBus can reload the categories once.
 */
package com.valsato.pk.screens.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.AdsCategory;
import com.valsato.pk.models.data.AdsListData;
import com.valsato.pk.models.response.AdsListByCategoryResponse;
import com.valsato.pk.models.response.GetAdsCategoriesResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.ClassifiedAdsDetailsActivity;
import com.valsato.pk.screens.activities.ViewAdsActivity;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.recyclerView.GridSpacingItemDecoration;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.adapters.AdsCategoriesAdapter;
import com.valsato.pk.screens.helpers.adapters.AdsListItemsAdapter;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity;
import com.valsato.pk.utils.ValsatoUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must be a ViewAdsActivity or a ShopsWithBottomActivity, because activity and
 * getVehicleData() are dereferenced without null checks in most of the code paths.
 */
public class ViewAdsFragment extends Fragment {

    @BindView(R.id.rvClassifiedTypes)
    RecyclerView rvAdsCategories;
    @BindView(R.id.rvClassifiedItems)
    RecyclerView rvClassifiedItems;

    @BindView(R.id.tvTitle)
    FontTextView tvTitle;
    @BindView(R.id.rlClassified)
    LinearLayout rlClassified;
    @BindView(R.id.tvTypes)
    FontTextView tvTypes;
    @BindView(R.id.rlCategories)
    RelativeLayout rlCategories;
    @BindView(R.id.tvErrorMessageFence)
    FontTextView tvErrorMessageFence;

    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.etSearch)
    FontEditText etSearch;


    /**
     * Both adapters are created once and kept across view recreation. They hold the categories and
     * adsList lists by reference, so changes to those lists must be followed by a notify call.
     */
    private AdsCategoriesAdapter categoriesAdapter;
    private AdsListItemsAdapter itemsAdapter;

    /**
     * True while rlCategories is animated open. toggleCategories flips it, and collapseCategories
     * animates only when it is true.
     */
    private boolean categoriesExpanded = false;
    /**
     * Set in onCreateView only when the host is one of the two supported activity types, and null
     * otherwise.
     */
    private BaseActivity activity;
    private GridLayoutManager categoriesLayoutManager;
    private LinearLayoutManager itemsLayoutManager;
    private Unbinder unbinder;

    private ArrayList<AdsCategory> categories = new ArrayList<>();
    private ArrayList<AdsListData> adsList = new ArrayList<>();

    /**
     * The position read from PreferenceStore when categories are first requested. onEvent measures
     * new fixes against it and stays idle while it is null.
     */
    private LatLng location;

    /**
     * Category id sent with the latest ads request. It is compared with previousCategory in
     * onAdsByCategory to decide whether the list is reset.
     */
    private String selectedCategory = "";
    /**
     * Category that the currently shown list belongs to, as the callback records it.
     */
    private String previousCategory = "";
    /**
     * Search text that the current list was built for. The debounced search skips the request when
     * the box still matches it, ignoring case.
     */
    private String searchQuery = "";

    /**
     * 1-based page that the next request sends. Every new category, search or category reload sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * Page count taken from the latest ads response. Scrolling stops requesting pages once page
     * reaches it.
     */
    private int totalPages;

    /**
     * Once true, later location events are ignored. No shown path sets it back to false.
     */
    private boolean locationTriggered;

    /**
     * Adapter item count seen when the last page request was released. A page is only treated as
     * arrived when the count grows past this value.
     */
    private int lastTotalItemCount = 0;

    /**
     * Starts true, so the first scroll callbacks only record the initial item count and do not
     * request page 2 immediately.
     */
    private boolean isLoading = true;
    /**
     * Number of rows left before the end at which the next page is requested.
     */
    private int visibleThreshold = 10;

    /**
     * Scratch values that the scroll listener rewrites on every onScrolled call.
     */
    int visibleChildCount;
    int totalItemCount;

    int firstVisibleItem;

    /**
     * Every request made through this repository reports back to adsListCallback.
     */
    private UserRepository adsRepository = new UserRepository();

    /**
     * Search runs this long after the last keystroke.
     */
    private final long searchDelayMillis = 800;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler searchHandler = new Handler();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding is kept in unbinder so onDestroyView can release the bound views.
        View view = inflater.inflate(R.layout.fragmnet_resturants_ads, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getActivity() instanceof ViewAdsActivity) {
            activity = (ViewAdsActivity) getActivity();
        } else if (getActivity() instanceof ShopsWithBottomActivity) {
            activity = (ShopsWithBottomActivity) getActivity();
        }

        // Registration here is paired with unregistration in onDestroyView, so location events
        // only arrive while a view exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // After unbinding, the bound view fields are cleared, which is why delayed runnables check
        // etSearch and getView() before touching views.
        unbinder.unbind();
    }

    /**
     * Receives location updates from EventBus. It acts only while the fragment is visible and has
     * not already reloaded for a location change.
     */
    @Subscribe
    public void onEvent(Location location) {
        // Nothing happens before loadInitialAds has recorded a start position. A fix whose
        // distanceBetween result from that position exceeds 2.0 triggers one full category reload,
        // which again ends in loading "All".
        if (isVisible() && !locationTriggered) {
            // reload categories once the user has moved away from the position of the first load
            if (this.location != null
                    && ValsatoUtils.distanceBetween(
                    this.location.latitude,
                    this.location.longitude,
                    location.getLatitude(),
                    location.getLongitude()) > 2.0F) {

                locationTriggered = true;
                loader.setVisibility(View.VISIBLE);
                PreferenceStore.markClassSeen(AdsListByCategoryResponse.class);
                adsRepository.getAdsCategories(adsListCallback, getVehicleData().getStatusCode());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Stores categoryId in selectedCategory before the request so the callback can compare it with
     * previousCategory. The current page is sent as a string; for example, page 3 is sent as "3".
     */
    private void fetchAds(String categoryId, String search, boolean showLoader) {
        selectedCategory = categoryId;
        if (showLoader) {
            loader.setVisibility(View.VISIBLE);
        }
        // An open category panel is collapsed whenever a fetch starts, so the list is not covered.
        if (categoriesExpanded) {
            toggleCategories();
        }

        adsRepository.getAdsByCategory(adsListCallback, categoryId, search, page + "", getVehicleData().getStatusCode());
    }

    /**
     * Requests categories only when none are held. Because categories is a fragment field, a
     * recreated view that already has them does not request them again.
     */
    private void loadInitialAds() {
        if (categories.size() == 0) {
            loader.setVisibility(View.VISIBLE);
            location = new LatLng(PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
            adsRepository.getAdsCategories(adsListCallback, getVehicleData().getStatusCode());
        }
    }

    /**
     * Returns the host's ride vehicle, which is given only to the items adapter, or null for any
     * other host type.
     */
    private VehicleListData getRegionVehicle() {
        if (activity instanceof ViewAdsActivity) {
            return ((ViewAdsActivity) activity).getRideVehicle();
        } else if (activity instanceof ShopsWithBottomActivity) {
            return ((ShopsWithBottomActivity) activity).getRideData();
        }
        return null;
    }

    /**
     * Returns the host's classifieds vehicle, whose status code goes with every repository
     * request, or null for any other host type.
     */
    private VehicleListData getVehicleData() {
        if (activity instanceof ViewAdsActivity) {
            return ((ViewAdsActivity) activity).getSelectedVehicle();
        } else if (activity instanceof ShopsWithBottomActivity) {
            return ((ShopsWithBottomActivity) activity).getClassifiedsData();
        }
        return null;
    }

    /**
     * Lays out ads vertically, opens the detail screen on a tap and adds an endless-scroll
     * listener that requests the next page.
     */
    private void setupItemsList() {
        itemsLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        rvClassifiedItems.setLayoutManager(itemsLayoutManager);
        if (itemsAdapter == null) {
            itemsAdapter = new AdsListItemsAdapter(activity, getRegionVehicle(), getVehicleData().getStatusCode(), adsList, new AdsListItemsAdapter.AdsListItemClickListener() {
                @Override
                public void onItemClick(int position, AppCompatImageView ivItem) {
                    // A position of -1 means the row has no adapter position and is ignored. The
                    // item is passed as a Parcelable extra, and the image's transition name is
                    // passed too so the detail screen can run the shared-element animation.
                    if (!activity.isDoubleClick() && position > -1) {
                        Intent intent = new Intent(activity, ClassifiedAdsDetailsActivity.class);
                        intent.putExtra("TRANSITION_NAME", ViewCompat.getTransitionName(ivItem));
                        intent.putExtra("SELECTED_ITEM", (Parcelable) adsList.get(position));

                        final ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                                ivItem,
                                ViewCompat.getTransitionName(ivItem));
                        startActivity(intent, optionsCompat.toBundle());
                        collapseCategories();
                    }
                }
            }, new IndexCallback() {
                @Override
                public void onIndexSelected(int position) {

                }
            });
        }
        rvClassifiedItems.setAdapter(itemsAdapter);

        // Each call adds a new listener, and the RecyclerView is newly bound for each view, so one
        // listener runs per view.
        rvClassifiedItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getView() != null && rvClassifiedItems != null) {
                    visibleChildCount = rvClassifiedItems.getChildCount();
                    totalItemCount = itemsLayoutManager.getItemCount();
                    firstVisibleItem = itemsLayoutManager.findFirstVisibleItemPosition();
                    // A page request is finished once the adapter count grows. For example, if it
                    // was 20 and is now 30, lastTotalItemCount becomes 30 and isLoading is
                    // cleared.
                    if (isLoading) {
                        if (totalItemCount > lastTotalItemCount) {
                            isLoading = false;
                            lastTotalItemCount = totalItemCount;
                        }
                    }
                    // With 30 items, 6 visible children and the first visible at 15, 30 - 6 = 24
                    // is at most 15 + 10 = 25, so page 2 is requested if totalPages is above 1.
                    // The loader is shown only from page 3 onward, and the current search text, or
                    // "" when blank, is kept in the request.
                    if (!isLoading && (totalItemCount - visibleChildCount)
                            <= (firstVisibleItem + visibleThreshold) && page < totalPages) {
                        page++;
                        fetchAds(selectedCategory, StringUtils.isNotBlank(etSearch.getText().toString()) ? etSearch.getText().toString() : "", page > 2);
                        isLoading = true;

                    }
                }
            }
        });
    }

    /**
     * Three-column grid of categories. A tap selects the tapped category, updates the label and
     * reloads ads for it.
     */
    private void setupCategoriesList() {
        categoriesLayoutManager = new GridLayoutManager(activity, 3);
        rvAdsCategories.setHasFixedSize(true);
        rvAdsCategories.setLayoutManager(categoriesLayoutManager);
        rvAdsCategories.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen._1sdp), 3)); // 3 columns
        if (categoriesAdapter == null) {
            categoriesAdapter = new AdsCategoriesAdapter(categories, new AdsCategoriesAdapter.AdsCategoryClickListener() {
                @Override
                public void onItemClick(int position, int prevPosition) {
                    if (!activity.isDoubleClick()) {
                        // The label takes the category's value and its name, each formatted
                        // through the same placeholder string.
                        ValsatoUtils.setLocalizedTextAdjusted(tvTypes, getString(R.string.empty_string_sandwich_placeholder, categories.get(position).getValue()),
                                getString(R.string.empty_string_sandwich_placeholder, categories.get(position).getName()), 0);
                        categories.get(position).setSelected(true);
                        categoriesAdapter.notifyItemChanged(position);
                        // Ads are reloaded only when prevPosition is not 999 and differs from the
                        // tapped position. Tapping the already selected category only refreshes
                        // the label and collapses the panel. The "All" category is requested by
                        // the literal id "All"; any other category is requested by its _id.
                        if (prevPosition != 999 && prevPosition != position) {
                            categories.get(prevPosition).setSelected(false);
                            categoriesAdapter.notifyItemChanged(prevPosition);
                            page = 1;
                            lastTotalItemCount = 0;
                            loadCategoryAds(!categories.get(position).getValue().equalsIgnoreCase("All") ? categories.get(position).get_id() : "All", true);
                        }
                        collapseCategories();
                    }
                }
            }, new IndexCallback() {
                @Override
                public void onIndexSelected(int position) {

                }
            });
        }
        rvAdsCategories.setAdapter(categoriesAdapter);
    }

    /**
     * Hides the keyboard when the search box loses focus and debounces typing into ad searches.
     */
    private void setupSearch() {
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posted runnables carry message code 0, so removeMessages(0) cancels a search
                // that is still pending.
                searchHandler.removeMessages(0);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the last edit schedules a run. Typing "car" quickly cancels the runs for
                // "c" and "ca", so one request is made 800 ms after the "r".
                searchHandler.removeMessages(0);
                searchHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // By the time the delay ends the view may be gone, and etSearch is null
                        // after unbinding.
                        if (activity != null && etSearch != null) {
                            if (!etSearch.getText().toString().equalsIgnoreCase(searchQuery)) {
                                page = 1;
                                lastTotalItemCount = 0;
                                if (StringUtils.isNotBlank(etSearch.getText().toString())) {
                                    fetchAds(selectedCategory, etSearch.getText().toString(), false);
                                } else {
                                    // When StringUtils.isNotBlank does not hold for the text, the selected
                                    // category is reloaded instead of searched.
                                    loadCategoryAds(selectedCategory, false);
                                }
                            }
                        }
                    }
                }, searchDelayMillis);
            }
        });
    }

    /**
     * Runs after the view is bound. Both adapters are attached before loadInitialAds, because the
     * callback notifies them when data arrives.
     */
    private void setupViews() {
        setupTitle();
        // Keeps the animated category panel drawn above the ads list.
        rlCategories.bringToFront();
        ValsatoUtils.setFontText(tvTypes, getString(R.string.categories_ur));
        setupCategoriesList();
        setupItemsList();
        setupSearch();
        loadInitialAds();
    }

    /**
     * Sets the grid exit transition from resources, only on Marshmallow or higher.
     */
    private void setupTransition() {
        if (ValsatoUtils.isMarshmallowOrHigher()) {
            Transition transition = TransitionInflater.from(
                    getContext()).inflateTransition(R.transition.grid_exit_transition);
            setExitTransition(transition);
        }
    }

    /**
     * Besides closing an open panel, this always hides the search card and clears focus, which
     * also hides the keyboard through the focus listener.
     */
    private void collapseCategories() {
        if (categoriesExpanded) {
            ValsatoUtils.animateHeight(rlCategories, 5, 0);
            categoriesExpanded = false;
        }
        cvSearch.setVisibility(View.GONE);
        etSearch.clearFocus();
    }

    /**
     * In English the title is drawn in a single font. In other languages the same text is drawn in
     * roboto_regular and followed by the Urdu title in noto_nastaliq, both from getVehicleData().
     */
    private void setupTitle() {
        VehicleListData data = getVehicleData();
        if (ValsatoUtils.isEnglishLanguage()) {
            // Uses the vehicle title text when StringUtils.isNotBlank holds for it, otherwise
            // R.string.classified. In other languages the Urdu title is appended in a second font.
            ValsatoUtils.setTextWithFont(tvTitle, data != null && StringUtils.isNotBlank(data.getTitleText()) ?
                    data.getTitleText() :
                    PassengerApp.getAppContext().getString(R.string.classified), 0, false);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(FontHelper.createFontSpannedText(activity,
                    data != null && StringUtils.isNotBlank(data.getTitleText()) ? data.getTitleText() : PassengerApp.getAppContext().getString(R.string.classified),
                    "roboto_regular.ttf"));
            span.append(FontHelper.createFontSpannedText(activity,
                    " " + getVehicleData().getTitleTextUrdu(), "noto_nastaliq.ttf"));
            tvTitle.setText(span);
        }
    }

    /**
     * Animates rlCategories to height 0 when open, or to the rounded ishtehar_categories_height
     * dimension when closed, then flips the flag.
     */
    private void toggleCategories() {
        ValsatoUtils.animateHeight(rlCategories, 500, (categoriesExpanded ? 0 : Math.round(activity.getResources().getDimension(R.dimen.ishtehar_categories_height))));
        categoriesExpanded = !categoriesExpanded;
    }

    /**
     * Clears any search and restarts paging before requesting categoryId.
     */
    private void loadCategoryAds(String categoryId, boolean showLoader) {
        if (StringUtils.isNotBlank(etSearch.getText().toString())) {
            etSearch.setText("");
        }
        etSearch.clearFocus();
        page = 1;
        lastTotalItemCount = 0;
        // For "All", a response cached in PreferenceStore is shown immediately as a forced reset
        // with the loader hidden. The network fetch below still runs, without its loader.
        if ("All".equalsIgnoreCase(categoryId)) {
            AdsListByCategoryResponse response = PreferenceStore.getObjectByClass(AdsListByCategoryResponse.class);
            if (response != null) {
                adsListCallback.onAdsByCategory(response, true);
                loader.setVisibility(View.GONE);
                showLoader = false;
            }
        }
        fetchAds(categoryId, "", showLoader);
    }

    /**
     * Handles the back button, the panel toggle, opening and closing search, and posting an ad.
     */
    @OnClick({R.id.rlClassified, R.id.ivBackBtn, R.id.ivSearch, R.id.ivCross, R.id.cvPostAd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackBtn: // close fragment
                activity.onBackPressed();
                break;

            case R.id.rlClassified:
                toggleCategories();
                break;

            case R.id.ivSearch:
                cvSearch.setVisibility(View.VISIBLE);
                // Focus and the keyboard wait until the card has been laid out. The listener
                // removes itself, so it runs only once per tap.
                cvSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        etSearch.requestFocus();
                        ValsatoUtils.showKeyboard(etSearch);
                        cvSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
                break;

            case R.id.ivCross:
                cvSearch.setVisibility(View.GONE);
                // Emptying the text fires the TextWatcher, which then schedules a reload of
                // selectedCategory.
                if (StringUtils.isNotBlank(etSearch.getText().toString())) {
                    etSearch.setText("");
                }
                etSearch.clearFocus();
                break;


            case R.id.cvPostAd:
                if (!activity.isDoubleClick()) {
                    try {
                        JSONObject eventParams = new JSONObject();
                        eventParams.put("Location", ValsatoUtils.getLatLngString());
                        // The event name replaces _R_ with the vehicle name. For example, a name
                        // of "Cars" gives "Eyeball-Cars-Post".
                        ValsatoUtils.logEvent("Eyeball-_R_-Post".replace("_R_", getVehicleData().getName()), eventParams);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ScreenNavigator.getInstance().openPostAds(activity, getVehicleData());
                    collapseCategories();
                }
                break;
        }
    }

    /**
     * Receives every repository result for this fragment. Each UI handler checks that activity and
     * the view still exist, and then runs its work on the UI thread.
     */
    private NoOpApiCallback adsListCallback = new NoOpApiCallback() {

        @Override
        public void onLoadingStarted() {
            // Overwrites previousCategory with the category of the request that is now starting.
            previousCategory = selectedCategory;
        }

        @Override
        public void onError(String message) {
            // Shows the error message and hides the loader, leaving the current list as it is.
            if (activity != null && getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ValsatoUtils.showToast(activity, message);
                        loader.setVisibility(View.GONE);
                    }
                });
            }
        }

        @Override
        public synchronized void onAdsByCategory(AdsListByCategoryResponse response, boolean forceReset) {
            if (activity != null && getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int startIndex = 0;
                        // responses for a search text other than the current one are ignored
                        if (!StringUtils.isNotBlank(response.getTitle()) || response.getTitle().equalsIgnoreCase(etSearch.getText().toString())) {
                            startIndex = adsList.size();

                            // The list is replaced when the category or search text changed, or
                            // when forceReset is set. For example, with 20 rows shown, a reset
                            // removes rows 0 to 19 and inserts the new rows from 0, while an
                            // append inserts them from 20.
                            if (!selectedCategory.equalsIgnoreCase(previousCategory) || !searchQuery.equalsIgnoreCase(etSearch.getText().toString()) || forceReset) {
                                previousCategory = selectedCategory;
                                searchQuery = StringUtils.isNotBlank(etSearch.getText().toString()) ? etSearch.getText().toString() : "";
                                adsList.clear();
                                itemsAdapter.notifyItemRangeRemoved(0, startIndex);
                                startIndex = 0;
                            }
                            if (response.getData() != null && response.getData().size() > 0) {
                                adsList.addAll(response.getData());
                                itemsAdapter.resetLoadCount();
                                itemsAdapter.notifyItemRangeInserted(startIndex, response.getData().size());
                            } else if (startIndex == 0) {
                                ValsatoUtils.showToast(activity, response.getMessage());
                            }
                            // totalPages comes from the latest response, so the scroll listener's
                            // limit follows the current category or search.
                            totalPages = response.getPages();
                            loader.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }

        @Override
        public void onAdsCategories(GetAdsCategoriesResponse response) {
            if (activity != null && getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess() && response.getData().size() > 0) {
                            rvClassifiedItems.setVisibility(View.VISIBLE);
                            rlClassified.setVisibility(View.VISIBLE);
                            tvErrorMessageFence.setVisibility(View.GONE);

                            categories.clear();
                            categories.addAll(response.getData());
                            categoriesAdapter.resetLoadCount();
                            selectAllCategory();
                            categoriesAdapter.notifyDataSetChanged();
                            page = 1;
                            lastTotalItemCount = 0;

                            loadCategoryAds("All", false);
                        } else if (response.getCode() == 800) {
                            rvClassifiedItems.setVisibility(View.GONE);
                            rlCategories.setVisibility(View.GONE);
                            rlClassified.setVisibility(View.GONE);
                            tvErrorMessageFence.setVisibility(View.VISIBLE);
                            tvErrorMessageFence.setText(response.getMessage());
                            loader.setVisibility(View.GONE);
                        } else {
                            loader.setVisibility(View.GONE);
                            ValsatoUtils.showToast(activity, response.getMessage());
                        }
                    }
                });
            }
        }
    };

    /**
     * Marks the first category whose value equals "All", ignoring case, and tells the adapter its
     * position. If there is none, nothing is selected.
     */
    void selectAllCategory() {
        for (int i = 0; i < categories.size(); ++i) {
            if ("All".equalsIgnoreCase(categories.get(i).getValue())) {
                categories.get(i).setSelected(true);
                categoriesAdapter.setSelectedPosition(i);
                return;
            }
        }
    }
}
