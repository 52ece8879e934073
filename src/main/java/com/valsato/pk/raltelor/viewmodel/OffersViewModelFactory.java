/*
 * Dagger factory that creates a new OfferEventsViewModel on each get() through its no-argument
 * constructor. create() returns one shared factory instance, which a nested class builds on first
 * use.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffersViewModelFactory implements Factory<OfferEventsViewModel> {
  @Override
  public OfferEventsViewModel get() {
    return newInstance();
  }

  public static OffersViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferEventsViewModel newInstance() {
    return new OfferEventsViewModel();
  }

  private static final class InstanceHolder {
    static final OffersViewModelFactory INSTANCE = new OffersViewModelFactory();
  }
}
