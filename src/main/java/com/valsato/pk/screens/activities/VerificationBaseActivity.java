/*
 * Base screen for verification steps that supplies a toolbar, back handling and a fragment
 * container. The toolbar view is looked up on first use and cached. setToolbarTitle and
 * setupToolbar install it as the support action bar, and setToolbarTitle also hides the cancel
 * label and writes the title text. showFragment adds into contentFrame rather than replacing,
 * without a back stack entry. A hasFlag boolean is exposed through a getter and a setter.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.ArrayList;

public class VerificationBaseActivity extends BaseActivity {

    private ArrayList<Fragment> fragments;
    private boolean hasFlag = false;
    private Toolbar toolbar;

    @Override
    protected Toolbar getToolbar() {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        return toolbar;
    }

    @Override
    public void setToolbarTitle(String title){
        // Can be called before getToolbar, because it performs the same lookup itself.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        setSupportActionBar(toolbar);

        TextView cancelTv = toolbar.findViewById(R.id.cancelTv);
        cancelTv.setVisibility(View.GONE);

        TextView titleTv = toolbar.findViewById(R.id.titleTv);
        titleTv.setText(title);

    }

    @Override
    public void setupBackNavigation() {
        getToolbar().setNavigationIcon(R.drawable.ic_arrow_back_48px);
        getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerificationBaseActivity.this.onBackPressed();
            }
        });
    }

    public boolean getHasFlag() {
        return hasFlag;
    }

    public void showFragment(Fragment frag) {
        // Adding stacks fragments on top of any already in contentFrame, and with no back stack
        // entry, back does not remove them one by one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.contentFrame, frag)
                .commit();
    }

    public void setHasFlag(boolean hasFlag) {
        this.hasFlag = hasFlag;
    }

    protected void setupToolbar() {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        setSupportActionBar(toolbar);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragments = new ArrayList<>();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setTitleWithBack(String title){
        // Uses the layout's own title and back views, not the toolbar, so the layout needs both
        // tvTitle and ivBackBtn.
        FontTextView mTvMainTitle = findViewById(R.id.tvTitle);
        mTvMainTitle.setText(title);
        View ivBackBtn = findViewById(R.id.ivBackBtn);
        ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerificationBaseActivity.this.onBackPressed();
            }
        });
    }
}
