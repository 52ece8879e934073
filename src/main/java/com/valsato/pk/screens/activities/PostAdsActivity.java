/*
 * Hosts the classified-ad posting flow. onCreate reads the selected vehicle and a ride vehicle
 * from intent extras, titles the screen with the selected vehicle's capitalized name, and places
 * PostAdFragment in the content container on first creation. The fragment can read both vehicles
 * back through the two getters, and fileHelper is built from this activity and a fixed file
 * provider authority.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.screens.fragments.PostAdFragment;

import photocapture.FileProviderHelper;

import org.apache.commons.lang.StringUtils;

public class PostAdsActivity extends BaseActivity {

    private VehicleListData selectedVehicle;
    private VehicleListData rideVehicle;

    public FileProviderHelper fileHelper = new FileProviderHelper(this, "com.valsato.pk.fileprovider");

    public VehicleListData getRideVehicle() {
        return rideVehicle;
    }
    public VehicleListData getSelectedVehicle() {
        return selectedVehicle;
    }
    private PostAdsActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_ads);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        activity = this;
        ButterKnife.bind(activity);
        selectedVehicle = activity
                .getIntent()
                .getParcelableExtra("SELECTED_VEHICLE_DATA");
        // SELECTED_VEHICLE_DATA has to be present, since its name is read right below; the ride
        // vehicle is null when its extra is absent.
        rideVehicle = getIntent().getParcelableExtra("RIDE_VEHICLE_DATA");
        setTitleLocalized(StringUtils.capitalize(selectedVehicle.getName()),
                getResources().getString(R.string.classified),
                getResources().getString(R.string.classified_urdu));
        // Skipped on recreation, when the fragment manager restores the fragment it already holds,
        // so no second copy is added.
        if (savedInstanceState == null) {
            PostAdFragment postAdFragment = new PostAdFragment();
            addFragment(postAdFragment,"CreateAd");
        }
    }

    void addFragment(Fragment fragment, String fragmentTag) {
        // Keeps the fragment instance across configuration changes instead of recreating it.
        fragment.setRetainInstance(true);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contentClassified, fragment, fragmentTag)
                .commit();}
}
