/*
 * Shows a purchase confirmation: a progress bar fills, then a tick icon scales in, and a share
 * card appears when the purchase carries a link. On the host activity's map it also places two
 * markers and animates the camera to frame them. When that camera move finishes, RouteDrawCallback
 * draws a curved path between the two points. The map changes (padding, marker filter, locked
 * gestures, overlay, curved path) are applied in onViewCreated and undone by clearMapState in
 * onDestroyView. The host must be a PurchaseAddressSelectionActivity, or the cast in onViewCreated
 * fails.
 */
package com.valsato.pk.screens.fragments.purchase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.ScaleAnimation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.constants.AppConstants
import com.valsato.pk.databinding.FrPurchaseOrderConfirmationBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMapMarkerOptions
import com.valsato.pk.map.MapMarker
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.screens.fragments.ShimmerFragment
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPathRoute
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionViewModel
import com.valsato.pk.utils.ValsatoUtils
import com.huawei.hms.maps.model.LatLng

import org.apache.commons.lang.StringUtils

class PurchaseConfirmationFragment : ShimmerFragment() {

    /**
     * Stays null until the camera animation finishes and drawCurvedRoute builds the path;
     * clearMapState removes it only if it was built.
     */
    private var curvedPathRoute: CurvedPathRoute? = null
    /**
     * Set in onCreateView; the animation code dereferences it with !!, so it must only run while
     * the view exists.
     */
    private var binding: FrPurchaseOrderConfirmationBinding? = null
    private lateinit var currentActivity: PurchaseAddressSelectionActivity
    /**
     * Assigned directly by create rather than through fragment arguments, so a recreated instance
     * falls back to the activity's view model in onViewCreated.
     */
    private lateinit var viewModel: PurchaseAddressSelectionViewModel

    companion object {
        fun create(viewModel: PurchaseAddressSelectionViewModel): Fragment = PurchaseConfirmationFragment().apply {
            this.viewModel = viewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fr_purchase_order_confirmation,
            container,
            false
        )
        // Hands this fragment to the layout's binding variable, so the layout can reach its public
        // members such as openTripTracking.
        binding?.setPurchaseOrder(this)
        return binding?.root
    }

    override fun onDestroyView() {
        clearMapState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        currentActivity = activity as PurchaseAddressSelectionActivity
        if (!::viewModel.isInitialized) {
            viewModel = currentActivity.viewModel
        }
        currentActivity.hideSheets()
        setupShareButton()
        // resetMapState runs before showRouteOnMap, so no markers from the previous screen survive
        // when the new ones are added.
        resetMapState()
        startProgressAnimation()
        showRouteOnMap()
    }

    private fun showRouteOnMap() {
        currentActivity.getMapIfReady()?.let { map ->
            val pickupLatLng = if (currentActivity.isComeToMeMode() || viewModel.isNoSurcharge()) {
                viewModel.getDropoffAddress().value?.placesResult?.latLng
            } else {
                viewModel.getPickupAddress().value?.placesResult?.latLng
            }
            // The second point is derived from the origin by passing 2000.0 and 270.0 to
            // ValsatoUtils.destinationPoint; pickupLatLng may still be null at this call.
            val destinationLatLng = ValsatoUtils.destinationPoint(pickupLatLng, 2000 * 1.0, 270.0)
            map.getMap().clear()
            // The bottom padding keeps the framed markers above the area covered by the
            // confirmation card.
            map.setPadding(0, 0, 0, currentActivity.resources.getDimension(R.dimen._194sdp).toInt())
            // The route filter accepts every marker.
            map.setMarkerFilter { marker -> acceptAnyMarkerOnRoute(marker) }

            // The green box marker marks the derived point, with anchor values 0.85 and 0.5.
            ValsatoUtils.vectorToBitmap(R.drawable.with_green_box)
                .let { descriptor ->
                    map.addMarker(
                        ValsatoMapMarkerOptions(
                            descriptor,
                            ValsatoUtils.convertLatLngToLocation(destinationLatLng.latitude, destinationLatLng.longitude),
                            0.85f,
                            0.5f
                        )
                    )
                }

            ValsatoUtils.getBitmapDescriptor(currentActivity, R.drawable.ic_destination_temp).let {
                map.addMarker(
                    ValsatoMapMarkerOptions(
                        it,
                        ValsatoUtils.convertLatLngToLocation(pickupLatLng!!.latitude, pickupLatLng.longitude)
                    )
                )
            }

            // A third point, moved away from the center of both markers, widens the camera bounds
            val points = map.findCenter(
                arrayListOf(
                    ValsatoUtils.convertLatLngToValsatoLatLng(pickupLatLng!!.latitude, pickupLatLng.longitude),
                    ValsatoUtils.convertLatLngToValsatoLatLng(destinationLatLng.latitude, destinationLatLng.longitude)
                )
            ).let { center ->
                map.boundsOf(
                    arrayListOf(
                        ValsatoUtils.convertLatLngToValsatoLatLng(pickupLatLng.latitude, pickupLatLng.longitude),
                        ValsatoUtils.convertLatLngToValsatoLatLng(destinationLatLng.latitude, destinationLatLng.longitude),
                        ValsatoUtils.movePoint(center, 400.0, 360.0)
                    )
                )
            }
            // The camera moves over 400 ms. The callback keeps a reference to this fragment and
            // draws the route only after the move finishes.
            map.animateCameraWithCallback(
                ValsatoMapCameraUpdate(points, AppConstants.MAP_PADDING),
                400,
                RouteDrawCallback(pickupLatLng, destinationLatLng, this)
            )
            // Scale and other gestures stay locked until clearMapState unlocks them, so the user
            // cannot pan away from the framed route.
            currentActivity.binding.map.setIgnoreScaleGesture(true)
            currentActivity.binding.map.lockGestures()
        }
    }

    private fun startProgressAnimation() {
        // The progress goes from 0 to 100 over 600 ms after a 300 ms delay, and its end triggers
        // the tick animation.
        ObjectAnimator.ofInt(binding!!.loadingBar, "progress", 0, 100).apply {
            duration = 600
            startDelay = 300
            interpolator = AccelerateDecelerateInterpolator()
            this.start()
            this.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    runScaleAnimation()
                }
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding!!.loadingBar.visibility = View.VISIBLE
                }
            })
        }
    }

    private fun runScaleAnimation() {
        // Scales from zero to full size around the view's centre; the anticipate-overshoot
        // interpolator makes the tick briefly exceed full size before settling.
        val scaleAnimation = ScaleAnimation(
            0f,
            1.0f,
            0f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.interpolator = AnticipateOvershootInterpolator()
        scaleAnimation.duration = 400
        // The listener is attached just after startAnimation; the icon is made visible in
        // onAnimationStart.
        binding!!.successTickIcon.startAnimation(scaleAnimation)
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
                binding!!.successTickIcon.visibility = View.VISIBLE
            }
        })
    }

    private fun acceptAnyMarkerOnRoute(marker: MapMarker): Boolean {
        return true
    }

    /**
     * Disables the my-location layer, wipes markers and shapes, and installs the cancel-state
     * filter before any route is drawn.
     */
    private fun resetMapState() {
        currentActivity.getMapIfReady()?.let {
            it.getMap().isMyLocationEnabled = false
            it.getMap().clear()
            // Reads the dimension through the application context rather than the activity.
            it.setPadding(0, 0, 0, PassengerApp.getAppContext().resources.getDimension(R.dimen._194sdp).toInt())
            it.setMarkerFilter { marker -> acceptAnyMarkerOnCancel(marker) }
        }
    }

    private fun acceptAnyMarkerOnCancel(marker: MapMarker): Boolean {
        return true
    }

    /**
     * Expects the origin first and the destination second. It shows the overlay the path is drawn
     * on, then adds the minutes marker at the path's anchor, with anchor values 0.5 and 0.85.
     */
    private fun drawCurvedRoute(route: List<ValsatoLatLng>) {
        currentActivity.binding.mapOverlay.visibility = View.VISIBLE
        currentActivity.getMapIfReady()?.let {
            curvedPathRoute = it.buildCurvedPath(
                currentActivity.binding.mapOverlay,
                route,
                R.color.blue_1661fd,
                R.color.blue_1661fd
            )

            ValsatoUtils.getMinsMarker(
                currentActivity
            ).let { descriptor ->
                it.addMarker(
                    ValsatoMapMarkerOptions(
                        descriptor,
                        ValsatoUtils.convertLatLngToLocation(
                            curvedPathRoute!!.getAnchor().getLatLng().latitude,
                            curvedPathRoute!!.getAnchor().getLatLng().longitude
                        ),
                        0.5f,
                        0.85f
                    )
                )
            }
        }
    }

    private fun setupShareButton() {
        // The share card stays hidden unless StringUtils.isNotBlank accepts the purchase link.
        if (StringUtils.isNotBlank(viewModel.getPurchaseResponse().value?.link)) {
            binding?.shareCard?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener { view ->
                    shareTrackingLink(view)
                }
            }
        }
    }

    /**
     * Only reachable from the share card, which is shown only when the link was non-blank at
     * setup.
     */
    private fun shareTrackingLink(view: View) {
        ValsatoUtils.shareText(
            currentActivity,
            String.format(
                getString(R.string.share_tracking_msg_before_accept),
                viewModel.getPurchaseResponse().value?.link
            )
        )
    }

    /**
     * Reverses showRouteOnMap. It removes the path, hides the overlay, clears the map, restores a
     * larger bottom padding, re-enables gestures and drops the marker click listener.
     */
    private fun clearMapState() {
        curvedPathRoute?.remove()
        currentActivity.binding.mapOverlay.visibility = View.GONE
        currentActivity.getMapIfReady()?.getMap()?.clear()
        currentActivity.getMapIfReady()?.setPadding(
            0,
            0,
            0,
            currentActivity.resources.getDimension(R.dimen._256sdp).toInt()
        )
        currentActivity.binding.map.setIgnoreScaleGesture(false)
        currentActivity.binding.map.unlockGestures()
        currentActivity.getMapIfReady()?.setOnMarkerClickListener(null)
    }

    fun openTripTracking() {
        // Navigation happens only if the click is not a double click and the internet check
        // passes; the trip_id passed on may be null.
        if (!currentActivity.isDoubleClick() && ValsatoUtils.isInternetAvailable(currentActivity, true)) {
            ScreenNavigator.getInstance().openScheduledBookingDetail(currentActivity, viewModel.getPurchaseResponse().value?.trip_id, false)
        }
    }

    private class RouteDrawCallback(
        private val pickupLatLng: LatLng?,
        private val destinationLatLng: LatLng,
        private val fragment: PurchaseConfirmationFragment
    ) : MapAnimationCallback {
        override fun onFinish() {
            // A null view means the fragment's view was destroyed during the camera animation, so
            // there is no map state left to draw into.
            if (fragment.view == null) return
            val route = arrayListOf<ValsatoLatLng>()
            // pickupLatLng cannot be null here, because showRouteOnMap already dereferenced it
            // with !! before starting the animation.
            route.add(ValsatoUtils.convertLatLngToValsatoLatLng(pickupLatLng!!.latitude, pickupLatLng!!.longitude))
            route.add(
                ValsatoUtils.convertLatLngToValsatoLatLng(
                    destinationLatLng.latitude,
                    destinationLatLng.longitude
                )
            )
            fragment.drawCurvedRoute(route)
        }

        /**
         * A cancelled camera move draws no route.
         */
        override fun onCancel() {
        }
    }

}
