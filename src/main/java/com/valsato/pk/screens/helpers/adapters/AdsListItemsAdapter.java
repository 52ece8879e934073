/*
 * Feeds a RecyclerView with ad rows. Binding a row loads the ad image with Picasso over a
 * placeholder, formats the price with a prefix chosen by adType, and shows the button bar only for
 * ads flagged selected. One click handler per row sorts taps by view id. The ride button is
 * debounced, checks the distance to the ad against a configured radius, then opens a ride booking.
 * The contact and details buttons log an analytics event and then dial the ad's number or open its
 * link. A plain row tap goes to the item listener. Every finished image load, good or bad,
 * advances loadCount and reports it to counterListener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.AdsListData;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.ValsatoUtils;
import com.squareup.picasso.Picasso;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsListItemsAdapter extends RecyclerView.Adapter<AdsListItemsAdapter.ViewHolder> {

    private ArrayList<AdsListData> ads;
    private BaseActivity activity;
    private int loadCount = 0;
    /**
     * May be null when given. The first accepted ride click fills it with the first available
     * vehicle, and later clicks reuse that vehicle.
     */
    private VehicleListData vehicleData;
    /**
     * Written on each plain row tap.
     */
    private int selectedPosition = 999;
    private AdsListItemClickListener itemClickListener;
    private IndexCallback counterListener;
    /**
     * Time of the last accepted ride click, shared by all rows because it lives on the adapter.
     * Zero means no click has been accepted yet.
     */
    private long lastClickTime;
    /**
     * Compared with 14 to choose the details button visibility, the price prefix and the analytics
     * label.
     */
    private int adType;


    public AdsListItemsAdapter(BaseActivity activity, VehicleListData vehicleData, int adType,
                               ArrayList<AdsListData> items, AdsListItemClickListener itemClickListener, IndexCallback counterListener) {
        this.ads = items;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.counterListener = counterListener;
        this.vehicleData = vehicleData;
        this.adType = adType;
        resetLoadCount();
    }

    @NonNull
    @Override
    public AdsListItemsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classified_ads_item, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdsListItemsAdapter.ViewHolder holder, int position) {
        AdsListData adData = ads.get(position);
        loadAdImage(holder.ivAd, holder.ivPlaceHolder, adData);
        // Joining id and title gives each row's image its own transition name. The same ivAd view
        // is passed to the listener on a row tap.
        ViewCompat.setTransitionName(holder.ivAd, adData.get_id() + adData.getTitle());

        String pricePrefix = "Rs. ";
        // Only adType 14 shows the details button and prices per person; every other type hides
        // the button.
        if (adType == 14) {
            holder.ivDetails.setVisibility(View.VISIBLE);
            pricePrefix = "Per Person Rs. ";
        } else {
            holder.ivDetails.setVisibility(View.GONE);
        }
        // A digits-only price is parsed as a BigInteger, so long digit strings cannot overflow. It
        // is then grouped in US style, for example "1500000" becomes "1,500,000". Any other price
        // text is shown unchanged. Prefix and price are then merged through the ads_place_holder
        // format string.
        holder.tvPrice.setText(String.format(activity.getString(R.string.ads_place_holder), pricePrefix, AppUtils.isDigitsOnly(adData.getPrice()) ? NumberFormat.getNumberInstance(Locale.US).format(new BigInteger(adData.getPrice())) : adData.getPrice()));
        holder.tvCategoryName.setText(adData.getTitle());
        holder.tvDetails.setText(adData.getDetails());

        if (adData.isSelected()) {
            holder.llBtns.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so selected and unselected rows
            // stay the same height.
            holder.llBtns.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return ads.size();
    }

    public void resetLoadCount() {
        loadCount = 0;
    }

    private void loadAdImage(final AppCompatImageView adImage, final AppCompatImageView placeHolder, final AdsListData adData) {
        // A null or blank image skips Picasso entirely and shows only the placeholder.
        if (StringUtils.isNotBlank(adData.getImage())) {
            // The placeholder stays visible under the image while loading, and only a successful
            // load hides it.
            placeHolder.setVisibility(View.VISIBLE);
            adImage.setVisibility(View.VISIBLE);
            final com.squareup.picasso.Callback picassoCallback = new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    adImage.setVisibility(View.VISIBLE);
                    placeHolder.setVisibility(View.GONE);
                    loadCount++;
                    AppUtils.logMessage("vehicle Logo", "onSuccess " + loadCount);
                    counterListener.onIndexSelected(loadCount);
                }

                @Override
                public void onError(Exception e) {
                    // Blanking the model's image makes later binds of this ad take the no-image
                    // branch, so a failed URL is not requested again.
                    adData.setImage("");
                    placeHolder.setVisibility(View.VISIBLE);
                    adImage.setVisibility(View.GONE);

                    loadCount++;
                    AppUtils.logMessage("vehicle Logo", "onError" + loadCount);
                    counterListener.onIndexSelected(loadCount);
                }
            };
            adImage.setTag(picassoCallback);
            // fit() scales to the view's measured size, and centerInside keeps the whole image
            // visible within it.
            Picasso.get().load(AppUtils.getImageUrl(adData.getImage())).fit().centerInside().priority(Picasso.Priority.HIGH).into(adImage, picassoCallback);
        } else {
            placeHolder.setVisibility(View.VISIBLE);
            adImage.setVisibility(View.GONE);
        }
    }

    // inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivRabta)
        RelativeLayout ivRabta;

        @BindView(R.id.ivDetails)
        RelativeLayout ivDetails;

        @BindView(R.id.ivChalo)
        RelativeLayout ivChalo;

        @BindView(R.id.ivAd)
        AppCompatImageView ivAd;

        @BindView(R.id.ivAdPlaceHolder)
        AppCompatImageView ivPlaceHolder;

        @BindView(R.id.ivAdNoImg)
        FontTextView ivAdNoImg;

        @BindView(R.id.tvPrice)
        FontTextView tvPrice;

        @BindView(R.id.llBtns)
        LinearLayout llBtns;

        @BindView(R.id.tvCategoryName)
        FontTextView tvCategoryName;

        @BindView(R.id.tvDetails)
        FontTextView tvDetails;



        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemView);
            // The row and all three buttons share this listener. onClick sorts by view id, and any
            // other id reaches the default case.
            itemView.setOnClickListener(this);
            ivChalo.setOnClickListener(this);
            ivRabta.setOnClickListener(this);
            ivDetails.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivChalo:
                    // preventing double, using threshold of 1000 ms
                    if (lastClickTime != 0 && (SystemClock.elapsedRealtime() - lastClickTime < 1000)) {
                        return;
                    }
                    // The time is stored before the drop-off check, so a click on an ad without a
                    // drop-off also starts the window.
                    lastClickTime = SystemClock.elapsedRealtime();
                    // Ads without a drop-off do nothing past this point, apart from the debounce
                    // update.
                    if (ads.get(getLayoutPosition()).hasDropOff()) {
                        try{
                            // A JSONException is only printed, so an analytics failure never
                            // blocks the booking.
                            JSONObject analytics = new JSONObject();
                            analytics.put("JobID", ads.get(getLayoutPosition()).get_id());
                            analytics.put("Location", AppUtils.getLatLngString());
                            AppUtils.logEvent("Eyeball-_R_-Ride-Clicked".replace(
                                    "_R_", "Classified"),analytics);
                        }catch(JSONException e){
                            e.printStackTrace();
                        }

                        // Compares the stored user position with the ad's coordinates against
                        // job_ads_radius from settings. Inside the radius a booking opens;
                        // otherwise the configured error text is shown as a toast.
                        if (AppUtils.distanceBetween(
                                PreferenceStore.getLatitude(), PreferenceStore.getLongitude(),
                                ads.get(getLayoutPosition()).getLat(),  ads.get(getLayoutPosition()).getLng()) < PreferenceStore.getSettings().getSettings().getJob_ads_radius()) {

                            if(vehicleData ==null){
                                // The chosen vehicle is stored in the field, so later ride clicks
                                // reuse it.
                                vehicleData = AppUtils.getFirstAvailableVehicle();
                            }

                            AdsListData data = ads.get(getLayoutPosition());
                            PlacesResult destination = null;
                            if (data.hasDropOff()) {
                                // The destination has an empty first argument, the ad's drop-off
                                // address and the ad's coordinates.
                                destination = new PlacesResult("" , data
                                        .getDropOffAddress() , data.getLat() , data.getLng());
                                AppUtils.clearFocus(activity);

                            }
                            // The ride starts at the current place and goes to the ad's drop-off,
                            // using the resolved vehicle.
                            ScreenNavigator.getInstance().openCreateRideBooking(activity, vehicleData, ValsatoUtils.getCurrentPlace(), destination);
                        }else{
                            AppUtils.showToast(activity, PreferenceStore.getSettings().getSettings().getJob_ads_radius_errro_msg());
                        }

                    }
                    break;
                case R.id.ivRabta:
                    // Dialing happens even when building the analytics payload fails.
                    try{
                        JSONObject analyticsCall = new JSONObject();
                        analyticsCall.put("JobID", ads.get(getLayoutPosition()).get_id());
                        analyticsCall.put("Location", AppUtils.getLatLngString());
                        AppUtils.logEvent("Eyeball-_R_-Contact-Clicked".replace(
                                "_R_", "Classified"),analyticsCall);
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    PhoneDialer.dial(activity, ads.get(getLayoutPosition()).getNumber());
                    break;
                case R.id.ivDetails:
                    try{
                        JSONObject analyticsCall = new JSONObject();
                        analyticsCall.put("JobID", ads.get(getLayoutPosition()).get_id());
                        analyticsCall.put("Location", AppUtils.getLatLngString());
                        // The event is labelled "Ads2" for adType 14 and "Classified" for all
                        // other types.
                        AppUtils.logEvent("Eyeball-_R_-Details-Clicked".replace(
                                "_R_", adType == 14 ? "Ads2" : "Classified"),analyticsCall);
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    // Reached after the analytics attempt, whether or not logging succeeded.
                    AppUtils.openLinkInChrome(activity, ads.get(getLayoutPosition()).getLink());
                    break;
                default:
                    // The ad image view is passed along with the position, and its transition name
                    // was set during binding.
                    itemClickListener.onItemClick(getLayoutPosition(), ivAd);
                    selectedPosition = getLayoutPosition();
                    break;
            }

        }

    }

    public interface AdsListItemClickListener {
        /**
         * position is the row's layout position at tap time; adImage is that row's ivAd.
         */
        void onItemClick(int position, AppCompatImageView adImage);
    }
}
