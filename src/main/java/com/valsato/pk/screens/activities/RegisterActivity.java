/*
 * Hosts the sign-up flow. On creation it shows the first sign-up fragment under the sign-up
 * toolbar title, sets the personal info heading in the app font and pads the main layout for
 * window insets. A deals path passed in the launching intent is kept in the public dealsLink
 * field. Leaving by the system back key or the toolbar arrow opens the login screen with an empty
 * link and finishes this activity.
 */
package com.valsato.pk.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.valsato.pk.R;
import com.valsato.pk.screens.fragments.SignUpFragmentOne;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.ValsatoUtils;

import org.apache.commons.lang.StringUtils;

public class RegisterActivity extends BaseActivitySignUp {
    public String dealsLink = "";
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Read before the first fragment is created.
        readAppLinkPath();
        showFragment(new SignUpFragmentOne(), getString(R.string.toolbar_title_sign_up));
        setPersonalInfoTitle();
        CommonUtils.applyWindowInsetsPadding(findViewById(R.id.mainLayout));
    }

    private void readAppLinkPath() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("appLinkPath")) {
            String dealsPath = intent.getStringExtra("appLinkPath");
            // Only a path containing deals.example, in any letter case, is kept; any other path
            // leaves dealsLink empty.
            if (StringUtils.containsIgnoreCase(dealsPath, "deals.example")) {
                dealsLink = dealsPath;
            }
        }
    }

    @Override
    protected Toolbar getToolbar() {
        // Looked up on first use and then cached.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // Login is opened and this screen finished before the default back handling runs.
        exitToHome();
        super.onBackPressed();
    }

    private void exitToHome() {
        ScreenNavigator.getInstance().openLoginWithLink(this, "");
        finish();
    }


    @Override
    public void setupBackNavigation() {
        getToolbar().setNavigationIcon(R.drawable.ic_arrow_back_48px);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed, so the arrow also returns to login.
                RegisterActivity.this.onBackPressed();
            }
        });
    }

    public void setPersonalInfoTitle() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(FontHelper.createFontSpannedResourceText(this, R.string.personal_info,
                ValsatoUtils.getFontFileName()));
        FontTextView mTvMainTitle = findViewById(R.id.tvTitle);
        mTvMainTitle.setText(sb);
    }

    /**
     * The toolbar and its divider line are always shown or hidden together.
     */
    public void setToolbarVisible(boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            findViewById(R.id.toolbarLine).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
            findViewById(R.id.toolbarLine).setVisibility(View.GONE);
        }
    }


}
