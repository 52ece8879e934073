/*
 * Shows a Compose screen listing payment data for a set of booking ids, and lets the user attach a
 * receipt image from the camera or gallery and upload it. onResume picks the booking ids, either
 * from navigation arguments or from the activity-scoped view model, and passes them to
 * updateBookingIds. The composable collects the view model's flows and turns Failure, Empty and
 * Success states into loading flags and messages. Image capture goes through the permissions
 * sheet, then the image source dialog, then the camera or gallery launcher. The shared
 * skipNextResume flag stops the resume that follows those screens from fetching again, and
 * approval results from LiveData can refetch or leave the screen.
 */
package com.valsato.pk.raltelor.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valsato.pk.R
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.raltelor.compose_ui.PaymentTabScreen
import com.valsato.pk.raltelor.compose_ui.hasSelectedPayment
import com.valsato.pk.raltelor.utils.ComposeFileProvider
import com.valsato.pk.raltelor.viewmodel.PaymentTabViewModel
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel
import com.valsato.pk.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.raltelor.dialogs.ShowLoadingDialog
import app.raltelor.dialogs.TakeImageDialog
import widgets.showText
import intents.launchSettings
import kotlinx.coroutines.launch
import permissions.PermissionsBottomSheet
import toast.StringProvider
import javax.inject.Inject

/**
 * Hilt injects toastManager. Every use first checks isInitialized, so a result that arrives before
 * injection shows no toast instead of throwing.
 */
@AndroidEntryPoint
class PaymentsDetailFragment : HiltPaymentsDetailFragmentBase() {

    @Inject
    lateinit var toastManager: StringProvider
    /**
     * paymentViewModel belongs to this fragment. detailViewModel is shared with the activity and
     * supplies the fallback bookingIds and the loading flag set before navigating back.
     */
    private val paymentViewModel: PaymentTabViewModel by viewModels()
    private val detailViewModel: RalteLorOffersViewModel by activityViewModels()
    private val requestCode = 1020

    /**
     * Assigned in onViewCreated. The back callback uses a safe call, so a tap before that does
     * nothing.
     */
    private var navController: NavController? = null

    private var composeView: ComposeView? = null
    /**
     * Chooses what handleNotFound does: true refetches the activity's booking ids, false navigates
     * back. It is set in onResume.
     */
    private var fromArguments: Boolean = false

    /**
     * Handles the gallery result; a null uri (the user cancelled) leaves all state unchanged.
     * Setting skipNextResume keeps the chosen image from being wiped by a refetch on return, and
     * the three calls match the camera success path.
     */
    private fun composeOnImagePickerResult(uri: Uri?) {
        uri?.let {
            // Update the viewModel with the chosen gallery image
            skipNextResume = true
            paymentViewModel.showImage(it, true)
            paymentViewModel.setTipSelected(false)
            paymentViewModel.setProcessing(false)

        }
    }


    /**
     * Registered as a property initializer so registration happens before the fragment is started,
     * which registerForActivityResult requires.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        composeOnImagePickerResult(uri)
    }

    /**
     * Requires the camera permission plus one storage set. That is READ_EXTERNAL_STORAGE below API
     * 33, or all three READ_MEDIA permissions. The media branch has no API check, so on API 34
     * with camera and images granted but video denied, the result is false.
     */
    private fun hasStoragePermission(): Boolean {
        val canUseLegacyStorage =
            PermissionUtils.hasCameraPermission(requireContext()) &&
                    PermissionUtils.isPermissionGranted(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        val canUseMediaPermissions =
            PermissionUtils.hasCameraPermission(requireContext()) &&
                    PermissionUtils.isPermissionGranted(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) &&
                    PermissionUtils.isPermissionGranted(requireContext(), Manifest.permission.READ_MEDIA_VIDEO) &&
                    PermissionUtils.isPermissionGranted(requireContext(), Manifest.permission.READ_MEDIA_AUDIO)

        return canUseLegacyStorage || canUseMediaPermissions
    }

    /**
     * Handles results from approvalLiveData. The caller passes showLoader as sPermission and
     * showRational as sRational, so both flags are set on failure and success alike.
     */
    private fun onPaymentResult(
        result: ResultWrapper<*>,
        view: ComposeView,
        sPermission: MutableState<Boolean>,
        sRational: MutableState<Boolean>,
    ) {
        when (result) {
            is ResultWrapper.Failure -> {
                paymentViewModel.setLoading(false)
                sPermission.value = true
                val errorResponse = result.errorResponse
                val message = errorResponse?.message
                when {
                    // A Failure with an error body but no message drops to the generic connection
                    // toast. Only a 404 with a message triggers handleNotFound.
                    errorResponse != null && message != null -> {
                        if (::toastManager.isInitialized) {
                            toastManager.showToast(message, 0)
                        }
                        if (errorResponse.code == 404) {
                            handleNotFound(view)
                        }
                    }
                    ::toastManager.isInitialized -> {
                        val defaultMessage =
                            requireContext().getString(R.string.oops_something_went_wrong_please_check_connection)
                        toastManager.showToast(defaultMessage, 0)
                    }
                }
                sRational.value = false
            }
            // Empty is treated as a request in flight.
            ResultWrapper.Empty -> {
                paymentViewModel.setLoading(true)
            }
            is ResultWrapper.Success -> {
                paymentViewModel.setLoading(false)
                sRational.value = false
                // Success goes through the same path as a 404: it reloads when opened without
                // arguments, otherwise it navigates back.
                handleNotFound(view)
                sPermission.value = true
            }
            else -> {}
        }
    }

    /**
     * Refetches with offerId null and the current tabClicked, and filterNotNull drops null ids.
     * Example: bookingIds [5, null, 7] becomes [5, 7].
     */
    private fun handleNotFound(view: ComposeView) {
        if (fromArguments) {
            paymentViewModel.updateBookingIds(detailViewModel.bookingIds?.filterNotNull(), null, tabClicked)
        } else {
            finishWithResult(view)
        }
    }

    /**
     * Sets the activity-level loading flag before popping, so it is already set when this screen
     * leaves.
     */
    private fun finishWithResult(view: ComposeView) {
        detailViewModel.setLoadingState(true)
        navigateBack()
    }

    /**
     * Looks up the controller through the activity's nav host id, not this fragment's
     * navController. Any exception is printed and swallowed, leaving the user on this screen.
     */
    private fun navigateBack() {
        try {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_pick_and_drop).navigateUp()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set just before leaving for the camera, gallery, permission prompt or settings. The next
     * onResume consumes it and returns early.
     */
    private var skipNextResume = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The composition is disposed when the view lifecycle is destroyed, not when the view is
        // detached. That also triggers the DisposableEffect cleanup below.
        return ComposeView(requireContext()).also { c ->
            c.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            composeView = c
            composeOnCreate(c)
        }
    }

    private fun composeOnCreate(view:ComposeView) {
        view.setContent {
            val scope = rememberCoroutineScope()
            // The back button shows only when the fragment was opened with arguments.
            val showBackButton = arguments != null
            val paymentResult by paymentViewModel.paymentTabStateFlow.collectAsStateWithLifecycle()

            // Visibility of the image source dialog, the permissions sheet and the loader
            val showDialog = remember { mutableStateOf(false) }
            val showPermissionsDialog = remember { mutableStateOf(false) }
            val showRational = remember { mutableStateOf(false) }
            // Starts true. It is handed to onPaymentResult and PaymentTabScreen, and failure
            // handlers set it back to true.
            val showLoader = remember { mutableStateOf(true) }

            // Permissions list (camera + storage variants for API compatibility)
            var permissions = mutableListOf<String>()
            // The list varies by API level in the same way as hasStoragePermission, so a grant
            // from this sheet satisfies that check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)

                permissions.add(Manifest.permission.CAMERA)
            } else {
                permissions.add(Manifest.permission.CAMERA)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            val isTipSelected by paymentViewModel.paymentSelectedState.collectAsStateWithLifecycle()
            val receiptUri by paymentViewModel.photoUriState.collectAsStateWithLifecycle()
            val isLoading by paymentViewModel.loading.collectAsStateWithLifecycle()
            // Collected only while RESUMED, with Loading as the start value. An upload result that
            // arrives while the camera or gallery is on top is applied once the fragment resumes.
            val uploadResult by paymentViewModel.photoUploadState.collectAsStateWithLifecycle(ResultWrapper.Loading, minActiveState = Lifecycle.State.RESUMED)

            // Camera capture state
            val photoUri = remember { mutableStateOf(Uri.EMPTY) }

            // Camera capture launcher
            val cameraLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.TakePicture()
            ) { success ->
                if (success) {
                    // Runs only on success, and mirrors the gallery handler. A cancelled capture
                    // keeps the earlier receipt.
                    skipNextResume = true
                    paymentViewModel.showImage(photoUri.value, true)
                    paymentViewModel.setTipSelected(false)
                    paymentViewModel.setProcessing(false)

                }
            }

            MaterialTheme {
                Surface {
                    // This block runs during composition, so setLoading is called again on each
                    // recomposition while paymentResult stays in the same state.
                    when (paymentResult) {
                        is ResultWrapper.Failure -> {
                            paymentViewModel.setLoading(false)
                            (paymentResult as ResultWrapper.Failure).errorResponse?.message?.let {
                                showText(txt = it)
                            } ?: showText(
                                requireContext().getString(R.string.oops_something_went_wrong_please_check_connection)
                            )
                        }
                        ResultWrapper.Empty -> paymentViewModel.setLoading(true)
                        is ResultWrapper.Success<*> -> paymentViewModel.setLoading(false)
                        else -> {}
                    }

                    // Main Pick and Drop Tab layout
                    PaymentTabScreen(
                        showLoader.value,
                        isTipSelected,
                        receiptUri,
                        showBackButton,
                        paymentResult.data,
                        {
                            // Clears the receipt by showing Uri.EMPTY with the flag false, and
                            // resets selection and processing.
                            paymentViewModel.showImage(Uri.EMPTY, false)
                            paymentViewModel.setTipSelected(false)
                            paymentViewModel.setProcessing(false)
                        },
                        {
                            navController?.navigateUp()
                        },
                        {
                            // Opening the sheet may bring up a system permission prompt that
                            // pauses the fragment, so the following resume is skipped.
                            skipNextResume = true
                            showPermissionsDialog.value = true
                        },
                        {
                            // Loading is set before any check. When a receipt is uploaded it is
                            // cleared through the uploadResult or approval handlers. A null
                            // receipt resets the payment type. A receipt equal to Uri.EMPTY starts
                            // nothing.
                            paymentViewModel.setLoading(true)
                            showLoader.value = true
                            if (hasSelectedPayment(paymentResult.data)) {
                                // Check if we have permissions before uploading the receipt
                                if (hasStoragePermission()) {
                                    receiptUri?.let {
                                        if (it != Uri.EMPTY) {
                                            scope.launch {
                                                paymentViewModel.uploadReceipt(it)
                                            }
                                        }
                                    } ?: run {
                                        paymentViewModel.setPaymentType(null)
                                    }
                                } else {
                                    // Without storage and camera permissions, the sheet is shown
                                    // instead of uploading.
                                    skipNextResume = true
                                    showPermissionsDialog.value = true
                                }
                            } else {
                                paymentViewModel.setPaymentType(null)
                            }
                        },
                        { tip ->
                            // Selects the option and recomputes the button's enabled state.
                            paymentViewModel.setErrorMessage(tip)
                            // Marks a tip as selected and processing, and stores the chosen value
                            // through setErrorMessage.
                            paymentViewModel.setProcessing(true)
                            paymentViewModel.setTipSelected(true)
                        },
                    )

                    // Upload failures show a toast and set showLoader back to true. A Success only
                    // clears showRational.
                    when (uploadResult) {
                        ResultWrapper.Empty -> paymentViewModel.setLoading(true)
                        is ResultWrapper.Failure -> {
                            paymentViewModel.setLoading(false)
                            showRational.value = false
                            showLoader.value = true
                            val message = (uploadResult as ResultWrapper.Failure).errorResponse?.message
                            if (message != null) {
                                if (::toastManager.isInitialized) {
                                    toastManager.showToast(message, 0)
                                }
                            } else if (::toastManager.isInitialized) {
                                toastManager.showToast(
                                    view.context.getString(R.string.oops_something_went_wrong_please_check_connection),
                                    0
                                )
                            }
                        }
                        is ResultWrapper.Success<*> -> showRational.value = false
                        else -> {}
                    }

                    // Keyed on Unit, so the observer is added once per composition and removed in
                    // onDispose. It observes with the activity as owner, so it would outlive the
                    // view without that removal.
                    DisposableEffect(Unit) {
                        val observer = Observer<ResultWrapper<*>> { result ->
                            onPaymentResult(result, view, showLoader, showRational)
                        }
                        paymentViewModel.approvalLiveData.observe(requireActivity(), observer)
                        onDispose { paymentViewModel.approvalLiveData.removeObserver(observer) }
                    }

                    // Lets the user pick the receipt from the camera or the gallery
                    TakeImageDialog(
                        showDialog.value,
                        { isCamera ->
                            showDialog.value = false
                            // Closing both dialogs and clearing skipNextResume means only a picked
                            // image or a successful photo skips the next refetch, because the
                            // result callbacks set the flag again.
                            showPermissionsDialog.value = false
                            skipNextResume = false
                            if (isCamera) {
                                // Without the camera permission, the camera choice falls back to
                                // the gallery picker.
                                if (PermissionUtils.hasCameraPermission(requireContext())) {
                                    // Creates the file uri for the photo and stores it before
                                    // launching, so the success callback can find the image.
                                    val uri = ComposeFileProvider.createImageUri(view.context)
                                    photoUri.value = uri
                                    cameraLauncher.launch(uri)
                                } else {
                                    imagePickerLauncher.launch("image/*")
                                }
                            } else {
                                imagePickerLauncher.launch("image/*")
                            }
                        },
                        { visible ->
                            showDialog.value = visible
                            // Any visibility change to the image dialog also hides the permissions
                            // sheet.
                            showPermissionsDialog.value = false
                        },
                    )

                    // Bound to the view model's loading flow, not to showLoader.
                    ShowLoadingDialog(isLoading)

                    // The content lambda opens the image source dialog. The trailing lambda opens
                    // the app's system settings.
                    PermissionsBottomSheet(
                        showPermissionsDialog.value,
                        permissions,
                        content = {
                            showDialog.value = true
                        },
                        onDismiss = { showPermissionsDialog.value = false },
                    ) {
                        openAppSettings()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returns once after a flagged external screen, keeping the image and state the user just
        // produced.
        if (skipNextResume) {
            skipNextResume = false
            return
        }

        // On the first resume with arguments, this branch reads the safe args. bookingId becomes
        // the list of types, and isFromAcceptOffer decides whether handleNotFound reloads or
        // navigates back.
        if (arguments != null && !argumentsConsumed) {
            // Read navigation args, restore preselected payment types and initiate payment fetch
            val safeArgs: PaymentsDetailFragmentArgs by navArgs()
            val types = safeArgs.bookingId?.toList()
            val offerId = safeArgs.offerId
            val navigatedViaTab = safeArgs.isTabClicked
            fromArguments = safeArgs.isFromAcceptOffer
            tabClicked = navigatedViaTab
            paymentViewModel.updateBookingIds(types, offerId, tabClicked)
            // After this, later resumes take neither branch. The else-if holds only when arguments
            // is null, so a fragment opened with arguments fetches once.
            argumentsConsumed = true
        } else if (!argumentsConsumed || arguments == null) {
            // No navigation arguments: load the payment types shared by the activity
            fromArguments = true
            // Reached only when there are no arguments, and then on every resume that is not
            // skipped. fromArguments is true here, so approval results reload instead of leaving.
            tabClicked = false
            paymentViewModel.updateBookingIds(detailViewModel.bookingIds?.filterNotNull(), null, tabClicked)
        }
    }
    /**
     * A plain field, not saved state, so a recreated fragment reads its arguments again.
     */
    private var argumentsConsumed = false
    /**
     * Shared by onResume and handleNotFound, so a reload reuses the tab flag from the navigation
     * arguments.
     */
    private var tabClicked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored once the view exists, for the back button callback.
        navController = findNavController()

    }

    private fun openAppSettings() {
        // Marks the return from system settings so that resume does not refetch.
        skipNextResume = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.launchSettings(requireActivity(), 1010)
    }
}
