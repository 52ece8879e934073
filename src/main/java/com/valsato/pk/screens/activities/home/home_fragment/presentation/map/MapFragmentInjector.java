package com.valsato.pk.screens.activities.home.home_fragment.presentation.map;

import dagger.hilt.InstallIn;

/**
 * Reached by casting the result of l() in HiltMapFragmentBase.injectIfNecessary.
 */
@od.a(topLevelClass = HomeScreenMapFragment.class)
@InstallIn(gd.c_2.class)
@qd.e_2
public interface MapFragmentInjector {
    void inject(HomeScreenMapFragment fragment);
}
