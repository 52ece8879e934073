/*
 * Lets the user enter a bill-payment or mobile top-up amount for the vehicle passed in the intent,
 * checks it against a ceiling from the stored settings, and opens the bill-details screen with it.
 * onCreate must run first: it binds the views, picks maxAmount and maxAmountMessage by the
 * vehicle's status code, attaches a live check to the amount field, and sets up help as an
 * embedded WebView when connected or as the YouTube player fragment otherwise. onClick then reads
 * that shared state, and the help-icon branch sets clickedHelp, which the booking branch later
 * sends with its analytics event.
 */
package com.valsato.pk.screens.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.AmountTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;

public class RideBillAndMobTopUpActivity extends BaseActivity {

    @BindView(R.id.etAmountValue)
    FontEditText etAmountValue;

    @BindView(R.id.ivAmount)
    FontTextView ivAmount;

    @BindView(R.id.ytIcon)
    AppCompatImageView ytIcon;

    @BindView(R.id.tvEnglishHelp)
    FontTextView tvEnglishHelp;

    @BindView(R.id.tvUrduHelp)
    FontTextView tvUrduHelp;

    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;

    /**
     * Read from the SELECTED_VEHICLE_DATA extra in onCreate; it must be present, since onCreate
     * and the booking branch call methods on it without a null check.
     */
    private VehicleListData vehicle;
    /**
     * False until the help icon is tapped; sent as ClickedHelp in the booking event.
     */
    private boolean clickedHelp;

    /**
     * Same object as this, set in onCreate and passed to the navigator and AppUtils helpers.
     */
    private RideBillAndMobTopUpActivity activity;

    /**
     * Only assigned on the offline path of onCreate; it stays null when the WebView help is used.
     */
    private YouTubePlayerFragment ytPlayerFragment;
    private WebView youtubeWebView;

    /**
     * Inclusive ceiling for the entered amount, set once in onCreate from the bill or top-up
     * setting; maxAmountMessage is the error text shown when the amount is above it.
     */
    private int maxAmount;
    private String maxAmountMessage;

    /**
     * Replaces the native player, thumbnail and play icon with a WebView showing the bill help
     * HTML, with JavaScript and DOM storage turned on and playback still waiting for a user tap.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void loadHelpWebView() {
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
        String html = AppUtils.getHelpHtml(this, PreferenceStore.getSettings().getSettings().getBill_help());
        // A null base URL loads the HTML as a standalone UTF-8 document.
        youtubeWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * Returns false and puts the error and focus on the field when it is blank or above maxAmount;
     * an equal amount passes. BigInteger lets a long digit string such as 99999999999, beyond int
     * range, still compare: with maxAmount 25000, 30000 fails and 25000 passes.
     */
    private boolean validateAmount() {
        boolean valid = true;
        if (StringUtils.isBlank(etAmountValue.getText().toString())) {
            valid = false;
            etAmountValue.setError("Please enter amount");
            etAmountValue.requestFocus();
        } else if (new BigInteger(etAmountValue.getText().toString()).compareTo(BigInteger.valueOf(maxAmount)) > 0) {
            valid = false;
            etAmountValue.setError(maxAmountMessage);
            etAmountValue.requestFocus();
        }
        return valid;
    }

    /**
     * Single handler for the three bound clicks, switched on the view id.
     */
    @OnClick({R.id.bookingBtn, R.id.tvTerms, R.id.ytIcon})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bookingBtn:
                // Logging and navigation run only after validateAmount passes, so an invalid
                // amount keeps the user here with the field error showing.
                if (validateAmount()) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Value", etAmountValue.getText().toString());
                        jsonObject.put("ClickedHelp", clickedHelp);
                        jsonObject.put("PassengerID", PreferenceStore.getUser().get_id());
                        jsonObject.put("timestamp", AppUtils.getCurrentTimestamp());
                        jsonObject.put("Location", AppUtils.getLocation());
                        jsonObject.put("City", PreferenceStore.getCityNameForGeoCode());
                        // The event name puts the vehicle name in place of _R_, e.g. a name of
                        // Bill gives Eyeball-Bill-Details. A JSONException only skips the log; the
                        // steps below still run.
                        AppUtils.logEvent("Eyeball-_R_-Details".replace("_R_", vehicle.getName()), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The typed amount goes on to the bill-details screen in the vehicle's
                    // insurance amount field, with COD turned off.
                    vehicle.setInsuranceAmount(etAmountValue.getText().toString());
                    vehicle.setShowCod(false);
                    ScreenNavigator.getInstance().openBillDetails(activity, vehicle);
                }
                break;
            case R.id.tvTerms:
                // The terms link opens only when a vehicle was supplied.
                if (vehicle != null)
                    AppUtils.openLink(activity, vehicle.getLink());
                break;
            case R.id.ytIcon:
                // Help is marked as used before playing, so a later booking event reports
                // ClickedHelp as true.
                clickedHelp = true;
                AppUtils.playYoutubeVideo(activity, PreferenceStore.getSettings().getSettings().getBill_help(), ytIcon, ivThumbnail, ytPlayerFragment);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility_bills);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        activity = this;
        vehicle = getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        setTitleLocalized(StringUtils.capitalize(vehicle.getName()), vehicle.getTitle_text(), vehicle.getTitle_text_urdu());

        // Status code 12 is a bill payment; anything else is a mobile top-up
        maxAmount = vehicle.getStatusCode() == 12
                ? PreferenceStore.getSettings().getSettings().getBill_amount()
                : PreferenceStore.getSettings().getSettings().getTopup_amount();

        maxAmountMessage = vehicle.getStatusCode() == 12
                ? PreferenceStore.getSettings().getSettings().getBill_amount_msg()
                : PreferenceStore.getSettings().getSettings().getTopup_amount_msg();

        etAmountValue.setTransformationMethod(new AmountTransformationMethod());
        // Shows the over-limit error while typing but does not block input, so validateAmount
        // still rejects the value on submit.
        etAmountValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Collapse a leading "00" into a single zero
                if (etAmountValue.getText().toString().matches("^00")) {
                    // String.matches needs the whole text to match, so only text that is exactly
                    // 00 is reset to 0, with the cursor moved to its end; 005 is left as typed.
                    etAmountValue.setText("0");
                    etAmountValue.setSelection(etAmountValue.getText().toString().length());
                } else if (StringUtils.isNotBlank(etAmountValue.getText().toString())) {
                    // Same inclusive BigInteger comparison as validateAmount, e.g. 25001 against a
                    // 25000 limit shows maxAmountMessage.
                    if (new BigInteger(etAmountValue.getText().toString()).compareTo(BigInteger.valueOf(maxAmount)) > 0) {
                        etAmountValue.setError(maxAmountMessage);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The keyboard is hidden only when a view already holds focus, because the window token
        // comes from that view.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        // Online, the help plays in a WebView; offline, the layout's YouTube player fragment is
        // set up with the same bill help setting.
        if (AppUtils.isConnected(this, false)) {
            loadHelpWebView();
        } else {
            ytPlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.player_fragment);
            AppUtils.initYoutubePlayer(ytPlayerFragment, ytIcon, ivThumbnail, PreferenceStore.getSettings().getSettings().getBill_help(), activity);
        }
    }
}
