/*
 * Reacts to the result of clearing the stored cart: each emitted value makes the host activity of
 * the given OpenRestaurantObserver finish with its cart item, while subscription, errors and
 * completion are ignored.
 */
package com.valsato.pk.screens.activities;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ClearCartObserver implements Observer<Long> {
    final OpenRestaurantObserver observer;

    ClearCartObserver(OpenRestaurantObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long response) {
        observer.hostActivity.finishWithCartItem();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
