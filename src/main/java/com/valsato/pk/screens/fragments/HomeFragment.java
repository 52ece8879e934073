/*
 * Renders the home screen: a grid of bookable services built from a stored vehicle list, and an
 * auto-scrolling banner pager, with a wallet amount and a chat unread badge beside them. After the
 * service container's first layout, its height is captured and setupViews shows stored banners or
 * requests them, then loadServiceTypes filters, sorts and sizes the grid from the stored list,
 * requesting a new list when none is held. Repository replies arrive in userCallback, which stores
 * fresh vehicle data and rebuilds the grid on the UI thread. Loading flags stop duplicate
 * requests, and a one-second throttle is shared by service and banner clicks. Once onResume
 * registers it with EventBus, string events refresh the wallet and location events can trigger new
 * fetches.
 */
package com.valsato.pk.screens.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;
import banner.BannerPagerAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lightsky.infiniteindicator.OnPageClickListener;
import cn.lightsky.infiniteindicator.Page;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.CityBanner;
import com.valsato.pk.models.data.ServiceTitles;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.dal.dataclass.response.home_responses.city_banners.CityBannerResponse;
import com.valsato.pk.models.response.VehicleListResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.MainActivity;
import com.valsato.pk.screens.bookings.fragment.BookingFragment;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.ServiceTypesGridAdapter;
import com.valsato.pk.screens.helpers.dialogs.BookingDialogHelper;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.screens.helpers.dotsindicator.DotsIndicator;
import com.valsato.pk.screens.helpers.loopingviewpager.scroller.AutoScroller;
import com.valsato.pk.screens.helpers.loopingviewpager.widget.LoopingViewPager;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppConfig;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.DealsLauncher;
import com.valsato.pk.utils.TelloTalkManager;
import com.google.android.gms.maps.model.LatLng;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;
import com.evvotro.tellotalksdk.listeners.MessageCounterListener;
import com.wang.avi.AVLoadingIndicatorView;


import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the pager page callbacks, the page-click callback handed to each Page in
 * buildBannerItems, and the unread message callback set in registerMessageCounter.
 */
public class HomeFragment extends Fragment
        implements ViewPager.OnPageChangeListener, OnPageClickListener, MessageCounterListener {


    @BindView(R.id.rvServiceTypes)
    RecyclerView mRecyclerView;
    /**
     * Filtered, sorted list that the grid adapter receives. Click positions from the adapter index
     * into it, so it is cleared and refilled in place rather than reassigned.
     */
    private ArrayList<VehicleListData> vehicles = new ArrayList<>();
    /**
     * Full unfiltered data from the last applied response, including hidden and cash entries; only
     * vehiclesChanged reads it.
     */
    private ArrayList<VehicleListData> previousVehicles = new ArrayList<>();
    /**
     * Backs both the pager adapter and every bannerPosition lookup.
     */
    private ArrayList<CityBanner> banners = new ArrayList<>();
    /**
     * Height of the service container, captured once at the first global layout and passed to the
     * adapter; zero until then.
     */
    private int serviceTypesHeight;
    /**
     * Grid column count, recomputed in loadServiceTypes whenever vehicles is non-empty.
     */
    private int gridSpan = 2;
    /**
     * Index into banners of the shown or last tapped banner; written by onPageSelected and
     * onBannerSelected, read by onPageClick and trackBannerOpened.
     */
    private int bannerPosition = 0;
    @BindView(R.id.loopingVP)
    LoopingViewPager loopingVP;
    /**
     * Replaced with a new scroller each time setupBannerPager runs.
     */
    AutoScroller autoScroller;
    @BindView(R.id.dotsIndicator)
    DotsIndicator dotIndicator;
    /**
     * Set in onCreateView by casting the host, so the host must be a MainActivity.
     */
    private MainActivity activity;
    @BindView(R.id.messageCountBadge)
    TextView messageCountBadge;
    private EventBus eventBus = EventBus.getDefault();
    @BindView(R.id.rlWallet)
    RelativeLayout rlWallet;
    @BindView(R.id.tvWalletAmount)
    FontTextView tvWalletAmount;
    private ServiceTypesGridAdapter serviceTypesAdapter;
    private BannerPagerAdapter bannerAdapter;
    private UserRepository userRepository;
    /**
     * Remote version comes from the stored settings response, local version from the package info;
     * both are filled in checkAppVersion.
     */
    private String playStoreVersion, appVersion;
    /**
     * elapsedRealtime of the last accepted click; zero means none accepted yet.
     */
    private long lastClickTime;

    @BindView(R.id.rlServiceTypes)
    RelativeLayout rlServiceTypes;

    @BindView(R.id.loaderDynamicVehicle)
    AVLoadingIndicatorView loaderDynamicVehicle;

    /**
     * Each flag is set when its request is sent and cleared when its reply or an error arrives.
     */
    private boolean vehiclesLoading, bannersLoading;
    /**
     * One Page per banner, rebuilt from banners on each banner load.
     */
    private ArrayList<Page> bannerItems;

    /**
     * One callback serves every repository request; replies may arrive off the main thread, so UI
     * work is posted with runOnUiThread.
     */
    private UserCallback userCallback = new UserCallback() {
        @Override
        public void onVehiclesLoaded(VehicleListResponse response) {
            // Cleared before the view check so a reply that arrives after the view is gone still
            // lets the next request through.
            vehiclesLoading = false;
            if (getView() == null || activity == null) return;
            activity.runOnUiThread(() -> {
                // Only a successful, non-empty list replaces the stored data; any other reply
                // keeps the current grid and just hides the loaders.
                if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                    if (vehicles.size() > 0) {
                        vehicles.clear();
                        PreferenceStore.clearVehicleList();
                    }
                    if (serviceTypesAdapter != null)
                        serviceTypesAdapter.resetLoadedCount();
                    PreferenceStore.setVehicleListData(response);
                    // loadServiceTypes reads the list back from PreferenceStore, so the store must
                    // be written before this call.
                    loadServiceTypes();
                    // This timestamp is what onViewCreated later compares with the refresh
                    // interval.
                    PreferenceStore.setStringValue(AppUtils.getCurrentTime(), "REGION_SERVICE_LAST_POSTED_TIME");
                } else {
                    ProgressDialogHelper.INSTANCE.dismissDialog();
                    loaderDynamicVehicle.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onLoading() {
            // Shows the loader on the UI thread while a request runs.
            activity.runOnUiThread(() -> AppUtils.showLoader(activity));
        }

        @Override
        public void onError(final String error) {
            // Both flags are cleared because one callback serves both kinds of request and the
            // error does not say which one failed.
            vehiclesLoading = false;
            bannersLoading = false;
            activity.runOnUiThread(() -> {
                ProgressDialogHelper.INSTANCE.dismissDialog();
                AppUtils.showError(activity, error);
            });
        }

        @Override
        public void onSuccess() {
            activity.runOnUiThread(ProgressDialogHelper.INSTANCE::dismissDialog);
        }

        @Override
        public void onCityBannersLoaded(CityBannerResponse response) {
            // Clears the flag, then rebuilds the banner list and pager from the reply.
            bannersLoading = false;
            onBannersLoaded(response);
        }
    };

    /**
     * The grid gets the filtered list, while previousVehicles keeps the full response. The sort
     * runs last, so the cash entry that filterVehicles appends can move away from the end.
     */
    private void updateVehicleList(VehicleListResponse response) {
        if (vehicles.size() > 0) {
            vehicles.clear();
        }
        vehicles.addAll(filterVehicles(response.getData()));

        previousVehicles.clear();
        previousVehicles.addAll(response.getData());

        Collections.sort(vehicles, VehicleListData.SortOrder);
    }

    /**
     * Example: a click at 5000 ms is accepted and stored; one at 5600 ms is rejected (600 < 1000)
     * without updating the stored time; one at 6000 ms is accepted. The first click always passes
     * because the stored time starts at zero.
     */
    private boolean isClickThrottled() {
        long clickTime = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && (clickTime - lastClickTime) < 1000) {
            return true;
        }
        lastClickTime = clickTime;
        return false;
    }


    private void onBannersLoaded(CityBannerResponse bannerResponse) {
        // A null reply or null banner list leaves the current pager untouched; an empty list
        // clears banners and builds an empty pager.
        if (bannerResponse != null && bannerResponse.getCityBanners() != null) {
            if (banners.size() > 0) {
                banners.clear();
            }
            banners.addAll(bannerResponse.getCityBanners());
            buildBannerItems(banners);
            setupBannerPager();
        }
    }

    /**
     * Hidden entries are dropped. The cash services are held back and at most one is appended at
     * the end, with valsato_cash_v2 winning over valsato_cash. If several entries share a cash type,
     * the last one seen is kept.
     */
    private ArrayList<VehicleListData> filterVehicles(ArrayList<VehicleListData> pricesResponse) {
        ArrayList<VehicleListData> finalList = new ArrayList<>();
        VehicleListData valsatoCash = null;
        VehicleListData valsatoCashv2 = null;
        VehicleListData statusCode18 = null;

        for (VehicleListData x : pricesResponse) {
            // This rename runs before the hide check, so it also applies to hidden entries.
            if (x.getTitle_text().equalsIgnoreCase("Bachat Courier"))
                x.replaceTitle("en", "Goods");

            if (!x.isHide()) {
                if (StringUtils.equalsIgnoreCase(x.getType(), "valsato_cash")) {
                    valsatoCash = x;
                } else if (StringUtils.equalsIgnoreCase(x.getType(), "valsato_cash_v2")) {
                    valsatoCashv2 = x;
                } else {
                    // A status-code-18 entry keeps its place in the list and is also remembered.
                    if (18 == x.getStatusCode()) {
                        finalList.add(x);
                        statusCode18 = x;
                    } else {
                        finalList.add(x);
                    }
                }
            }
        }

        // The checks are tried in order and the first one that matches adds its entry, so a v2
        // cash entry excludes the other candidates.
        if (valsatoCashv2 != null)
            finalList.add(valsatoCashv2);
        else if (valsatoCash != null)
            finalList.add(valsatoCash);
        else if (statusCode18 != null && !finalList.contains(statusCode18))
            finalList.add(statusCode18);

        return finalList;
    }

    /**
     * Replaces the title list with two entries, Urdu and English, taken from string resources, and
     * returns the same object it changed.
     */
    private VehicleListData addValsatoCashTitles(VehicleListData valsatoCashData) {
        valsatoCashData.setTitle(new ArrayList<>());
        valsatoCashData.getTitle().add(new ServiceTitles("ur", getString(R.string.valsato_cash)));
        valsatoCashData.getTitle().add(new ServiceTitles("en", getString(R.string.valsato_cash_en)));
        return valsatoCashData;
    }

    /**
     * Runs from the first global layout. Stored banners are used when present, otherwise they are
     * requested; the service grid is loaded either way.
     */
    private void setupViews() {
        activity.setupHomeToolbar();
        setupToolbarButtons();
        updateWalletAmount();

        if (PreferenceStore.getCityBannerResponse() != null && PreferenceStore.getCityBannerResponse().getCityBanners() != null) {
            onBannersLoaded(PreferenceStore.getCityBannerResponse());
        } else {
            fetchCityBanners();
        }
        loadServiceTypes();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Captured here and used by nearly every other method in the fragment.
        activity = (MainActivity) getActivity();
        // A retained instance keeps its fields across configuration changes while its view is
        // recreated.
        setRetainInstance(true);
        // Fills the @BindView fields from this view; they must not be used before this call.
        ButterKnife.bind(this, view);
        AppUtils.applyLocale(activity);

        return view;
    }


    private void buildBannerItems(ArrayList<CityBanner> bannerImages) {
        bannerItems = new ArrayList<>();
        for (int i = 0; i < bannerImages.size(); i++) {
            // Each page gets an empty first argument, the banner's image URL, and this fragment as
            // its click listener.
            bannerItems.add(new Page("", bannerImages.get(i).getImgURL(), this));
        }

    }

    private void setupServiceAdapter() {
        // An adapter is built only when there are vehicles; with none, the recycler keeps whatever
        // adapter it had.
        boolean newHome = AppConfig.getSettings().isEnableNewHomeDesign();
        if (vehicles.size() > 0) {
            serviceTypesAdapter = new ServiceTypesGridAdapter(
                    newHome,
                    this.vehicles,
                    gridSpan,
                    serviceTypesHeight,
                    this::onServiceClick,
                    this::onServiceBound
            );
            mRecyclerView.setAdapter(serviceTypesAdapter);
        }
    }

    /**
     * Returns true when there is no earlier data, when the sizes differ, or when any position
     * differs in id, name, icon, hide flag or link; text is compared ignoring case. Order counts:
     * earlier [A, B] and new [B, A] differ at index 0 and return true.
     */
    private boolean vehiclesChanged(ArrayList<VehicleListData> data) {

        if (previousVehicles == null || previousVehicles.size() == 0 || (data.size() != previousVehicles.size()))
            return true;

        for (int i = 0; i < previousVehicles.size(); i++) {
            if (!previousVehicles.get(i).getId().equalsIgnoreCase(data.get(i).getId()) ||
                    !previousVehicles.get(i).getName().equalsIgnoreCase(data.get(i).getName()) ||
                    !previousVehicles.get(i).getIcon().equalsIgnoreCase(data.get(i).getIcon()) ||
                    previousVehicles.get(i).isHide() != data.get(i).isHide() ||
                    !previousVehicles.get(i).getLink().equalsIgnoreCase(data.get(i).getLink())) {
                return true;
            }
        }
        return false;
    }

    /**
     * pos indexes vehicles; the id argument is not read.
     */
    private void onServiceClick(int pos, int id) {
        if (isClickThrottled()) return;
        trackServiceClick(vehicles.get(pos));
        AppUtils.openService(vehicles.get(pos), activity);
    }

    private void onServiceBound(int pos) {
        // Hides the loader once the bound position equals the recycler's current child count.
        if (pos == mRecyclerView.getChildCount()) {
            loaderDynamicVehicle.setVisibility(View.GONE);
        }
    }

    /**
     * Records the position and delegates to onPageClick, which ignores its arguments and reads
     * bannerPosition.
     */
    private void onBannerSelected(CityBanner banner, int pos) {
        bannerPosition = pos;
        this.onPageClick(0, null);
    }

    /**
     * Resets the booking state to step one with no service selected, then swaps the container to a
     * new BookingFragment. The View parameter lets this method serve as the toolbar icon handler.
     */
    private void openBookingFragment(View view) {
        PreferenceStore.setSelectedServiceCode(-1);
        PreferenceStore.setBookingFromHome(true);
        PreferenceStore.setPickupSelected(false);
        PreferenceStore.setDropOffSelected(false);
        PreferenceStore.setDropOffSkipped(false);
        PreferenceStore.setReturnTrip(false);
        PreferenceStore.setBookingStep(1);

        BookingFragment frag = new BookingFragment();
        activity.setCurrentFragment(frag);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.containerView, frag)
                .commit();
    }

    private void setupBannerPager() {
        // The adapter is given the banners list and calls onBannerSelected when a banner is
        // tapped.
        bannerAdapter = new BannerPagerAdapter(PassengerApp.getAppContext(), banners, this::onBannerSelected);
        loopingVP.setAdapter(bannerAdapter);
        dotIndicator.setViewPager(loopingVP);
        // The dots are hidden for zero or one banner.
        dotIndicator.setVisibility(banners.size() <= 1 ? View.GONE : View.VISIBLE);
        // Each call makes a new scroller that advances the pager every 5000 ms.
        autoScroller = new AutoScroller(loopingVP, null, 5000L);
        autoScroller.setAutoScroll(true);
    }


    /**
     * Picks the event name by status code, trying the checks in order: code 1 and code 41 have
     * fixed names, cash service codes share one name, code 14 sends nothing, and any other code
     * uses "Eyeball-" plus the vehicle name. For example, a vehicle named "Bike" with code 3 logs
     * "Eyeball-Bike".
     */
    private void trackServiceClick(VehicleListData vehicleListData) {
        try {
            JSONObject data = new JSONObject();
            // The passenger name is empty when no user is stored.
            data.put("PassengerName", PreferenceStore.getUser() != null ? PreferenceStore.getUser().getFull_name() : "");
            data.put("timestamp", AppUtils.getTimestamp());
            data.put("City", PreferenceStore.getCurrentCityName());
            data.put("Location", AppUtils.getCurrentLocation());
            if (1 == vehicleListData.getStatusCode()) {
                AppUtils.trackEvent("Eyeball-Train-Air-Bus", data);
            } else if (AppUtils.isValsatoCashService(vehicleListData.getStatusCode())) {
                AppUtils.trackEvent("valsato_cash", data);
            } else if (14 == vehicleListData.getStatusCode()) {
                //no event for status code 14
            } else if (41 == vehicleListData.getStatusCode()) {
                AppUtils.trackEvent("BF_Homescreen_Click", data);
            } else {
                AppUtils.trackEvent("Eyeball-" + vehicleListData.getName(), data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void trackBannerOpened() {
        try {

            JSONObject data = new JSONObject();
            // Each of the three keys falls back to an empty string, so the payload always carries
            // banner_id, banner_city and banner_type.
            data.put("banner_id", StringUtils.isEmpty(banners.get(bannerPosition).getBannerId()) ? "" : banners.get(bannerPosition).getBannerId());

            if (banners.get(bannerPosition).getCity() != null && !StringUtils.isEmpty(banners.get(bannerPosition).getCity().getCityName()))
                data.put("banner_city", banners.get(bannerPosition).getCity().getCityName());
            else
                data.put("banner_city", "");

            data.put("banner_type", StringUtils.isEmpty(banners.get(bannerPosition).getBannerType()) ? "" : banners.get(bannerPosition).getBannerType());

            AppUtils.logEvent("banner_opened", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads the stored list through the region filter and applies it only when it is non-empty. A
     * new layout manager is set on every call. Exceptions are logged and swallowed, so the screen
     * stays up with its last grid.
     */
    private void loadServiceTypes() {
        try {
            VehicleListResponse pricesResponse = PreferenceStore.getRegionVehicleList(PreferenceStore.getVehicleListData());

            if (pricesResponse != null && pricesResponse.getData() != null
                    && pricesResponse.getData().size() > 0) {
                updateVehicleList(pricesResponse);
            }

            if (vehicles != null && vehicles.size() > 0) {
                // Span by count: 1 to 6 gives 2, 7 to 12 gives 3, 13 or more gives 4. For example,
                // 9 vehicles give 3 columns; with no vehicles the previous span is kept.
                if (vehicles.size() <= 6) gridSpan = 2;
                else if (vehicles.size() <= 12 && vehicles.size() > 6) gridSpan = 3;
                else gridSpan = 4;
            }
            GridLayoutManager layoutManager = new GridLayoutManager(activity, gridSpan);
            mRecyclerView.setLayoutManager(layoutManager);
            setupServiceAdapter();
            // With nothing to show, a vehicle list request is started.
            if (vehicles.size() == 0)
                fetchBannersForCity();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateWalletAmount() {
        Drawable img = PassengerApp.getAppContext().getResources().getDrawable(R.drawable.ic_wallet);
        img.setBounds(5, 5, 45, 45);
        tvWalletAmount.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        // Formats the current wallet amount into the wallet string resource.
        tvWalletAmount.setText(PassengerApp.getAppContext().getString(R.string.rs_wallet, AppUtils.getWalletAmount()));
    }


    /**
     * Registers only when the chat SDK instance exists; it is called on every resume and cleared
     * in onDestroy.
     */
    public void registerMessageCounter() {
        if (TelloTalkManager.getInstance().getSdk() != null)
            TelloTalkManager.getInstance().getSdk().setMessageCounterListener(this);
    }

    /**
     * Compares dot-separated numeric parts, treating missing parts as zero. Examples: "1.2"
     * against "1.2.0" gives 0, and "1.10" against "1.9" gives 1 because 10 > 9 as numbers. A part
     * that is not a number throws NumberFormatException, which checkAppVersion catches.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    public void checkAppVersion() {
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                appVersion = packageInfo.versionName;

                // When the settings are absent, playStoreVersion keeps any value it already had.
                if (PreferenceStore.getSettingsResponse() != null && PreferenceStore.getSettingsResponse().getSettings() != null)
                    playStoreVersion = PreferenceStore.getSettingsResponse().getSettings().getApp_version();

                if (StringUtils.isNotBlank(playStoreVersion) && StringUtils.isNotBlank(appVersion)) {
                    AppUtils.log("VERSION", "Current: " + appVersion + " Play Store: " + playStoreVersion);
                    // The dialog appears only when the installed version is lower and the dialog
                    // is not already showing.
                    if (compareVersions(appVersion, playStoreVersion) < 0 && !BookingDialogHelper.INSTANCE.isShowing()) {
                        BookingDialogHelper.INSTANCE.show(activity);
                    }
                }

            } catch (PackageManager.NameNotFoundException | NumberFormatException e1) {
                e1.printStackTrace();
            }
        }
    }

    @OnClick({R.id.rlWallet, R.id.tvWalletAmount})
    void onClick(View v) {

        switch (v.getId()) {

            // The wallet row logs the click, blocks a quick repeat tap and opens the wallet
            // screen; the amount text instead swaps in a WalletFragment.
            case R.id.rlWallet:
                AppUtils.logWalletClick();
                AppUtils.preventDoubleClick(v);
                ScreenNavigator.getInstance().openWallet(activity);
                break;
            case R.id.tvWalletAmount:
                activity.replaceFragment(new WalletFragment());
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Registration happens in onResume, and this is the only place it is undone.
        if (eventBus != null) eventBus.unregister(this);
        // Detaches the listener so the SDK no longer calls into a destroyed fragment.
        if (TelloTalkManager.getInstance().getSdk() != null)
            TelloTalkManager.getInstance().getSdk().setMessageCounterListener(null);
        super.onDestroy();
    }


    /**
     * EventBus delivers String events here; only "checkNotification", matched ignoring case,
     * refreshes the wallet amount.
     */
    @Subscribe
    public void onEvent(final String message) {
        if (activity == null || getView() == null) return;
        activity.runOnUiThread(() -> {
            if (message.equalsIgnoreCase("checkNotification")) {
                updateWalletAmount();
            }
        });
    }

    @Override
    public void onMessageCounterUpdate(int messageCount) {
        try {
            int count = TelloTalkManager.getInstance().getSdk().getUnreadCount();

            if (count > 0) {
                messageCountBadge.setBackground(ContextCompat.getDrawable(PassengerApp.getAppContext(), R.drawable.ic_notification_bg));
                messageCountBadge.setVisibility(View.VISIBLE);
                messageCountBadge.setText(String.valueOf(count));
            } else {
                messageCountBadge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps bannerPosition matched to the visible page so a tap opens the banner that is
        // shown.
        bannerPosition = i;
        AppUtils.log("onPageSelected", "" + i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // EventBus throws if the same subscriber registers twice, and onResume runs repeatedly, so
        // the registration is checked first.
        if (eventBus != null && !eventBus.isRegistered(this)) eventBus.register(this);
        activity.setupHomeToolbar();
        setupToolbarButtons();
        activity.hideToolbarLine();
        updateWalletAmount();

        // A pending flag sends the user straight into booking; the flag is cleared here so this
        // happens only once.
        if (PreferenceStore.isOpenBookingOnResume()) {
            PreferenceStore.setSelectedServiceCode(-1);
            PreferenceStore.setOpenBookingOnResume(false);
            PreferenceStore.setBookingFromHome(true);
            PreferenceStore.setPickupSelected(false);
            PreferenceStore.setDropOffSelected(false);
            PreferenceStore.setDropOffSkipped(false);
            PreferenceStore.setReturnTrip(false);
            PreferenceStore.setBookingStep(1);

            BookingFragment fragment = new BookingFragment();
            activity.replaceFragment(fragment);
        }
        registerMessageCounter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs two events on every start; the second name ends with the user's city name.
        Analytics.Companion.logEvent(requireContext(), "an_customer_homescreen", null);
        AppUtils.logEvent("an_customer_homescreen_" + AppUtils.getUserCityName(), new JSONObject());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userRepository = new UserRepository();

        AppUtils.hideKeyboard(activity);
        // Waits for the first layout so the container height is known, then removes itself so
        // setupViews runs once per created view.
        rlServiceTypes.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        serviceTypesHeight = rlServiceTypes.getHeight();
                        setupViews();
                        AppUtils.log("HomeFragment", "rlServiceTypes Height = " + serviceTypesHeight);
                        rlServiceTypes.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    }
                });


        String saved = PreferenceStore.getStringValue("REGION_SERVICE_LAST_POSTED_TIME");
        int logHrs = PreferenceStore.getServiceRefreshHours();
        AppUtils.log("current time", AppUtils.getCurrentTime());
        AppUtils.log("saved time", saved);


        // An empty saved time means no list has been stored yet, so no timed refresh happens here.
        // Example: a list saved 5 hours ago with an interval of 4 hours triggers a new request.
        if (!saved.equals("")) {
            long diffHours = AppUtils.getHoursSince(saved);
            AppUtils.log("differnce hours", "" + diffHours);
            AppUtils.log("log service time", "" + logHrs);

            if (diffHours >= logHrs) {
                fetchBannersAt(PreferenceStore.getLatitude(), PreferenceStore.getLongitude());
            }
        }
    }

    /**
     * Requests city banners unless a banner request is already running.
     */
    public void fetchCityBanners() {
        if (bannersLoading) return;
        bannersLoading = true;
        userRepository.getCityBanners(userCallback);
    }

    /**
     * Requests the vehicle list unless one is already running. If either stored coordinate is
     * zero, it uses the user's city location from AppUtils, or fixed coordinates when the city is
     * unknown, and stores that location so later calls reuse it.
     */
    public void fetchBannersForCity() {
        if (vehiclesLoading) return;
        vehiclesLoading = true;
        Double lat = PreferenceStore.getLatitude();
        Double lng = PreferenceStore.getLongitude();
        String city = PreferenceStore.getUser() != null && PreferenceStore.getUser().getCity() != null ? PreferenceStore.getUser().getCity().getName() : "Karachi";

        if (lat == 0 || lng == 0) {
            LatLng cityLatLng = AppUtils.getCityLatLng(city);
            if (cityLatLng != null) {
                lat = cityLatLng.latitude;
                lng = cityLatLng.longitude;
            } else {
                lat = 24.8607;
                lng = 67.0011;
            }
            PreferenceStore.setLocation(new LatLng(lat, lng));
        }

        fetchBannersAt(lat, lng);
    }

    public void setupToolbarButtons() {
        // The intent extra defaults to true, so only an explicit false hides the icon; in that
        // case the icon is hidden and the chat click opens the chat list.
        if (PreferenceStore.isNotificationIconEnabled()
                && activity.getIntent().getBooleanExtra("SHOW_NOTIFICATION_ICON", true)) {
            activity.showToolbarIcon(
                    ContextCompat.getDrawable(activity, R.drawable.ic_notification),
                    (int) activity.getResources().getDimension(R.dimen._10sdp),
                    this::openBookingFragment
            );
        } else {
            activity.hideToolbarIcon();
            activity.setChatClickListener(this::openChatList);
        }
    }

    /**
     * The action depends on bannerPosition, not on the arguments. Service code 999, or no stored
     * vehicle data, sends the banner to the chat or link handling; otherwise the service for the
     * banner's code opens. The tracking event is sent after either path.
     */
    @Override
    public void onPageClick(int position, Page page) {
        if (isClickThrottled()) return;
        if (banners.get(bannerPosition) != null) {
            // service code 999 opens a chat or a link instead of a service
            if (banners.get(bannerPosition).getServiceCode() == 999 ||
                    PreferenceStore.getVehicleListData().getData() == null) {
                // With a department tag, type "1" opens a conversation; type "2" opens trip
                // history when the tag matches the trip history tag, and a department chat
                // otherwise. Without a tag, the banner URL is used.
                if (StringUtils.isNotEmpty(banners.get(bannerPosition).getDepartmentTag())) {
                    DepartmentConversations departmentConversations =
                            TelloTalkManager.getInstance().getDepartmentConversation(banners.get(bannerPosition).getDepartmentTag());
                    if (departmentConversations != null &&
                            departmentConversations.getDepartment() != null) {
                        if (departmentConversations.getDepartment().getDptType().equals(String.valueOf(1))) {
                            TelloTalkManager.getInstance().openConversation(activity, null, departmentConversations);
                        } else if (departmentConversations.getDepartment().getDptType().equals(String.valueOf(2))) {
                            if (departmentConversations.getDepartment().getDeptTag().equalsIgnoreCase(AppUtils.getDepartmentTag("trip_history_customer"))) {
                                ScreenNavigator.getInstance().openTripHistory(activity, departmentConversations.getDepartment().getDeptTag());
                            } else {
                                ScreenNavigator.getInstance().openDepartmentChat(activity, banners.get(bannerPosition).getDepartmentTag(), null, null);
                            }
                        }
                    }
                } else {
                    if (StringUtils.isNotEmpty(banners.get(bannerPosition).getUrl())) {
                        String urlType = banners.get(bannerPosition).getUrlType();
                        if (StringUtils.isNotEmpty(urlType)){
                            // Only the "external" and "deals" URL types do anything; any other
                            // type leaves the tap without an action.
                            switch (urlType) {
                                case "external":
                                    AppUtils.openUrl(activity, banners.get(bannerPosition).getUrl());
                                    break;
                                case "deals":
                                    DealsLauncher dealsLauncher = DealsLauncher.INSTANCE;
                                    // Passes the stored auth token, or an empty string when none
                                    // is saved, together with the banner URL.
                                    dealsLauncher.launch(activity,
                                            activity.preferences.getString("RAPTOR_AUTH", ""),
                                            banners.get(bannerPosition).getUrl()
                                    );
                                    break;
                            }
                        }
                    }
                }

            } else {
                AppUtils.openService(AppUtils.getServiceByCode(banners.get(bannerPosition).getServiceCode()), activity);
            }
            trackBannerOpened();
        }
        AppUtils.log("Item Clicked", bannerPosition + " " + banners.get(bannerPosition).getServiceCode());
    }

    @Subscribe
    public void onEvent(Location myLocation) {
        AppUtils.log("location", "latest location event received Home: ");
        if (myLocation != null) {
            if (AppUtils.shouldRefreshVehicles()) {
                this.fetchBannersForCity();
            }
            if (AppUtils.shouldRefreshBanners()) {
                this.fetchCityBanners();
            }
        }
    }

    private void fetchBannersAt(double lat, double lng) {
        // Coordinates are sent as strings, so 24.8607 becomes "24.8607"; replies arrive in
        // userCallback.
        userRepository.getVehicleList("" + lat, "" + lng, this.userCallback);
    }

    private void openChatList() {
        // Opens the chat list screen; it is set as the chat click handler when the notification
        // icon is hidden.
        ScreenNavigator.getInstance().startChatList(activity, null);
    }

}
