/*
 * Opens the referrals portal link from the stored settings in an in-app WebView that has
 * JavaScript, DOM storage and plugins turned on, with a back button that closes the screen.
 */
package com.valsato.pk.screens.referrals

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.databinding.ReferralsWebViewBinding
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.supermarket.InAppWebViewClient

class ReferralsWebViewActivity : AppCompatActivity() {

    lateinit var binding: ReferralsWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be assigned here before initViews runs, because initViews reads the
        // lateinit binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_referrals_web_view)
        initViews()

        binding.backButton.setOnClickListener { finish() }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = InAppWebViewClient()
        // Together with useWideViewPort, this makes the page follow its viewport width and start
        // zoomed out to fit the screen.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.loadUrl(PreferenceStore.getSettingsData().settings.referralsPortalCustomerLink)
    }
}
