/*
 * Shows the parcel pickup selection screen as Compose content inside a fragment: a header, a map
 * with a back button over its corner, and a pickup label at the bottom. Creating the view logs an
 * analytics event, resets DeliveryStateHolder and sets the content. Once the view exists, location
 * results from the home view model are passed to the delivery view model while the view is at
 * least started. The layout reads uiState and selectedPlace from the delivery view model, and
 * tapping the label moves on to address selection.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup


import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStateHolder
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeliveryPickupFragment : Hilt_DeliveryPickupFragment() {
    /**
     * Both view models are scoped to the hosting activity, so their state is shared with any other
     * fragment of that activity that asks for them the same way.
     */
    private val homeViewModel: HomeScreenViewModel by activityViewModels()
    internal val deliveryViewModel: DeliveryViewModel by activityViewModels()

    @Inject
    lateinit var activityStackManager: ScreenNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AnalyticsManager.logEvent(
            requireContext(),
            "show_select_parcel_pickup"
        )

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView is detached, so it follows the view created here.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // Runs each time the view is created, before the content is set.
            DeliveryStateHolder.reset()

            setContent {
                PickupActivityContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on
            // return. Only the first element of each emitted pair is forwarded.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Forward location updates from the home screen to the delivery flow
                homeViewModel.placesResultState.collect { location ->
                    deliveryViewModel.onCurrentLocationChanged(location.first)
                }
            }
        }
    }

    @Composable
    private fun PickupActivityContent() {
        RenderContent()
    }

    @Composable
    private fun RenderContent() {
        // Both flows are collected only while the lifecycle is at least STARTED, and each new
        // value triggers recomposition.
        val uiState = deliveryViewModel.uiState.collectAsStateWithLifecycle().value
        val selectedPlace = deliveryViewModel.selectedPlace.collectAsStateWithLifecycle().value

        ConstraintLayout(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
        ) {
            // The layout is anchored from the bottom up: the label sits on the parent's bottom,
            // the map sits on the label, and the header fills the space between the parent's top
            // and the map.
            val (header, backButton, map, pickupLabel) = createRefs()

            PickUpActivityHeader(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top, 8.dp)
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                    // The header's vertical position depends on where the map ends up, since its
                    // bottom is tied to the map's top.
                    bottom.linkTo(map.top, 8.dp)
                    width = Dimension.fillToConstraints
                },
                onClick = { deliveryViewModel.onHeaderClicked() }
            )

            // Back button overlays the top-left corner of the map
            BackButton(
                modifier = Modifier
                    .constrainAs(backButton) {
                        // The back button is positioned against the map rather than the parent, so
                        // it moves with the map.
                        top.linkTo(map.top, 8.dp)
                        start.linkTo(map.start, 8.dp)
                    }
                    .zIndex(1f),
                onClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            )

            PickupMap(
                modifier = Modifier.constrainAs(map) {
                    // The map has no top constraint, so its height comes from its own content and
                    // it is pushed up by the label.
                    bottom.linkTo(pickupLabel.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                },
                uiState = uiState
            )

            // The pickup callback opens address selection for the PICK_FROM step with no current
            // address or places result and passes DeliveryActivity's canonical name. It then
            // finishes the hosting activity, so pressing back from address selection does not
            // return here.
            DeliveryPickupLabel(
                modifier = Modifier.constrainAs(pickupLabel) {
                    bottom.linkTo(parent.bottom)
                },
                selectedPlace = selectedPlace,
                onPickupClicked = {
                    val intent = CommonUtils.buildSelectAddressIntent(
                        requireActivity(),
                        DeliveryStep.PICK_FROM,
                        SelectAddressStopType.PICKUP,
                        currentAddress = null,
                        placesResult = null,
                        navigateToFromVehicleListAdrToCrb = DeliveryActivity::class.java.canonicalName
                    )
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                }
            )
        }
    }
}
