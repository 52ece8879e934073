/*
 * Entry point on Hilt's fragment component through which HomeScreenMapFragment gets its fields
 * injected.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.map;

import dagger.hilt.InstallIn;

/**
 * Reached by casting the result of generatedComponent() in HiltMapFragmentBase.injectIfNecessary.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeScreenMapFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MapFragmentInjector {
    /**
     * Invoked at most once per fragment, from the base class's injectIfNecessary.
     */
    void inject(HomeScreenMapFragment fragment);
}
