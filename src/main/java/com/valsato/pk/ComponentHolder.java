package com.valsato.pk;

import com.valsato.pk.bookbytime.bottomsheet.BookByTimeBottomSheetInjector;
import com.valsato.pk.common.di.DialogUtilsModule;
import com.valsato.pk.di.AppModule;
import com.valsato.pk.di.DispatcherModule;
import com.valsato.pk.di.HomeUseCaseModule;
import com.valsato.pk.di.NetworkModule;
import com.valsato.pk.di.RepositoryModule;
import com.valsato.pk.raltelor.activities.RalteLorActivityComponent;
import com.valsato.pk.raltelor.fragment.PaymentsDetailFragmentComponent;
import com.valsato.pk.raltelor.fragment.RalteLorSignUpComponent;
import com.valsato.pk.raltelor.fragment.RalteLorSignUpFragmentGeneratedInjector;
import com.valsato.pk.raltelor.fragment.RalteLorDetailFragmentGeneratedInjector;
import com.valsato.pk.raltelor.viewmodel.RalteLorSignUpViewModelModule;
import com.valsato.pk.raltelor.viewmodel.RalteLorDetailViewModelModule;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressViewModelModule;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityInjector;
import com.valsato.pk.screens.activities.address_selection.presentation.map.AddressSelectionMapFragmentInjector;
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingComponent;
import com.valsato.pk.screens.activities.create_ride.CreateRideViewModelModule;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivityInjector;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModelModules;
import com.valsato.pk.screens.activities.BookingActivityEntryPoint;
import com.valsato.pk.screens.activities.home.MainActivityComponent;
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupComponent;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragmentInjector;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.map.MapFragmentInjector;
import com.valsato.pk.screens.activities.InTripActivityEntryPoint;
import com.valsato.pk.screens.activities.SplashActivityEntryPoint;
import com.valsato.pk.screens.activities.RideSearchingActivityInjector;
import com.valsato.pk.screens.activities.BaseActivityInjector;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivityComponent;
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivityComponent;
import com.valsato.pk.screens.fragments.bidding.BiddingDialogFragmentInjector;
import com.valsato.pk.screens.fragments.bidding.BiddingListFragmentInjector;
import com.valsato.pk.screens.fragments.bidding.PartnersOffersFragmentInjector;
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivityInjector;
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionInjector;
import com.valsato.pk.utils.deliveryUi.BatchUiActivityInjector;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;

/**
 * Hilt component hierarchy of the application and the modules that wire the subcomponent builders.
 */
public final class ComponentHolder {

    /**
     * Private constructor, so this class is never instantiated. It only groups the nested
     * component and module types.
     */
    private ComponentHolder() {
    }

    /**
     * Each ViewModel shows up twice. Its binding module is listed here and its key module in
     * ActivityRetainedComponent, so keep the two lists in step when adding or removing one.
     * HomeUseCaseModule is the one entry here with no key counterpart.
     */
    @Subcomponent(modules = {
            com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModelModule.ViewModelBindingModule.class,
            com.valsato.pk.viewmodel.TimerViewModelModule.TimerViewModelBindingModule.class,
            com.valsato.pk.screens.activities.create_ride.CreateRideViewModelModule.CreateRideViewModelBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.RalteLorViewModelModule.RalteLorBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.PaymentDetailsViewModelModule.PaymentDetailsBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.BookingViewModelModule.BookingViewModelBindings.class,
            com.valsato.pk.raltelor.viewmodel.ScheduleViewModelModule.ScheduleViewModelBindings.class,
            com.valsato.pk.raltelor.viewmodel.RalteLorSignUpViewModelModule.RalteLorSignUpBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.RalteLorDetailViewModelModule.RalteLorDetailBindsModule.class,
            com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModelModules.DeliveryViewModelBindingModule.class,
            dagger.hilt.android.internal.lifecycle.i_2.class,
            com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeViewModelModule.HomeViewModelBindingModule.class,
            com.valsato.pk.reengageoffers.viewmodel.ReengageOffersHiltModule.ViewModelBindingModule.class,
            com.valsato.pk.viewmodel.DriverViewModelModule.DriverViewModelBindingModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentListModule.SavedAndRecentListBindModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.search.SearchViewModelModule.SearchViewModelBindsModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressViewModelModule.ViewModelBindingModule.class,
            com.valsato.pk.ui.splash.SplashViewModelModule.SplashViewModelBindingModule.class,
            com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModelModule.StopSelectionViewModelBindingModule.class,
            HomeUseCaseModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModelModule.ZoneViewModelBindsModule.class,
    })
    @nd.e_2
    public static abstract class ViewModelComponent
      implements gd.f_2, dagger.hilt.android.internal.lifecycle.d_2.d_3, qd.b_2 {
        // This builder is bound in ViewModelSubcomponentModule, which ActivityRetainedComponent
        // installs. ViewModel components are therefore created from the activity-retained
        // component, not from an activity.
        @Subcomponent.Builder
        interface ViewModelComponentBuilder extends id.f_2 {}
    }

    /**
     * Installing FragmentSubcomponentModule and ViewSubcomponentModule here makes fragment and
     * view components children of an activity component. Every activity injector or entry-point
     * interface must appear in the implements list. Dagger only generates the inject methods
     * declared by interfaces listed here.
     */
    @Subcomponent(
            modules = {
                    dagger.hilt.android.internal.modules.f_2.class,
                    dagger.hilt.android.internal.lifecycle.g_2.class,
                    FragmentSubcomponentModule.class,
                    ViewSubcomponentModule.class
            }
    )
    @nd.b_2
    public static abstract class ActivityComponent
      implements RalteLorActivityComponent, BaseActivityInjector, BookingActivityEntryPoint, InTripActivityEntryPoint, RideSearchingActivityInjector, SplashActivityEntryPoint, SelectAddressActivityInjector,
                 CreateRideBookingComponent, DeliveryActivityInjector,
                 MainActivityComponent, StopSelectionActivityComponent, CustomerWaitingActivityComponent,
                 ShopsWithBottomActivityInjector, PurchaseAddressSelectionInjector, BatchUiActivityInjector,
                 gd.a, dagger.hilt.android.internal.lifecycle.a.a_2, dagger.hilt.android.internal.lifecycle.h_2,
                 dagger.hilt.android.internal.managers.g_2.a, dagger.hilt.android.internal.managers.p_2.b_2, qd.b_2
    {
        // This builder is bound in ActivitySubcomponentModule, which ActivityRetainedComponent
        // installs.
        @Subcomponent.Builder
        interface ActivityComponentBuilder
          extends id.a {}
    }

    /**
     * This holds the ViewModel key modules that pair with the binding modules in
     * ViewModelComponent. It installs the Activity and ViewModel subcomponent modules, so both
     * kinds of component are built beneath it.
     */
    @Subcomponent(
            modules = {
                    com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModelModule.ViewModelKeySetModule.class,
                    com.valsato.pk.viewmodel.TimerViewModelModule.TimerViewModelKeyModule.class,
                    CreateRideViewModelModule.CreateRideEnabledModule.class,
                    com.valsato.pk.raltelor.viewmodel.RalteLorViewModelModule.RalteLorProvidesModule.class,
                    com.valsato.pk.raltelor.viewmodel.PaymentDetailsViewModelModule.PaymentDetailsProvidesModule.class,
                    com.valsato.pk.raltelor.viewmodel.BookingViewModelModule.BookingKeySetModule.class,
                    com.valsato.pk.raltelor.viewmodel.ScheduleViewModelModule.ScheduleKeySetModule.class,
                    RalteLorSignUpViewModelModule.RalteLorSignUpProvidesModule.class,
                    RalteLorDetailViewModelModule.RalteLorDetailProvidesModule.class,
                    DeliveryViewModelModules.DeliveryViewModelEnabledModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    dagger.hilt.android.internal.managers.k_2.class,
                    com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeViewModelModule.HomeFragmentKeyModule.class,
                    ActivitySubcomponentModule.class,
                    ViewModelSubcomponentModule.class,
                    com.valsato.pk.reengageoffers.viewmodel.ReengageOffersHiltModule.FlagModule.class,
                    com.valsato.pk.viewmodel.DriverViewModelModule.DriverViewModelKeyModule.class,
                    com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentListModule.SavedAndRecentListKeyModule.class,
                    com.valsato.pk.screens.activities.address_selection.presentation.search.SearchViewModelModule.SearchEnabledModule.class,
                    SelectAddressViewModelModule.ViewModelKeySetModule.class,
                    com.valsato.pk.ui.splash.SplashViewModelModule.SplashEnabledModule.class,
                    com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModelModule.StopSelectionViewModelKeyModule.class,
                    com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModelModule.ZoneEnabledModule.class,
            }
    )
    @nd.a
    public static abstract class ActivityRetainedComponent
      implements gd.b_2, dagger.hilt.android.internal.managers.a.a_2, dagger.hilt.android.internal.managers.i_2, qd.b_2 {
        // This builder is bound in ActivityRetainedSubcomponentModule, which SingletonComponent
        // installs.
        @Subcomponent.Builder
        interface ActivityRetainedComponentBuilder
          extends id.b_2 {}
    }

    /**
     * ServiceSubcomponentModule is installed here and in no other component in this file.
     * ServiceComponent's builder is therefore reachable only from a fragment component.
     */
    @Subcomponent(
            modules = {
                    ServiceSubcomponentModule.class,
            }
    )
    @nd.c_2
    public static abstract class FragmentComponent
      implements BookByTimeBottomSheetInjector, PaymentsDetailFragmentComponent, RalteLorSignUpFragmentGeneratedInjector, RalteLorSignUpComponent, RalteLorDetailFragmentGeneratedInjector,
                 AddressSelectionMapFragmentInjector, DeliveryPickupComponent, HomeFragmentInjector, MapFragmentInjector, BiddingListFragmentInjector, PartnersOffersFragmentInjector, BiddingDialogFragmentInjector,
                 gd.c_2, dagger.hilt.android.internal.lifecycle.a.c_2, dagger.hilt.android.internal.managers.p_2.c_2, qd.b_2
    {
        // This builder is bound in FragmentSubcomponentModule, which ActivityComponent installs.
        @Subcomponent.Builder
        interface FragmentComponentBuilder
          extends id.c_2 {}
    }

    /**
     * This component has no modules of its own. Its builder is bound in
     * ViewWithFragmentSubcomponentModule, which SingletonComponent installs.
     */
    @Subcomponent
    @nd.d_2
    public static abstract class ViewWithFragmentComponent
      implements gd.d_2, qd.b_2
    {
        @Subcomponent.Builder
        interface ViewWithFragmentComponentBuilder
          extends id.d_2 {}
    }

    /**
     * This component has no modules of its own. It is reached through ServiceSubcomponentModule
     * from FragmentComponent.
     */
    @Subcomponent
    @nd.f_2
    public static abstract class ServiceComponent
      implements gd.g_2, qd.b_2
    {
        @Subcomponent.Builder
        interface ServiceComponentBuilder
          extends id.g_2 {}
    }

    /**
     * This component has no modules of its own. It is reached through ViewSubcomponentModule from
     * ActivityComponent.
     */
    @Subcomponent
    @nd.f_2
    public static abstract class ViewComponent
      implements gd.e_2, qd.b_2
    {
        @Subcomponent.Builder
        interface ViewComponentBuilder
          extends id.e_2 {}
    }

    @Module(subcomponents = ServiceComponent.class)
    @zd.b_2
    interface ServiceSubcomponentModule
    {
        @Binds
        id.g_2 bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }

    @Module(subcomponents = FragmentComponent.class)
    @zd.b_2
    interface FragmentSubcomponentModule
    {
        @Binds
        id.c_2 bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    @Module(subcomponents = ViewComponent.class)
    @zd.b_2
    interface ViewSubcomponentModule
    {
        @Binds
        id.e_2 bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
    }

    @Module(subcomponents = ViewModelComponent.class)
    @zd.b_2
    interface ViewModelSubcomponentModule
    {
        @Binds
        id.f_2 bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    @Module(subcomponents = ActivityComponent.class)
    @zd.b_2
    interface ActivitySubcomponentModule
    {
        @Binds
        id.a bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    @Module(subcomponents = ActivityRetainedComponent.class)
    @zd.b_2
    interface ActivityRetainedSubcomponentModule
    {
        @Binds
        id.b_2 bindActivityRetainedComponentBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    @Module(subcomponents = ViewWithFragmentComponent.class)
    @zd.b_2
    interface ViewWithFragmentSubcomponentModule
    {
        @Binds
        id.d_2 bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * This is the root of the graph. Only the ActivityRetained and ViewWithFragment subcomponents
     * hang directly from it, and every other component sits below ActivityRetained. Bindings from
     * the modules listed here are visible to every subcomponent.
     */
    @Component(
            modules = {
                    AppModule.class,
                    dagger.hilt.android.internal.modules.c_2.class,
                    n5.a.class,
                    DispatcherModule.class,
                    dagger.hilt.android.flags.b_2.class,
                    r5.a.class,
                    NetworkModule.class,
                    ActivityRetainedSubcomponentModule.class,
                    ViewWithFragmentSubcomponentModule.class,
                    RepositoryModule.class,
                    DialogUtilsModule.class
            }
    )
    @ye.f_2
    public static abstract class SingletonComponent
      implements AppComponent, dagger.hilt.android.flags.a.b_2, dagger.hilt.android.internal.managers.h_2,
                 dagger.hilt.android.internal.managers.o_2.a, pd.a, qd.b_2 {}

}
