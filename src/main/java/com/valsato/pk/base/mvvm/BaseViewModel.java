/*
 * Base ViewModel that holds its navigator only through a weak reference and disposes its RxJava
 * subscriptions when the ViewModel is cleared.
 */
package com.valsato.pk.base.mvvm;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N> extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();
    private WeakReference<N> navigatorRef;

    public BaseViewModel() {
    }

    public N getNavigator() {
        // Needs an earlier setNavigator call, and yields null once the navigator has been
        // garbage-collected.
        return navigatorRef.get();
    }

    public void setNavigator(N navigator) {
        this.navigatorRef = new WeakReference<>(navigator);
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
