/*
 * Dagger members injector that fills three fields of a ShopsWithBottomActivity from its providers.
 * The constructor is private, so create is the only way to build one. Each injectMembers call
 * pulls one value from each provider. The two fields declared on BaseActivity are set through
 * BaseActivityMembersInjector, and the activity's own appPreferences field is set through the
 * static injectAppPreferences.
 */
package com.valsato.pk.screens.purchase.category;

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
public final class ShopsWithBottomActivityMembersInjector implements MembersInjector<ShopsWithBottomActivity> {
  /**
   * Each provider is asked again on every injectMembers call; whether that yields a new or a
   * shared object depends on the provider's binding.
   */
  private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;

  private final Provider<BaseAlertDialog> alertDialogUtilProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesProvider;

  private ShopsWithBottomActivityMembersInjector(
      Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<AppPreferencesWrapper> appPreferencesProvider) {
    this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ShopsWithBottomActivity> create(
      Provider<InAppRatingUseCase> inAppRatingUseCaseProvider,
      Provider<BaseAlertDialog> alertDialogUtilProvider,
      Provider<AppPreferencesWrapper> appPreferencesProvider) {
    return new ShopsWithBottomActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ShopsWithBottomActivity instance) {
    // Base-class fields are set before the subclass field, so superclass members are filled first.
    BaseActivityMembersInjector.injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
    BaseActivityMembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity.appPreferences")
  public static void injectAppPreferences(ShopsWithBottomActivity instance,
      AppPreferencesWrapper appPreferences) {
    // This is a direct field write, so appPreferences must stay non-private and visible from this
    // package; renaming the field also means updating the signature string above.
    instance.appPreferences = appPreferences;
  }
}
