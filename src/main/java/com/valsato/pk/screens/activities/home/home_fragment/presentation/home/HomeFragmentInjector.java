/*
 * Entry point that Hilt's fragment component exposes so HomeFragment can receive its field
 * injections.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Reached by casting the result of generatedComponent() in HiltHomeFragmentBase.injectIfNecessary.
 */
@OriginatingElement(topLevelClass = HomeFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HomeFragmentInjector {
    /**
     * Called at most once per fragment instance, guarded by the injected flag.
     */
    void inject(HomeFragment fragment);
}
