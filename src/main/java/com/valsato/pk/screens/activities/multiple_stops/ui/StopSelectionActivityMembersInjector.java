/*
 * Fills a StopSelectionActivity's injected fields from three providers. injectMembers reads each
 * provider once per call. It sets the two fields declared for BaseActivity through
 * BaseActivityMembersInjector's static helpers, then sets the activity's own activityManager field
 * through injectActivityManager. The constructor is private, so create is the way to build an
 * injector.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.screens.activities.BaseActivityMembersInjector;
import com.valsato.pk.screens.helpers.ScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StopSelectionActivityMembersInjector implements MembersInjector<StopSelectionActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves its dependencies at
   * that moment instead of when the injector is built.
   */
  private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;

  private final Provider<BaseAlertDialog> alertDialogUtilProvider;

  private final Provider<ScreenNavigator> activityManagerProvider;

  private StopSelectionActivityMembersInjector(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<ScreenNavigator> activityManagerProvider) {
    this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  public static MembersInjector<StopSelectionActivity> create(
      Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<ScreenNavigator> activityManagerProvider) {
    return new StopSelectionActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, activityManagerProvider);
  }

  @Override
  public void injectMembers(StopSelectionActivity instance) {
    // Base-class fields are set before the subclass field, so the activity's own field is the last
    // one assigned.
    BaseActivityMembersInjector.injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
    BaseActivityMembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
  }

  /**
   * Assigns the field directly, so activityManager must be visible within this package; being
   * static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity.activityManager")
  public static void injectActivityManager(StopSelectionActivity instance,
      ScreenNavigator activityManager) {
    instance.activityManager = activityManager;
  }
}
