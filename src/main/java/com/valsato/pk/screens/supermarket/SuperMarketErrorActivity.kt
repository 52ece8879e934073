/*
 * Shows the activity_super_market_error layout, and both its toolbar back button and its accept
 * button close the screen with finish(); it keeps no other state.
 */
package com.valsato.pk.screens.supermarket

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.databinding.SuperMarketErrorBinding
import com.valsato.pk.screens.activities.BaseActivity

class SuperMarketErrorActivity : BaseActivity() {

    /**
     * Only set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SuperMarketErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SuperMarketErrorBinding>(
            this,
            R.layout.activity_super_market_error
        )
        // The local binding shadows this field, so this line is what fills it.
        this.binding = binding
        with(binding) {
             toolbar.backButton.setOnClickListener {
                onCloseButtonClick()
            }
            acceptButton.setOnClickListener {
                onDismissButtonClick()
            }
        }
    }

    private fun onCloseButtonClick() {
        finish()
    }

    /**
     * Does the same as the close handler.
     */
    private fun onDismissButtonClick() {
        finish()
    }
}
