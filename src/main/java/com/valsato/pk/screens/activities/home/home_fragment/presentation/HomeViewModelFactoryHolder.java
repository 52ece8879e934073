/*
 * Holds a static HomeScreenViewModel field, marked so its type is kept, and a public static string
 * giving that class's fully qualified name.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModelFactoryHolder {
   @KeepFieldType
   static HomeScreenViewModel homeViewModel;
   public static String homeViewModelClassName = "com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel";
}
