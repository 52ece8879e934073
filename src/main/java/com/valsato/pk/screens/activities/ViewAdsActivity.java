/*
 * Shows ads by hosting ViewAdsFragment and holds the two vehicle records from the launching
 * intent, which its getters expose. Back hides the keyboard first, then pops a fragment when the
 * back stack has one, and only closes the activity when the stack is empty.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.screens.fragments.ViewAdsFragment;

public class ViewAdsActivity extends BaseActivity {

    private VehicleListData selectedVehicle;
    private VehicleListData rideVehicle;
    private ViewAdsActivity activity;

    public VehicleListData getRideVehicle() {
        return rideVehicle;
    }

    public VehicleListData getSelectedVehicle() {
        return selectedVehicle;
    }

    public void hideKeyboard() {
        // Does nothing when no view has focus. activity is set in onCreate, so this works only
        // after that.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onBackPressed() {
        hideKeyboard();
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_view_ads);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity = this;
        ButterKnife.bind(this);
        // Either extra may be missing, in which case its getter returns null.
        selectedVehicle = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        rideVehicle = getIntent().getParcelableExtra("RIDE_VEHICLE_DATA");
        addFragment(new ViewAdsFragment());
    }
}
