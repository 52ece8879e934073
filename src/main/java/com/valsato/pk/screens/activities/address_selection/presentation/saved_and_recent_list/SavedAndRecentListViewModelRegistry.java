package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SavedAndRecentListViewModelRegistry {
  /**
   * The name string below must stay equal to SavedAndRecentViewModel's full class name for the key to match.
   */
  @KeepFieldType
  static SavedAndRecentViewModel viewModel;

  // Class name of the view model, used as its map key.
  public static String viewModelClassName = "com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel";
}
