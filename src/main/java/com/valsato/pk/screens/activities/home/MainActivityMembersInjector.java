/*
 * Fills a MainActivity's injected fields from three providers. Each injectMembers call pulls one
 * value from every provider. It hands the first two to BaseActivityMembersInjector, which sets the
 * fields declared on the base activity, and sets the preferences wrapper here on MainActivity
 * itself.
 */
package com.valsato.pk.screens.activities.home;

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
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
   private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;
   private final Provider<BaseAlertDialog> alertDialogUtilProvider;
   private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

   private MainActivityMembersInjector(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider, Provider<BaseAlertDialog> alertDialogUtilProvider, Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
          this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
          this.alertDialogUtilProvider = alertDialogUtilProvider;
          this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
      }

   /**
    * This is the only way to build an injector, because the constructor is private; the providers
    * are stored as given and are not asked for values until injectMembers runs.
    */
   public static MembersInjector<MainActivity> create(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider, Provider<BaseAlertDialog> alertDialogUtilProvider, Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
      return new MainActivityMembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, appPreferencesWrapperProvider);
   }

   /**
    * Static, so any caller can set the field on an instance without an injector object; the field
    * must stay non-private for this same-package assignment to compile.
    */
   @InjectedFieldSignature("com.valsato.pk.screens.activities.home.MainActivity.appPreferencesWrapper")
   public static void injectAppPreferencesWrapper(MainActivity instance, AppPreferencesWrapper appPreferencesWrapper) {
      instance.appPreferencesWrapper = appPreferencesWrapper;
   }

   @Override
   public void injectMembers(MainActivity instance) {
          // Base activity fields are set first, then the MainActivity field, and each provider's
          // get() runs exactly once per injected instance.
          BaseActivityMembersInjector.injectInAppRatingUseCase(instance, this.inAppRatingUseCaseProvider.get());
          BaseActivityMembersInjector.injectAlertDialogUtil(instance, this.alertDialogUtilProvider.get());
          injectAppPreferencesWrapper(instance, this.appPreferencesWrapperProvider.get());
      }
}
