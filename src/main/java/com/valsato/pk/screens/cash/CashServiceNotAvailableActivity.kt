/*
 * Builds the screen shown when the cash service cannot be used: it sets the toolbar title, makes
 * the back button finish the activity, and replaces the layout's message with one from the stored
 * settings when one is present.
 */
package com.valsato.pk.screens.cash

import android.os.Bundle
import com.valsato.pk.R
import com.valsato.pk.databinding.ActivityCashServiceNotAvailableBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.apache.commons.lang.StringUtils

class CashServiceNotAvailableActivity : BaseActivity() {

    private lateinit var binding: ActivityCashServiceNotAvailableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCashServiceNotAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.titleText.setText(R.string.valsato_cash)
        binding.toolbar.backButton.setOnClickListener { finish() }
        // A null, empty or whitespace-only settings message leaves the layout's own text in place.
        if(StringUtils.isNotBlank(PreferenceStore.getSettingsData().settings.valsatoCashTimeMsg)) {
            binding.messageText.text = PreferenceStore.getSettingsData().settings.valsatoCashTimeMsg
        }
    }
}
