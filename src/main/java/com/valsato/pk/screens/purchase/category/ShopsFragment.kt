/*
 * Shows a screen of shop categories and the stores in the chosen category, with a header that
 * shows the current address and can switch to a place-autocomplete search field. onViewCreated
 * wires click listeners, the two RecyclerView adapters, an initial load, LiveData observers and
 * the search field, in that order; the observers cast the adapters, so the adapters must already
 * be set. Picking a prediction asks PurchaseCategoriesViewModel to fetch that place, and the
 * location observer then collapses the search back to the header. Store, come-to-me and pickup
 * actions hand the current vehicle data and a location to ScreenNavigator, and the pickup flow
 * comes back through onActivityResult with request code 102.
 */
package com.valsato.pk.screens.purchase.category

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.FragmentShopsBinding
import com.valsato.pk.extensions.lazyFragmentViewModel
import com.valsato.pk.extensions.truncate
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.Predictions
import com.valsato.pk.screens.activities.SavePOIsActivity
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.fragments.ShimmerFragment
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.adapters.PlacesAutocompleteAdapter
import com.valsato.pk.screens.helpers.adapters.PurchaseCategoriesAdapter
import com.valsato.pk.screens.helpers.adapters.PurchaseStoreListAdapter
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CommonUtils

class ShopsFragment : ShimmerFragment() {

    private lateinit var binding: FragmentShopsBinding
    /**
     * Assigned in onViewCreated, so trackEvent and every setup method that reads it must run after
     * that assignment.
     */
    private lateinit var currentActivity: ShopsWithBottomActivity
    private val viewModel: PurchaseCategoriesViewModel by lazyFragmentViewModel(PurchaseCategoriesViewModel::class)
    /**
     * Created in setupSearchView, so it is still null when the earlier setup calls in
     * onViewCreated run.
     */
    private var predictionsAdapter: PlacesAutocompleteAdapter? = null

    /**
     * Logs through currentActivity, so it must not be called before onViewCreated has assigned it.
     * onStart follows onViewCreated in the fragment lifecycle, so the screen-view event there is
     * logged after the assignment.
     */
    private fun trackEvent(name: String, params: HashMap<String, Any>? = null) {
        AnalyticsManager.logEvent2(currentActivity, name, params)
    }

    /**
     * The search field and the address header are shown one at a time. When the header returns,
     * its text is rebuilt from the current location, with ";" turned into ", ": "Main St;Block 5"
     * becomes "Main St, Block 5".
     */
    private fun setSearchVisible(visible: Boolean) {
        if (visible) {
            binding.autoCompleteEdittext.visibility = View.VISIBLE
            binding.locationLayout.visibility = View.GONE
        } else {
            binding.autoCompleteEdittext.visibility = View.GONE
            binding.locationLayout.visibility = View.VISIBLE
            binding.addressValue.text = viewModel.location?.value?.address?.replace(";", ", ")
        }
    }
    
    /**
     * Used at start-up to leave the field empty and hidden before categories load, then pokes the
     * view model about the location.
     */
    private fun resetSearch() {
        clearSearchInput()
        viewModel.notifyLocationChanged()
    }

    /**
     * Focus is cleared before the field is made unfocusable, and the field is hidden. The address
     * header is not shown here; callers do that through setSearchVisible(false) or the location
     * observer.
     */
    private fun clearSearchInput() {
        binding.autoCompleteEdittext.clearFocus()
        binding.autoCompleteEdittext.isFocusable = false
        binding.autoCompleteEdittext.setText("")
        binding.autoCompleteEdittext.visibility = View.GONE
    }

    /**
     * Ignores positions at or past the adapter count. A failing getItem is turned into null, so
     * the search still closes but no place fetch is started.
     */
    private val onPredictionClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
        if (i < predictionsAdapter?.count!!) {
            val predictions: Predictions? = try { predictionsAdapter?.getItem(i) } catch (ignore: Exception) { null }
            setSearchVisible(false)
            clearSearchInput()
            if (predictions != null) {
                val placeId = predictions.place_id
                // The prediction description is shortened before it is passed on with the place
                // id. The fetched place is then expected to arrive through the location LiveData.
                val address = ValsatoUtils.shortenAddress(predictions.description)
                viewModel.fetchPlaceById(placeId, address)
            }
        }
    }
    private fun setupSearchView() {
        binding.autoCompleteEdittext.setText("")
        binding.autoCompleteEdittext.onItemClickListener = onPredictionClickListener
        // On focus the window is told to keep the soft keyboard visible; on losing focus the
        // keyboard is hidden for this field.
        binding.autoCompleteEdittext.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                currentActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            } else {
                ValsatoUtils.hideKeyboardFor(currentActivity, binding.autoCompleteEdittext)
            }
        }
        // The field starts unfocusable with the keyboard hidden, so opening the screen does not
        // pop up the keyboard. The first touch makes it focusable.
        binding.autoCompleteEdittext.isFocusable = false
        ValsatoUtils.hideKeyboardFor(currentActivity, binding.autoCompleteEdittext)
        binding.autoCompleteEdittext.setOnTouchListener { v, event ->
            binding.autoCompleteEdittext.isFocusable = true
            binding.autoCompleteEdittext.isFocusableInTouchMode = true
            // Returning false lets the touch continue to the field's normal handling, so the same
            // tap can focus it.
            false
        }

        predictionsAdapter = PlacesAutocompleteAdapter(currentActivity)
        binding.autoCompleteEdittext.setAdapter(predictionsAdapter)
        // Makes the prediction dropdown as wide as the screen in pixels.
        binding.autoCompleteEdittext.dropDownWidth = resources.displayMetrics.widthPixels
        // Runs the prediction click listener set above (fetches the place), then fills and logs
        binding.autoCompleteEdittext.onItemClickListener = AdapterView.OnItemClickListener { parent, view, i, id ->
            val mainText = predictionsAdapter?.getItem(i)?.structured_formatting?.main_text ?: ""
            onPredictionClickListener.onItemClick(parent, view, i, id)
            binding.autoCompleteEdittext.setText(mainText)
            trackEvent(
                "mart_shops_near_selected",
                hashMapOf("mart_area_selected" to mainText)
            )
        }
    }

    private fun observeViewModel() {
        // Any new location value, for example one fetched from a prediction, collapses the search
        // and refreshes the header address.
        viewModel.location.observe(viewLifecycleOwner) {
            setSearchVisible(false)
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            (binding.categoryRecyclerView.adapter as PurchaseCategoriesAdapter).replaceCategories(it)
        }

        viewModel.stores.observe(viewLifecycleOwner) {
            (binding.subCategoryRecyclerView.adapter as PurchaseStoreListAdapter).replaceStores(it)
            // The list and the empty view swap on the store count: 0 stores shows only emptyView,
            // and 3 stores shows only the list.
            if (viewModel.stores.value?.size!! > 0) {
                binding.subCategoryRecyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            } else {
                binding.subCategoryRecyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }

        // Each selection logs the category type, then rebinds every category row rather than only
        // the changed ones.
        viewModel.selectedCategoryData.observe(viewLifecycleOwner) {
            viewModel.trackPoiEvent("mart_poi_category", it?.type)
            binding.categoryRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { currentActivity.onBackPressed() }
        binding.locationLayout.setOnClickListener { toggleSearch() }
        binding.ivToggleBtn.setOnClickListener { toggleSearch() }
        binding.searchLayout.setOnClickListener { openPickUp() }
        binding.comeToMeLayout.setOnClickListener { openComeToMe() }
        binding.ivAddPoi.setOnClickListener {
            openSavePois()
        }
    }

    private fun setupRecyclerViews() {
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.subCategoryRecyclerView.layoutManager = LinearLayoutManager(currentActivity)

        // The adapter reports a position. That position indexes the current categories list, and
        // the matching category becomes the selection.
        binding.categoryRecyclerView.adapter = PurchaseCategoriesAdapter { pos, _ ->
            viewModel.categories!!.value!![pos].also {
                viewModel.selectCategory(it)
            }
        }
        // The click is dropped when isActivityActive() returns true, and also when the position is
        // outside the current stores list.
        binding.subCategoryRecyclerView.adapter = PurchaseStoreListAdapter { pos ->
            if (isActivityActive()) return@PurchaseStoreListAdapter
            if (pos < viewModel.stores.value?.size!!) {
                val store = viewModel.stores.value?.get(pos)
                trackEvent(
                    "mart_poi_category_selected",
                    hashMapOf("mart_shop_name_poi_selected" to (store?.name ?: ""))
                )
                // The store name fills both name fields of the PlacesResult, and its coordinates
                // become the target. It is opened with the flag false, while the come-to-me button
                // passes true.
                val placeResult = PlacesResult(store?.name, store?.name, store?.latitude!!, store?.longitude!!)
                ScreenNavigator.getInstance().openPurchaseAddressForComeToMe(currentActivity, placeResult, false, viewModel.vehicleListData.value)
            }
        }
        (binding.subCategoryRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.categoryRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.categoryRecyclerView.isNestedScrollingEnabled = false
        binding.subCategoryRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * The search is reset before categories are requested, so the screen starts with the address
     * header rather than the search field.
     */
    private fun loadInitialData() {
        resetSearch()
        viewModel.loadCategories()
    }

    fun openSavePois() {
        if (isActivityActive()) return
        // Opens only when at least 3 categories have loaded; with 2 or fewer the tap does nothing.
        // The current location travels as "SELECTED_ITEM" under request code 107.
        if (viewModel.categories.value?.size!! >= 3) {
            viewModel.trackPoiEvent("mart_add_poi_selected")
            val intent = Intent(currentActivity, SavePOIsActivity::class.java)
            intent.putExtra("SELECTED_ITEM", viewModel.location.value)
            startActivityForResult(intent, 107)
        }
    }

    /**
     * Opens address selection for a pickup from the mart entry point under request code 102, which
     * onActivityResult handles.
     */
    fun openPickUp() {
        trackEvent("mart_search")
        startActivityForResult(
            CommonUtils.buildSelectAddressIntent(
                requireActivity(),
                locationType = SelectAddressStopType.PICKUP,
                from = SelectAddressEntryPoint.MART,
            ),
            102
        )
        Log.d("MartCategories", "handlePickUp: type = ${viewModel.vehicleListData.value?.type}")
        Log.d("MartCategories", "handlePickUp: name = ${viewModel.vehicleListData.value?.name}")
    }

    fun openComeToMe() {
        val address = viewModel.location?.value?.address
        viewModel.trackPoiEvent(
            "mart_come_to_me_selected",
            extra = if (viewModel.location.value != null && address != null) {
                address.truncate()
            } else null,
            pickLat = viewModel.location?.value?.latitude,
            pickLng = viewModel.location?.value?.longitude
        )
        ScreenNavigator.getInstance().openPurchaseAddressForComeToMe(currentActivity, viewModel.location?.value, true, viewModel.vehicleListData.value)
    }

    fun toggleSearch() {
        // The field's visibility decides the direction: GONE means open the search, anything else
        // closes it. The event is logged in both directions.
        val show = binding.autoCompleteEdittext.visibility == View.GONE
        setSearchVisible(show)
        if(show){
            binding.autoCompleteEdittext.setText("")
            binding.autoCompleteEdittext.hint = getString(R.string.place_autocomplete_search_hint)
            binding.autoCompleteEdittext.isFocusable = true
            binding.autoCompleteEdittext.isFocusableInTouchMode = true
            binding.autoCompleteEdittext.requestFocus()
            ValsatoUtils.showKeyboard(binding.autoCompleteEdittext)
        } else {
            clearSearchInput()
        }
        trackEvent("mart_shops_near")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pickup result that carries data is handled; other codes, including
        // 107, fall through.
        if (requestCode == 102 && data != null && resultCode == Activity.RESULT_OK) {
            val result = data.getParcelableExtra<PlacesResult?>("CONFIRM_DROPOFF_ADDRESS_RESULT")
            result?.run {
                // The returned address is copied into name, which is then passed along with the
                // result. The current location must be non-null at this point.
                name = address
                ScreenNavigator.getInstance().openPurchaseAddressSelection(currentActivity, viewModel.vehicleListData.value, viewModel.location.value!!, this, false, name, 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once and reused when the view is recreated, so the same view
        // hierarchy is returned each time.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shops, container, false)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the window to keep the keyboard hidden, undoing the always-visible
        // mode that focusing the search field sets.
        currentActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
    override fun onStart() {
        super.onStart()
        trackEvent("mart_screnview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A keyboard callback from the root layout collapses the search, and the search field
        // itself is handed over as viewOnWhichEventIgnore.
        binding.martRootLayout.keyboardListener = {
            setSearchVisible(false)
        }
        binding.martRootLayout.viewOnWhichEventIgnore = binding.autoCompleteEdittext
        currentActivity = (activity as ShopsWithBottomActivity)
        // Vehicle data from the arguments is stored before the title is built, so the title can
        // use it. Without it, the title falls back to the shops string.
        arguments?.getParcelable<VehicleListData>("SELECTED_VEHICLE_DATA")?.let {
            viewModel.setVehicleListData(it)
        }
        ValsatoUtils.setFontText(binding.withdrawalTitleText, viewModel.vehicleListData.value?.getTitleText() ?: getString(R.string.shops))

        // The come-to-me option is hidden only when the stored setting is exactly true; a missing
        // setting leaves it visible.
        if (PreferenceStore.getSettings()?.settings?.isMartDropoffToggle == true) {
            binding.comeToMeLayout.visibility = View.GONE
        }

        // Adapters exist before loading starts and before the observers cast them. setupSearchView
        // runs last and creates predictionsAdapter.
        setupClickListeners()
        setupRecyclerViews()
        loadInitialData()
        observeViewModel()
        setupSearchView()

        if (ValsatoUtils.isEnglishLanguage()) {
            // For English, the size comes from the _5sdp dimension, converted from pixels to dp
            // and applied as DIP. The text and a regular Roboto typeface are also replaced.
            binding.callPartnerText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                ValsatoUtils.convertPxToDp(resources.getDimension(R.dimen._5sdp), PassengerApp.getAppContext())
            )
            binding.callPartnerText.text = getString(R.string.come_to_me_title)
            binding.callPartnerText.typeface = FontHelper.getTypeface(PassengerApp.getAppContext(), "roboto_regular.ttf")
        }
        ValsatoUtils.checkInternetConnection(currentActivity)
        ValsatoUtils.showInternationalDialog(
            currentActivity,
            PassengerApp.getAppContext().getString(R.string.sorry_service_not_available),
            ""
        )
    }
}
