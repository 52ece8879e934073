/*
 * Shows an inter-city courier rate check: lookup data delivered to onRatesModel (pick-up cities,
 * drop-off cities, package types, service types) fills four spinners, and the rates button turns
 * the spinner selections back into IDs and posts them, with the vendor results shown in a grid.
 * One shared callback receives both responses and errors, and the lookup lists it stores must all
 * be present before checkRates does anything. Typing length, width and height computes a
 * volumetric weight and moves the package spinner to the matching package, using a flag to keep
 * the dimension fields visible during that programmatic change. onDestroy nulls the activity
 * reference, which the callback and spinner setup check before touching the UI.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valsato.pk.R;
import com.valsato.pk.models.response.CourierRates;
import com.valsato.pk.models.response.Drop;
import com.valsato.pk.models.response.Package_Type;
import com.valsato.pk.models.response.Pick;
import com.valsato.pk.models.response.RatesModel;
import com.valsato.pk.models.response.Service_type;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.adapters.StringSpinnerAdapter;
import com.valsato.pk.screens.helpers.adapters.VendorGridAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.ExpandableHightGridView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CheckRatesActivity extends BaseActivity {

    /**
     * Set false just before selectVolumetricPackage moves spVolumetric, so the next item-selected
     * event leaves the dimension layout visible; that event then resets it to true.
     */
    private boolean volumetricChangeEnabled = true;
    @BindView(R.id.spVolumetric)
    Spinner spVolumetric;
    @BindView(R.id.spPickUpCity)
    Spinner spPickUpCity;
    @BindView(R.id.spDropOffCity)
    Spinner spDropOffCity;
    @BindView(R.id.spServiceType)
    Spinner spServiceType;
    @BindView(R.id.widthEt)
    EditText widthEt;
    @BindView(R.id.lengthEt)
    EditText lengthEt;
    @BindView(R.id.heightEt)
    EditText heightEt;
    @BindView(R.id.gridview_vendor)
    ExpandableHightGridView gridView_vendor;
    @BindView(R.id.codeCheckbox)
    CheckBox codCheckBox;
    @BindView(R.id.calculateVolumetricLayout)
    LinearLayout calculateVolumetricLayout;
    /**
     * Same object as this, kept as a field so onDestroy can null it and late callbacks can tell
     * the screen is gone.
     */
    private Activity activity;
    /**
     * Lookup lists from the rates model; spinner entries are built from them in the same order,
     * and checkRates does nothing while any of them is null.
     */
    private List<Drop> dropCities;
    private List<Pick> pickCities;
    private List<Package_Type> packageTypes;
    private List<Service_type> serviceTypes;
    private UserRepository ratesRepository;

    /**
     * Does nothing until all three dimensions are non-empty, which also covers the clearing done
     * when the custom entry is chosen.
     */
    private void selectVolumetricPackage(String length, String width, String height) {
        if (length.length() > 0 && width.length() > 0 && height.length() > 0) {
            // Volumetric weight is the product of the dimensions divided by 366, e.g. 10 × 15 × 11
            // = 1650, and 1650 / 366 ≈ 4.51.
            double volumetricWeight = (Double.valueOf(length) * Double.valueOf(width) * Double.valueOf(height)) / 366;
            // The last package's weight serves as the upper bound; a result above it, or below
            // zero, selects position size(), which is the last package because packages start at
            // position 1.
            if (volumetricWeight < 0 || volumetricWeight > Double.valueOf(packageTypes.get(packageTypes.size() - 1).getWeight())) {
                volumetricChangeEnabled = false;
                spVolumetric.setSelection(packageTypes.size());
            } else {
                // spinner position 0 holds the custom weight entry, so package i sits at i + 1
                int index = 1;
                // Picks the first package whose weight exceeds the result: with weights 1, 5, 10
                // and a result of 4.51, i = 1 matches and position 2 is selected. If no weight
                // exceeds it, index stays at 1.
                for (int i = 0; i < packageTypes.size(); i++) {
                    if (volumetricWeight < Double.valueOf(packageTypes.get(i).getWeight())) {
                        index = i + 1;
                        break;
                    }
                }
                // The flag must be cleared before setSelection so the resulting item-selected
                // callback keeps the dimension layout shown.
                volumetricChangeEnabled = false;
                spVolumetric.setSelection(index);
            }
        }
    }

    /**
     * Maps each spinner's displayed text back to its ID by case-insensitive name match; a
     * selection with no matching name leaves its ID as an empty string.
     */
    private void checkRates() {
        if (dropCities != null && pickCities != null && packageTypes != null && serviceTypes != null) {
            String dropCity = "", pickCity = "", serviceType = "", packageType = "";
            for (int i = 0; i < pickCities.size(); i++) {
                if (spPickUpCity.getSelectedItem().toString().equalsIgnoreCase(pickCities.get(i).getCity_name())) {
                    pickCity = pickCities.get(i).getId();
                    break;
                }
            }
            for (int i = 0; i < dropCities.size(); i++) {
                if (spDropOffCity.getSelectedItem().toString().equalsIgnoreCase(dropCities.get(i).getCity_name())) {
                    dropCity = dropCities.get(i).getId();
                    break;
                }
            }
            for (int i = 0; i < serviceTypes.size(); i++) {
                if (spServiceType.getSelectedItem().toString().equalsIgnoreCase(serviceTypes.get(i).getName_service())) {
                    serviceType = serviceTypes.get(i).getId();
                    break;
                }
            }

            // The custom weight entry matches no package name, so choosing it leaves packageType
            // empty and the request below is not sent.
            for (int i = 0; i < packageTypes.size(); i++) {
                if (spVolumetric.getSelectedItem().toString().equalsIgnoreCase(packageTypes.get(i).getName_package_type())) {
                    packageType = packageTypes.get(i).getId();
                    break;
                }
            }

            // Only the package ID is checked here; the loading dialog shown before the call is
            // dismissed by the callback on result or error.
            if (StringUtils.isNotBlank(packageType)) {
                DialogManager.INSTANCE.showLoadingDialog(activity);
                ratesRepository.postCourier(pickCity, dropCity, serviceType, packageType, codCheckBox.isChecked(), false, ratesCallback);
            } else
                ValsatoUtils.showToast(activity, getString(R.string.select_weight));
        }
    }

    /**
     * Shared by the lookup request in onCreate and the rate request in checkRates; any method it
     * does not override comes from NoOpApiCallback.
     */
    private UserCallback ratesCallback = new NoOpApiCallback() {
        @Override
        public void onRatesModel(RatesModel ratesModel) {
            DialogManager.INSTANCE.dismissCurrentDialog();
            // Only a 200 status updates the lists; otherwise the spinners keep their contents.
            // Each list is stored before its populate call because that method reads the field.
            if (ratesModel.getStatus() == 200) {
                dropCities = ratesModel.getDrop();
                populateDropCities();
                pickCities = ratesModel.getPick();
                populatePickCities();
                packageTypes = ratesModel.getPackage_type();
                populateVolumetricSpinner();
                serviceTypes = ratesModel.getService_type();
                populateServiceTypes();
            }

        }

        @Override
        public void onError(final String errorMsg) {
            // The activity field is null after onDestroy, so an error arriving after destruction
            // is dropped.
            if (activity == null)
                return;
            // Dialog and toast work goes through runOnUiThread so it happens on the UI thread
            // whichever thread calls onError.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    ValsatoUtils.showToast(activity, errorMsg);
                }
            });
        }

        @Override
        public void onCourierRates(CourierRates courierRates) {
            DialogManager.INSTANCE.dismissCurrentDialog();
            com.elvishew.xlog.XLog.Log.d("response:", "" + courierRates.getStatus());
            // An empty result hides the vendor layout, so no grid from an earlier check stays
            // visible.
            if (courierRates.getData().size() > 0) {
                // The vendor layout is looked up on each result rather than bound; a new adapter
                // replaces whatever an earlier check put in the grid.
                FrameLayout vendorLayout = (FrameLayout) findViewById(R.id.vendorLayout);
                vendorLayout.setVisibility(View.VISIBLE);
                VendorGridAdapter vendorAdapter = new VendorGridAdapter(activity, R.layout.grid_item_vendor, courierRates.getData());
                gridView_vendor.setAdapter(vendorAdapter);
                gridView_vendor.setExpanded(true);
            } else {
                findViewById(R.id.vendorLayout).setVisibility(View.GONE);
            }
        }
    };

    /**
     * Names are added in list order, so spinner position i matches dropCities index i, which
     * checkRates relies on; a null list leaves the spinner unchanged.
     */
    private void populateDropCities() {
        ArrayList<String> cities = new ArrayList<>();
        if (dropCities != null) {
            for (Drop city : dropCities) {
                cities.add(city.getCity_name());
            }
            setupSpinner(cities, spDropOffCity);
        }
    }

    /**
     * Same order rule as the drop-off list: spinner position i matches pickCities index i.
     */
    private void populatePickCities() {
        ArrayList<String> cities = new ArrayList<>();
        if (pickCities != null) {
            for (Pick city : pickCities) {
                cities.add(city.getCity_name());
            }
            setupSpinner(cities, spPickUpCity);
        }
    }


    /**
     * Same order rule: spinner position i matches serviceTypes index i.
     */
    private void populateServiceTypes() {
        ArrayList<String> serviceCity = new ArrayList<>();
        if (serviceTypes != null) {
            for (Service_type service_type : serviceTypes) {
                serviceCity.add(service_type.getName_service());
            }
            setupSpinner(serviceCity, spServiceType);
        }
    }

    /**
     * Returns early once the activity is destroyed. Installs a listener that hides the separator
     * line of each selected item, then sets the adapter and selects position 0, the first entry.
     */
    private void setupSpinner(ArrayList<String> cities, final Spinner spinner) {

        if (activity == null)
            return;

        StringSpinnerAdapter stringSpinnerAdapter = new StringSpinnerAdapter(activity, cities);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateSpinnerSelectedLine(view, spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setAdapter(stringSpinnerAdapter);
        spinner.setSelection(0);
    }

    /**
     * Position 0 is the custom weight entry, so package i sits at position i + 1, the layout
     * selectVolumetricPackage depends on. The list is final because the listener reads it by
     * position.
     */
    private void populateVolumetricSpinner() {
        if (activity == null)
            return;
        final ArrayList<String> cities = new ArrayList<>();
        cities.add(activity.getString(R.string.custom_weight_msg));
        if (packageTypes != null) {
            for (Package_Type type : packageTypes) {
                cities.add(type.getName_package_type());
            }
            StringSpinnerAdapter stringSpinnerAdapter = new StringSpinnerAdapter(activity, cities);
            spVolumetric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    updateSpinnerSelectedLine(view, spVolumetric);
                    String selectedItem = cities.get(position);
                    // Choosing the custom entry shows the dimension fields and clears them; each
                    // clear fires a text watcher, and selectVolumetricPackage returns at once on
                    // the empty fields.
                    if (selectedItem.equalsIgnoreCase(activity.getString(R.string.custom_weight_msg))) {
                        calculateVolumetricLayout.setVisibility(View.VISIBLE);
                        heightEt.getText().clear();
                        widthEt.getText().clear();
                        lengthEt.getText().clear();
                    } else {
                        // A package chosen by the user hides the dimension fields; one chosen by
                        // selectVolumetricPackage (flag false) leaves them shown so typing can
                        // continue.
                        if (volumetricChangeEnabled)
                            calculateVolumetricLayout.setVisibility(View.GONE);
                    }
                    volumetricChangeEnabled = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spVolumetric.setAdapter(stringSpinnerAdapter);
            // Starts on position 3, which after the custom entry at 0 is the third package type.
            spVolumetric.setSelection(3);
        }
    }

    /**
     * The separator line can only be hidden on an item view that exists; when the listener gets no
     * view, the work waits for the next global layout and uses the spinner's selected view then.
     */
    private void updateSpinnerSelectedLine(View view, final Spinner spinner) {
        if (view != null)
            view.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
        else {
            spinner.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            View selectedView = spinner.getSelectedView();
                            if (selectedView != null)
                                selectedView.findViewById(R.id.singleViewLine).setVisibility(View.INVISIBLE);
                            // Removed after its first run, so the line is hidden once and the
                            // listener does not fire on every later layout.
                            spinner.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_check_rates);
        activity = this;
        // Must follow setContentView, since binding looks the views up in the inflated layout;
        // activity is already set, so the callback can use it.
        ButterKnife.bind(this);
        ratesRepository = new UserRepository();
        setTitleWithBack(this.getString(R.string.inter_city_rates));
        // The loading dialog stays until ratesCallback dismisses it on lookup data or error.
        DialogManager.INSTANCE.showLoadingDialog(activity);
        ratesRepository.getCourierRates(false, ratesCallback);
        heightEt.setTransformationMethod(new DigitTransformationMethod());
        widthEt.setTransformationMethod(new DigitTransformationMethod());
        lengthEt.setTransformationMethod(new DigitTransformationMethod());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling activity makes setupSpinner, populateVolumetricSpinner and onError return early
        // if a response arrives after destruction.
        packageTypes = null;
        dropCities = null;
        pickCities = null;
        serviceTypes = null;
        activity = null;
        ratesRepository = null;
        ratesCallback = null;
    }

    /**
     * Bound only to checkRatesBtn, so the ID check matches whenever this is called through that
     * binding.
     */
    @OnClick(R.id.checkRatesBtn)
    public void onClick(View view) {
        if (view.getId() == R.id.checkRatesBtn) {
            checkRates();
        }
    }

    /**
     * Each text handler passes the new text for its own field and the current text of the other
     * two, in length, width, height order.
     */
    @OnTextChanged(value = R.id.heightEt,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onHeightChanged(CharSequence text) {

        selectVolumetricPackage(lengthEt.getText().toString(), widthEt.getText().toString(), text.toString());

    }


    @OnTextChanged(value = R.id.lengthEt,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onLengthChanged(CharSequence text) {

        selectVolumetricPackage(text.toString(), widthEt.getText().toString(), heightEt.getText().toString());

    }


    @OnTextChanged(value = R.id.widthEt,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void onWidthChanged(CharSequence text) {

        selectVolumetricPackage(lengthEt.getText().toString(), text.toString(), heightEt.getText().toString());

    }

}
