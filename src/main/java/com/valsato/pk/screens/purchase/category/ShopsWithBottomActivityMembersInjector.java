package com.valsato.pk.screens.purchase.category;

import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.screens.activities.BaseActivityMembersInjector;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.MembersInjector;
import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.t_2;
import dagger.internal.w_2;

@e_2
@w_2
public final class ShopsWithBottomActivityMembersInjector implements MembersInjector<ShopsWithBottomActivity> {
  private final t_2<InAppRatingUseCase> inAppRatingUseCaseProvider;

  private final t_2<BaseAlertDialog> alertDialogUtilProvider;

  private final t_2<AppPreferencesWrapper> appPreferencesProvider;

  private ShopsWithBottomActivityMembersInjector(
      t_2<InAppRatingUseCase> inAppRatingUseCaseProvider,
      t_2<BaseAlertDialog> alertDialogUtilProvider,
      t_2<AppPreferencesWrapper> appPreferencesProvider) {
    this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ShopsWithBottomActivity> create(
      t_2<InAppRatingUseCase> inAppRatingUseCaseProvider,
      t_2<BaseAlertDialog> alertDialogUtilProvider,
      t_2<AppPreferencesWrapper> appPreferencesProvider) {
    return new ShopsWithBottomActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ShopsWithBottomActivity instance) {
    // Base-class fields are set first through BaseActivityMembersInjector, then this activity's
    // own field.
    BaseActivityMembersInjector.injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
    BaseActivityMembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so appPreferences must keep this name and stay visible to this
   * package.
   */
  @k_2("com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity.appPreferences")
  public static void injectAppPreferences(ShopsWithBottomActivity instance,
      AppPreferencesWrapper appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
