/*
 * Hosts the main screen, which has a navigation drawer and one fragment container, and turns
 * launch intent extras into navigation. These extras include app links, promo codes, service
 * codes, cancelled trips, expired bookings and type targets. One UserCallback, tripCallback,
 * receives the pending-trip, promo and session results from UserRepository and moves each one onto
 * the UI thread. Raptor authentication starts in handleSettingsResponse: it saves the settings
 * first, and checkRaptorAuth then either verifies a stored token or schedules a new login with a
 * growing delay. A payment link captured from an app link waits in pendingDeepLink and is opened
 * only after verification or login succeeds.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.screens.activities.home.RaptorVerifyCallback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.authentication.AuthManager;
import com.valsato.pk.communication.sockets.SocketManager;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthProfile;
import com.valsato.pk.dal.dataclass.raptor.RaptorAuthRequest;
import com.valsato.pk.dal.dataclass.raptor.RaptorVerifyResponse;
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.datasource.repository.ApiRepository;
import com.valsato.pk.dal.utils.MapsConfig;
import com.valsato.pk.dal.utils.ToastHelper;
import com.valsato.pk.extensions.UserExtensionsKt;
import com.valsato.pk.food.ValsatoFoodRedirectPayload;
import com.valsato.pk.food.FoodNavigator;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.models.response.GetPromoResponse;
import com.valsato.pk.models.response.TripStatusResponse;
import com.valsato.pk.models.response.UpdateRegIDResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.bookings.fragment.BookingFragment;
import com.valsato.pk.screens.fragments.HomeFragment;
import com.valsato.pk.screens.fragments.PromoFragment;
import com.valsato.pk.screens.fragments.SettingsFragment;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.NavDrawerAdapter;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppConfig;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.ConfigManager;
import com.valsato.pk.utils.ConnectivityUtils;
import com.valsato.pk.utils.DealsLauncher;
import com.valsato.pk.utils.LocaleHelper;
import com.valsato.pk.utils.PaymentLauncher;
import com.valsato.pk.utils.TripStatusUtils;

import java.util.Locale;

import kotlin.Unit;

import org.apache.commons.lang.StringUtils;

import app.datasource.local.PrefMgr;

public class MainActivity extends BaseActivity {

    /**
     * Created in setupDrawer and registered as the drawer listener, so the drawer header is
     * refreshed each time the drawer opens.
     */
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    /**
     * Holds a payment-host URL saved by handleAppLink, or the marker string set by
     * onActivityResult. It is package-private because RaptorAuthCallback reads it directly, and
     * handleRaptorVerify reads it through the activity instance.
     */
    String pendingDeepLink;
    public NavDrawerAdapter navDrawerAdapter;
    public RecyclerView recyclerView;
    public String[] navDrawerItems;
    public String[] navDrawerIcons;
    @BindView(R.id.toolbarLine)
    View toolbarLine;
    /**
     * Set to this in onCreate, so any callback that runs before that point sees null.
     */
    private MainActivity activity;
    private UserRepository userRepository;
    /**
     * Saved under "CurrentFragment" in onSaveInstanceState and read back in onCreate, so
     * replaceFragment must keep it in step with the container.
     */
    private Fragment currentFragment;
    @BindView(R.id.ivLanguageToggle)
    AppCompatImageView ivLanguageToggle;
    @BindView(R.id.tvPassengerName)
    FontTextView tvPassengerName;
    @BindView(R.id.tvRatings)
    FontTextView tvRatings;
    @BindView(R.id.llRatings)
    LinearLayout llRatings;
    /**
     * Read again from the NAVIGATE_TO_BOOKING_SCREEN extra on each fetchPendingTrip, defaulting to
     * true. handlePendingTripResponse then writes false into that extra, so only the first fetch
     * navigates on any trip data.
     */
    private boolean navigateToBookingScreen = true;
    /**
     * Allows one more navigation for a valid booking status after the main flag has become false.
     * It is cleared once used.
     */
    private boolean navigateToBookingScreenOnce = true;
    /**
     * The service name resolved when a promo link is applied. onPromoActionClick uses it to open
     * that service from the promo dialog.
     */
    private String pendingPromoService = "";

    /**
     * This single instance is registered with userRepository and also passed to applyPromoCode and
     * fetchPendingTrips, so every result from those calls arrives here.
     */
    private final UserCallback tripCallback = new UserCallback() {
        @Override
        public void onPromoResponse(GetPromoResponse response) {
            if (MainActivity.this.activity == null) return;
            activity.runOnUiThread(() -> handlePromoResponse(response));
        }

        @Override
        public void onSessionChanged() {
            if (MainActivity.this.activity == null) return;
            // A fragment is refreshed only when its view exists, because the refresh methods work
            // on a visible screen.
            Fragment frag = activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
            if (frag instanceof HomeFragment && frag.getView() != null) {
                activity.runOnUiThread(() -> refreshHomeFragment(frag));
            } else if (frag instanceof SettingsFragment && frag.getView() != null) {
                activity.runOnUiThread(() -> refreshSettingsFragment(frag));
            }
        }

        @Override
        public void onTripEmpty() {
            activity.runOnUiThread(() -> handleNoTrip());
        }

        @Override
        public void onRegIdUpdated(UpdateRegIDResponse response) {
        }

        @Override
        public void onPendingTripResponse(TripStatusResponse response) {
            activity.runOnUiThread(() -> handlePendingTripResponse(response));
        }

        @Override
        public void onError(String error) {
            activity.runOnUiThread(() -> handlePendingTripError(error));
        }
    };

    /**
     * authenticateRaptor adds 300000 before it makes any checks, and RaptorAuthCallback resets the
     * value to 0 on success. In a trace, the first schedule fires after 0 ms and raises the delay
     * to 300000. A failure then waits 5 minutes and the next attempt raises it to 600000, so the
     * following failure waits 10 minutes.
     */
    long raptorRetryDelayMs = 0;

    /**
     * Reads the launch intent once, from onCreate. "appLinkPath" is checked first, and a wallet or
     * deals URL returns early, so the "appLink" branches never run for it.
     */
    private void handleAppLink() {
        final Intent intent = getIntent();
        if (intent == null) return;
        if (intent.hasExtra("appLinkPath")) {
            final String url = intent.getStringExtra("appLinkPath");
            // A URL on any of these payment hosts, or on a subdomain of one, is not opened here.
            // It is kept until Raptor authentication succeeds.
            if (isUrlOnHost(url, "cash-dev.wallet.example") || isUrlOnHost(url, "cash-rozee-orangutan.wallet.example") || isUrlOnHost(url, "payment2-orangutan.wallet.example") || isUrlOnHost(url, "payment3-orangutan.wallet.example") || isUrlOnHost(url, "invoice.wallet.example")) {
                this.pendingDeepLink = url;
                return;
            } else if (isUrlOnHost(url, "deals.example")) {
                DealsLauncher.INSTANCE.openDeals(this.activity, preferences.getString("RAPTOR_AUTH", ""), url);
                return;
            }
        }
        if (intent.hasExtra("appLink")) {
            // A promo code takes priority over the link value itself. STATUS_CODE must hold a
            // decimal integer string, because Integer.parseInt throws on null or on non-numeric
            // text.
            final String promoCode = intent.getStringExtra("PROMO-CODE");
            if (StringUtils.isNotBlank(promoCode)) {
                final String promoService = AppUtils.getPromoServiceName(Integer.parseInt(intent.getStringExtra("STATUS_CODE")));
                this.pendingPromoService = promoService;
                userRepository.applyPromoCode(promoCode, promoService, tripCallback);
            } else if ("Valsato".equalsIgnoreCase(intent.getStringExtra("appLink"))) {
                // A plain app link only opens the app
            } else if ("InviteEarn".equalsIgnoreCase(intent.getStringExtra("appLink")) || "android-invite-earn".equalsIgnoreCase(intent.getStringExtra("appLink"))) {
                AppUtils.resetPromoState();
                replaceFragment(new PromoFragment());
            } else {
                // Turns a link such as "android-bike" into the code "bike". A link equal to
                // AppConstants.COURIER, compared without case, becomes "Courier" instead.
                String intentLink = intent.getStringExtra("appLink");
                if (intentLink.startsWith("android-")) {
                    if (intentLink.startsWith("android-")) {
                        if (AppConstants.COURIER.equalsIgnoreCase(intentLink)) {
                            intentLink = "Courier";
                        } else {
                            intentLink = intentLink.replace("android-", "");
                        }
                    }
                }
                // When the matched vehicle's title is "delivery", only the exact code "delivery"
                // may open it. Any other code that maps to it returns without opening a service.
                final VehicleListData vehicleListData = AppUtils.getVehicleByCode(intentLink);
                if (vehicleListData != null && vehicleListData.getTitle_text().equalsIgnoreCase("delivery")) {
                    if (!intentLink.equalsIgnoreCase("delivery")) {
                        return;
                    }
                }
                AppUtils.openService(vehicleListData, this.activity);
            }
        } else if (intent.hasExtra("BOOKING_HISTORY")) {
            if (navDrawerAdapter != null) {
                navDrawerAdapter.selectBookingHistory();
            }
        } else if (intent.hasExtra("SERVICE_CODE")) {
            // A missing SERVICE_CODE extra gives -1 as the vehicle id.
            int service_code = intent.getIntExtra("SERVICE_CODE", -1);
            AppUtils.openService(AppUtils.getVehicleById(service_code), this.activity);
        }
    }

    /**
     * Compares hosts without case, using Locale.ROOT, and accepts the exact host or any subdomain.
     * For example, "pay.invoice.wallet.example" matches "invoice.wallet.example", but
     * "xinvoice.wallet.example" does not, because the leading dot is required. A URL with no host
     * returns false.
     */
    private static boolean isUrlOnHost(String url, String domain) {
        if (url == null) return false;
        final String host = Uri.parse(url).getHost();
        if (host == null) return false;
        final String h = host.toLowerCase(Locale.ROOT);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    /**
     * A non-empty stored token is verified again. Otherwise a new login is scheduled, with the
     * current retry delay.
     */
    private void checkRaptorAuth() {
        final String auth = preferences.getString("RAPTOR_AUTH", null);
        if (StringUtils.isNotEmpty(auth)) {
            resumeRaptorAuth();
        } else {
            scheduleRaptorAuth();
        }
    }

    private void fetchPendingTrip() {
        final Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("CALL_PENDING_API", false);
        }
        if (intent != null) {
            intent.getBooleanExtra("MUST_CALL_PENDING_API", false);
        }
        // Any intent without the extra counts as true, while a missing intent counts as false.
        navigateToBookingScreen = intent != null && intent.getBooleanExtra("NAVIGATE_TO_BOOKING_SCREEN", true);
        // Trips are fetched only while a network is available. With no network, nothing is
        // requested until the next onResume.
        if (AppUtils.isNetworkConnected(activity, true)) {
            userRepository.fetchPendingTrips(tripCallback);
        }
    }

    /**
     * Handles a TRIP_DATA parcelable whose response status is "Cancelled", even though the trip's
     * own status code may differ.
     */
    private void handleCancelledTrip() {
        final Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null && intent.hasExtra("TRIP_DATA")) {
            final TripStatusResponse response = intent.getExtras().getParcelable("TRIP_DATA");

            if (response != null && "Cancelled".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                // When the trip code is in progress, finished or scheduled, the trip is stored as
                // active and its details open. Every other code goes to the cancelled-trip screen.
                if (TripStatusUtils.isInProgressStatus(response.getData().getTripStatusCode()) ||
                    TripStatusUtils.isFinishedStatus(response.getData().getTripStatusCode()) ||
                    TripStatusUtils.isScheduledStatus(response.getData().getTripStatusCode())) {
                    PreferenceStore.setActiveTripId(response.getData().getTrip_id());
                    ScreenNavigator.getInstance().openTripDetails(activity, response.getData().getTrip_id(), false);
                } else AppUtils.navigateToCancelledTrip(activity, response.getData());
            }
        }
    }

    /**
     * The caller has already checked that the fragment is a HomeFragment with a view, so these
     * casts hold.
     */
    private void refreshHomeFragment(Fragment fragment) {
        if (AppUtils.isCityBannerEnabled()) {
            ((HomeFragment) fragment).fetchBannersForCity();
        }
        if (AppUtils.isLoggedIn()) {
            ((HomeFragment) fragment).fetchCityBanners();
        }
        ((HomeFragment) fragment).checkAppVersion();
    }

    private void refreshSettingsFragment(Fragment fragment) {
        if (AppUtils.isLoggedIn()) {
            ((SettingsFragment) fragment).requestProfile();
        }
    }

    /**
     * Runs each time ConfigManager refreshes. It returns null to satisfy the Kotlin Unit return
     * type of the listener.
     */
    private Unit onSessionRefresh(Boolean isCityChanged) {
        ConfigManager.getInstance().setLocale(AppUtils.getLanguageCode());
        // After a city change, the locale is cleared and the home list is rebuilt from the cache,
        // but only when HomeFragment is showing.
        if (isCityChanged) {
            ConfigManager.getInstance().clearLocale();
            final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).updateVehicleListFromCache();
            }
        }
        return null;
    }

    /**
     * Logs in to Raptor with the stored user and the Raptor values in the settings. The response
     * goes to RaptorAuthCallback, which either stores the token or schedules this method again.
     */
    private void authenticateRaptor() {
        // Each attempt waits five minutes longer than the previous one
        raptorRetryDelayMs += 300000L;
        final User user = PreferenceStore.getUser();
        // These two early returns skip both the progress dialog and any rescheduling, so the retry
        // chain stops here until something calls scheduleRaptorAuth again.
        if (user == null) return;
        if (!AppUtils.isNetworkConnected(this, false)) return;
        // Every one of the three settings values must be non-empty. If one is missing, the method
        // shows an error toast and does not retry.
        if (PreferenceStore.getSettings() == null || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getRaptorBaseURL()) || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getCustomerClientToken())
            || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getRaptorAppVersion())) {
            ProgressDialogHelper.INSTANCE.hideProgress();
            ToastHelper.showToast(PassengerApp.getAppContext().getString(R.string.setting_update_error));
            return;
        }
        ProgressDialogHelper.INSTANCE.showProgress(this);
        final RaptorAuthRequest req = new RaptorAuthRequest();
        final RaptorAuthProfile profile = new RaptorAuthProfile();
        // A name or email field is sent as null when StringUtils.isBlank is true for it, and as stored
        // otherwise.
        profile.setEmail((StringUtils.isBlank(user.getEmail()) ? null : user.getEmail()));
        profile.setFirst_name((StringUtils.isBlank(user.getFirstName()) ? null : user.getFirstName()));
        profile.setLast_name((StringUtils.isBlank(user.getLastName()) ? null : user.getLastName()));
        // The same normalised phone number serves as the profile number and as the request
        // username.
        profile.setNumber(AppUtils.normalizePhone(UserExtensionsKt.getPhoneNumber(user)));
        profile.setTalos_id(user.get_id());
        final String[] qRule = {"feedback"};
        profile.setQ_rule(qRule);
        req.setType("customer");
        req.setUsername(AppUtils.normalizePhone(UserExtensionsKt.getPhoneNumber(user)));
        req.setProfile(profile);
        ApiRepository.getInstance().authenticateRaptor(PreferenceStore.getSettings().getRaptorBaseURL(),
                req, PreferenceStore.getSettings().getCustomerClientToken(), PreferenceStore.getUser().getToken_id(), PreferenceStore.getSettings().getRaptorAppVersion(),
                new RaptorAuthCallback(this));
    }

    /**
     * Handles taps on the join row, the profile header and the two language controls. The
     * tvChangeLanguage id has no case in the switch, so a tap on it does nothing.
     */
    @SuppressWarnings("unused")
    @OnClick({R.id.llJoinValsato, R.id.rlProfile, R.id.tvChangeLanguage, R.id.ivLanguageToggle})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llJoinValsato:
                AppConfig.openJoinValsato(MainActivity.this, null);
                drawerLayout.closeDrawers();
                break;
            case R.id.rlProfile:
                replaceFragment(new SettingsFragment());
                break;
            case R.id.ivLanguageToggle:
                // Taps are ignored while isClickBlocked reports a block.
                if (activity.isClickBlocked()) return;
                if (AppUtils.isUrduLanguage()) {
                    ivLanguageToggle.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_right_toggle));
                    PreferenceStore.setSelectedLanguage("en");
                } else {
                    ivLanguageToggle.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_left_toggle));
                    PreferenceStore.setSelectedLanguage("ur");
                }
                ConfigManager.getInstance().setLocale(AppUtils.getLanguageCode());
                // Switching language clears the saved city name and the city name field, so city
                // data is loaded again in the new language.
                PreferenceStore.setSavedCity("");
                PreferenceStore.updateCityFields(PreferenceStore.getCityCode(), "");
                LocaleHelper.applyLocale(activity);
                // Recreating the activity rebuilds every view under the new locale, and
                // onSaveInstanceState keeps the current fragment.
                activity.recreate();
                break;
        }
    }

    /**
     * Runs only when the stored user has both an id and a token, and it shows a progress dialog
     * while the trip request runs.
     */
    private void loadPendingTrips() {
        if (PreferenceStore.getUser() != null && StringUtils.isNotEmpty(PreferenceStore.getUser().get_id()) && StringUtils.isNotEmpty(PreferenceStore.getUser().getToken_id())) {
            ProgressDialogHelper.INSTANCE.showProgress(this);
            ApiRepository.getInstance().fetchTrips(PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), new PendingTripCallback(this));
        }
    }

    /**
     * Puts currentFragment into the container. On a restored start, this is the fragment that
     * onSaveInstanceState saved.
     */
    private void commitFragment() {
        final FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.containerView, currentFragment, null);
        fm.commit();
    }

    /**
     * Expects a stored user, because setUserDeviceUuid is called on it directly. The new uuid is
     * saved in preferences and on the user, and then the login runs again with the saved
     * international flag, which defaults to false.
     */
    private void registerDeviceUuid(String deviceUuid) {
        AuthManager manager = new AuthManager();
        User user = PreferenceStore.getUser();
        PreferenceStore.setUserUuid(deviceUuid);
        user.setUserDeviceUuid(deviceUuid);
        PreferenceStore.saveUser(user);
        manager.loginUser(this, user, PrefMgr.Companion.getInstance(this).getBoolean("INTERNATIONAL_LOGGED_IN", false), "");
    }

    /**
     * Calls the repository only when the installed version differs from the user's stored version,
     * compared without case. The method needs a stored user.
     */
    private void checkAppVersion() {
        final boolean isSame = AppUtils.getAppVersion().equalsIgnoreCase(PreferenceStore.getUser().getAppVersion());
        if (!isSame) {
            userRepository.checkAppVersion();
        }
    }

    /**
     * The toggle image shows the current language: left for Urdu and right otherwise. The ratings
     * row becomes INVISIBLE rather than GONE, so the header keeps its layout when there is no
     * rating.
     */
    private void refreshProfileHeader() {
        ivLanguageToggle.setImageDrawable(ContextCompat.getDrawable(activity, AppUtils.isUrduLanguage() ? R.drawable.ic_left_toggle : R.drawable.ic_right_toggle));
        tvPassengerName.setText(PreferenceStore.getUser().getFull_name());
        if (StringUtils.isNotBlank(PreferenceStore.getUser().getRating())) {
            llRatings.setVisibility(View.VISIBLE);
            tvRatings.setText(PreferenceStore.getUser().getRating());
        } else {
            llRatings.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Verifies the stored token. Unlike authenticateRaptor, it also requires a customer resource
     * path. With no network, it returns without a toast or a retry.
     */
    private void resumeRaptorAuth() {
        final String auth = preferences.getString("RAPTOR_AUTH", null);
        if (StringUtils.isNotEmpty(auth)) {
            if (!AppUtils.isNetworkConnected(this, false)) return;
            if (PreferenceStore.getSettings() == null || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getRaptorBaseURL()) || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getCustomerClientToken()) || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getRaptorAppVersion()) || !StringUtils.isNotEmpty(PreferenceStore.getSettings().getCustomerResourcePath())) {
                ToastHelper.showToast(PassengerApp.getAppContext().getString(R.string.setting_update_error));
                return;
            }
            ApiRepository.getInstance().verifyRaptor(PreferenceStore.getSettings().getRaptorBaseURL(), auth,
                    PreferenceStore.getSettings().getCustomerClientToken(), PreferenceStore.getSettings().getRaptorAppVersion(), PreferenceStore.getSettings().getCustomerResourcePath(), new RaptorVerifyCallback(this));
        }
    }

    /**
     * The popup appears only when BOOKING_EXPIRED is true and both booking_id and BOOKING_NO are
     * present.
     */
    private void checkBookingExpired() {
        if (getIntent() != null && getIntent().hasExtra("BOOKING_EXPIRED")) {
            if (getIntent().getBooleanExtra("BOOKING_EXPIRED", false)
                    && getIntent().hasExtra("booking_id") && getIntent().hasExtra("BOOKING_NO")) {
                ProgressDialogHelper.INSTANCE.showBookingExpired(this, getIntent().getStringExtra("booking_id"),
                        getIntent().getStringExtra("BOOKING_NO"));
            }
        }
    }

    /**
     * Records the fragment first so that it is the one saved on recreation, then commits the swap
     * and closes the drawer. This makes it depend on drawerLayout being set in onCreate.
     */
    public void replaceFragment(Fragment fragment) {
        setCurrentFragment(fragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).commit();
        drawerLayout.closeDrawers();
    }

    public void showBackArrow() {
        getToolbar().setNavigationIcon(null);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    void setupDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(), R.string.app_name, R.string.app_name) {
            // Refreshes the nav state and the name, rating and language header each time the
            // drawer opens, so values changed elsewhere show up.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                AppUtils.refreshNavState(activity);
                refreshProfileHeader();
            }

            // Redraws the drawer list on close so that the selection state matches the screen now
            // showing.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                navDrawerAdapter.notifyDataSetChanged();
                drawerLayout.invalidate();
                AppUtils.refreshNavState(activity);
            }

        };
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        // Must be set before the adapter and the callbacks are created, because they use activity.
        activity = this;
        AppUtils.initApp();
        userRepository = new UserRepository();
        setupViews();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // drawerLayout has to exist before setupDrawer and before handleAppLink, because
        // replaceFragment closes the drawer.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerMainActivity);
        navDrawerItems = getResources().getStringArray(R.array.navDrawerItems);
        navDrawerIcons = getResources().getStringArray(R.array.navDrawerIcons);
        navDrawerAdapter = new NavDrawerAdapter(navDrawerItems, navDrawerIcons, activity);
        recyclerView.setAdapter(navDrawerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupDrawer();
        // A fresh start shows HomeFragment. A restart commits the fragment saved under
        // "CurrentFragment".
        if (savedInstanceState == null) {
            currentFragment = new HomeFragment();
            commitFragment();
        } else {
            currentFragment = getSupportFragmentManager().getFragment(savedInstanceState, "CurrentFragment");
            commitFragment();
        }
        // City data is fetched again when no city is saved, for example after a language switch
        // cleared it.
        if (StringUtils.isBlank(PreferenceStore.getSavedCity()))
            AppUtils.refreshCityData();
        AppUtils.setupNotifications(activity);
        // Runs after the home fragment commit, so a PromoFragment opened by a link replaces the
        // home screen.
        handleAppLink();
        refreshProfileHeader();
        registerMessageCounter();
        loadPendingTrips();
        checkAppVersion();
        handleCancelledTrip();
        // The join row is hidden whenever a connection is present.
        if (ConnectivityUtils.isConnected(activity)) {
            findViewById(R.id.llJoinValsato).setVisibility(View.GONE);
        }
        // The value is 0 when missing, and values other than 2, 3 or 7 do nothing. Case 7 expects
        // a ValsatoFoodRedirectPayload under "PAYLOAD".
        if (getIntent().hasExtra("NAVIGATE_TO")) {
            final int type = getIntent().getIntExtra("NAVIGATE_TO", 0);
            switch (type) {
                case 2:
                    if (navDrawerAdapter != null) {
                        navDrawerAdapter.selectBookingHistory();
                    }
                    break;
                case 3:
                    navDrawerAdapter.navigateToFirstItem();
                    break;
                case 7:
                    FoodNavigator.openFoodRedirect(null, ((ValsatoFoodRedirectPayload) getIntent().getParcelableExtra("PAYLOAD")).getRedirectParams());
                    break;
            }
        }
        // An empty stored language falls back to "en".
        String language = PreferenceStore.getLanguage();
        if (language.isEmpty()) {
            language = "en";
        }
        AppConfig.setLanguage(this, language);
        checkBookingExpired();
        handleTypeIntent();
    }

    /**
     * A TYPE value must pass both AppConfig checks before it opens a screen.
     */
    private void handleTypeIntent() {
        final String type = getIntent().getStringExtra("TYPE");
        if (AppConfig.isValidType(type) && AppConfig.isKnownType(type)) {
            ScreenNavigator.getInstance().openTypeIntent(this, type);
        }
    }

    public void hideToolbarLine() {
        toolbarLine.setVisibility(View.GONE);
    }

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    void setupViews() {
        initToolbar();
    }

    public void showToolbarLine() {
        toolbarLine.setVisibility(View.VISIBLE);
    }

    /**
     * The new intent's extras are not read here. getIntent elsewhere still returns the intent the
     * activity was created with, and only a BookingFragment on screen triggers a step back.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
        if (fragment instanceof BookingFragment) {
            navDrawerAdapter.navigateBack();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume posts a new pending-trip fetch after 2000 ms, unless the splash-redirect
        // flag is set. onDestroy clears the flag, so the next instance fetches again.
        if (!PreferenceStore.getFlag("IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH")) {
            new Handler().postDelayed(() -> retryPendingCheck(), 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreferenceStore.setFlag("IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH", false);
    }

    /**
     * Saves the fragment reference under the key that onCreate reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "CurrentFragment", currentFragment);
    }

    /**
     * An open drawer is closed first. HomeFragment gets the default back behaviour, and any other
     * fragment steps back through the drawer adapter.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawers();
        } else {
            final Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
            if (f instanceof HomeFragment) {
                super.onBackPressed();
            } else navDrawerAdapter.navigateBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This result sets the "ValsatoCash" marker whatever resultCode is, and super is skipped.
        if (requestCode == 102) {
            pendingDeepLink = "ValsatoCash";
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * Forwards events to the home screen only when HomeFragment is showing.
     */
    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).onEvent(event);
        }
    }


    private void handlePendingTripError(String error) {
        ProgressDialogHelper.INSTANCE.hideProgress();
        // A null error is logged as the text "null", because it is joined to an empty string.
        AppUtils.trackEvent("onPendingTripError", "" + error);
    }

    /**
     * Called for every pending-trip result. It always hides the progress dialog and then chooses
     * at most one of three navigation branches.
     */
    private void handlePendingTripResponse(TripStatusResponse response) {
        Log.d("MainActivity", "onPendingTripResponse: navigateToBookingScreen = " + navigateToBookingScreen);
        ProgressDialogHelper.INSTANCE.hideProgress();
        // On the first fetch, any trip data opens the booking screen. On later fetches, the extra
        // written below makes this branch false.
        if (response.getData() != null && navigateToBookingScreen) {
            AppUtils.navigateToBooking(activity, response);
        } else if (response.getData() != null && navigateToBookingScreenOnce && AppConfig.isBookingStatusValid(response.getData().getTripStatusCode())) {
            AppUtils.navigateToBooking(activity, response);
            navigateToBookingScreenOnce = false;
        } else if (response.getCode() == 404) {
            ScreenNavigator.getInstance().navigateToLogin(PassengerApp.getAppContext());
        }

        // A device uuid from the server that differs from the stored uuid, compared without case,
        // is saved and the login runs again.
        if (response.getUserDeviceUuid() != null && !response.getUserDeviceUuid().equalsIgnoreCase(PreferenceStore.getUserUuid()))
            registerDeviceUuid(response.getUserDeviceUuid());

        activity.getIntent().putExtra("SHOW_NOTIFICATION_ICON", true);
        final Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
        if (fragment instanceof HomeFragment && fragment.getView() != null)
            activity.runOnUiThread(() -> ((HomeFragment) fragment).updateToolbarButtons());
        // Ensures that the next fetchPendingTrip, for example from onResume, reads false and does
        // not navigate again on any trip data.
        getIntent().putExtra("NAVIGATE_TO_BOOKING_SCREEN", false);
    }

    /**
     * Called when the repository reports no trips. It hides progress and opens the home screen.
     */
    private void handleNoTrip() {
        ProgressDialogHelper.INSTANCE.hideProgress();
        AppUtils.goToHome(activity);
    }

    /**
     * A successful promo shows a dialog whose action opens the service stored in
     * pendingPromoService. A failure shows the server message.
     */
    private void handlePromoResponse(GetPromoResponse response) {
        if (response.isSuccess()) {
            ProgressDialogHelper.INSTANCE.showPromoDialog(activity, this::onPromoActionClick);
        } else {
            AppUtils.showError(activity, response.getMessage());
        }
    }

    /**
     * Does not open a service when no promo service name was stored.
     */
    private void onPromoActionClick(View view) {
        ProgressDialogHelper.INSTANCE.hideProgress();
        if (StringUtils.isNotBlank(pendingPromoService)) {
            AppUtils.openService(AppUtils.getVehicleByCode(pendingPromoService), activity);
        }
    }

    /**
     * Registers tripCallback for repository events such as session changes.
     */
    private void registerMessageCounter() {
        userRepository.addCallback(tripCallback);
    }

    private void retryPendingCheck() {
        fetchPendingTrip();
    }

    /**
     * Reads raptorRetryDelayMs when the task is posted. The increase for the next attempt happens
     * inside authenticateRaptor.
     */
    final void scheduleRaptorAuth() {
        new Handler().postDelayed(() -> authenticateRaptor(), raptorRetryDelayMs);
    }

    /**
     * A null response is ignored. When authorised, any pending link or marker opens payment. When
     * not authorised, a fresh login is scheduled, and the stored token stays until a new one
     * replaces it.
     */
    public static void handleRaptorVerify(MainActivity mainActivity, RaptorVerifyResponse response) {
        if (response != null) {
            if (response.getData().getAuthorization()) {
                ProgressDialogHelper.INSTANCE.hideProgress();
                if (StringUtils.isNotBlank(mainActivity.pendingDeepLink)) {
                    // The "ValsatoCash" marker opens payment with no link. Any other value is passed
                    // on as the link.
                    if (mainActivity.pendingDeepLink.equalsIgnoreCase("ValsatoCash")) {
                        PaymentLauncher.INSTANCE.openPayment(mainActivity, null);
                    } else
                        PaymentLauncher.INSTANCE.openPayment(mainActivity, mainActivity.pendingDeepLink);
                }
            } else {
                mainActivity.scheduleRaptorAuth();
            }
        }
    }

    /**
     * After saving the settings, it connects the socket and starts location tracking, then starts
     * the Raptor check, which needs the saved Raptor values.
     */
    public static void handleSettingsResponse(MainActivity mainActivity, PassengerSettingsResponse serverResponse) {
        // Settings are saved before checkRaptorAuth, which reads them back from PreferenceStore.
        MapsConfig.Holder.INSTANCE.setGoogleMapsUrl(serverResponse.getData().getGoogleMapsApiUrl());
        PreferenceStore.setSettings(serverResponse);
        SocketManager.connect();
        mainActivity.initLocationTracking();
        mainActivity.checkRaptorAuth();
    }

    /**
     * Initialises ConfigManager and routes its refresh events, with their city-changed flag, to
     * onSessionRefresh.
     */
    private void initLocationTracking() {
        ConfigManager.getInstance().init(getApplicationContext());
        ConfigManager.getInstance().setOnRefreshListener(isCityChanged -> onSessionRefresh(isCityChanged));
    }
}
