/*
 * Lets the user choose a cash-in-hand amount on a five-stop slider for the vehicle passed in the
 * intent, then fixes a pick-up place and hands both on. onCreate binds the views, fills the slider
 * labels from the stored ranges, reads an optional pick-up place from the intent and sets up help
 * as either a WebView or the YouTube player fragment. On booking, the selected amount goes into
 * the vehicle, and selectDropOff either uses the passed-in place at once or opens
 * SelectPlaceActivity with request code 102, whose result returns through onActivityResult. Both
 * paths end in finishWithPlace, which stores the place, opens the next screen and closes this one.
 */
package com.valsato.pk.screens.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.MyRangeBar;
import com.valsato.pk.utils.AppUtils;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class RideBringActivity extends BaseActivity {

    @BindView(R.id.ytIcon)
    ImageView ytIcon;

    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.myRangeBar)
    MyRangeBar myRangeBar;

    @BindView(R.id.tvCihIndex1)
    FontTextView tvCihIndex1;

    @BindView(R.id.tvCihIndex2)
    FontTextView tvCihIndex2;

    @BindView(R.id.tvCihIndex3)
    FontTextView tvCihIndex3;

    @BindView(R.id.tvCihIndex4)
    FontTextView tvCihIndex4;

    @BindView(R.id.tvCihIndex5)
    FontTextView tvCihIndex5;

    /**
     * Read from the SELECTED_VEHICLE_DATA extra and used without checks, so the extra must be
     * present.
     */
    private VehicleListData vehicle;
    /**
     * Set when the help icon is tapped; reported in the booking event.
     */
    private boolean clickedHelp;

    /**
     * Read from PreferenceStore. It needs at least five entries, one per tvCihIndex label, and every
     * slider position must index into it.
     */
    private int[] cihAmounts;

    /**
     * Amount under the slider, starting at cihAmounts[0] and updated on each slide.
     */
    private int selectedAmount;

    private RideBringActivity activity;

    /**
     * Assigned only when offline; otherwise it stays null.
     */
    private YouTubePlayerFragment ytPlayerFragment;
    private WebView youtubeWebView;
    /**
     * Optional pick-up place from the intent; when it is set, the booking tap skips the place
     * picker.
     */
    private PlacesResult pickUpPlace;

    /**
     * Hides the video info block, native player, thumbnail and play icon, then shows the bring
     * help HTML in a WebView with JavaScript and DOM storage on and playback waiting for a user
     * tap.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadHelpWebView() {
        findViewById(R.id.llVideoInfo).setVisibility(View.GONE);
        findViewById(R.id.player_fragment).setVisibility(View.GONE);
        findViewById(R.id.ivThumbnail).setVisibility(View.GONE);
        findViewById(R.id.ytIcon).setVisibility(View.GONE);
        youtubeWebView = findViewById(R.id.webView_youtube);
        youtubeWebView.setVisibility(View.VISIBLE);
        youtubeWebView.setWebChromeClient(new WebChromeClient());
        youtubeWebView.setWebViewClient(new WebViewClient());
        youtubeWebView.getSettings().setJavaScriptEnabled(true);
        youtubeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        youtubeWebView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        youtubeWebView.getSettings().setDomStorageEnabled(true);
        String html = AppUtils.getHelpHtml(this, PreferenceStore.getSettings().getSettings().getBring_help());
        youtubeWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @OnClick({R.id.bookingBtn, R.id.ytIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bookingBtn:
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Value is the slider amount as a number, not text as on the bill screen.
                    jsonObject.put("Value", selectedAmount);
                    jsonObject.put("ClickedHelp", clickedHelp);
                    jsonObject.put("PassengerID", PreferenceStore.getUser().get_id());
                    jsonObject.put("timestamp", AppUtils.getCurrentTimestamp());
                    jsonObject.put("Location", AppUtils.getLocation());
                    jsonObject.put("City", PreferenceStore.getCityNameForGeoCode());
                    // A JSONException only skips this event; the amount is still saved and
                    // drop-off selection still runs.
                    AppUtils.logEvent("Eyeball-_R_-Details".replace("_R_", vehicle.getName()), jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Stored as text, e.g. 5000 becomes "5000"; selectDropOff later passes it on as
                // the amount extra.
                vehicle.setInsuranceAmount(selectedAmount + "");
                vehicle.setShowCod(false);
                selectDropOff();
                break;

            case R.id.ytIcon:
                clickedHelp = true;
                // The info block is hidden so the video plays in its place.
                findViewById(R.id.llVideoInfo).setVisibility(View.GONE);
                AppUtils.playYoutubeVideo(activity, PreferenceStore.getSettings().getSettings().getBring_help(), ytIcon, ivThumbnail, ytPlayerFragment);
                break;


            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_bring);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        activity = this;
        vehicle = getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        setTitleLocalized(StringUtils.capitalize(vehicle.getName()), vehicle.getTitle_text(), vehicle.getTitle_text_urdu());
        // Runs after ButterKnife.bind because it writes to the bound labels and slider.
        setupCihAmounts();
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        // pickUpPlace is set only when the extra exists, so selectDropOff can tell whether it
        // needs to open the picker.
        if (getIntent().getParcelableExtra("PLACES_RESULT_BRING_PICK_UP") != null) {
            pickUpPlace = getIntent().getParcelableExtra("PLACES_RESULT_BRING_PICK_UP");
        }

        if (AppUtils.isConnected(this, false)) {
            loadHelpWebView();
        } else {
            ytPlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.player_fragment);
            AppUtils.initYoutubePlayer(ytPlayerFragment, ytIcon, ivThumbnail, PreferenceStore.getSettings().getSettings().getBring_help(), activity);

        }
    }

    /**
     * With a pick-up place already known it finishes straight away; otherwise it starts
     * SelectPlaceActivity with from 102, the amount and the trip name, and waits for request code
     * 102.
     */
    private void selectDropOff() {
        if (pickUpPlace != null) {
            finishWithPlace(pickUpPlace);
        } else {
            Intent intent = new Intent(activity, SelectPlaceActivity.class);
            intent.putExtra("places_title", getString(R.string.pick_from_here_ur));
            intent.putExtra("from", 102);
            intent.putExtra("amount", vehicle.getInsuranceAmount());
            intent.putExtra("TRIP_TYPE", vehicle.getName());
            Log.d("RideBring", "onSelectDropOffClick: tripType = " + vehicle.getType());
            Log.d("RideBring", "onSelectDropOffClick: tripName = " + vehicle.getName());
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Saves the place as the pick-up in PreferenceStore, opens the ride bring screen with the
     * vehicle and place, then finishes this activity so it leaves the back stack.
     */
    private void finishWithPlace(PlacesResult placesResult) {
        PreferenceStore.setPickUpPlace(placesResult);
        ScreenNavigator.getInstance().openRideBring(activity, vehicle, placesResult);
        activity.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 102 that carries data is handled; a cancelled pick
        // leaves the user on this screen.
        if (requestCode == 102 && data != null &&
                resultCode == RESULT_OK) {
            PlacesResult placesResult = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
            // name is overwritten with the address before the place is stored and passed on.
            placesResult.name = placesResult.address;
            finishWithPlace(placesResult);
        }
    }

    /**
     * Labels the five stops from cihAmounts[0] to cihAmounts[4] and resets the slider to index 0
     * so that selectedAmount matches what is shown. The slide listener indexes cihAmounts by
     * position, so every position must be below its length, and each slide is tracked as a Cash In
     * Hand event.
     */
    public void setupCihAmounts() {
        cihAmounts = PreferenceStore.getCashInHandRanges();
        tvCihIndex1.setText(AppUtils.formatAmount(cihAmounts[0]));
        tvCihIndex2.setText(AppUtils.formatAmount(cihAmounts[1]));
        tvCihIndex3.setText(AppUtils.formatAmount(cihAmounts[2]));
        tvCihIndex4.setText(AppUtils.formatAmount(cihAmounts[3]));
        tvCihIndex5.setText(AppUtils.formatAmount(cihAmounts[4]));
        myRangeBar.refreshDrawableState();
        myRangeBar.invalidate();
        myRangeBar.setCurrentIndex(0);
        selectedAmount = cihAmounts[0];
        myRangeBar.setOnSlideListener(new MyRangeBar.OnSlideListener() {
            @Override
            public void onSlide(int position) {
                AppUtils.trackEvent("Cash In Hand", cihAmounts[position] + "");
                selectedAmount = cihAmounts[position];
            }
        });
    }
}
