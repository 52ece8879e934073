/*
 * Dagger factory for BookByTimeViewModel, which takes no dependencies: get and newInstance each
 * build a fresh ViewModel, while create returns one shared factory.
 */
package com.valsato.pk.bookbytime.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookByTimeViewModelFactory implements Factory<BookByTimeViewModel> {
  @Override
  public BookByTimeViewModel get() {
    return newInstance();
  }

  public static BookByTimeViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static BookByTimeViewModel newInstance() {
    return new BookByTimeViewModel();
  }

  // Holder idiom: the JVM builds INSTANCE on first access to this class, lazily and once, without
  // explicit locking.
  private static final class SingletonHolder {
    static final BookByTimeViewModelFactory INSTANCE = new BookByTimeViewModelFactory();
  }
}
