/*
 * Shows a three-tab detail screen that keeps a Compose tab strip and a ViewPager on the same page
 * index: 0 for requests, 1 for payments and 2 for schedule. setUpViews picks the starting tab from
 * the TYPE extra of the activity intent and links tab clicks to the pager. It also observes the
 * activity-scoped view model while the composition is alive. A payment-details emission opens the
 * payments detail destination, and a true loading event moves both the strip and the pager to the
 * payments tab.
 */
package com.valsato.pk.raltelor.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.OffersDetailForPayment
import com.valsato.pk.databinding.FragmentRalteLorDetailBinding
import com.valsato.pk.raltelor.base.BaseBindingFragment
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.raltelor.compose_ui.LtrContent
import com.valsato.pk.raltelor.compose_ui.RalteLorTabs
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel

/**
 * Detail fragment for Pick and Drop offers.
 * Hosts the requests, payments and schedule tabs.
 */
class RalteLorDetailFragment :
    BaseBindingFragment<FragmentRalteLorDetailBinding>(R.layout.fragment_pick_and_drop_detail) {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * LiveData.
     */
    private val viewModel: RalteLorOffersViewModel by activityViewModels()
    /**
     * Stays null until onViewCreated, and navigateToPayments does nothing while it is null.
     */
    private var navController: NavController? = null

    override fun getViewModel(): ViewModel? = null

    override fun setUpViews() {
        view?.let { view ->
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener { _, keyCode, event ->
                onBackKey(keyCode, event)
            }
        }

        val tabTitles = listOf(
            getString(R.string.requests),
            getString(R.string.payments),
            getString(R.string.schedule)
        )

        // Swiping is turned off on the next line, so the page only changes from tab clicks or
        // code, which keeps the pager in step with the strip.
        binding?.viewPager?.adapter = TabPagerAdapter(activity)
        binding?.viewPager?.isUserInputEnabled = false

        binding?.composeTabLayout?.let { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            composeView.setContent {
                // remember runs the initializer only once per composition, so later recompositions
                // don't re-read the intent or set loading again.
                val (currentTabIndex, setCurrentTabIndex) = remember {
                    mutableStateOf(
                        if (isPaymentIntent()) {
                            // Example: if TYPE is "pd_payment_reminder", loading is set to true
                            // and the first tab shown is 1 (payments).
                            viewModel.setLoadingState(true)
                            1
                        }
                        else if (isCustomerNotPresentIntent()) 2
                        else 0
                    )
                }

                // Helpful for LTR layout
                LtrContent {
                    Column(modifier = Modifier.background(Color.LightGray)) {
                        RalteLorTabs(
                            selectedIndex = currentTabIndex,
                            items = tabTitles,
                            onClick = { index ->
                                if (index == 0) {
                                    // The requests tab sets loading again on each click, and the
                                    // other tabs don't.
                                    viewModel.setLoadingState(true)
                                }
                                setCurrentTabIndex(index)
                                binding?.viewPager?.setCurrentItem(index, false)
                            }
                        )
                    }
                }

                // Keyed on Unit, so the observers are added once when the composition enters and
                // removed in onDispose when it leaves, even though both are also bound to the view
                // lifecycle.
                DisposableEffect(Unit) {
                    // Open payment details and switch to the payments tab when the view model signals it
                    val paymentObserver = Observer<ResultWrapper<*>> {
                        navigateToPayments(it)
                    }

                    val loadingObserver = Observer<Boolean> { isLoadingEventFired ->
                        onReminderChanged(
                            isLoadingEventFired,
                            setCurrentTabIndex
                        )
                    }
                    viewModel.paymentDetails.observe(viewLifecycleOwner, paymentObserver)
                    viewModel.loadingEventLiveData.observe(viewLifecycleOwner, loadingObserver)
                    onDispose {
                        viewModel.paymentDetails.removeObserver(paymentObserver)
                        viewModel.loadingEventLiveData.removeObserver(loadingObserver)
                    }
                }
            }

            // post delays the scroll until the current main-thread work has finished, so the
            // adapter set above can attach first.
            if (isPaymentIntent()) {
                scrollPagerDelayed(1)
                clearIntentData()
            }
            if (isCustomerNotPresentIntent()) {
                scrollPagerDelayed(2)
                clearIntentData()
            }

        }

        setupBackButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        navController = findNavController()
    }

    /**
     * Handles the back button press event.
     * Closes the activity when the back button is released.
     */
    private fun onBackKey(keyCode: Int, event: KeyEvent): Boolean {
        // Reacting only to ACTION_UP means the earlier ACTION_DOWN returns false, and the activity
        // finishes once per press instead of popping the back stack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            requireActivity().finish()
            return true
        }
        return false
    }

    /**
     * Navigates to the payments detail screen when this fragment is the current destination.
     * 
     * @param it Result wrapper containing OffersDetailForPayment data
     */
    private fun navigateToPayments(it: ResultWrapper<*>) {
        // A null payload still navigates, with null booking ids and a null offer id.
        val data = it.data as OffersDetailForPayment?
        navController?.let { nav ->
            if (nav.currentDestination?.id == R.id.ralteLorDetailFragment) {
                val action =
                    RalteLorDetailFragmentDirections.actionRalteLorDetailFragmentToPaymentsDetailFragment(
                        data?.bookingIds?.toTypedArray(),
                        data?.offerId,
                        true,
                        false
                    )
                nav.navigate(action)
            }
        }
    }

    /**
     * Selects the payments tab and scrolls the pager to it when the loading event fires.
     *
     * @param isLoadingEventFired Whether the loading event was fired
     * @param setCurrentTabIndex Setter for the current tab index
     */
    private fun onReminderChanged(
        isLoadingEventFired: Boolean,
        setCurrentTabIndex: (Int) -> Unit
    ) {
        // A false event is ignored, so a cleared loading flag never moves the tab back.
        if (isLoadingEventFired) {
            setCurrentTabIndex(1)
            scrollPagerDelayed(1)
        }
    }

    /**
     * Sets up back button click listener to navigate back.
     */
    private fun setupBackButton() {
        binding?.ivBackButton?.setOnClickListener {
            // This goes through the back-pressed dispatcher, so any registered callbacks run,
            // unlike the key listener, which always finishes the activity.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Posts a scroll of the ViewPager to a specific page.
     *
     * @param pageIndex The index of the page to scroll to (0 = Requests, 1 = Payments, 2 = Schedule)
     */
    private fun scrollPagerDelayed(pageIndex: Int) {
        binding?.viewPager?.post {
            binding?.viewPager?.setCurrentItem(pageIndex)
        }
    }

    private fun isPaymentIntent(): Boolean {
        val type: String? = requireActivity().intent.getStringExtra("TYPE")
        // "pd_payment_incomplete" counts only while the view model is not loading, but
        // "pd_payment_reminder" always counts. Example: "pd_payment_incomplete" with isLoading
        // true gives false.
        return if (!type.isNullOrEmpty()) {
            (type == "pd_payment_incomplete" && !viewModel.isLoading) ||
                    (type == "pd_payment_reminder")
        } else false
    }
    private fun isCustomerNotPresentIntent(): Boolean {
        val type: String? = requireActivity().intent.getStringExtra("TYPE")
        return if (!type.isNullOrEmpty()) {
            (type == "pd_customer_not_present")
        } else false
    }

    private fun clearIntentData() {
        // This clears only the intent's data URI, not its extras.
        requireActivity().intent?.data = null
    }
}
