/*
 * Hosts a navigation graph and picks its opening screen from the offers the view model loads.
 * onCreate inflates the layout, gets the view model, starts collecting its offers flow, resets the
 * view model state, and then sets up the nav host, controller and graph. Each result sets the
 * visibility of the spinner, error text and nav host. A success with no offers also opens the
 * sign-up destination. Every NavigationHost method is passed on to one NavigationHostDelegate.
 */
package com.valsato.pk.raltelor.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.valsato.pk.R
import com.valsato.pk.databinding.RalteLorBinding
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel

import dagger.hilt.android.AndroidEntryPoint

import navigation.NavigationHost
import navigation.NavigationHostDelegate

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RalteLorActivity : Hilt_RalteLorActivity(), NavigationHost {
    private lateinit var binding: RalteLorBinding
    /**
     * Assigned in onCreate; every call goes through ?. so it is skipped while this is still null.
     */
    private var viewModel: RalteLorOffersViewModel? = null
    private val navHostDelegate = NavigationHostDelegate()

    private fun initFlow() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older value when a newer one arrives, and
            // lifecycleScope ties the collection to the activity's lifecycle.
            viewModel?.offersFlow?.collectLatest {
                when (it) {
                    is ResultWrapper.Empty -> {
                        // Empty only shows the spinner; the nav host and error text keep their
                        // current visibility.
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is ResultWrapper.Failure -> {
                        // Failure hides the whole navigation area and leaves only the error text
                        // showing.
                        binding.navHostFragment.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                    }
                    is ResultWrapper.Success -> {
                        // Example: a list of two offers disables the home button and does no
                        // navigation here, while null or an empty list enables it and opens
                        // sign-up.
                        if (!it.data.isNullOrEmpty()) {
                            setHomeButtonEnabled(false)
                        } else {
                            setHomeButtonEnabled(true)
                            // A user with no booking yet starts on the sign-up form (which takes no arguments as a new
                            // booking and, once sent, replaces itself with the requests).
                            getNavController()?.navigate(R.id.ralteLorSignUp)
                        }
                        binding.progressBar.visibility = View.GONE
                        binding.navHostFragment.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupNavigation() {
        val navHost = supportFragmentManager
        setupNavHost(R.id.nav_host_fragment_pick_and_drop, navHost)
        setupNavController()
        setGraph(R.navigation.pick_and_drop)
    }

    override fun getNavController(): NavController? {
        return navHostDelegate.getNavController()
    }

    override fun setGraph(graphId: Int) {
        navHostDelegate.setGraph(graphId)
    }

    override fun setupNavController() {
        navHostDelegate.setupNavController()
    }

    override fun setupToolbar(toolBar: Toolbar) {
        navHostDelegate.setupToolbar(toolBar)
    }

    override fun setupNavHost(containerId: Int, supportFragmentManager: FragmentManager) {
        navHostDelegate.setupNavHost(containerId, supportFragmentManager)
    }

    override fun setHomeButtonEnabled(isEnabled: Boolean) {
        navHostDelegate.setHomeButtonEnabled(isEnabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_and_drop) as RalteLorBinding
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this)[RalteLorOffersViewModel::class.java]
        initFlow()
        // Runs after the collector is launched, so the collector is already in place for the state
        // this sets.
        viewModel?.clearState()
        setupNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Elvis binds tighter than ||. The controller's navigateUp result is used when a
        // controller exists, and the default handling is used otherwise. A false result also falls
        // through to the default handling.
        return getNavController()?.navigateUp() ?: super.onSupportNavigateUp() || super.onSupportNavigateUp()
    }
}
