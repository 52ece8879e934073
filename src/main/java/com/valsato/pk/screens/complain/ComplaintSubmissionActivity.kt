/*
 * Hosts the complaint flow. It opens on ComplainReasonFragment, can get an email through Google
 * sign-in, saves that email on the server through RideRepository, and then shows
 * ComplaintDetailFragment with the complaint text. Each fragment is added on top of the last one
 * in containerView and pushed onto the back stack. showFragment holds back any fragment requested
 * while the activity is not resumed, and onPostResume replays it, so no commit happens while the
 * activity is paused.
 */
package com.valsato.pk.screens.complain

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valsato.pk.R
import com.valsato.pk.databinding.ActivityComplaintSubmissionBinding
import com.valsato.pk.dal.datasource.repository.RideRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.data.TripHistoryData
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import network.errors.EmailUpdateCallback

class ComplaintSubmissionActivity : BaseActivity() {
    /**
     * While true, back does nothing when there is more than one entry, but with exactly one entry
     * it still finishes the activity.
     */
    var isBackBlocked: Boolean = false
    /**
     * Passed to ComplaintDetailFragment.newInstance after the email update succeeds.
     */
    var complaintText: String = ""
    var accountName: String? = null
    var tripHistoryData: TripHistoryData? = null
    private var isActivityResumed = false
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Holds at most one deferred fragment, so a second request made before resume replaces the
     * first.
     */
    private var pendingFragment: Fragment? = null
    private var fragmentManager: FragmentManager? = null
    private lateinit var binding: ActivityComplaintSubmissionBinding
    private lateinit var jobRespository: RideRepository
    /**
     * Request code that matches the Google sign-in result in onActivityResult.
     */
    private val RC_SIGN_IN = 9001
    private lateinit var mCurrentActivity: ComplaintSubmissionActivity


    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_complaint_submission
        )
        mCurrentActivity = this@ComplaintSubmissionActivity
        jobRespository = ServiceLocator.resolveHandler(RideRepository::class.java) as RideRepository

        // The extra is optional; when it is absent, tripHistoryData stays null.
        if (intent?.extras != null && intent?.extras?.containsKey("INTENT_TRIP_HISTORY_DATA") == true) {
            tripHistoryData =
                intent?.getSerializableExtra("INTENT_TRIP_HISTORY_DATA") as TripHistoryData
        }

        overridePendingTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        fragmentManager = supportFragmentManager
        // Skipped on recreation, because the fragment manager restores the existing fragments and
        // back stack.
        if (savedInstanceState == null) {
            showFragment(ComplainReasonFragment(), true)
        }
    }

    fun showFragment(
        aFragment: Fragment?,
        allowStateLoss: Boolean
    ) {
        if (isActivityResumed) {
            // allowStateLoss only sets this back control's visibility and is not passed to the
            // transaction, which always uses commit.
            binding.submissionTripBack.visibility = if (allowStateLoss) View.VISIBLE else View.GONE
            aFragment?.let { fragment ->
                fragmentManager?.apply {
                    beginTransaction()?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        ?.add(R.id.containerView, fragment)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
            pendingFragment = null
        } else {
            pendingFragment = aFragment
        }
    }

    override fun onPause() {
        isActivityResumed = false
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        isActivityResumed = true
        // Replays with allowStateLoss set to true, so the back control becomes visible whatever
        // the original argument was.
        pendingFragment?.let {
            showFragment(
                it, true
            )
        }
    }

    fun goBack(view: View) {
        onBackPressed()
    }

    fun signInWithGoogle() {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        googleSignInClient =
            GoogleSignIn.getClient(this@ComplaintSubmissionActivity, gso)
        val signInIntent = googleSignInClient?.signInIntent
        if (signInIntent != null)
            startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // getResult throws ApiException when sign-in fails or is cancelled; the catch below
            // ignores it, so nothing is shown to the user.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(
                    ApiException::class.java
                )
                // A complaint is submitted only when the account has an email, which requestEmail
                // asks for.
                account?.getEmail()?.apply {
                    submitComplaint(this)
                }
            } catch (e: ApiException) {
                // Sign-in failed or was cancelled; nothing to submit.
            }
        }
    }

    private fun submitComplaint(email: String) {
        DialogManager.INSTANCE.showLoadingDialog(this)
        jobRespository.updateEmail(
            email,
            SubmissionCallback(
                email,
                this
            )
        )
    }

    /**
     * Nested rather than inner, so it gets the activity explicitly and reaches its private
     * googleSignInClient and mCurrentActivity through that reference.
     */
    class SubmissionCallback constructor(
        private val email: String,
        private val activity: ComplaintSubmissionActivity
    ) : EmailUpdateCallback {
        override fun onError(message: String?) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            Toast.makeText(
                activity,
                activity.getString(R.string.error_try_again),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onSuccess() {
            DialogManager.INSTANCE.dismissCurrentDialog()
            // Marks the email as verified locally, which ComplaintListActivity checks before it
            // loads requests.
            PreferenceStore.setUserEmail(email)
            PreferenceStore.setEmailVerified()
            activity.googleSignInClient?.signOut()
            // Goes through showFragment, so if the activity is paused the detail fragment waits
            // for onPostResume.
            activity.showFragment(activity.mCurrentActivity.complaintText?.let { ComplaintDetailFragment.newInstance(it) }, true)
        }
    }

    override fun onBackPressed() {
        // If getBackStackEntryCount() is above 1 and back is not blocked, popBackStack() runs. At exactly 1 the activity
        // finishes. In every other case back is ignored, including while isBackBlocked.
        if (supportFragmentManager.getBackStackEntryCount() > 1 && !isBackBlocked) {
            supportFragmentManager.popBackStack()
        } else if (supportFragmentManager.getBackStackEntryCount() == 1) {
            // With a single entry, popping would leave containerView empty, so the activity closes
            // instead.
            finish()
        }
    }
}
