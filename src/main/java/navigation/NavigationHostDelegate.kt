package navigation

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Does the work of a [NavigationHost]: finds the NavHostFragment in its container, takes its
 * NavController, sets the graph, and lets the toolbar's up button navigate up.
 * Call setupNavHost, then setupNavController, then setGraph.
 */
class NavigationHostDelegate : NavigationHost {
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    private var toolbar: Toolbar? = null
    private var homeIcon: Drawable? = null

    override fun getNavController(): NavController? = navController

    override fun setGraph(graphId: Int) {
        navController?.setGraph(graphId)
    }

    override fun setupNavController() {
        navController = navHostFragment?.navController
    }

    override fun setupToolbar(toolBar: Toolbar) {
        toolbar = toolBar
        homeIcon = toolBar.navigationIcon
        toolBar.setNavigationOnClickListener { navController?.navigateUp() }
    }

    override fun setupNavHost(containerId: Int, supportFragmentManager: FragmentManager) {
        navHostFragment = supportFragmentManager.findFragmentById(containerId) as? NavHostFragment
    }

    override fun setHomeButtonEnabled(isEnabled: Boolean) {
        toolbar?.navigationIcon = if (isEnabled) homeIcon else null
    }
}
