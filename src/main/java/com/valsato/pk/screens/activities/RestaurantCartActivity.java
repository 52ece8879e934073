/*
 * Hosts the restaurant cart screen. onCreate binds views, reads the restaurant and pick-up details
 * from the intent, and then adds a RestaurantCartFragment that gets the same extras as arguments.
 * Fragments call back through the public getters and price helpers. These take the subtotal from
 * the app-wide order list in PassengerApp and the tax and discount from the restaurant's
 * percentages. Later screens are pushed through showFragment, and onBackPressed unwinds that stack
 * before it leaves the activity.
 */
package com.valsato.pk.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.models.data.RestaurantDeliveryDetails;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.screens.fragments.RestaurantCartFragment;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

import java.util.List;

public class RestaurantCartActivity extends BaseActivity {
    @BindView(R.id.ivRight)
    AppCompatImageView ivRight;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvTitle)
    FontTextView textViewTitle;
    @BindView(R.id.ivLocationDropDown)
    AppCompatImageView ivLocationDropDown;
    private OpenRestaurant restaurant;
    private RestaurantCartActivity activity;

    private RestaurantDeliveryDetails pickUpDetails;

    @Override
    public void onBackPressed() {
        // Back first pops fragments pushed by showFragment. Only with an empty stack does it fall
        // through to the default behaviour, which finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.ivBackBtn)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackBtn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_cart);
        activity = this;
        // Binding follows setContentView because the bound views must already be in the layout.
        // readIntentExtras runs before addCartFragment, so the restaurant is set before the
        // fragment is added.
        ButterKnife.bind(this);
        setupToolbar();
        readIntentExtras();
        addCartFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void addCartFragment() {
        Bundle bundle = getIntent().getExtras();
        Fragment restaurantsFragment = RestaurantCartFragment.newInstance();
        // The fragment gets the activity's whole extras bundle, so it sees the same RESTAURANTS
        // and PICK_UP values.
        restaurantsFragment.setArguments(bundle);
        addFragment(restaurantsFragment);
    }

    /**
     * Tax rounds up to a whole unit: a tax of 16 on a subTotal of 1001 gives 160.16, which is
     * returned as 161. This needs the RESTAURANTS extra, because a null restaurant makes the call
     * throw.
     */
    public int getTaxAmount(int subTotal) {
        return (int) Math.ceil(activity.getRestaurant().getTax() / 100d * subTotal);
    }

    /**
     * Discount rounds down, the opposite of tax: a discount of 10 on a subTotal of 1005 gives
     * 100.5, which is returned as 100.
     */
    public int getDiscountAmount(int subTotal) {
        return (int) Math.floor(activity.getRestaurant().getDiscount() / 100d * subTotal);
    }

    public int getSubTotal() {
        int subTotal = 0;
        // Sums line price times quantity over the cart held by PassengerApp, not over anything
        // stored in this activity. Items of 250 x 2 and 100 x 1 give 600, and an empty cart gives
        // 0.
        List<OrderItems> cart = PassengerApp.getInstance().getOrderItems();
        for (OrderItems item : cart) {
            subTotal = subTotal + item.getItemDetails().getTotalPrice() * item.getItemDetails().getQuantityCount();
        }
        return subTotal;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            restaurant = intent.getParcelableExtra("RESTAURANTS");
            pickUpDetails = intent.getParcelableExtra("PICK_UP");
        }
    }

    public RestaurantDeliveryDetails getPickUpDetails() {
        return pickUpDetails;
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    public OpenRestaurant getRestaurant() {
        return restaurant;
    }

    public void setRightIconVisible(boolean isVisible) {
        // INVISIBLE keeps the icon's space in the toolbar, unlike the title drop-down, which uses
        // GONE.
        ivRight.setVisibility(isVisible
                ? View.VISIBLE
                : View.INVISIBLE
        );
    }

    public void setTitleWithGravity(String title, Integer titleColor, int gravity, boolean isDropDownVisible) {
        // titleColor is a colour resource id, resolved through this activity, not a colour value.
        textViewTitle.setTextColor(ContextCompat.getColor(activity, titleColor));
        textViewTitle.setText(title);
        llTitle.setGravity(gravity);
        ivLocationDropDown.setVisibility((isDropDownVisible)
                ? View.VISIBLE
                : View.GONE
        );
    }

    public void setTitleAndColor(String title, Integer titleColor, boolean isDropDownVisible) {
        textViewTitle.setTextColor(ContextCompat.getColor(activity, titleColor));
        textViewTitle.setText(title);
        llTitle.setGravity(Gravity.CENTER);
        ivLocationDropDown.setVisibility((isDropDownVisible)
                ? View.VISIBLE
                : View.GONE
        );
    }

    /**
     * Puts the fragment in R.id.container on the back stack; onBackPressed pops it again.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(fragment.getClass().getName())
                .replace(R.id.container, fragment)
                .commit();
    }
}
