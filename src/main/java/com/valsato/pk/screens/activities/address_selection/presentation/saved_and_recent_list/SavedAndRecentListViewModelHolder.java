package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SavedAndRecentListViewModelHolder {
  /**
   * Renaming or moving SavedAndRecentViewModel requires updating the name string below, since that string is the key.
   */
  @KeepFieldType
  static SavedAndRecentViewModel viewModel;

  // Class name of the view model, used as its map key.
  public static String viewModelClassName = "com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel";
}
