/*
 * Pairs a typed field with the ViewModel's fully qualified name, so class-key lookups by string
 * keep matching if code shrinking renames the class.
 */
package com.valsato.pk.bookbytime.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelModuleHolderA {
  @KeepFieldType
  static BookByTimeViewModel viewModel;

  public static String viewModelClassName = "com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModel";
}
