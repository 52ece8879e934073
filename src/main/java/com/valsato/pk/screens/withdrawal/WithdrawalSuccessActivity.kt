/*
 * Shows the withdrawal confirmation screen from its view-binding layout. Tapping the close icon
 * finishes the activity, which returns the user to whatever screen lies beneath it in the back
 * stack.
 */
package com.valsato.pk.screens.withdrawal

import android.os.Bundle
import android.view.View

import com.valsato.pk.databinding.ActivityWithdrawalSuccessBinding
import com.valsato.pk.screens.activities.BaseActivity

/**
 * Screen shown on successful withdrawal.
 */
class WithdrawalSuccessActivity : BaseActivity() {
    private lateinit var binding: ActivityWithdrawalSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeIV.setOnClickListener {
            closeScreen(it)
        }
    }

    private fun closeScreen(view: View) = finish()
}
