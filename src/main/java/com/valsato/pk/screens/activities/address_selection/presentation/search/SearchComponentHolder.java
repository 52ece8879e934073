package com.valsato.pk.screens.activities.address_selection.presentation.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same key string as SearchEntryPointHolder. If one changes, change both.
 */
@IdentifierNameString
@DaggerGenerated
public final class SearchComponentHolder {
  /**
   * Binary name of the view model class, used as its map key.
   */
  public static String className = "com.valsato.pk.screens.activities.address_selection.presentation.search.SearchPlaceViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  @KeepFieldType
  static SearchPlaceViewModel viewModelInstance;
}
