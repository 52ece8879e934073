/*
 * Hilt's ActivityComponent implements this interface, so Hilt_BatchUiActivity can cast its
 * component to it and call injectBatchUiActivity to fill the activity's injected fields.
 */
package com.valsato.pk.utils.deliveryUi;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** A generated entrypoint for injecting the {@link BatchUiActivity}. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BatchUiActivity.class
)
@GeneratedEntryPoint
public interface BatchUiActivityInjector {
  void injectBatchUiActivity(BatchUiActivity batchUiActivity);
}
