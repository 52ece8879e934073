/*
 * Hosts a two-tab screen that swaps a shops fragment and an ads fragment in one container.
 * onCreate reads vehicle data from the intent, scans the stored service list for the classifieds
 * entry, fills the tab titles, registers the tab listener and then shows the shops fragment. The
 * title views found by setupTabs are kept in fields that the listener later recolours, so
 * setupTabs has to run before any tab change. Pressing back on the ads tab returns to the shops
 * tab, and pressing back on the shops fragment leaves the screen.
 */
package com.valsato.pk.screens.purchase.category

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.databinding.ActivityShopsWithBottomBinding
import com.valsato.pk.screens.fragments.ViewAdsFragment
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.widgets.FontTextView
import com.valsato.pk.utils.ValsatoUtils
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopsWithBottomActivity : Hilt_ShopsWithBottomActivity() {

    private lateinit var binding: ActivityShopsWithBottomBinding
    /**
     * Set to this in onCreate. onBackPressed reads its fragment manager, so back before onCreate
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var mCurrentActivity: ShopsWithBottomActivity

    @Inject
    lateinit var appPreferences: AppPreferencesWrapper

    /**
     * Assigned only when the intent carries RIDE_VEHICLE_DATA. Reading it without that extra
     * throws.
     */
    lateinit var rideData: VehicleListData
        private set
    /**
     * Forwarded to ShopsFragment and used for the shops tab title. It stays null when the intent
     * lacks the extra, and then the title falls back to R.string.shops.
     */
    private var selectedVehicleData: VehicleListData? = null
    /**
     * Set only by loadClassifiedsData. While it is null, the classifieds tab title falls back to
     * R.string.classifieds.
     */
    var classifiedsData: VehicleListData? = null
        private set
    private var shopsTitle: FontTextView? = null
    private var shopsTitleUrdu: FontTextView? = null
    private var classifiedsTitle: FontTextView? = null
    private var classifiedsTitleUrdu: FontTextView? = null

    /**
     * Runs on start and on every switch to tab 0. It clears the back stack first, then builds a
     * new ShopsFragment with the same argument key that readIntentVehicleData reads.
     */
    private fun addVehicleFragment() {
        popBackStack()
        val fragment = ShopsFragment()
        val bundle = Bundle()
        bundle.putParcelable("SELECTED_VEHICLE_DATA", selectedVehicleData)
        fragment.arguments = bundle
        addFragment(fragment)
    }

    private fun popBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The count check skips
            // the call when the stack is already empty.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun readIntentVehicleData() {
        // The two extras are looked up separately. A missing key leaves its field untouched, so it
        // stays null or uninitialized.
        intent.extras?.apply {
            getParcelable<VehicleListData>("SELECTED_VEHICLE_DATA")?.let {
                selectedVehicleData = it
            }
        }

        intent.extras?.apply {
            getParcelable<VehicleListData>("RIDE_VEHICLE_DATA")?.let {
                rideData = it
            }
        }
    }

    /**
     * The first service with status code 6 decides the tabs: a hidden one fills the
     * classifieds tab, a visible one hides the tab layout.
     */
    private fun loadClassifiedsData() {
        // The loop stops at the first service with status code 6. For example, with [A(hide=false,
        // code 3), B(hide=true, code 6)], B becomes classifiedsData. If the first code-6 service
        // is visible, the tab layout is hidden and classifiedsData stays null. A null service list
        // is treated as empty, so nothing changes.
        if (::appPreferences.isInitialized) {
            val serviceList = PreferenceStore.getVehicleListData().data ?: emptyList()
            for (ser in serviceList) {
                if (ser.hide && ser.getStatusCode() == 6) {
                    classifiedsData = ser
                    return
                }
                if (!ser.hide && ser.getStatusCode() == 6) {
                    binding.tabLayout.visibility = View.GONE
                    return
                }
            }
        }
    }

    private fun setupTabs() {
        binding.tabLayout.getTabAt(0)?.customView?.findViewById<AppCompatImageView>(R.id.ivIcon)?.setImageResource(R.drawable.ic_shops)

        shopsTitle?.setTextColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.colorAccent))
        // Each tab holds both an English and an Urdu title view. Only one of them is filled and
        // made visible, chosen by ValsatoUtils.isEnglishLanguage().
        shopsTitle = binding.tabLayout.getTabAt(0)?.customView?.findViewById(R.id.tvTitle)
        shopsTitleUrdu = binding.tabLayout.getTabAt(0)?.customView?.findViewById(R.id.tvTitleUrdu)
        val shopsData = selectedVehicleData
        if (shopsData != null) {
            if (ValsatoUtils.isEnglishLanguage()) {
                shopsTitle?.text = shopsData.getTitleText()
                shopsTitle?.visibility = View.VISIBLE
            } else {
                shopsTitleUrdu?.text = shopsData.getTitleTextUrdu()
                shopsTitleUrdu?.visibility = View.VISIBLE
            }
        } else if (ValsatoUtils.isEnglishLanguage()) {
            shopsTitle?.text = PassengerApp.getAppContext().getString(R.string.shops)
            shopsTitle?.visibility = View.VISIBLE
        } else {
            shopsTitleUrdu?.text = PassengerApp.getAppContext().getString(R.string.shops)
            shopsTitleUrdu?.visibility = View.VISIBLE
        }

        binding.tabLayout.getTabAt(1)?.customView?.findViewById<AppCompatImageView>(R.id.ivIcon)?.setImageResource(R.drawable.ic_classifieds)
        classifiedsTitle = binding.tabLayout.getTabAt(1)?.customView?.findViewById(R.id.tvTitle)
        classifiedsTitleUrdu = binding.tabLayout.getTabAt(1)?.customView?.findViewById(R.id.tvTitleUrdu)
        // Follows the same fallback rule as the shops tab: stored service titles when found,
        // otherwise the string resource.
        val classifieds = classifiedsData
        if (classifieds != null) {
            if (ValsatoUtils.isEnglishLanguage()) {
                classifiedsTitle?.visibility = View.VISIBLE
                classifiedsTitle?.text = classifieds.getTitleText()
            } else {
                classifiedsTitleUrdu?.visibility = View.VISIBLE
                classifiedsTitleUrdu?.text = classifieds.getTitleTextUrdu()
            }
        } else if (ValsatoUtils.isEnglishLanguage()) {
            classifiedsTitle?.text = PassengerApp.getAppContext().getString(R.string.classifieds)
            classifiedsTitle?.visibility = View.VISIBLE
        } else {
            classifiedsTitleUrdu?.text = PassengerApp.getAppContext().getString(R.string.classifieds)
            classifiedsTitleUrdu?.visibility = View.VISIBLE
        }
    }

    /**
     * Gives the selected title the accent colour and the other title colour color_414143. A null
     * view is skipped.
     */
    private fun setTabTextColors(selected: FontTextView?, unselected: FontTextView?) {
        selected?.setTextColor(
            ContextCompat.getColor(
                PassengerApp.getAppContext(), R.color.colorAccent
            )
        )

        unselected?.setTextColor(
            ContextCompat.getColor(
                PassengerApp.getAppContext(), R.color.color_414143
            )
        )
    }

    private fun addTabListener() {
        // Only positions 0 and 1 are handled. Both clear the back stack before adding their
        // fragment, so switching tabs does not stack transactions.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        addVehicleFragment()
                        setTabTextColors(shopsTitle, classifiedsTitle)
                    }

                    1 -> {
                        popBackStack()
                        addFragment(ViewAdsFragment())
                        setTabTextColors(classifiedsTitle, shopsTitle)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun selectFirstTab() {
        // TabLayout calls onTabSelected only when the selection changes. That holds here, because
        // back reaches this point only from the ads tab.
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun onBackPressed() {
        val currentFrag = mCurrentActivity.supportFragmentManager.findFragmentById(R.id.container)
        // The when has no else branch. If any other fragment, or no fragment, is in the container,
        // back does nothing.
        when (currentFrag) {
            is ViewAdsFragment -> {
                // Selecting tab 0 runs the listener, which adds the shops fragment and recolours
                // the tab titles.
                selectFirstTab()
            }
            is ShopsFragment -> {
                super.onBackPressed()
            }
        }
    }

    /***
     * Sets up the layout and tabs and shows the shops fragment.
     * @param savedInstanceState -- the previously saved state, or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shops_with_bottom)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        mCurrentActivity = this

        readIntentVehicleData()

        loadClassifiedsData()

        setupTabs()
        addTabListener()
        // Adding the listener does not fire it for the tab that is already selected. The shops
        // fragment is therefore added directly here rather than through the listener.
        addVehicleFragment()
    }
}
