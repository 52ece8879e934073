/*
 * Shows international courier rates. On creation it fetches four lookup lists: pick-up cities,
 * drop-off cities, package types and service types. Each list fills one spinner with its names.
 * Pressing the check-rates button maps each spinner's selected name back to an id and posts the
 * four ids. The vendor results then go into an expandable grid. Both requests share ratesCallback
 * and the DialogHelper loader, which each success callback dismisses. onDestroy nulls the lists,
 * the activity reference and the callback field, and the null checks on activity in the callbacks
 * depend on that.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.response.CourierRates;
import com.valsato.pk.models.response.Drop;
import com.valsato.pk.models.response.Package_Type;
import com.valsato.pk.models.response.Pick;
import com.valsato.pk.models.response.RatesModel;
import com.valsato.pk.models.response.Service_type;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.adapters.StringSpinnerAdapter;
import com.valsato.pk.screens.helpers.adapters.VendorGridAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.ExpandableHightGridView;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class CheckInternationalRatesActivity extends BaseActivity {

    /**
     * Set to this in onCreate and nulled in onDestroy; onError and setupSpinner test it to skip UI
     * work after destruction.
     */
    private Activity activity;
    private UserRepository rateRepository;
    @BindView(R.id.gridview_vendor)
    ExpandableHightGridView gridView_vendor;
    @BindView(R.id.spPickUpCity)
    Spinner spPickUpCity;
    @BindView(R.id.spVolumetric)
    Spinner spVolumetric;
    @BindView(R.id.spDropOffCity)
    Spinner spDropOffCity;
    @BindView(R.id.spServiceType)
    Spinner spServiceType;

    /**
     * All four lists stay null until a 200 rates response arrives; until then checkRates does
     * nothing.
     */
    private List<Drop> dropList;
    private List<Pick> pickList;
    private List<Package_Type> packageTypeList;
    private List<Service_type> serviceTypeList;

    /**
     * One callback object serves both the lookup request and the rate query, so results are told
     * apart by which method the repository calls.
     */
    private UserCallback ratesCallback = new NoOpApiCallback() {
        @Override
        public void onRatesModel(RatesModel response) {
            DialogHelper.INSTANCE.dismissLoader();
            // For any other status the loader is dismissed but the lists stay null, so the
            // spinners stay empty and the button has no effect.
            if (response.getStatus() == 200) {

                // Each field is assigned before its populate method, because those methods read
                // the field, not a parameter.
                dropList = response.getDrop();
                populateDropOffSpinner();

                pickList = response.getPick();
                populatePickUpSpinner();

                packageTypeList = response.getPackage_type();
                populatePackageTypeSpinner();

                serviceTypeList = response.getService_type();
                populateServiceTypeSpinner();

            }
        }

        @Override
        public void onCourierRates(CourierRates courierRates) {
            DialogHelper.INSTANCE.dismissLoader();
            com.elvishew.xlog.XLog.Log.d("response:", "" + courierRates.getStatus());
            // With an empty result the vendor layout is hidden, so no grid from an earlier
            // check stays visible.
            if (courierRates.getData().size() > 0) {
                findViewById(R.id.vendorLayout).setVisibility(View.VISIBLE);
                gridView_vendor.setAdapter(new VendorGridAdapter(activity, R.layout.grid_item_vendor, courierRates.getData()));
                gridView_vendor.setExpanded(true);
            } else {
                findViewById(R.id.vendorLayout).setVisibility(View.GONE);
            }

        }

        @Override
        public void onError(final String errorMessage) {
            if (activity == null)
                return;
            // Dismissing the loader and showing the message touch views, so both are posted to the
            // UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.dismissLoader();
                    AppUtils2.showMessage(activity, errorMessage);
                }
            });
        }
    };

    /**
     * A null list leaves the spinner untouched; an empty list still installs an empty adapter.
     */
    private void populatePickUpSpinner() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (pickList != null) {
            for (Pick pick : pickList) {
                stringArrayList.add(pick.getCity_name());
            }
            setupSpinner(stringArrayList, spPickUpCity);
        }
    }

    private void populateDropOffSpinner() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (dropList != null) {
            for (Drop drop : dropList) {
                stringArrayList.add(drop.getCity_name());
            }
            setupSpinner(stringArrayList, spDropOffCity);
        }
    }

    private void populateServiceTypeSpinner() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (serviceTypeList != null) {
            for (Service_type service_type : serviceTypeList) {
                stringArrayList.add(service_type.getName_service());
            }
            setupSpinner(stringArrayList, spServiceType);
        }
    }

    private void populatePackageTypeSpinner() {
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (packageTypeList != null) {
            for (Package_Type packageType : packageTypeList) {
                stringArrayList.add(packageType.getName_package_type());
            }
            setupSpinner(stringArrayList, spVolumetric);
        }
    }

    /**
     * Registering the listener before setAdapter and setSelection(0) means the initial selection
     * also reaches hideSingleViewLine. After destruction, activity is null and the spinner is left
     * as it was.
     */
    private void setupSpinner(ArrayList<String> stringArrayList, final Spinner spinner) {
        if (activity == null)
            return;
        StringSpinnerAdapter spinnerAdapter = new StringSpinnerAdapter(activity, stringArrayList);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, final int position, long id) {
                hideSingleViewLine(view, spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(0);
    }

    /**
     * Hides the divider line inside the selected item's view. If that view does not exist yet, it
     * waits for the next global layout. The listener removes itself after one run, so it never
     * fires again on later layouts.
     */
    private void hideSingleViewLine(View view, final Spinner spinner) {
        if (view != null)
            view.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        else {
            // The selected view is not laid out yet; hide the line once it is.
            spinner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View selectedView = spinner.getSelectedView();
                    if (selectedView != null)
                        selectedView.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
                    spinner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    @OnClick(R.id.checkRatesBtn)
    public void onClick(View view) {
        // Only the check-rates button is bound to this handler, so the id test just guards the
        // single expected source.
        if (view.getId() == R.id.checkRatesBtn) {
            checkRates();
        }
    }

    private void checkRates() {
        // If any list is missing, the press is ignored silently, with no loader and no request.
        if (dropList != null && pickList != null && packageTypeList != null && serviceTypeList != null) {
            DialogHelper.INSTANCE.showLoader(activity);
            // Map each selected spinner entry back to its id
            String pick = "", drop = "", serviceType = "", packageType = "";
            for (int i = 0; i < pickList.size(); i++) {
                if (spPickUpCity.getSelectedItem().toString().equalsIgnoreCase(pickList.get(i).getCity_name())) {
                    pick = pickList.get(i).getId();
                    break;
                }
            }

            for (int i = 0; i < dropList.size(); i++) {
                if (spDropOffCity.getSelectedItem().toString().equalsIgnoreCase(dropList.get(i).getCity_name())) {
                    drop = dropList.get(i).getId();
                    break;
                }
            }

            for (int i = 0; i < serviceTypeList.size(); i++) {
                if (spServiceType.getSelectedItem().toString().equalsIgnoreCase(serviceTypeList.get(i).getName_service())) {
                    serviceType = serviceTypeList.get(i).getId();
                    break;
                }
            }

            for (int i = 0; i < packageTypeList.size(); i++) {
                if (spVolumetric.getSelectedItem().toString().equalsIgnoreCase(packageTypeList.get(i).getName_package_type())) {
                    packageType = packageTypeList.get(i).getId();
                    break;
                }
            }
            // Passing ratesCallback routes the reply to onCourierRates, or to onError, which
            // dismisses the loader shown above.
            rateRepository.postCourier(pick, drop, serviceType, packageType, false, true, ratesCallback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fade transition is applied as this activity enters, before its layout is set.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_check_international_rates);

        activity = this;
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        rateRepository = new UserRepository();
        setToolbarTitle(getString(R.string.intl_rates));

        // The loader stays up until onRatesModel or onError dismisses it.
        DialogHelper.INSTANCE.showLoader(activity);
        rateRepository.getCourierRates(true, ratesCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling activity makes any late onError return early; the nulled lists also make a late
        // checkRates do nothing.
        packageTypeList = null;
        dropList = null;
        pickList = null;
        serviceTypeList = null;
        activity = null;
        rateRepository = null;
        ratesCallback = null;
    }
}
