/*
 * Shows, in Compose, the user's bookings followed by partner offers in one pull-to-refresh list,
 * with a renewal dialog, a cancel confirmation dialog and one shared progress loader. Data comes
 * from RequestTabViewModel flows collected with the lifecycle, and user actions on a booking tile
 * go through handleRequestOption, which navigates, opens the confirmation dialog, flags the
 * booking or opens the complaint screen. The one streamLoader flag is written by many branches and
 * collectors, so the value written last decides whether the loader shows. When the page becomes
 * visible, setMenuVisibility reloads the data, and observeViewModel forwards booking ids from the
 * request view model to the activity-scoped offers view model.
 */
package com.valsato.pk.raltelor.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData
import com.valsato.pk.dal.dataclass.data.raltelor.PdBookingRenewal
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.raltelor.compose_ui.OfferItem
import com.valsato.pk.raltelor.compose_ui.OfferRequestTile
import com.valsato.pk.raltelor.viewmodel.PaymentTabViewModel
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel
import com.valsato.pk.raltelor.viewmodel.RequestTabViewModel
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.ValsatoUtils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import components.ConfirmationAlertDialog
import components.ProgressLoader
import app.raltelor.dialogs.RenewalDialog
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DialogData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import options.RequestOption
import com.valsato.pk.utils.poppinsFontFamily
import theme.primaryTextColor
import widgets.showText

@AndroidEntryPoint
class RequestFragment : HiltRequestFragmentBase() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance,
     * including its loadingFlow and offersFlow read in setMenuVisibility.
     */
    private val offersViewModel: RalteLorOffersViewModel by activityViewModels()
    /**
     * Both are scoped to this fragment; from the payment view model only paymentTabStateFlow is
     * read, and only to drive the loader.
     */
    private val requestViewModel: RequestTabViewModel by viewModels()
    private val ralteLorViewModel: PaymentTabViewModel by viewModels()

    /**
     * Assigned in onViewCreated, so navigateToDetail checks isInitialized before using it.
     */
    private lateinit var navController: NavController

    private lateinit var composeView: ComposeView
    private var pendingRequestOption: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            composeView = view
            view.setContent {
                val coroutineScope = rememberCoroutineScope()
                // NetworkError is the value held before the flow first emits; it matches none of
                // the handled branches below.
                val bookingsFlow by requestViewModel.bookingsFlow.collectAsStateWithLifecycle(ResultWrapper.NetworkError)
                requestViewModel.getPdBookingRenewal()
                val offersFlow by requestViewModel.partnerOffersFlow.collectAsStateWithLifecycle()
                // Collected only while the view lifecycle is at least STARTED, so cancel results
                // that arrive in the background are not seen until the screen returns.
                val screenErrorFlow by requestViewModel.bookingCancelFlow.collectAsStateWithLifecycle(Lifecycle.State.STARTED)
                val paymentTabUIFlow by ralteLorViewModel.paymentTabStateFlow.collectAsStateWithLifecycle()
                val renewalFlow by requestViewModel.renewalFlow.collectAsStateWithLifecycle(ResultWrapper.NetworkError)
                val renewFlow by requestViewModel.renewFlow.collectAsStateWithLifecycle(ResultWrapper.NetworkError)

                var renewalDialog by remember { mutableStateOf<PdBookingRenewal?>(null) }
                var alertDialog by remember { mutableStateOf<DialogData?>(null) }
                // Single flag rendered by ProgressLoader at the end; it is written by the bookings
                // and offers branches, the renewFlow effect, three flow collectors and the
                // cancel-result branch.
                var streamLoader by remember { mutableStateOf(false) }
                var renewBooking by remember { mutableStateOf(false) }

                // Ends the pull-to-refresh indicator once a refresh has been started
                LaunchedEffect(renewBooking) {
                    if (renewBooking) renewBooking = false
                }

                MaterialTheme {
                    Surface {
                        Column(modifier = Modifier.fillMaxHeight().background(Color.White)) {
                            // Failure shows a message, Empty means the bookings are still loading,
                            // and Success renders the list; any other value draws nothing here.
                            when (bookingsFlow) {
                                is ResultWrapper.Failure -> {
                                    streamLoader = false
                                    val errorMessage = (bookingsFlow as ResultWrapper.Failure).errorResponse.message

                                    // A null server message falls back to the generic connection
                                    // error string.
                                    errorMessage?.let { showText(txt = it) }
                                        ?: showText(txt = stringResource(R.string.oops_something_went_wrong_please_check_connection))
                                }

                                ResultWrapper.Empty -> {
                                    streamLoader = true
                                }

                                is ResultWrapper.Success -> {
                                    streamLoader = false
                                    // A Success with null data renders no list at all.
                                    bookingsFlow.data?.let { bookingResponse ->
                                        SwipeRefresh(
                                            state = rememberSwipeRefreshState(renewBooking),
                                            onRefresh = {
                                                renewBooking = true
                                                requestViewModel.reset()
                                            }
                                        ) {
                                            LazyColumn(modifier = Modifier.wrapContentHeight()) {
                                                // The tile's callbacks are, in order: open the
                                                // dialer, handle a menu option (its third argument
                                                // is ignored), react to the payment link, and select
                                                // a driver. ACTION_DIAL only pre-fills the dialer,
                                                // so no call permission is needed.
                                                itemsIndexed(bookingResponse) { position, booking ->
                                                    OfferRequestTile(
                                                        position,
                                                        booking,
                                                        { phone -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) },
                                                        { option, data, _ ->
                                                            handleRequestOption(option, data) { alertDialog = it }
                                                        },
                                                        // The payment link switches to the Payments tab.
                                                        { offersViewModel.setLoadingEvent(true) },
                                                        { requestViewModel.selectDriver(it) }
                                                    )
                                                }

                                                when {
                                                    // The offers section is added to the same LazyColumn
                                                    // after the bookings, so it scrolls with them.
                                                    offersFlow is ResultWrapper.Empty -> {
                                                        streamLoader = true
                                                    }

                                                    offersFlow is ResultWrapper.Failure -> {
                                                        streamLoader = false
                                                        (offersFlow as ResultWrapper.Failure).errorResponse.message?.let {
                                                            item { showText(txt = it, height = 55.dp) }
                                                        } ?: run {
                                                            if ((offersFlow as ResultWrapper.Failure).errorResponse.code != 0)
                                                                item {
                                                                    val text = (offersFlow as ResultWrapper.Failure).errorResponse.message
                                                                        ?: stringResource(R.string.oops_something_went_wrong_please_check_connection)
                                                                    showText(txt = text, height = 55.dp)
                                                                }
                                                        }
                                                    }

                                                    else -> {
                                                        // Null or empty offer data renders nothing and
                                                        // leaves streamLoader as it was.
                                                        if (!offersFlow.data.isNullOrEmpty()) {
                                                            streamLoader = false
                                                            offersFlow.data?.let { offers ->
                                                                item(content = RequestComposableSingletons.lazyItemLambda)

                                                                items(offers) { offer ->
                                                                    OfferItem(
                                                                        offer,
                                                                        { requestViewModel.showError(it.id) },
                                                                        { offersViewModel.assignDrivers(it.id, listOfNotNull(it.booking_id)) }
                                                                    )
                                                                }

                                                                item(content = RequestComposableSingletons.lazyItemSpacerLambda)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                    // Re-runs whenever renewalFlow emits a new value and copies its data into the
                    // dialog state, which becomes null when the result has no data.
                    LaunchedEffect(renewalFlow) {
                        renewalDialog = renewalFlow.data
                    }
                    LaunchedEffect(renewFlow) {
                        // The loader stays on only while the renew request is in its Empty
                        // (loading) state.
                        streamLoader = renewFlow is ResultWrapper.Empty
                    }
                    val bodyTextStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFontFamily,
                        textAlign = TextAlign.Center
                    )
                    val titleTextStyle = TextStyle(
                        color = primaryTextColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // Dismissing keeps the renewal data and only clears isDialogOpen. Confirming
                    // passes the booking id first and the renew flag second to setPaymentPending.
                    RenewalDialog(
                        bodyTextStyle,
                        titleTextStyle,
                        renewalDialog,
                        { renewalDialog = renewalDialog?.copy(isDialogOpen = false) },
                        { renew, bookingId -> requestViewModel.setPaymentPending(bookingId, renew) }
                    )
                    // Dismissing hides the dialog through a copy with show set to false.
                    // Confirming acts only when the action is CANCEL_BOOKING; any other action is
                    // ignored.
                    ConfirmationAlertDialog(
                        alertDialog,
                        { alertDialog = alertDialog?.copy(show = false) },
                        {
                            when (it.action) {
                                RequestOption.CANCEL_BOOKING -> requestViewModel.cancelBooking(it.bookingId)
                                else -> {}
                            }
                        }
                    )
                    // The key is the flow object itself, so the effect starts once. The collection
                    // is launched in the remembered composition scope, so it lasts as long as the
                    // composition rather than the effect. Each emission turns the loader on only
                    // while the state is Empty.
                    LaunchedEffect(ralteLorViewModel.paymentTabStateFlow) {
                        coroutineScope.launch {
                            ralteLorViewModel.paymentTabStateFlow.collect {
                                streamLoader = it is ResultWrapper.Empty
                            }
                        }
                    }
                    // Same pattern for cancel-offer results: the loader shows only while the state
                    // is Empty.
                    LaunchedEffect(requestViewModel.cancelOfferFlow) {
                        coroutineScope.launch {
                            requestViewModel.cancelOfferFlow.collect {
                                streamLoader = it is ResultWrapper.Empty
                            }
                        }
                    }
                    // Same pattern for partner-request results.
                    LaunchedEffect(requestViewModel.partnerRequestFlow) {
                        coroutineScope.launch {
                            requestViewModel.partnerRequestFlow.collect {
                                streamLoader = it is ResultWrapper.Empty
                            }
                        }
                    }
                    // Handles the result of cancelBooking. A failure shows a toast, Empty shows
                    // the loader, and Success closes the confirmation dialog and finishes the host
                    // activity.
                    when (screenErrorFlow) {
                        is ResultWrapper.Failure -> {
                            streamLoader = false
                            val errorMessage = (screenErrorFlow as ResultWrapper.Failure).errorResponse.message
                                ?: stringResource(R.string.oops_something_went_wrong_please_check_connection)
                            // The toast is raised once for each new Failure value.
                            LaunchedEffect(screenErrorFlow) {
                                Toast.makeText(view.context, errorMessage, Toast.LENGTH_SHORT).show()
                            }
                        }
                        ResultWrapper.Empty -> streamLoader = true
                        is ResultWrapper.Success<*> -> {
                            streamLoader = false
                            alertDialog = alertDialog?.copy(show = false)
                            activity?.finish()
                        }
                        else -> {}
                    }
                    // Drawn last inside the theme, so it appears over the list and dialogs.
                    ProgressLoader(streamLoader)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here rather than in onCreateView, after the view is attached to the navigation host.
        navController = findNavController()
        observeViewModel()
    }

    /**
     * Runs when a pager or host changes this page's visibility. When the page is shown, it waits
     * for the first value of both the loading flag and the offers flow. A true loading flag resets
     * the request view model; otherwise the offers already held are loaded.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            lifecycleScope.launch {
                val callRequired = offersViewModel.loadingFlow.first()
                val partnerRequest = offersViewModel.offersFlow.first()
                if (callRequired) {
                    requestViewModel.reset()
                } else {
                    requestViewModel.loadOffers(partnerRequest)
                }
            }
        }
    }

    /**
     * Forwards booking ids from the request view model to the shared offers view model, always
     * passing null as the first argument.
     */
    private fun observeViewModel() {

        // The fragment's view is the lifecycle owner, so these observers are removed when the
        // view is destroyed.
        requestViewModel.bookingId.observe(viewLifecycleOwner) { bookingIds ->
            offersViewModel.updateBookingIds(null, bookingIds)
        }

        requestViewModel.monthBookingIdLiveData.observe(viewLifecycleOwner) {
            offersViewModel.updateOffersStatus(null, it)
        }
    }

    /**
     * Builds the sign-up action from the chosen option and a request derived from the booking. It
     * does nothing if the nav controller has not been set yet.
     */
    private fun navigateToDetail(requestOption: String, data: OffersRequestData) {
        if (::navController.isInitialized) {
            val action = RalteLorDetailFragmentDirections.actionRalteLorDetailFragmentToRalteLorSignUp(
                requestOption,
                requestViewModel.buildSignUpRequest(data)
            )
            navController.navigate(action)
        }
    }

    /**
     * Options are matched against the lowercased RequestOption codes, so the caller must pass
     * lowercase strings; any unmatched string does nothing. The showDialog callback lets the
     * composable own the dialog state instead of this method.
     */
    fun handleRequestOption(requestOptions: String, offersRequestData: OffersRequestData, showDialog: (DialogData?) -> Unit) {
        when (requestOptions) {
            RequestOption.EDIT.code().lowercase() -> navigateToDetail(requestOptions, offersRequestData)


            RequestOption.CANCEL_BOOKING.code().lowercase() -> showDialog(
                DialogData(
                getString(R.string.are_you_sure_you_want_to_cancel_this_booking),
                bookingId = offersRequestData.bookingId,
                action = RequestOption.CANCEL_BOOKING,
                show = true
            )
            )

            RequestOption.REQUEST_NEW_PARTNER.code().lowercase(),
            RequestOption.REQUEST_NEW_PARTNER_FOR_NEXT_MONTH.code().lowercase() -> {
                // The second argument is true only for the next-month option, so both options
                // share one call.
                requestViewModel.setBookingFlag(offersRequestData.bookingId, requestOptions == RequestOption.REQUEST_NEW_PARTNER_FOR_NEXT_MONTH.code().lowercase())
            }

            RequestOption.COMPLAINT.code().lowercase() -> {
                // Uses the logging tag when it is non-empty, otherwise the stored tag. The !!
                // operator throws if getTelloTalkTag returns null.
                val customerId = if (!PassengerApp.getLoggingTag().isNullOrEmpty()) {
                    PassengerApp.getLoggingTag()!!
                } else {
                    ValsatoUtils.getTelloTalkTag("trip_history_customer")!!
                }
                // An empty customer id skips opening the complaint screen; the booking number is
                // passed so the complaint refers to this booking.
                if (customerId.isNotEmpty()) {
                    ScreenNavigator.getInstance().openComplainDepartmentReason(
                        requireActivity(),
                        customerId,
                        null,
                        offersRequestData.bookingNumber
                    )
                }
            }
        }
    }

}
