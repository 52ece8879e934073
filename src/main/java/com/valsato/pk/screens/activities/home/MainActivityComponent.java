/*
 * Declares the entry point, installed in the activity component, through which a MainActivity's
 * fields are injected; Hilt_MainActivity casts its component to this type to call inject.
 */
package com.valsato.pk.screens.activities.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
public interface MainActivityComponent {
    void inject(MainActivity instance1);
}
