/*
 * Fills a BookingActivity's injected members from three providers. The in-app rating use case and
 * the alert dialog go through BaseActivityMembersInjector's static setters, and the screen
 * navigator is written to tripNavigator here. create() is the only way to build an instance. Each
 * injectMembers call calls get() once on each provider, in the order rating, dialog, navigator.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.screens.helpers.ScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BookingActivityMembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;

  private final Provider<BaseAlertDialog> alertDialogUtilProvider;

  /**
   * Supplies the ScreenNavigator that ends up in tripNavigator, whatever this field's name
   * suggests.
   */
  private final Provider<ScreenNavigator> stackManagerProvider;

  private BookingActivityMembersInjector(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<ScreenNavigator> stackManagerProvider) {
    this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.stackManagerProvider = stackManagerProvider;
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    // Reuses BaseActivityMembersInjector's setters for the rating use case and the alert dialog
    // instead of writing those fields here.
    BaseActivityMembersInjector.injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
    BaseActivityMembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectStackManager(instance, stackManagerProvider.get());
  }

  /**
   * Static factory, needed because the constructor is private.
   */
  public static MembersInjector<BookingActivity> create(
      Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<ScreenNavigator> stackManagerProvider) {
    return new BookingActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, stackManagerProvider);
  }

  /**
   * The signature string names the exact field this setter writes, so it has to track a rename of
   * BookingActivity.tripNavigator.
   */
  @InjectedFieldSignature("com.valsato.pk.screens.activities.BookingActivity.tripNavigator")
  public static void injectStackManager(BookingActivity instance, ScreenNavigator mStackManager) {
    // Writes the field directly, so tripNavigator must stay non-private.
    instance.tripNavigator = mStackManager;
  }
}
