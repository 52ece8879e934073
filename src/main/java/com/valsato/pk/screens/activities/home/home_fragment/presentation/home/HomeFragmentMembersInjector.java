/*
 * Fills the two injectable fields of HomeFragment from providers. create stores one provider per
 * field, and injectMembers pulls a value from each and assigns it through the static helpers,
 * navigator first, then helper. The static helpers can also be called directly with objects
 * already at hand.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation.home;

import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.utils.AppHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    /**
     * Whether get returns a shared or a fresh object depends on the binding behind this provider.
     */
    private final Provider<ScreenNavigator> activityStackManagerProvider;
    private final Provider<AppHelper> utilsWrapperProvider;

    private HomeFragmentMembersInjector(Provider<ScreenNavigator> activityStackManagerProvider,
                                        Provider<AppHelper> utilsWrapperProvider) {
        this.activityStackManagerProvider = activityStackManagerProvider;
        this.utilsWrapperProvider = utilsWrapperProvider;
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // get runs on every injectMembers call, so injecting the same fragment twice replaces both
        // fields.
        injectActivityStackManager(instance, activityStackManagerProvider.get());
        injectUtilsWrapper(instance, utilsWrapperProvider.get());
    }

    public static MembersInjector<HomeFragment> create(
            Provider<ScreenNavigator> activityStackManagerProvider,
            Provider<AppHelper> utilsWrapperProvider) {
        return new HomeFragmentMembersInjector(activityStackManagerProvider, utilsWrapperProvider);
    }

    @InjectedFieldSignature("com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment.activityStackManager")
    public static void injectActivityStackManager(HomeFragment instance,
                                                  ScreenNavigator activityStackManager) {
        // Writes the field directly, so HomeFragment's field must stay visible to this package;
        // the annotation records which field is targeted.
        instance.activityStackManager = activityStackManager;
    }

    @InjectedFieldSignature("com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment.utilsWrapper")
    public static void injectUtilsWrapper(HomeFragment instance, AppHelper utilsWrapper) {
        instance.utilsWrapper = utilsWrapper;
    }
}
