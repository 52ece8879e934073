/*
 * Shows details for one vehicle passed in the launching intent: its title, its pickup and in-city
 * charges, and a help video. It also routes taps to the inter-city, international or booking
 * screens. onCreate reads the vehicle, sets the title and hides any soft keyboard. It then takes
 * one of two video paths: when AppUtils2.isConnected reports true, the player views are hidden and
 * a WebView loads help HTML; otherwise the player fragment is looked up and handed to
 * AppUtils2.initVideoPlayer. Click handling relies on vehicle, playerFragment and helpClicked,
 * which are set here.
 */
package com.valsato.pk.screens.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RideCourierActivity extends BaseActivity {

    @BindView(R.id.ytIcon)
    ImageView ytIcon;
    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.tvChargesPickUp)
    FontTextView tvChargesPickUp;
    @BindView(R.id.tvChargesWithInCity)
    FontTextView tvChargesWithInCity;

    /**
     * Set to this in onCreate and passed to the navigation and video helpers.
     */
    private RideCourierActivity activity;
    private VehicleListData vehicle;
    /**
     * Becomes true once the video icon is tapped and is sent with the booking event; nothing here
     * resets it.
     */
    private boolean helpClicked;
    /**
     * Assigned only on the branch of onCreate that does not call setupWebView; otherwise it stays
     * null.
     */
    private YouTubePlayerFragment playerFragment;
    private WebView webView;

    /**
     * Hides the info panel, player fragment, thumbnail and play icon so only the WebView shows. It
     * then enables JavaScript and DOM storage, makes media wait for a user gesture, and loads the
     * HTML that AppUtils2.loadHelpHtml builds from the trainer help setting, with no base URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        findViewById(R.id.llVideoInfo).setVisibility(View.GONE);
        findViewById(R.id.player_fragment).setVisibility(View.GONE);
        findViewById(R.id.ivThumbnail).setVisibility(View.GONE);
        findViewById(R.id.ytIcon).setVisibility(View.GONE);

        webView = findViewById(R.id.webView_youtube);
        webView.setVisibility(View.VISIBLE);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setDomStorageEnabled(true);
        String html = AppUtils2.loadHelpHtml(this, PreferenceStore.getSettings().getSettings().getTrainer_help());
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Dispatches on the view id; inter-city and international taps do nothing while vehicle is
     * null.
     */
    @OnClick({R.id.tvChargesInterCity, R.id.ytIcon, R.id.tvChargesInternational,
            R.id.bookingBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvChargesInterCity:
                if (vehicle != null) {
                    ScreenNavigator.getInstance().openInterCity(activity);
                }
                break;
            case R.id.tvChargesInternational:
                if (vehicle != null) {
                    ScreenNavigator.getInstance().openInternational(activity);
                }
                break;
            case R.id.ytIcon:
                helpClicked = true;
                findViewById(R.id.llVideoInfo).setVisibility(View.GONE);
                // Records that help was opened and hides the info panel before AppUtils2 plays the
                // trainer help video into the icon, thumbnail and player fragment.
                AppUtils2.playVideo(activity, PreferenceStore.getSettings().getSettings().getTrainer_help(), ytIcon, ivThumbnail, playerFragment);
                break;
            case R.id.bookingBtn:
                try {
                    JSONObject eventJSON = new JSONObject();
                    // The event carries whether help was opened and the current location; its name
                    // puts the vehicle name in place of _R_, so a vehicle named Bike gives
                    // "Eyeball-Bike-Details".
                    eventJSON.put("ClickedHelp",helpClicked);
                    eventJSON.put("Location",AppUtils2.getLocation());
                    AppUtils2.trackEvent("Eyeball-_R_-Details".replace("_R_",vehicle.getName()),eventJSON);
                }catch (JSONException jsonEx){
                    jsonEx.printStackTrace();
                }
                // showCod is cleared on the vehicle before it is handed to the booking screen.
                vehicle.setShowCod(false);
                ScreenNavigator.getInstance().openBooking(activity, vehicle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_courier);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Must follow setContentView so the annotated views exist; the bound fields stay null
        // until this call.
        ButterKnife.bind(this);

        activity = this;
        // The vehicle comes from the "SELECTED_VEHICLE_DATA" parcelable extra and is used at once
        // for the title, so the launching intent must supply it.
        vehicle = getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        setTitleLocalized(StringUtils.capitalize(vehicle.getName()), vehicle.getTitleText(), vehicle.getTitleTextUrdu());


        if (getCurrentFocus() != null) {
            /**
             * Hide the virtual keyboard if a view has focus
             */
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // getSystemService may return null, so the hide call is guarded.
            if (inputManager != null) {
                IBinder binder = getCurrentFocus().getWindowToken();
                inputManager.hideSoftInputFromWindow(binder, 0);
            }
        }

        boolean connected = AppUtils2.isConnected(this, false);
        if (connected) {
            setupWebView();
        } else {
            playerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.player_fragment);
            AppUtils2.initVideoPlayer(playerFragment, ytIcon, ivThumbnail, PreferenceStore.getSettings().getSettings().getTrainer_help(), activity);
        }

        // Both labels put "Rs. " before the raw value; the in-city rate comes from the global
        // settings, not from the vehicle.
        tvChargesPickUp.setText("Rs. " + vehicle.getFixedCharges());
        tvChargesWithInCity.setText("Rs. " + PreferenceStore.getSettings().getSettings().getPer_package_citywise_rate());
    }
}
