/*
 * Shows a map for picking a restaurant or a drop-off spot near a location, and returns the choice
 * to the calling screen as a PlacesResult under "CONFIRM_DROPOFF_ADDRESS_RESULT". Each time the
 * camera settles, the map center becomes selectedPlace and is sent two ways: to
 * RestaurantViewModel to fetch nearby restaurants, and through latLngSubject to a background
 * Geocoder that fills the search box with an address. When the restaurant LiveData changes, the
 * swipeable carousel and the map pins are rebuilt, and paging the carousel swaps which pin is
 * green. Autocomplete predictions and voice input feed the same flow by moving the camera to a
 * resolved place.
 */
package com.valsato.pk.screens.activities

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.AdapterView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.RestaurantItem
import com.valsato.pk.databinding.ActivitySelectRestaurantBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapMarker
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMapMarkerOptions
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.map.callbacks.CameraMoveStartedListener
import com.valsato.pk.map.callbacks.MapReadyCallback
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.models.data.Predictions
import com.valsato.pk.dal.dataclass.response.place_deals.PlaceDetailsResponse
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.repositories.places.PlacesRepository
import com.valsato.pk.screens.helpers.adapters.PlacesAutocompleteAdapter
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.OnPageSelectedListener
import com.valsato.pk.utils.IndicatorImageLoader
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.dal.utils.RestaurantMapHelper
import com.valsato.pk.extensions.getViewModel
import com.valsato.pk.food.RestaurantViewModel
import app.datasource.local.PrefMgr
import cn.lightsky.infiniteindicator.IndicatorConfiguration
import cn.lightsky.infiniteindicator.OnPageClickListener
import cn.lightsky.infiniteindicator.Page
import com.huawei.hms.maps.model.LatLng
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang.StringUtils
import org.json.JSONObject
import java.util.ArrayList

class SelectRestaurantActivity : BaseActivity(), MapReadyCallback, OnPageClickListener {


    /**
     * Stays null until onMapReady, so marker and camera helpers do nothing before the map exists.
     */
    private var valsatoMap: ValsatoMap? = null
    private var predictionsAdapter: PlacesAutocompleteAdapter? = null
    /**
     * Set to true in moveCameraToPlace.
     */
    private var placesSelected = false
    private var country: String? = null
    private var restaurantId: String? = null
    /**
     * Set when a voice result fills the search box, so the next onResume keeps the keyboard
     * instead of forcing it hidden; onResume then clears it.
     */
    private var speechInputActive = false
    /**
     * Carousel pages rebuilt from restaurantItems, one Page per restaurant and in the same order,
     * so a page index is also an index into the restaurant list.
     */
    private var indicatorItems: ArrayList<Page>? = null

    lateinit var viewModel: RestaurantViewModel

    /**
     * Index of the carousel page last reported by the page-change listener, used to find the
     * restaurant whose pin should be green.
     */
    private var currentPageIndex = 0
    /**
     * Location that is returned on confirm and that currentLatLng() prefers. Camera idle,
     * my-location and autocomplete selections replace it.
     */
    private var selectedPlace: PlacesResult? = null
    private val tag: String = SelectRestaurantActivity::class.java.simpleName
    /**
     * One zoom used for every camera move on this screen.
     */
    private var zoomLevel = 16.0f
    /**
     * Local copy of the last non-empty restaurant list, used to build carousel pages.
     */
    private val restaurantItems = ArrayList<RestaurantItem>()

    /**
     * Pins now on the map, each tagged with its restaurant id so selectCurrentRestaurantMarker can
     * find and replace them.
     */
    private var restaurantMarkers = ArrayList<ValsatoMapMarker>()

    /**
     * Created on first use, which happens on the io thread inside the latLngSubject chain.
     */
    private val geocoder: Geocoder by lazy { Geocoder(this) }
    /**
     * Carries each settled camera center to the reverse-geocoding chain set up in onCreate.
     */
    private val latLngSubject: io.reactivex.subjects.PublishSubject<ValsatoLatLng> = io.reactivex.subjects.PublishSubject.create()
    /**
     * Holds the geocoding subscription. Disposed in onDestroy so results stop reaching the
     * binding.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    lateinit var binding: ActivitySelectRestaurantBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_restaurant)
        viewModel = getViewModel(RestaurantViewModel::class.java)


        // May be absent; restaurantId then becomes "" and the fetch is not tied to a restaurant
        // id.
        selectedPlace = intent.getParcelableExtra<PlacesResult?>("PLACES_RESULT_FOOD_NEAR_ME")
        restaurantId = selectedPlace?.restaurantId ?: ""
        logNearMeScreenView()

        // Must run before the map can call onMapReady, which starts the first fetch and camera
        // move.
        setupIndicatorView(savedInstanceState)
        setupAutocomplete()

        val tvTitle = findViewById<View>(R.id.tvTitle) as FontTextView
        tvTitle.maxLines = 1
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        if (restaurantId.isNullOrEmpty())
            setToolbarTitle(PassengerApp.getAppContext().getString(R.string.near_me))
        else
            setToolbarTitle(PassengerApp.getAppContext().getString(R.string.near_me))



        binding.backButton.setOnClickListener(View.OnClickListener { view: View? ->
            onBackClick(view)
        })
        binding.autocompleteTextView.setOnClickListener(View.OnClickListener { view: View? ->
            onSearchClick(view)
        })
        binding.clearButton.setOnClickListener(View.OnClickListener { view: View? ->
            onClearClick(view)
        })
        binding.confirmButton.setOnClickListener(View.OnClickListener { view: View? ->
            onConfirmClick(view)
        })
        binding.myLocationButton.setOnClickListener(View.OnClickListener { view: View? ->
            onMyLocationClick(view)
        })


        // Each new restaurant list first refreshes the carousel, then clears the map and redraws
        // one pin per restaurant that has both coordinates. The pin for
        // viewModel.selectedRestaurant is drawn green and the others yellow. While the map is not
        // ready, only the carousel is updated.
        viewModel.restaurants.observe(this, Observer { restaurants: List<RestaurantItem>? ->
            showRestaurantMarkers()
            val map = valsatoMap
            if (map != null) {
                map.getMap().clear()
                // Clearing the map removes the pins, so the tracking list is emptied too;
                // otherwise it would keep markers that no longer exist.
                restaurantMarkers.clear()
                AppUtils.resetMap(map)
                restaurants?.forEach { restaurant ->
                    restaurant.apply {
                        RestaurantMapHelper.safeLet(lat, lng) { lat1: Double, lng1: Double ->
                            if (viewModel.selectedRestaurant.value?.id == restaurant.id)
                                addRestaurantMarker(lat1, lng1, id, true)
                            else addRestaurantMarker(lat1, lng1, id)
                        }
                    }

                }
            }
        })

        // Reverse-geocodes each camera center on the io thread and puts the first address line, or
        // "" when none is found, into the search box on the main thread. An error is logged and
        // retry() resubscribes, so one failed lookup does not stop later ones. Setting the text
        // also runs the TextWatcher, which shows the clear button.
        disposables.add(latLngSubject
            .observeOn(Schedulers.io())
            .map { location -> geocoder.getFromLocation(location.latitude, location.longitude, 1) }
            .doOnError { Log.e(tag, Log.getStackTraceString(it)) }
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ addresses ->
                binding.autocompleteTextView.setText(addresses.firstOrNull()?.getAddressLine(0)
                        ?: "")
            }, {
                Log.e(tag, Log.getStackTraceString(it))
            }))

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Every MapView lifecycle callback from this activity is forwarded so the map view follows
        // the activity's state.
        if (binding.mapView != null) {
            binding.mapView.onResume()
        }
        AppUtils.setLocale(this)
        // onActivityResult runs before onResume, so a voice result can set the flag just in time
        // to skip hiding the keyboard once.
        if (!speechInputActive) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else {
            speechInputActive = false
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // onLowMemory invoked, call mapView onLowMemory
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // Ends the geocoding chain so no late result touches the binding after destroy.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // onPause invoked, call mapView onPause
        binding.mapView.onPause()
        // Stops the carousel while the screen is paused.
        binding.indicator.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 0 is handled. The first recognized phrase, if
        // not blank, becomes the search text.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (result?.isNotEmpty() == true) {
                val text = result[0]
                if (StringUtils.isNotBlank(text)) {
                    speechInputActive = true
                    setSearchText(text)
                }
            }
        }
    }


    // ------------------------
    // --- Map
    // ------------------------

    override fun onMapReady(valsatoMap: ValsatoMap) {
        // Stored so the LiveData observer, marker helpers and camera moves can use the map from
        // now on.
        this.valsatoMap = valsatoMap
        valsatoMap.getMap().clear()
        AppUtils.resetMap(valsatoMap)
        AppUtils.setLocale(this)

        // The first fetch uses currentLatLng(): the fixed point when the international flag is
        // set, otherwise the intent's place or the stored current position.
        fetchNearbyRestaurants(currentLatLng().latitude, currentLatLng().longitude)
        // Bottom padding reserves space at the bottom of the map, which shifts the area the camera
        // uses for its target.
        val bottomPadding = resources.getDimension(R.dimen._120sdp).toInt()
        valsatoMap.setPadding(0, 0, 0, bottomPadding)
        // Runs after each camera move. The center becomes an unnamed selectedPlace, restaurants
        // are fetched around it, the pin shrinks from 1.2 back to 1.0, and the center is queued
        // for reverse geocoding.
        valsatoMap.setOnCameraIdleListener {
            val latLng: LatLng = ValsatoLatLng(
                valsatoMap.getMap().cameraPosition.target.latitude,
                valsatoMap.getMap().cameraPosition.target.longitude)

            selectedPlace = PlacesResult("", "", latLng.latitude, latLng.longitude)
            fetchNearbyRestaurants(latLng.latitude, latLng.longitude)
            animatePin(binding.pickedLocationMarkerImageView, 1.2f, 1.0f)
            latLngSubject.onNext(latLng as ValsatoLatLng)
        }
        valsatoMap.setOnCameraMoveStartedListener(object : CameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                // Grows the pin from 1.0 to 1.2 while the map moves; the idle listener shrinks it
                // back.
                animatePin(binding.pickedLocationMarkerImageView, 1.0f, 1.2f)
            }

        })

        // Moves instantly, with no animation, to the start point at zoom 16.
        valsatoMap.moveCamera(ValsatoMapCameraUpdate(ValsatoLatLng(currentLatLng().latitude, currentLatLng().longitude), zoomLevel))
    }

    /**
     * Highlights the marker of the restaurant shown on the current page.
     */
    private fun selectCurrentRestaurantMarker() {
        // Runs on each page change. For example, with restaurants A, B and C where A is selected,
        // swiping to page 1 turns A's pin yellow, records B as selected and turns B's pin green. A
        // pin is only replaced when a marker tagged with that id exists and both coordinates are
        // present.
        val restaurantItemLiveData = viewModel.restaurants
        restaurantItemLiveData.value?.also { restaurantItems ->
            restaurantItems.get(currentPageIndex)?.also { currentRestaurant ->
                //Replace the previously selected marker with a default yellow one
                restaurantMarkers.firstOrNull { it.getTag() == viewModel.selectedRestaurant.value?.id }?.apply {
                    // Markers are recolored by removing them and adding a new one, since
                    // addRestaurantMarker only adds. The new yellow pin is appended to
                    // restaurantMarkers before the old marker object is dropped from the list.
                    remove()
                    RestaurantMapHelper.safeLet(
                        viewModel.selectedRestaurant.value?.lat,
                        viewModel.selectedRestaurant.value?.lng) { lat1: Double, lng1: Double ->
                        addRestaurantMarker(lat1, lng1, viewModel.selectedRestaurant.value?.id!!)
                    }
                    restaurantMarkers.remove(this)
                }

                //Replace the current page's marker with a green selected one
                restaurantMarkers.firstOrNull { it.getTag() == currentRestaurant.id }?.apply {
                    remove()
                    // selectRestaurant is called before the green pin is added, so the next page
                    // change finds this restaurant as the previous selection.
                    RestaurantMapHelper.safeLet(
                        currentRestaurant.lat,
                        currentRestaurant.lng) { lat1: Double, lng1: Double ->
                        viewModel.selectRestaurant(currentRestaurant)
                        addRestaurantMarker(lat1, lng1, currentRestaurant.id, true)
                    }
                    restaurantMarkers.remove(this)
                }
            }
        }
    }

    /**
     * Adds a yellow pin, or a green one when selected, and tags it with the restaurant id so it
     * can be found later. Does nothing until the map is ready.
     */
    private fun addRestaurantMarker(lat: Double, lng: Double, id: String?, selected: Boolean = false) {
        valsatoMap?.let { map ->
            val valsatoMarker = if (selected)
                map.addMarker(ValsatoMapMarkerOptions(
                    AppUtils.getBitmapDescriptor(this@SelectRestaurantActivity, R.drawable.ic_green_pin_marker),
                    AppUtils.convertLatLngToLocation(lat, lng), id))
            else map.addMarker(ValsatoMapMarkerOptions(
                AppUtils.getBitmapDescriptor(this@SelectRestaurantActivity, R.drawable.ic_yellow_pin_marker),
                AppUtils.convertLatLngToLocation(lat, lng), id))

            valsatoMarker.apply {
                setTag(id)
            }
            restaurantMarkers.add(valsatoMarker)
        }
    }

    /**
     * Copies the LiveData list and rebuilds the carousel, but only when the list is non-empty. An
     * empty result keeps the old pages, and the carousel stays invisible because
     * fetchNearbyRestaurants hid it before the request.
     */
    private fun showRestaurantMarkers() {
        val restaurantItems = viewModel.restaurants.value
        if (!restaurantItems.isNullOrEmpty()) {
            if (this.restaurantItems.isNotEmpty()) {
                this.restaurantItems.clear()
            }

            this.restaurantItems.addAll(restaurantItems)

            buildIndicatorItems(this.restaurantItems)
            setupIndicator()
            binding.indicator.visibility = View.VISIBLE
        }
    }


    /**
     * Pivot is the horizontal center and the bottom edge, so the pin grows upward from its tip.
     * fillAfter keeps the end scale after the 200 ms animation.
     */
    private fun animatePin(view: View, startScale: Float, endScale: Float) {
        val animation = ScaleAnimation(
            startScale, endScale,
            startScale, endScale,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 1.0f
        )
        animation.fillAfter = true
        animation.duration = 200
        view.startAnimation(animation)
    }

    private fun fetchNearbyRestaurants(latitude: Double?, longitude: Double?) {
        // Hidden until a non-empty result makes showRestaurantMarkers show it again.
        binding.indicator.visibility = View.INVISIBLE
        viewModel.fetchRestaurants(restaurantId, latitude, longitude)
    }


    /**
     * Tapping any page returns the restaurant held in viewModel.selectedRestaurant, not
     * necessarily page i. Name is used as both labels and restaurantId is set, unlike the plain
     * location returned by onConfirmClick.
     */
    override fun onPageClick(i: Int, indicatorItem: Page?) {
        logRestaurantSearch(viewModel.selectedRestaurant.value?.name)

        val result = PlacesResult(viewModel.selectedRestaurant.value?.name, viewModel.selectedRestaurant.value?.name, viewModel.selectedRestaurant.value?.lat!!, viewModel.selectedRestaurant.value?.lng!!)
        result.restaurantId = viewModel.selectedRestaurant.value?.id!!

        val returnIntent = Intent()
        returnIntent.putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", result)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun buildIndicatorItems(restaurantItems: ArrayList<RestaurantItem>) {
        indicatorItems = ArrayList()
        for (i in restaurantItems.indices) {
            // The restaurant itself is the page's data object; loadRestaurantImage reads it back
            // as res.
            indicatorItems?.add(Page("", restaurantItems[i]))
        }
    }

    private fun setupIndicatorView(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    /**
     * Sets up a looping, manually swiped carousel with no dot indicator. Page changes move the
     * green pin, and page clicks go to onPageClick.
     */
    private fun setupIndicator() {
        val opts = IndicatorConfiguration.Builder()
            .imageLoader { context, imageView, res ->
                loadRestaurantImage(context, imageView, res)
            }
            .onPageChangeListener(object : OnPageSelectedListener {
                override fun onPageSelected(index: Int) {
                    currentPageIndex = index
                    selectCurrentRestaurantMarker()
                }
            })
            .onPageClickListener(this)
            .direction(1)
            .isDrawIndicator(false)
            .viewBinder(IndicatorImageLoader())
            .isAutoScroll(false)
            .internal(0)
            .isLoop(true)
            .build()
        if (binding.indicator != null) {
            binding.indicator.init(opts)
            binding.indicator.notifyDataChange(indicatorItems)
            // Side padding with clipping off lets neighboring cards show at the edges. Keeping
            // three pages off-screen avoids reloading images while swiping.
            binding.indicator.mViewPager.apply {
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                val offset = this@SelectRestaurantActivity.resources.getDimension(R.dimen._20sdp).toInt()
                setPadding(offset, 0, offset, 0)
            }

        }
    }

    /**
     * Loads only the first image of a restaurant, scaled to fit the view. Restaurants with a null
     * or empty image list keep the view as it is.
     */
    private fun loadRestaurantImage(context: Context, imageView: ImageView, res: Any) {
        if (res is RestaurantItem) {
            res.image?.apply { if (isNotEmpty()) Picasso.get().load(this[0]).fit().into(imageView) }
        }
    }

    private fun logNearMeScreenView() {
        AppUtils.logEvent("bf_nearme_screenview", buildAnalyticsPayload())
    }

    private fun logNearMeSearch() {
        AppUtils.logEvent("bf_nearme_search", buildAnalyticsPayload())
    }

    /**
     * Same payload as the other events plus RESTAURANT_NAME, which may be null.
     */
    private fun logRestaurantSearch(name: String?) {
        buildAnalyticsPayload().apply { put("RESTAURANT_NAME", name) }
            .apply {
                AppUtils.logEvent("bf_nearme_search_rest", this)
            }
    }

    /**
     * Shared analytics payload: current user id and current location, built fresh for each event.
     */
    private fun buildAnalyticsPayload(): JSONObject = JSONObject().apply {
        put(
            "customer_id",
            PreferenceStore.getUser().get_id())
        put(
            "Location",
            AppUtils.getCurrentLocation())
    }


    // ------------------------
    // --- Autocomplete Click
    // ------------------------
    private val onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
        onPredictionClick(
            this, adapterView, view, i, l)
    }


    private fun onPredictionClick(
        activity: SelectRestaurantActivity,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
    ) {
        // Positions at or past the adapter count are ignored. A failing getItem leaves prediction
        // null, so the search text is cleared and nothing else happens.
        if (i < activity.predictionsAdapter!!.count) {
            var prediction: Predictions? = null
            try {
                prediction = activity.predictionsAdapter!!.getItem(i)
            } catch (e: Exception) {
                // ignore
            }
            activity.clearSearchText()

            val predictions = prediction ?: return

            val placeId = predictions.place_id
            AppUtils.logDebug(activity.tag, "Called getPlaceById to get Place details for $placeId")

            // Resolves the prediction to coordinates. Only the first result is used, and an empty
            // result list changes nothing. The label is the stored country when it is not blank,
            // otherwise the formatted address.
            PlacesRepository.getInstance()
                .fetchPlaceDetails(placeId, activity.country, object : PlacesCallbackAdapter() {
                    override fun onPlaceDetails(response: PlaceDetailsResponse) {
                        if (response.placeDetailsData.results.isNotEmpty()) {
                            val name = if (StringUtils.isNotBlank(activity.country)) activity.country
                            else AppUtils.formatAddress(response.placeDetailsData.results[0].formattedAddress)
                            val item = PlacesResult(
                                name, "",
                                response.placeDetailsData.results[0].geometry.location.lat,
                                response.placeDetailsData.results[0].geometry.location.lng
                            )


                            // onPlacesSelected sets selectedPlace and animates the camera, and
                            // restaurants are fetched directly for the new point.
                            activity.onPlacesSelected(item)
                            AppUtils.logPlaceSelection("places_autocomplete", item.latitude.toString() + "," + item.longitude)
                            activity.fetchNearbyRestaurants(item.latitude, item.longitude)
                        }
                    }
                })
        }
    }

    // ------------------------
    // --- Button Clicks
    // ------------------------
    private fun onBackClick(view: View?) {
        // The back button starts voice input; its result comes back through onActivityResult.
        AppUtils.startVoiceInput(this)
    }

    private fun onSearchClick(view: View?) {
        binding.autocompleteTextView.requestFocus()
    }

    private fun onClearClick(view: View?) {
        binding.autocompleteTextView.setText("")
    }

    /**
     * Returns the current selectedPlace with restaurantId cleared, so the result holds only a
     * location. It may be null if no place was ever set.
     */
    private fun onConfirmClick(view: View?) {
        val returnIntent = Intent()
        selectedPlace?.restaurantId = null
        returnIntent.putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", selectedPlace)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun onMyLocationClick(view: View?) {
        // Nothing happens when AppUtils reports location services as unavailable.
        if (!AppUtils.checkLocationServices(this)) {
            return
        }

        fetchNearbyRestaurants(currentLatLng().latitude, currentLatLng().longitude)
        // Resetting selectedPlace to the stored position makes the camera move below go there,
        // unless the international flag is set.
        selectedPlace = PlacesResult("", "", PreferenceStore.getCurrentLatitude(), PreferenceStore.getCurrentLongitude())
        valsatoMap?.moveCamera(ValsatoMapCameraUpdate(ValsatoLatLng(currentLatLng().latitude, currentLatLng().longitude), zoomLevel))
    }

    /**
     * Start point for fetches and camera moves. When the "INTERNATIONAL_LOGGED_IN" flag is set, a
     * fixed coordinate is always returned. Otherwise selectedPlace is used, falling back field by
     * field to the stored current position.
     */
    private fun currentLatLng(): ValsatoLatLng =
        if (PrefMgr.getInstance(PassengerApp.getAppContext()).getBoolean("INTERNATIONAL_LOGGED_IN", false))
            ValsatoLatLng(24.8666, 67.0809)
        else
            ValsatoLatLng(
                selectedPlace?.latitude ?: PreferenceStore.getCurrentLatitude(),
                selectedPlace?.longitude ?: PreferenceStore.getCurrentLongitude())

    // ------------------------
    // --- Autocomplete
    // ------------------------
    private fun setupAdapter() {
        predictionsAdapter = PlacesAutocompleteAdapter(this)
        binding.autocompleteTextView.setAdapter(predictionsAdapter)
        // Prediction dropdown spans the full screen width.
        binding.autocompleteTextView.dropDownWidth = resources.displayMetrics.widthPixels
    }

    private fun setupAutocomplete() {
        binding.autocompleteTextView.setText("")
        binding.autocompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (binding.autocompleteTextView.text.toString().isNotEmpty()) {
                    binding.clearButton.visibility = View.VISIBLE
                } else {
                    binding.clearButton.visibility = View.GONE
                }
            }
        })

        binding.autocompleteTextView.onItemClickListener = onItemClickListener
        binding.autocompleteTextView.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChange(this, view, hasFocus)
        }
        // The field starts non-focusable with the keyboard hidden. Only a touch (onSearchTouch)
        // makes it focusable, which keeps the keyboard from opening when the screen appears.
        binding.autocompleteTextView.isFocusable = false
        AppUtils.hideKeyboard(this, binding.autocompleteTextView)
        binding.autocompleteTextView.setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent? ->
            onSearchTouch(this, v, event)
        })
        setupAdapter()
    }

    /**
     * Gaining focus logs a search event, shows the back button and forces the keyboard open.
     * Losing focus hides both and makes the field non-focusable again until the next touch.
     */
    private fun onSearchFocusChange(activity: SelectRestaurantActivity, view: View?, hasFocus: Boolean) {
        if (activity.binding.autocompleteTextView != null) {
            if (hasFocus) {
                logNearMeSearch()
                activity.binding.backButton.visibility = View.VISIBLE
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            } else {
                activity.binding.backButton.visibility = View.GONE
                AppUtils.hideKeyboard(activity, activity.binding.autocompleteTextView)
                activity.binding.autocompleteTextView.clearFocus()
                activity.binding.autocompleteTextView.isFocusable = false
                activity.binding.autocompleteTextView.isFocusableInTouchMode = false
            }
        }
    }

    private fun onSearchTouch(activity: SelectRestaurantActivity, v: View?, event: MotionEvent?): Boolean {
        activity.binding.autocompleteTextView.isFocusable = true
        activity.binding.autocompleteTextView.isFocusableInTouchMode = true
        // Returning false lets the normal touch handling continue, so the same touch can give the
        // field focus.
        return false
    }

    private fun setSearchText(text: String) {
        binding.autocompleteTextView.setText(text)
        // Puts the cursor at the end of the recognized text before showing the keyboard.
        binding.autocompleteTextView.setSelection(text.length)
        AppUtils.showKeyboard(binding.autocompleteTextView)
    }

    /**
     * Drops focus and makes the field non-focusable before clearing it, so clearing does not
     * reopen the keyboard.
     */
    private fun clearSearchText() {
        if (binding.autocompleteTextView != null) {
            binding.autocompleteTextView.clearFocus()
            binding.autocompleteTextView.isFocusable = false
            binding.autocompleteTextView.isFocusableInTouchMode = false
            binding.autocompleteTextView.setText("")
        }
    }

    private fun moveCameraToPlace(placesResult: PlacesResult) {
        AppUtils.hideKeyboard(this, binding.autocompleteTextView)
        placesSelected = true
        clearSearchText()
        // Map panning is blocked during the 400 ms animation and turned back on whether the
        // animation finishes or is cancelled.
        valsatoMap?.getMap()?.uiSettings?.isScrollGesturesEnabled = false
        valsatoMap?.animateCameraWithCallback(ValsatoMapCameraUpdate(ValsatoLatLng(placesResult.latitude, placesResult.longitude), zoomLevel), 400, object : MapAnimationCallback {
            override fun onCancel() {
                valsatoMap?.getMap()?.uiSettings?.isScrollGesturesEnabled = true
            }

            override fun onFinish() {
                valsatoMap?.getMap()?.uiSettings?.isScrollGesturesEnabled = true
            }
        })
    }

    private fun onPlacesSelected(placesResult: PlacesResult?) {
        // A null place, or a map that is not ready yet, is ignored and selectedPlace is left
        // unchanged.
        if (placesResult == null || valsatoMap == null)
            return
        // Remember the selected place and move the camera to it
        selectedPlace = placesResult
        // Posted to the UI thread because the caller may be a place-details callback.
        runOnUiThread { moveCameraToPlace(placesResult) }
    }
}
