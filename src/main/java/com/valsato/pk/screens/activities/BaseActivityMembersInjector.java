/*
 * Writes the two injected fields of a BaseActivity from Dagger providers: the in-app rating use
 * case and the alert dialog helper. create stores the providers once. Each injectMembers call then
 * pulls one instance from each provider and passes it to a static setter that assigns the field
 * directly. Because the setters assign the fields directly, those fields cannot be private in
 * BaseActivity.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;

  private final Provider<BaseAlertDialog> alertDialogUtilProvider;

  private BaseActivityMembersInjector(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider) {
    this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The order is fixed: the rating handler is assigned before the dialog helper. Each get() may
    // yield a shared or a fresh instance, depending on how that provider is bound.
    injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
    injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider) {
    return new BaseActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider);
  }

  @InjectedFieldSignature("com.valsato.pk.screens.activities.BaseActivity.inAppRatingHandler")
  public static void injectInAppRatingUseCase(BaseActivity instance,
      InAppRatingUseCase inAppRatingUseCase) {
    instance.inAppRatingHandler = inAppRatingUseCase;
  }

  @InjectedFieldSignature("com.valsato.pk.screens.activities.BaseActivity.dialogUtils")
  public static void injectAlertDialogUtil(BaseActivity instance,
      BaseAlertDialog alertDialogUtil) {
    instance.dialogUtils = alertDialogUtil;
  }
}
