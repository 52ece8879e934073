/*
 * Fills the injectable fields of a CreateRideBookingActivity from four providers. injectMembers
 * first sets, through BaseActivityMembersInjector, the two members on the base-activity side: the
 * in-app rating use case and the alert dialog helper. It then sets the activity's own
 * AppPreferencesWrapper and ScreenNavigator fields through the static inject methods here.
 * Instances come only from create, since the constructor is private.
 */
package com.valsato.pk.screens.activities.create_ride;

import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.screens.activities.BaseActivityMembersInjector;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import com.valsato.pk.screens.helpers.ScreenNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateRideBookingActivity_MembersInjector implements MembersInjector<CreateRideBookingActivity> {

    private final Provider<InAppRatingUseCase> inAppRatingUseCaseProvider;

    private final Provider<BaseAlertDialog> alertDialogUtilProvider;

    private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

    private final Provider<ScreenNavigator> activityStackManagerProvider;

    @Override
    public void injectMembers(CreateRideBookingActivity instance) {
        // Base-side members are written before the activity's own. Each provider is read once per
        // injectMembers call, so the activity gets whatever instance that provider hands out at
        // that moment.
        BaseActivityMembersInjector.injectInAppRatingUseCase(instance, inAppRatingUseCaseProvider.get());
        BaseActivityMembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
        injectAppPreferencesWrapper(instance, appPreferencesWrapperProvider.get());
        injectActivityStackManager(instance, activityStackManagerProvider.get());
    }

    private CreateRideBookingActivity_MembersInjector(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider, Provider<BaseAlertDialog> alertDialogUtilProvider,
                                                      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<ScreenNavigator> activityStackManagerProvider) {
        this.inAppRatingUseCaseProvider = inAppRatingUseCaseProvider;
        this.alertDialogUtilProvider = alertDialogUtilProvider;
        this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
        this.activityStackManagerProvider = activityStackManagerProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface rather than this class.
     */
    public static MembersInjector<CreateRideBookingActivity> create(Provider<InAppRatingUseCase> inAppRatingUseCaseProvider, Provider<BaseAlertDialog> alertDialogUtilProvider,
                                                                    Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<ScreenNavigator> activityStackManagerProvider) {
        return new CreateRideBookingActivity_MembersInjector(inAppRatingUseCaseProvider, alertDialogUtilProvider, appPreferencesWrapperProvider, activityStackManagerProvider);
    }

    /**
     * The annotation records the fully qualified field this method writes. The write is a plain
     * field assignment, so the field has to be visible from this package.
     */
    @InjectedFieldSignature("com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity.appPreferencesWrapper")
    public static void injectAppPreferencesWrapper(CreateRideBookingActivity instance, AppPreferencesWrapper appPreferencesWrapper) {
        instance.appPreferencesWrapper = appPreferencesWrapper;
    }

    /**
     * Same pattern for the ScreenNavigator, which the activity keeps in its activityStackManager
     * field; a null argument is stored as is.
     */
    @InjectedFieldSignature("com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity.activityStackManager")
    public static void injectActivityStackManager(CreateRideBookingActivity instance, ScreenNavigator activityStackManager) {
        instance.activityStackManager = activityStackManager;
    }
}
