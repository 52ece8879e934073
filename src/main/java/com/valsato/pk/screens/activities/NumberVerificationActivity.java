/*
 * Hosts the phone code verification step. onCreate sets the layout, captures an optional deep link
 * path from the intent and shows CodeVerificationFragment, handing it all intent extras as its
 * arguments when there are any. Back returns to the previous screen when MissedCallFailureActivity
 * is in the task, and otherwise opens login with the saved deep link path; the activity finishes
 * in both cases.
 */
package com.valsato.pk.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.authentication.activities.MissedCallFailureActivity;
import com.valsato.pk.authentication.fragments.CodeVerificationFragment;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import org.apache.commons.lang.StringUtils;

public class NumberVerificationActivity extends VerificationBaseActivity {

    private NumberVerificationActivity activity;

    /**
     * Stays "" unless the intent carries an appLinkPath that StringUtils.containsIgnoreCase accepts with "deals.example" (the deals link's host). It
     * is passed on to login on back.
     */
    public String deepLinkPath = "";
    private void readAppLinkPath() {
        Intent intent = getIntent();
        // containsIgnoreCase returns false for a null extra, so an appLinkPath that is present but
        // null also leaves deepLinkPath empty.
        if (intent == null || !intent.hasExtra("appLinkPath")) {
            return;
        } else {
            String path = intent.getStringExtra("appLinkPath");
            if (StringUtils.containsIgnoreCase(path, "deals.example")) {
                deepLinkPath = path;
            }
        }
    }

    @Override
    public void setTitleSpannable(SpannableStringBuilder ss) {
        ((FontTextView) findViewById(R.id.tvTitle)).setText(ss);
    }

    @Override
    public void onBackPressed() {
        if (ValsatoUtils.isActivityInTasks(activity, MissedCallFailureActivity.class)) {
            super.onBackPressed();
        } else {
            ScreenNavigator.getInstance().openLoginWithLink(activity, deepLinkPath);
        }
        // finish runs on both branches, so on the login branch this screen is also removed from
        // the back stack.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_phone_number_verification);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Read before the fragment is shown, so deepLinkPath is set by the time back can be
        // pressed.
        readAppLinkPath();

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Fragment fragment = new CodeVerificationFragment();
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else {
            showFragment(new CodeVerificationFragment());
        }
    }

    @Override
    public void setTitleSpannableWithBack(SpannableStringBuilder ss) {
        ((FontTextView) findViewById(R.id.tvTitle)).setText(ss);
        setBackButtonAction(findViewById(R.id.ivBackBtn), activity);
    }

}
