/*
 * Shows the user's bookings in a three-page ViewPager (scheduled, in progress, completed) whose
 * tab labels are highlighted as pages are selected. onViewCreated builds the pages and the
 * page-change listener, and tab clicks and swipes record in PreferenceStore that the user moved
 * the pager. Refresh requests and trip-status updates are sent to the page currently shown by
 * casting the adapter item at that index, so they depend on the page order set in onViewCreated.
 * The binding is cleared in onDestroyView, and asynchronous callbacks check it before touching the
 * screen.
 */
package com.valsato.pk.screens.bookings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.databinding.BookingsHistoryFragmentBinding
import com.valsato.pk.models.response.CustomerNumberModel
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.fragments.ShimmerFragment
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.adapters.BookingsPagerAdapter
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils

class BookingsFragment : ShimmerFragment() {
    private lateinit var adapter: BookingsPagerAdapter
    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView, so late
     * callbacks can tell the view is gone.
     */
    private var binding: BookingsHistoryFragmentBinding? = null
    /**
     * Despite its name, holds the last pager scroll state seen by handleScrollState, starting at
     * 0.
     */
    private var currentTab = 0
    private lateinit var repository: UserRepository

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): BookingsHistoryFragmentBinding = binding!!

    private fun showCancelledTripDialog(response: TripStatusResponse) {
        // The dialog's action dismisses it and returns to the main screen through
        // dismissDialogAndOpenHome.
        DialogManager.INSTANCE.showBookingCancelByDriverDialog(activity, response.data) { dismissDialogAndOpenHome(it) }
    }

    private fun dismissDialogAndOpenHome(v: View?) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        ScreenNavigator.getInstance().openMainForBooking(activity, false)
    }

    private fun bindClickListeners() {
        binding!!.bhScheduleTv.setOnClickListener { onScheduledTabClick(it) }
        binding!!.bhInProgressTv.setOnClickListener { onInProgressTabClick(it) }
        binding!!.bhCompletedTv.setOnClickListener { onCompletedTabClick(it) }
        binding!!.fragmentBookingsBackButton.setOnClickListener { onBackButtonClick(it) }
    }

    private fun onScheduledTabClick(v: View?) {
        // Each tab click marks the pager as moved by the user before switching pages; the
        // page-change listener then updates the highlight.
        PreferenceStore.setUserScrolledBookingPager(true)
        binding!!.bhViewPager.currentItem = 0
    }

    private fun onInProgressTabClick(v: View?) {
        PreferenceStore.setUserScrolledBookingPager(true)
        binding!!.bhViewPager.currentItem = 1
    }

    private fun onCompletedTabClick(v: View?) {
        PreferenceStore.setUserScrolledBookingPager(true)
        binding!!.bhViewPager.currentItem = 2
    }

    private fun onBackButtonClick(v: View?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    // A drag followed by settling means the user scrolled the pager
    private fun handleScrollState(state: Int) {
        // A settle that follows idle, as after a tab click or navigateToTab, is not flagged here.
        if (currentTab == 1 && state == 2) {
            PreferenceStore.setUserScrolledBookingPager(true)
        }
        currentTab = state
    }

    private fun highlightTab(pos: Int) {
        // Skipped while detached; otherwise all three labels are reset to the inactive colours and
        // only the one at pos is painted with the accent, so a pos outside 0 to 2 leaves none
        // highlighted.
        context?.let { context ->
            binding!!.bhScheduleTv.setTextColor(ContextCompat.getColor(context, R.color.black_light))
            binding!!.bhScheduleTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light2))
            binding!!.bhInProgressTv.setTextColor(ContextCompat.getColor(context, R.color.black_light))
            binding!!.bhInProgressTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light2))
            binding!!.bhCompletedTv.setTextColor(ContextCompat.getColor(context, R.color.black_light))
            binding!!.bhCompletedTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light2))
            when (pos) {
                0 -> {
                    binding!!.bhScheduleTv.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding!!.bhScheduleTv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
                1 -> {
                    binding!!.bhInProgressTv.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding!!.bhInProgressTv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
                2 -> {
                    binding!!.bhCompletedTv.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding!!.bhCompletedTv.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                }
            }
        }
    }

    fun navigateToTab(position: Int) {
        // Sets the saved user action to -1 before moving; unlike a tab click, this does not set
        // the scrolled flag.
        PreferenceStore.setSaveUserAction(-1)
        binding!!.bhViewPager.currentItem = position
    }

    private fun fetchCustomerId() {
        // Runs only while the stored user has customer id 0; once a successful response stores
        // cno, later views skip the request.
        if (PreferenceStore.getUser().customer_id == 0) {
            repository.getJobTitles(object : NoOpApiCallback() {
                override fun onCustomerNumber(customerNumberModel: CustomerNumberModel?) {
                    // The result is applied on the UI thread; if the activity is already gone, it
                    // is dropped and the id stays 0.
                    activity?.runOnUiThread { handleCustomerNumber(customerNumberModel) }
                }

                private fun handleCustomerNumber(customerNumberModel: CustomerNumberModel?) {
                    customerNumberModel?.let {
                        // A null or unsuccessful response leaves the stored user unchanged, so the
                        // next view creation asks again.
                        if (it.isSuccess) {
                            val user = PreferenceStore.getUser()
                            user.customer_id = it.data.cno
                            PreferenceStore.setUser(user)
                        }
                    }
                }

                override fun onNoData() {
                    // Both failure paths return silently once the view has been destroyed.
                    if (binding == null) {
                        return
                    }
                    ValsatoUtils.showSessionExpired(activity)
                }

                override fun onError(message: String) {
                    if (binding == null) {
                        return
                    }
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(context, message)
                }
            })
        }
    }

    fun refreshCurrentTab() {
        // Indices map to page types by the insertion order in onViewCreated; any other index does
        // nothing.
        when (binding!!.bhViewPager.currentItem) {
            0 -> {
                (adapter.getItem(binding!!.bhViewPager.currentItem) as ScheduledBookingsFragment)
                        .refresh()
            }
            1 -> {
                (adapter.getItem(binding!!.bhViewPager.currentItem) as InProgressBookingsFragment)
                        .refresh()
            }
            2 -> {
                (adapter.getItem(binding!!.bhViewPager.currentItem) as CompletedBookingsFragment)
                        .refresh()
            }
        }
    }

    fun onTripStatusUpdated(response: TripStatusResponse?) {
        response?.run {
            // Null responses are ignored, and so is every update while the
            // IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH flag is set.
            if (PreferenceStore.getBooleanValue(
                    "IS_BOOKING_SCREEN_REDIRECTED_FROM_SPLASH")) {
                return
            }

            // A cancellation, in any letter case, shows the dialog on the UI thread and is not
            // passed to any page.
            if ("cancelled".equals(status, ignoreCase = true)) {
                activity?.runOnUiThread { showCancelledTripDialog(this) }

                return
            }

            // Other statuses go only to the scheduled or in-progress page; while the completed
            // page is shown, the update is dropped.
            when (binding!!.bhViewPager.currentItem) {
                0 -> {
                    (adapter.getItem(binding!!.bhViewPager.currentItem) as ScheduledBookingsFragment)
                            .onTripStatusUpdated(this)
                }
                1 -> (adapter.getItem(binding!!.bhViewPager.currentItem) as InProgressBookingsFragment)
                        .onTripStatusUpdated(this)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = BookingsHistoryFragmentBinding.inflate(inflater, viewGroup, false)
        repository = UserRepository()
        return binding!!.root
    }

    override fun onDestroy() {
        // Clears the app-wide logging tag when the fragment itself is destroyed, not just its
        // view.
        PassengerApp.setLoggingTag(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val fragments = ArrayList<Fragment>()
        fragments.add(ScheduledBookingsFragment())
        fragments.add(InProgressBookingsFragment())
        fragments.add(CompletedBookingsFragment())
        adapter = BookingsPagerAdapter(childFragmentManager, fragments)
        binding!!.bhViewPager.adapter = adapter
        // A limit equal to the page count keeps every page retained rather than destroyed as the
        // user moves between them.
        binding!!.bhViewPager.offscreenPageLimit = fragments.size
        binding!!.bhViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(pos: Int) {
                handleScrollState(pos)
            }

            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {}
            override fun onPageSelected(pos: Int) {
                highlightTab(pos)
            }
        })

        // Each new view resets the scrolled flag and starts on the scheduled page.
        PreferenceStore.setUserScrolledBookingPager(false)
        binding!!.bhViewPager.currentItem = 0
        fetchCustomerId()
        bindClickListeners()
    }
}
