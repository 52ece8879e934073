/*
 * Hosts the lunch-box ordering screens in one activity, starting with a LunchBoxFragment in
 * R.id.container and swapping fragments through showFragment. It reads two VehicleListData extras
 * from the launching intent and exposes them, along with toolbar show/hide, to its fragments. Back
 * presses are routed by which fragment is in the container, and an empty back stack leads either
 * to the MainActivity below or to a freshly started one. refreshLunchBoxes and
 * restoreLunchBoxState pop the back stack and pass data to the LunchBoxFragment that becomes
 * visible, using a listener that removes itself after one change.
 */
package com.valsato.pk.screens.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.LunchBoxObject;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.fragments.LunchBoxFragment;
import com.valsato.pk.screens.fragments.LunchOrderDetailsFragment;
import com.valsato.pk.screens.fragments.LunchOrderFragment;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;

public class FoodMainActivity extends BaseActivity {

    /**
     * Set to this in onCreate. hideKeyboard, onBackPressed and getActivity read it, so none of
     * them may run before onCreate.
     */
    private FoodMainActivity context;

    @BindView(R.id.toolbarLine)
    View toolbarLine;

    @BindView(R.id.toolbar)
    FrameLayout toolbar;

    /**
     * Created in onCreate before registerUserCallback, which needs it to be non-null.
     */
    private UserRepository tripRepository;
    private VehicleListData selectedVehicle;
    private VehicleListData rideVehicle;

    /**
     * Registered with tripRepository during onCreate. Its only override, onRetry, defers to the
     * NoOpApiCallback default.
     */
    private NoOpApiCallback userCallback = new NoOpApiCallback() {
        @Override
        public void onRetry() {
            super.onRetry();
        }
    };

    private void registerUserCallback() {
        tripRepository.registerCallback(userCallback);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is closed first, so it is dismissed whichever branch below handles the
        // press.
        hideKeyboard();
        // Back-stack entries exist only after showFragment has pushed a screen. With none, the
        // activity itself must decide where back goes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            final Fragment fragment = context.getSupportFragmentManager().findFragmentById(R.id.container);
            // The details and order fragments handle back themselves through their own methods
            // instead of a plain pop, so their cleanup runs first.
            if (fragment instanceof LunchOrderDetailsFragment) {
                ((LunchOrderDetailsFragment) fragment).returnToLunchBox();
            } else if (fragment instanceof LunchOrderFragment){
                ((LunchOrderFragment) fragment).saveCart();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else if (AppUtils2.isActivityInStack(context, MainActivity.class)) {
            super.onBackPressed();
        } else {
            // With no MainActivity beneath, one is opened through ScreenNavigator and this
            // activity is finished, so back lands on the main screen.
            ScreenNavigator.getInstance().startMainActivity(context, false, false);
            context.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_main);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        tripRepository = new UserRepository();
        // Binding must happen before any call to showToolbar, hideToolbar or getToolbarLine,
        // because those fields stay null until then.
        ButterKnife.bind(this);
        context = this;

        // A missing extra leaves these fields null, and getSelectedVehicle and getRideVehicle then
        // return null.
        selectedVehicle = getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        rideVehicle = getIntent().getParcelableExtra("RIDE_VEHICLE_DATA");
        registerUserCallback();
        // LunchBoxFragment is the first screen, and it is the type that the pop listeners below
        // look for in the container.
        addFragment(new LunchBoxFragment());
    }

    public VehicleListData getRideVehicle() {
        return rideVehicle;
    }

    public View getToolbarLine() {
        return toolbarLine;
    }

    public VehicleListData getSelectedVehicle() {
        return selectedVehicle;
    }

    public void hideKeyboard() {
        // Nothing happens when no view holds focus, because there is then no window token to hide
        // the keyboard from.
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideToolbar() {
        // GONE, rather than INVISIBLE, frees the toolbar's space so the container can use it.
        toolbar.setVisibility(View.GONE);
        toolbarLine.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        toolbarLine.setVisibility(View.VISIBLE);
    }

    /**
     * Registers a listener and then pops the top screen. Once the pop commits, the fragment now in
     * R.id.container receives boxes if it is a LunchBoxFragment. The listener is attached before
     * popBackStack so it is in place when the pop runs. It detaches after the first change even
     * when the revealed fragment is of another type.
     */
    public void refreshLunchBoxes(final ArrayList<LunchBoxObject> boxes) {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pop);
            }

            @Override
            public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pop);
            }

            @Override
            public void onBackStackChanged() {
                final Fragment fragment = FoodMainActivity.getActivity(FoodMainActivity.this).getSupportFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof LunchBoxFragment) {
                    ((LunchBoxFragment) fragment).setLunchBoxes(boxes);
                }
                // One-shot listener: detach after the first back stack change
                getSupportFragmentManager().removeOnBackStackChangedListener(this);
            }
        });
        context.getSupportFragmentManager().popBackStack();
    }

    /**
     * Follows the same pop-then-deliver pattern as refreshLunchBoxes. The revealed
     * LunchBoxFragment gets the selection flag, scroll position, offset and saved layout-manager
     * state, so the list can return to where it was.
     */
    public void restoreLunchBoxState(
            final boolean boxSelected,
            final int position,
            final int offset,
            final Parcelable layoutManagerState
    ) {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pop);
            }

            @Override
            public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pop);
            }

            @Override
            public void onBackStackChanged() {
                final Fragment fragment = FoodMainActivity.getActivity(FoodMainActivity.this).getSupportFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof LunchBoxFragment) {
                    ((LunchBoxFragment) fragment).restoreSelection(
                            boxSelected, position, offset, layoutManagerState
                    );
                }
                // One-shot listener: detach after the first back stack change
                getSupportFragmentManager().removeOnBackStackChangedListener(this);
            }
        });
        context.getSupportFragmentManager().popBackStack();
    }

    /**
     * Returns the context field, which is the same instance once onCreate has run. The anonymous
     * listeners use it to reach the activity's fragment manager.
     */
    static FoodMainActivity getActivity(FoodMainActivity activity) {
        return activity.context;
    }

    /**
     * Puts the fragment in R.id.container on the back stack, so back returns to the screen before it.
     */
    public void showFragment(Fragment fragment) {
        // The back-stack entry is named after the fragment's class. Replace removes the current
        // fragment's view, and the raised entry count sends later back presses into the first
        // branch of onBackPressed.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragment.getClass().getName())
                .replace(R.id.container, fragment)
                .commit();
    }
}
