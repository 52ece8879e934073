/*
 * Shows the detail screen for one classified ad that arrives in the launching intent. onCreate
 * binds the views, reads the ad and a default vehicle, sizes the image and calls initViews.
 * initViews fills in the price, title and details. When the ad has an image, the shared-element
 * enter transition is postponed until Picasso either delivers the image or fails. The call button
 * logs an analytics event and dials the ad's number. The ride button logs an event and opens a
 * ride booking only when the ad has a drop-off and the user is within the radius set in the stored
 * settings.
 */
package com.valsato.pk.screens.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.AdsListData;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassifiedAdsDetailsActivity extends BaseActivity {
    @BindView(R.id.ivBackBtn)
    AppCompatImageView ivBackBtn;
    @BindView(R.id.ivItem)
    AppCompatImageView ivItem;
    @BindView(R.id.tvPrice)
    FontTextView tvPrice;
    @BindView(R.id.tvDate)
    FontTextView tvDate;
    @BindView(R.id.tvItemName)
    FontTextView tvItemName;
    @BindView(R.id.tvItemDetails)
    FontTextView tvItemDetails;
    private ClassifiedAdsDetailsActivity activity;
    private AdsListData adsItem;
    private VehicleListData vehicleListData;

    /**
     * Loads imgURL into imageView through a Picasso Target instead of loading straight into the
     * view. Both the success and failure callbacks show the back button and resume the postponed
     * transition, so the screen never stays frozen waiting on the network.
     */
    private void loadImage(final AppCompatImageView imageView, final String imgURL) {
        final Target mTarget = new Target() {

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                ValsatoUtils.logMessage("image", "loadImgURL: " + imgURL + " Successfully from: " + from.name());
                imageView.setImageBitmap(bitmap);
                imageView.setBackground(null);
                ivBackBtn.setVisibility(View.VISIBLE);
                // The transition resumes only after the bitmap is set, so the shared element
                // animates onto the loaded image.
                supportStartPostponedEnterTransition();
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the view shows the classified placeholder, the same drawable used
                // when the ad has no image at all.
                imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.classified_place_holder));
                ValsatoUtils.logMessage("image", "loadImgURL: " + imgURL + e.fillInStackTrace());
                ivBackBtn.setVisibility(View.VISIBLE);
                supportStartPostponedEnterTransition();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        ValsatoUtils.logMessage("image", "loadImgURL: " + imgURL);
        // Keeps a strong reference to the target so Picasso does not lose it
        imageView.setTag(mTarget);
        Picasso.get()
                .load(ValsatoUtils.getImageUrl(imgURL))
                .priority(Picasso.Priority.HIGH)
                .into(mTarget);
    }

    /**
     * Sends an analytics event carrying the ad id and the current location. "_R_" in the name is
     * swapped for "Classified", so "Eyeball-_R_-Contact-Clicked" is logged as
     * "Eyeball-Classified-Contact-Clicked". If building the JSON fails, the stack trace is printed
     * and no event is sent.
     */
    private void trackEvent(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("JobID", adsItem.get_id());
            jsonObject.put("Location", ValsatoUtils.getLatLngString());
            ValsatoUtils.logEvent(name.replace("_R_", "Classified"), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the stored user position with the ad's coordinates against job_ads_radius from the
     * settings. The test is strictly less-than: with a radius of 5000, a distance of 4999 opens
     * the booking and a distance of 5000 shows the settings' error toast. Both values are compared
     * raw, so they must use the same unit.
     */
    private void openRideIfInRange() {
        final double distanceInMeters = ValsatoUtils.distanceBetween(PreferenceStore.getLatitude(),
                PreferenceStore.getLongitude(), adsItem.getLat(), adsItem.getLng());

        final double adsRadius = PreferenceStore.getSettingsData().getSettings().getJob_ads_radius();
        if (distanceInMeters < adsRadius) {
            final AdsListData data = adsItem;
            // onCreate already set this field, but the helper may have returned null then, so it
            // is asked again here.
            if (vehicleListData == null) {
                vehicleListData = ValsatoUtils.getFirstAvailableVehicle();
            }
            // Pickup is the current place. Destination is a PlacesResult built from the drop-off
            // address and the ad's own latitude and longitude.
            if (data.hasDropOff()) {
                ScreenNavigator.getInstance().openCreateRideBooking(activity, vehicleListData, ValsatoUtils.getCurrentPlace(), new PlacesResult("",
                        data.getDropOffAddress(),  data.getLat(), data.getLng()));
                ValsatoUtils.clearFocus(activity);
            }
        } else {
            ValsatoUtils.showToast(activity, PreferenceStore.getSettingsData().getSettings().getJob_ads_radius_errro_msg());
        }
    }

    /**
     * Postpones the enter transition only when there is an image to wait for. It then fills the
     * text fields from adsItem.
     */
    private void initViews() {
        if (StringUtils.isNotBlank(adsItem.getImage())) {
            // The transition must be postponed before loadImage starts, because loadImage's
            // callbacks resume it.
            supportPostponeEnterTransition();
            // Reuses the transition name passed by the caller so the shared-element pairing
            // matches the view that launched this screen.
            final String transitionName = getIntent().getStringExtra("TRANSITION_NAME");
            ViewCompat.setTransitionName(ivItem, transitionName);
            loadImage(ivItem, adsItem.getImage());
        } else {
            ivBackBtn.setVisibility(View.VISIBLE);
            ivItem.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.classified_place_holder));
            supportStartPostponedEnterTransition();
        }

        // A digits-only price is grouped with US separators through BigInteger, so "1500000"
        // becomes "1,500,000" and values too large for a long still format. Any other price text
        // is shown unchanged inside rs_format.
        tvPrice.setText(String.format(activity.getString(R.string.rs_format), ValsatoUtils.isDigitsOnly(adsItem.getPrice())? NumberFormat.getNumberInstance(Locale.US).format(new BigInteger(adsItem.getPrice())) : adsItem.getPrice()));
        tvItemName.setText(adsItem.getTitle());
        tvItemDetails.setText(adsItem.getDetails());
    }

    /**
     * Handles all four bound click targets, which the view binding forwards here, and dispatches
     * on the view id.
     */
    @OnClick({R.id.ivBackBtn, R.id.ivShare, R.id.tvCall, R.id.tvChalo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackBtn:
                activity.onBackPressed();
                break;
            case R.id.ivShare:
                break;
            case R.id.tvCall:
                trackEvent("Eyeball-_R_-Contact-Clicked");
                PhoneDialer.dial(activity, adsItem.getNumber());
                break;
            case R.id.tvChalo:
                // The double-click check runs before the drop-off test and the analytics event, so
                // a repeated tap is neither logged nor acted on.
                if (activity.isDoubleClick()) return;
                if (adsItem.hasDropOff()) {
                    trackEvent("Eyeball-_R_-Ride-Clicked");
                    openRideIfInRange();
                }
                break;
            default:
        }
    }

    /**
     * setContentView must run before ButterKnife.bind, and activity must be assigned before
     * initViews, which uses it for drawables and strings.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_ads_details);
        this.activity = this;
        ButterKnife.bind(this);
        adsItem = getIntent().getParcelableExtra("SELECTED_ITEM");
        vehicleListData = ValsatoUtils.getFirstAvailableVehicle();

        // -1 is MATCH_PARENT for the width. The height comes from
        // ValsatoUtils.percentOfScreenWidth(100).
        ivItem.setLayoutParams(new FrameLayout.LayoutParams(-1, ValsatoUtils.percentOfScreenWidth(100)));
        initViews();
    }
}
