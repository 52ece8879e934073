package com.valsato.pk.screens.purchase.category;

import dagger.hilt.e_2;

import gd.a;

@e_2(a.class)
@od.a(
    topLevelClass = ShopsWithBottomActivity.class
)
@qd.e_2
public interface ShopsWithBottomActivityInjector {
    /**
     * Fills the injected fields of the given activity instance.
     */
    void inject(ShopsWithBottomActivity instance);
}
