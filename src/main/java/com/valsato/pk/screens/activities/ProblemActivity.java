/*
 * Hosts problem reporting for one trip: on creation it styles the toolbar, takes the trip ID from
 * the intent as the title and shows a ProblemDetailFragment in the container. showFragment swaps
 * the container's fragment without adding to the back stack and records whether the new one is the
 * main fragment. onBackPressed reads that flag, plus exitOnBack, to choose between closing the
 * activity, default back handling and swapping the detail fragment back in.
 */
package com.valsato.pk.screens.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.screens.fragments.ProblemDetailFragment;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

public class ProblemActivity extends BaseActivity {
    private ProblemActivity activity;
    private FragmentManager fragmentManager;

    public String tripId;
    public String tripRef;
    /**
     * True while the fragment shown is the main one; every showFragment call sets it.
     */
    public boolean mainFragment = true;
    public boolean exitOnBack = false;

    @BindView(R.id.toolbar)
    FrameLayout toolbar;
    @BindView(R.id.ivBackBtn)
    ImageView ivBackBtn;
    @BindView(R.id.tvTitle)
    FontTextView tvTitle;

    private void styleToolbar() {
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
        Drawable backIcon = ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back_48px);
        // mutate gives this drawable its own state, so tinting it white does not change the same
        // icon drawn elsewhere.
        backIcon = backIcon.mutate();
        ivBackBtn.setImageDrawable(AppUtils2.tintDrawable(backIcon, ContextCompat.getColor(activity, R.color.white)));
        tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    public boolean isMainFragment() {
        return mainFragment;
    }

    @Override
    public void onBackPressed() {
        // exitOnBack takes priority over the fragment flag.
        if (exitOnBack) {
            finish();
        } else {
            if (isMainFragment()) {
                super.onBackPressed();
            } else {
                // A non-main fragment is replaced by a fresh detail fragment for the same trip
                // rather than popped, since showFragment never adds to the back stack.
                showFragment(ProblemDetailFragment.newInstance(tripId, getIntent().getStringExtra("TRIP_OBJECT_ID")), true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Must be set before styleToolbar, which reads colors and drawables through this field.
        activity = this;
        // Binding has to come before styleToolbar, whose views are null until then.
        ButterKnife.bind(this);
        styleToolbar();

        tripId = getIntent().getStringExtra("TRIP_ID");
        activity.setToolbarTitle(tripId);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Set before the first showFragment call, which uses it.
        fragmentManager = getSupportFragmentManager();
        showFragment(ProblemDetailFragment.newInstance(tripId, getIntent().getStringExtra("TRIP_OBJECT_ID")), true);
    }

    public void showFragment(Fragment fragment, boolean isMainFrag) {
        setMainFragment(isMainFrag);
        // commit only schedules the replacement, so the flag is already updated before the new
        // fragment is attached.
        fragmentManager.beginTransaction().replace(R.id.containerView, fragment).commit();
    }

    public void setMainFragment(boolean mainFragment) {
        this.mainFragment = mainFragment;
    }
}
