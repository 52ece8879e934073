/*
 * Collects a free-text description for a ride booking, then hands the selected vehicle on to the
 * booking screen. onCreate reads the vehicle from the intent, shows a form with only the details
 * box, and starts a help video either in an embedded WebView or in the YouTube player fragment.
 * Taps reach onClick through the ButterKnife binding class. clickedHelp records whether the user
 * opened the help before booking, and it is sent with the booking analytics event. The same
 * deposit-help setting feeds the WebView, the player fragment, the help link and the play icon.
 */
package com.valsato.pk.screens.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RideDepositActivity extends BaseActivity {

    private RideDepositActivity activity;
    private VehicleListData vehicleData;
    /**
     * Set to true once the help link or the play icon is tapped, and never cleared, so it stays
     * true for the rest of this activity instance.
     */
    private boolean clickedHelp;
    /**
     * Assigned only on the player-fragment path, so it stays null when the WebView is used, and
     * that null is what the play-icon handler receives.
     */
    private YouTubePlayerFragment playerFragment;
    private WebView youtubeWebView;

    @BindView(R.id.etDetails)
    FontEditText etDetails;
    @BindView(R.id.cbCod)
    CheckBox cbCod;
    @BindView(R.id.llCod)
    LinearLayout llCod;
    @BindView(R.id.rlAmount)
    LinearLayout rlAmount;
    @BindView(R.id.rlDetails)
    RelativeLayout rlDetails;
    @BindView(R.id.tvEnglishHelp)
    FontTextView tvEnglishHelp;
    @BindView(R.id.tvUrduHelp)
    FontTextView tvUrduHelp;
    @BindView(R.id.ytIcon)
    ImageView ytIcon;
    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_send);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        activity = this;
        vehicleData = getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        // The extra must be present because its name is read at once. The name is capitalized for
        // the default title, so "car" becomes "Car", and the English and Urdu title texts are
        // passed alongside it.
        setTitleLocalized(StringUtils.capitalize(vehicleData.getName()), vehicleData.getTitle_text(), vehicleData.getTitle_text_urdu());

        // Only the details box is shown. The cash-on-delivery row is INVISIBLE and so still takes
        // up layout space, while the amount and help texts are GONE and take none.
        llCod.setVisibility(View.INVISIBLE);
        rlAmount.setVisibility(View.GONE);
        tvEnglishHelp.setVisibility(View.GONE);
        tvUrduHelp.setVisibility(View.GONE);
        rlDetails.setVisibility(View.VISIBLE);
        // getCurrentFocus can be null when no view has focus, so the keyboard is hidden only when
        // a focused window token exists.
        if(getCurrentFocus() != null){
            final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // Plays the help video in a WebView when required, otherwise in the YouTube player fragment
        if (AppUtils.isConnected(this, false)) {
            setupYoutubeWebView();
        } else {
            playerFragment = (YouTubePlayerFragment) getFragmentManager()
                    .findFragmentById(R.id.player_fragment);
            AppUtils.initYoutubePlayer(playerFragment, ytIcon, ivThumbnail, PreferenceStore
                    .getSettingsData().getSettings().getDeposit_help(), activity);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupYoutubeWebView() {
        // The fragment, thumbnail and play icon are hidden so that the WebView is the only place
        // the video appears.
        findViewById(R.id.player_fragment).setVisibility(View.GONE);
        findViewById(R.id.ivThumbnail).setVisibility(View.GONE);
        findViewById(R.id.ytIcon).setVisibility(View.GONE);
        youtubeWebView = findViewById(R.id.webView_youtube);
        youtubeWebView.setVisibility(View.VISIBLE);
        youtubeWebView.setWebChromeClient(new WebChromeClient());
        youtubeWebView.setWebViewClient(new WebViewClient());
        // JavaScript and DOM storage are enabled for the HTML that getHelpHtml returns, while
        // playback still waits for a user gesture.
        youtubeWebView.getSettings().setJavaScriptEnabled(true);
        youtubeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        youtubeWebView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        youtubeWebView.getSettings().setDomStorageEnabled(true);
        String html = AppUtils.getHelpHtml(this, PreferenceStore.getSettingsData().getSettings().getDeposit_help());
        // With a null base URL, the inline HTML loads under an about:blank origin.
        youtubeWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @OnClick({R.id.llCod, R.id.bookingBtn, R.id.tvTerms, R.id.llHelp, R.id.ytIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCod:
                cbCod.setChecked(!cbCod.isChecked());
                break;
            case R.id.bookingBtn:
                // Analytics logging sits in its own try block, so a JSONException only prints a
                // trace. The details are still stored on the vehicle and navigation still happens.
                if (validateDetails()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Details", etDetails.getText().toString());
                        jsonObject.put("ClickedHelp", clickedHelp);
                        jsonObject.put("PassengerID", PreferenceStore.getUser().get_id());
                        jsonObject.put("timestamp", AppUtils.getTimestamp());
                        jsonObject.put("Location", AppUtils.getLocation());
                        jsonObject.put("City", PreferenceStore.getCityNameForGeoCode());
                        // The vehicle name fills the placeholder, so a vehicle named Bike gives
                        // the event name Eyeball-Bike-Details.
                        AppUtils.logEvent("Eyeball-_R_-Details"
                                .replace("_R_", vehicleData.getName()),
                                jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    vehicleData.setDetails(etDetails.getText().toString());
                    // Cash on delivery is always switched off for this flow before moving to the
                    // booking screen.
                    vehicleData.setShowCod(false);
                    ScreenNavigator.getInstance().navigateToBooking(activity, vehicleData);
                }
                break;
            case R.id.llHelp:
                clickedHelp = true;
                AppUtils.openUrl(activity, PreferenceStore.getSettingsData().getSettings().getDeposit_help());
                break;
            case R.id.ytIcon:
                clickedHelp = true;
                AppUtils.playYoutubeVideo(activity, PreferenceStore
                        .getSettingsData().getSettings().getDeposit_help(), ytIcon, ivThumbnail, playerFragment);
                break;
            case R.id.tvTerms:
                if (vehicleData != null) {
                    AppUtils.openUrl(activity, vehicleData.getLink());
                }
                break;
        }
    }

    private boolean validateDetails() {
        boolean valid = true;
        // isBlank treats empty and whitespace-only text as missing. Focus then moves to the field
        // so the error shows next to it.
        if (StringUtils.isBlank(etDetails.getText().toString())) {
            etDetails.setError("Please enter details");
            etDetails.requestFocus();
            valid = false;
        }
        return valid;
    }
}
