/*
 * Hosts the restaurant screens in one fragment container. A bottom navigation bar switches it
 * between a home, a category and a deals fragment, clearing the back stack before each switch.
 * Detail screens are pushed with showFragment. Back unwinds those screens, then returns to the
 * home tab, then leaves the activity or opens the app's home screen. Public methods adjust the
 * toolbar title, a right-side text or icon and the bottom bar, and the activity holds the chosen
 * pickup details and several item lists.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.RestaurantDeliveryDetails;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.fragments.FoodFiltersFragment;
import com.valsato.pk.screens.fragments.FragmentFoodCategories;
import com.valsato.pk.screens.fragments.FragmentFoodDeals;
import com.valsato.pk.screens.fragments.RestaurantFragment;
import com.valsato.pk.screens.helpers.AdapterItem;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public class RestaurantHomeActivity extends BaseActivity {

    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.bottomViewSeparator)
    View bottomViewSeparator;
    @BindView(R.id.tvTitle)
    FontTextView textViewTitle;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.ivRight)
    AppCompatImageView ivRight;

    @BindView(R.id.tvRight)
    FontTextView tvRight;

    @BindView(R.id.ivLocationDropDown)
    AppCompatImageView ivLocationDropDown;

    /**
     * These lists are handed out by the getters below; getCurrentItems picks one of the first two
     * by back-stack depth, so the same caller gets different lists on a pushed screen and on a tab
     * root.
     */
    private ArrayList<AdapterItem> defaultItems = new ArrayList<>();
    private ArrayList<AdapterItem> backStackItems = new ArrayList<>();
    private ArrayList<AdapterItem> sectionItems = new ArrayList<>();
    private ArrayList<AdapterItem> otherItems = new ArrayList<>();

    //Restaurant Activity
    private RestaurantHomeActivity activity;
    /**
     * Null until setPickupDetails runs or state is restored; it is saved and restored under the
     * key PICK_UP.
     */
    private RestaurantDeliveryDetails pickupDetails;

    /**
     * Reads the activity field, so it must not fire before onCreate assigns it; initNavigation
     * attaches it only after that assignment.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                    // Items other than the first start non-checkable (see initMenuCheckable), so
                    // the tapped item is made checkable here before the bar tries to mark it
                    // selected.
                    item.setCheckable(true);

                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            // Home is rebuilt even when RestaurantFragment is current if screens
                            // are stacked above it. For example, one pushed filter screen gives a
                            // count of 1, so the stack is cleared and a fresh RestaurantFragment
                            // is added.
                            if (!(fragment instanceof RestaurantFragment) || getSupportFragmentManager().getBackStackEntryCount() > 0) {
                                popBackStack();
                                addFragment(RestaurantFragment.newInstance());
                            }
                            break;
                        case R.id.navigation_category:
                            // Only the fragment type is checked here; tapping this tab while its
                            // own fragment is on top does nothing.
                            if (!(fragment instanceof FragmentFoodCategories)) {
                                popBackStack();
                                addFragment(new FragmentFoodCategories());
                            }
                            break;
                        case R.id.navigation_deals:
                            if (!(fragment instanceof FragmentFoodDeals)) {
                                popBackStack();
                                addFragment(new FragmentFoodDeals());
                            }
                            break;
                        case R.id.navigation_profile:
                            AppUtils2.showToast(activity, "Feature is comming soon");
                            return false;
                    }
                    // Returns true for every item except profile, which only shows a toast.
                    // The bar therefore marks the tapped item as selected unless it is profile.
                    return true;
                }
            };

    /**
     * Clears the whole back stack at once, because a null name with the inclusive flag pops every
     * entry; the guard skips the call when nothing is stacked.
     */
    private void popBackStack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private void initNavigation() {
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        initMenuCheckable();
    }

    public void setPickupDetails(RestaurantDeliveryDetails pickupDetails) {
        this.pickupDetails = pickupDetails;
    }

    /**
     * INVISIBLE keeps the icon's space in the toolbar layout, whereas setRightVisible hides
     * tvRight with GONE.
     */
    public void setRightIconVisible(boolean visible) {
        ivRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each apply*Title method hides tvRight, so call this after the title is applied, or the text
     * is hidden again.
     */
    public void setRightText(String text, View.OnClickListener onClickListener) {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);
        tvRight.setOnClickListener(onClickListener);
    }

    /**
     * textColor is a color resource id resolved against the activity, and a null value fails on
     * unboxing. Size unit 0 is pixels, so the dimension, already converted for this screen, is
     * applied as is.
     */
    public void applyTitle(String title, Integer textColor, int titleGravity, boolean isShowDropDown) {
        textViewTitle.setTextColor(ContextCompat.getColor(activity, textColor));
        textViewTitle.setText(title);
        textViewTitle.setTextSize(0, getResources().getDimension(R.dimen._14sdp));
        llTitle.setGravity(titleGravity);
        ivLocationDropDown.setVisibility(isShowDropDown ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    public void applyCenteredTitle(String title, Integer textColor, boolean isShowDropDown) {
        textViewTitle.setTextColor(ContextCompat.getColor(activity, textColor));
        textViewTitle.setText(title);
        textViewTitle.setTextSize(0, getResources().getDimension(R.dimen._14sdp));
        llTitle.setGravity(Gravity.CENTER);
        ivLocationDropDown.setVisibility(isShowDropDown ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    /**
     * textSizePixel is applied as raw pixels, not sp, because unit 0 is used.
     */
    public void applyCenteredTitleWithSize(String title, Integer textColor, boolean isShowDropDown, int textSizePixel) {
        textViewTitle.setTextColor(ContextCompat.getColor(activity, textColor));
        textViewTitle.setText(title);
        textViewTitle.setTextSize(0, textSizePixel);
        llTitle.setGravity(Gravity.CENTER);
        ivLocationDropDown.setVisibility(isShowDropDown ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    public void setRightVisible(boolean isVisible) {
        tvRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first removes pushed screens one at a time, hiding the keyboard before each pop.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            AppUtils2.hideKeyboard(activity);
            getSupportFragmentManager().popBackStack();
            return;
        }

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // From the category or deals root, back switches to the home tab instead of leaving;
        // selecting it runs navigationListener, which puts RestaurantFragment in the container.
        if (!(fragment instanceof RestaurantFragment)) {
            selectNavItem(R.id.navigation_home);
            return;
        }
        // From the home root, back finishes normally if either of these activities is running.
        // Otherwise the app's home screen is opened and this activity finished, so the user lands
        // there.
        if (AppUtils2.isActivityRunning(activity, FoodMainActivity.class) || AppUtils2.isActivityRunning(activity, MainActivity.class)) {
            super.onBackPressed();
            return;
        }
        ScreenNavigator.getInstance().navigateToHome(activity, false, false);
        activity.finish();
    }

    @OnClick({R.id.tvTitle, R.id.llTitle, R.id.ivRight, R.id.ivLocationDropDown, R.id.ivBackBtn})
    void onClick(View view) {
        // Read before the switch, so each case acts on whichever fragment is on top of the
        // container.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        switch (view.getId()) {
            case R.id.tvTitle:
            case R.id.llTitle:
            case R.id.ivLocationDropDown:
                // Title taps open delivery details only on the home fragment; on other screens
                // they do nothing.
                if (fragment instanceof RestaurantFragment) {
                    ((RestaurantFragment) fragment).openDeliveryDetails();
                }
                break;
            case R.id.ivRight:
                // The filter icon pushes FoodFiltersFragment onto the back stack only from the
                // home or deals screen.
                if ((fragment instanceof RestaurantFragment) || (fragment instanceof FragmentFoodDeals)) {
                    activity.showFragment(new FoodFiltersFragment());
                }
                break;
            case R.id.ivBackBtn:
                onBackPressed();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_home);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Assigned before initNavigation and selectNavItem, because the navigation listener reads
        // this field.
        activity = this;

        // Binding must follow setContentView because views are looked up in the window;
        // initToolbar and initNavigation then use the bound fields.
        ButterKnife.bind(this);

        initToolbar();
        initNavigation();
        // On first launch, selecting home triggers navigationListener, which adds the first
        // RestaurantFragment to the container.
        if (savedInstanceState == null) {
            // Skipped on recreation because the restored fragment manager already holds the
            // container's fragment.
            selectNavItem(R.id.navigation_home);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the key written in onSaveInstanceState. This runs after onCreate, so pickupDetails
        // is still null during onCreate even on recreation.
        setPickupDetails(savedInstanceState.getParcelable("PICK_UP"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("PICK_UP", getPickupDetails());
        super.onSaveInstanceState(outState);
    }

    public RestaurantDeliveryDetails getPickupDetails() {
        return pickupDetails;
    }

    public ArrayList<AdapterItem> getSectionItems() {
        return sectionItems;
    }

    public ArrayList<AdapterItem> getOtherItems() {
        return otherItems;
    }

    /**
     * The list is chosen at call time, so a reference kept across a push or pop can point to the
     * wrong list.
     */
    public ArrayList<AdapterItem> getCurrentItems() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            return backStackItems;
        }
        return defaultItems;
    }

    /**
     * Only the first menu item starts checkable; the navigation listener makes each other item
     * checkable when it is tapped.
     */
    public void initMenuCheckable() {
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (i == 0) {
                menu.getItem(i).setCheckable(true);
            } else {
                menu.getItem(i).setCheckable(false);
            }
        }
    }

    public void setBottomBarVisible(boolean visible) {
        bottomViewSeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Sets the filter icon whose tap onClick turns into a pushed FoodFiltersFragment.
        ivRight.setImageResource(R.drawable.ic_filter);
    }

    /**
     * Selecting an id in code runs navigationListener just as a tap would; onCreate and
     * onBackPressed switch fragments this way.
     */
    public void selectNavItem(@IdRes int id) {
        bottomNavigationView.setSelectedItemId(id);
    }

    /**
     * Puts the fragment in R.id.container on the back stack, so back returns to the screen before
     * it.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragment.getClass().getName())
                .replace(R.id.container, fragment)
                .commit();
    }


}
