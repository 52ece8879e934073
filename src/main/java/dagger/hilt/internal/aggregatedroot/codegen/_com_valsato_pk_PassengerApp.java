package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Hilt's aggregated root for PassengerApp (what the Hilt processor writes for the @HiltAndroidApp
 * root); HiltAggregatedDeps names it as its rootDeps.
 */
@AggregatedRoot(
    root = "com.valsato.pk.PassengerApp",
    rootPackage = "com.valsato.pk",
    originatingRoot = "com.valsato.pk.PassengerApp",
    originatingRootPackage = "com.valsato.pk",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "PassengerApp",
    originatingRootSimpleNames = "PassengerApp"
)
public class _com_valsato_pk_PassengerApp {
}
