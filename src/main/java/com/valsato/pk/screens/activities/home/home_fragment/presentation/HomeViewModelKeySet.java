/*
 * Supplies the Boolean that marks HomeScreenViewModel in the view model key set. get and isEnabled
 * both return HomeFragmentKeyModule.provideHomeViewModelKey, which is always true.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HomeViewModelKeySet implements Factory<Boolean> {
   public static HomeViewModelKeySet getInstance() {
      return HomeViewModelKeySet.HomeViewModelKeySetHolder.INSTANCE;
   }

   public static boolean isEnabled() {
      return HomeViewModelModule.HomeFragmentKeyModule.provideHomeViewModelKey();
   }

   @Override
   public Boolean get() {
      return isEnabled();
   }

   /**
    * Holder idiom: INSTANCE is created the first time getInstance touches this class, lazily and
    * once, by the class initialization rules.
    */
   private static final class HomeViewModelKeySetHolder {
      static final HomeViewModelKeySet INSTANCE = new HomeViewModelKeySet();
   }
}
