/*
 * Handles a cart that already holds items from a different restaurant than the one being ordered
 * from. Each emitted OpenRestaurant opens a new-cart dialog naming that restaurant and the one in
 * the host activity's RESTAURANT_NAME extra. Confirming the dialog clears the in-memory order list
 * and then asks TripCacheRepository to clear the stored cart. A ClearCartObserver, given this
 * observer, then finishes the host with the pending item.
 */
package com.valsato.pk.screens.activities;

import android.util.Log;
import android.view.View;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.room.TripCacheRepository;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OpenRestaurantObserver implements Observer<OpenRestaurant> {
    final RestaurantOrderActivity hostActivity;

    OpenRestaurantObserver(RestaurantOrderActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(OpenRestaurant response) {
        DialogManager.INSTANCE.showNewCartDialog(hostActivity, view -> {
            clearCartAndOpen(view);
        }, response.getRestaurantName(), hostActivity.getIntent().getExtras().getString("RESTAURANT_NAME"));
    }

    @Override
    public void onError(Throwable e) {
        Log.e("OpenRestaurantObserver", "Failed to load the restaurant in the cart", e);
    }

    @Override
    public void onComplete() {
    }

    private void clearCartAndOpen(View view) {
        // The in-memory list is emptied at once, but the activity finishes only when the
        // asynchronous cart clear emits to ClearCartObserver.
        PassengerApp.getInstance().getOrderItems().clear();
        TripCacheRepository.getInstance().clearAllCartAsync(new ClearCartObserver(this));
    }
}
