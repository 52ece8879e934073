/*
 * Fills a CustomerWaitingActivity's injected fields from three providers. injectMembers reads each
 * provider once per call. It sets the two BaseActivity fields through
 * BaseActivityMembersInjector's static helpers, then sets the activity's own appPreferencesWrapper
 * field through injectAppPreferencesWrapper. The private constructor leaves create as the way to
 * build an injector.
 */
package com.valsato.pk.screens.bookings.activity.customer_wating;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.screens.activities.BaseActivityMembersInjector;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CustomerWaitingActivityMembersInjector implements MembersInjector<CustomerWaitingActivity> {
  /**
   * Providers are stored, not values, so dependencies are resolved at each injectMembers call
   * rather than when the injector is built.
   */
  private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;

  private final Provider<BaseAlertDialog> alertDialogUtilProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private CustomerWaitingActivityMembersInjector(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  public static MembersInjector<CustomerWaitingActivity> create(
      Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new CustomerWaitingActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, appPreferencesWrapperProvider);
  }

  @Override
  public void injectMembers(CustomerWaitingActivity instance) {
    // Base-class fields go first and the subclass field last; each provider's get() is called
    // exactly once here.
    BaseActivityMembersInjector.injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
    BaseActivityMembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectAppPreferencesWrapper(instance, appPreferencesWrapperProvider.get());
  }

  /**
   * Writes the field directly, so appPreferencesWrapper must be visible within this package; being
   * static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity.appPreferencesWrapper")
  public static void injectAppPreferencesWrapper(CustomerWaitingActivity instance,
      AppPreferencesWrapper appPreferencesWrapper) {
    instance.appPreferencesWrapper = appPreferencesWrapper;
  }
}
