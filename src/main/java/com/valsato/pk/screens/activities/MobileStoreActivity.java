package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.valsato.pk.R;
import com.valsato.pk.databinding.ActivityMobileStoreBinding;
import com.valsato.pk.screens.helpers.PreferenceStore;

/**
 * The in-app mobile store: the store page (the valsato_store_url setting) in a web view. The home
 * screen's mobiles tile opens it when Chrome's custom tab can't be launched.
 */
public class MobileStoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMobileStoreBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_store);
        binding.mobileStoreWebView.getSettings().setJavaScriptEnabled(true);
        binding.mobileStoreWebView.setWebViewClient(new WebViewClient());
        binding.mobileStoreWebView.loadUrl(PreferenceStore.getStringValue("valsato_store_url"));
    }
}
