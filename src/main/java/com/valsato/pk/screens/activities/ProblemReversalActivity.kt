/*
 * Shows the result of a trip reversal, using a status code and a trip id passed in the launching
 * intent's extras. onCreate binds the layout, sets the trip id as the title and hands the status
 * code to showReversalStatus. showReversalStatus picks a message and shows either the button row
 * or the back control. The three navigation handlers take a View parameter and finish or leave
 * through ScreenNavigator.
 */
package com.valsato.pk.screens.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.databinding.ActivityReversalProblemBinding
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.ValsatoUtils

class ProblemReversalActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityReversalProblemBinding

    fun goBack(view: View) {
        finish()
    }

    fun moveToHome(view: View) {
        ScreenNavigator.getInstance().openMainClearTop(this)
    }

    fun moveToWallet(view: View) {
        ScreenNavigator.getInstance().openMainNavigateTo(this, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = intent
        // This must run before any use of viewBinding, because the lateinit field throws if it is
        // read while still unset.
        viewBinding = DataBindingUtil.setContentView(this@ProblemReversalActivity,
                R.layout.activity_reversal_problem)
        viewBinding.reversalTripTitle.text = intent.extras?.getString("tripId")
        val extras = intent.extras
        // -1 only comes through when there are no extras at all. If extras exist but lack
        // STATUS_CODE, getInt returns 0, and both cases reach the else branch.
        val statusCode = extras?.getInt("STATUS_CODE") ?: -1
        showReversalStatus(statusCode)
    }

    private fun showReversalStatus(StatusCode: Int) {
        // Only 200 shows the button row and hides the back control. Every other code does the
        // reverse.
        when (StatusCode) {
            200 -> {
                viewBinding.reversalButtonLayout.visibility = View.VISIBLE
                viewBinding.reversalTripBack.visibility = View.GONE
                viewBinding.tVIssueNumber.text = (getString(R.string.reversal_successful))

            }
            1069 -> {
                viewBinding.reversalButtonLayout.visibility = View.GONE
                viewBinding.reversalTripBack.visibility = View.VISIBLE
                val param = viewBinding.tVIssueNumber.layoutParams
                // For 1069 the message view's height is also set to 100 dp, converted to pixels
                // for the screen density.
                param.height = ValsatoUtils.dpToPx(resources, 100f).toInt()
                viewBinding.tVIssueNumber.layoutParams = param
                viewBinding.tVIssueNumber.text = (getString(R.string.reversal_already_did))

            }
            1071 -> {
                viewBinding.reversalButtonLayout.visibility = View.GONE
                viewBinding.reversalTripBack.visibility = View.VISIBLE
                viewBinding.tVIssueNumber.text = (getString(R.string.reversal_failure))

            }
            else -> {
                // Any unlisted code, including -1 and 0, gets the same failure view as 1071.
                viewBinding.reversalButtonLayout.visibility = View.GONE
                viewBinding.reversalTripBack.visibility = View.VISIBLE
                viewBinding.tVIssueNumber.text = (getString(R.string.reversal_failure))

            }

        }
    }
}
