/*
 * Shows deal screens inside a navigation host: createIntent packs the deal and user fields into
 * extras, and onCreate hands those extras to the nav graph as its start arguments. Activity
 * results are forwarded to one optional listener, so a screen can receive them by registering
 * itself. In debuggable builds a single Timber debug tree is planted. When the activity is
 * destroyed, the listener on the DealsSdk singleton is cleared.
 */
package com.valsato.deals.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import deals.DealsSdk
import com.valsato.deals.R
import timber.log.Timber

class HostActivity : AppCompatActivity(R.layout.activity_deal) {

    interface ResultListener {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /**
     * Holds at most one listener: each call to setResultListener replaces the previous one, and
     * passing null detaches it.
     */
    private var resultListener: ResultListener? = null

    fun setResultListener(listener: ResultListener?) {
        resultListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after the framework's own dispatch, and does nothing when no listener is
        // registered.
        resultListener?.onResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Checking the forest first means a recreated activity, for example after rotation,
        // doesn't plant a second DebugTree and log every message twice.
        if (debuggable && Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
        // The layout's container must hold a NavHostFragment, because this cast throws otherwise.
        val host =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = host.navController
        // The intent extras become the start destination's arguments, so destinations read the
        // keys written by createIntent.
        navController.setGraph(R.navigation.main, intent.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including configuration-change recreation, so the SDK
        // listener is cleared each time.
        DealsSdk.getInstance().setListener(null)
    }

    companion object {

        fun createIntent(
            context: Context,
            dealId: Long,
            lang: String,
            appVersion: String,
            deviceType: String,
            userId: String,
            customerToken: String,
            userToken: String,
            userName: String,
            userPhoneNumber: String,
            userCity: String,
            userAddress: String,
            userLat: Double,
            userLng: Double
        ): Intent {
            // dealId is stored as a Long and the coordinates as Doubles, so readers must use the
            // matching getters.
            val intent = Intent(context, HostActivity::class.java)
            intent.putExtra("dealId", dealId)
            intent.putExtra("lang", lang)
            intent.putExtra("appVersion", appVersion)
            intent.putExtra("deviceType", deviceType)
            intent.putExtra("userId", userId)
            intent.putExtra("customerToken", customerToken)
            intent.putExtra("userToken", userToken)
            intent.putExtra("userName", userName)
            intent.putExtra("userPhoneNumber", userPhoneNumber)
            intent.putExtra("userCity", userCity)
            intent.putExtra("userAddress", userAddress)
            intent.putExtra("userLat", userLat)
            intent.putExtra("userLng", userLng)
            return intent
        }
    }
}
