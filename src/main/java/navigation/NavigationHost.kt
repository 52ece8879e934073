package navigation

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

/**
 * A screen that hosts a navigation graph in a NavHostFragment container.
 */
interface NavigationHost {
    fun getNavController(): NavController?

    fun setGraph(graphId: Int)

    fun setupNavController()

    fun setupToolbar(toolBar: Toolbar)

    fun setupNavHost(containerId: Int, supportFragmentManager: FragmentManager)

    fun setHomeButtonEnabled(isEnabled: Boolean)
}
