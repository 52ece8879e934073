package com.valsato.pk.screens.activities.home.home_fragment.presentation.home;

import dagger.hilt.InstallIn;

import od.a;

/**
 * Reached by casting the result of l() in HiltHomeFragmentBase.injectIfNecessary.
 */
@a(topLevelClass = HomeFragment.class)
@InstallIn(gd.c_2.class)
@qd.e_2
public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
