/*
 * Declares the app's Dagger component tree as nested abstract classes, one per Hilt component,
 * plus small modules that let a parent create its children. A parent reaches a child only by
 * installing that child's subcomponent module, whose @Binds maps the child's Builder to Hilt's
 * generic builder type. Each parent implements the builder entry point for the children it
 * installs, and Hilt's managers use that entry point to build the child at runtime. The full chain
 * is Singleton to ActivityRetained and Service, ActivityRetained to Activity and ViewModel,
 * Activity to Fragment and View, and Fragment to ViewWithFragment.
 */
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
     * The holder is only a namespace for the nested types, so the private constructor keeps it
     * from being instantiated.
     */
    private ComponentHolder() {
    }

    /**
     * Hilt builds one of these for each view model. It implements the factory entry point that
     * hands these bindings to Hilt's view-model factory. Apart from HomeUseCaseModule and the Hilt
     * factory module, each module here has a partner from the same outer class in
     * ActivityRetainedComponent's list, so keep the two lists in step when a view model is added
     * or removed.
     */
    @Subcomponent(modules = {
            com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModelModule.ViewModelBindingModule.class,
            com.valsato.pk.viewmodel.TimerViewModelModule.TimerViewModelBindsModule.class,
            com.valsato.pk.screens.activities.create_ride.CreateRideViewModelModule.CreateRideBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.RalteLorViewModelModule.RalteLorBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.PaymentDetailsViewModelModule.PaymentDetailsBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.BookingViewModelModule.BookingViewModelBindings.class,
            com.valsato.pk.raltelor.viewmodel.ScheduleViewModelModule.ScheduleViewModelBindings.class,
            com.valsato.pk.raltelor.viewmodel.RalteLorSignUpViewModelModule.RalteLorSignUpBindsModule.class,
            com.valsato.pk.raltelor.viewmodel.RalteLorDetailViewModelModule.RalteLorDetailBindsModule.class,
            com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModelModules.DeliveryViewModelBindingModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeViewModelModule.HomeViewModelBindingModule.class,
            com.valsato.pk.reengageoffers.viewmodel.ReengageOffersHiltModule.ViewModelBindingModule.class,
            com.valsato.pk.viewmodel.DriverViewModelModule.DriverViewModelBindsModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentListModule.SavedAndRecentListBindModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.search.SearchViewModelModule.SearchBindsModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressViewModelModule.ViewModelBindingModule.class,
            com.valsato.pk.ui.splash.SplashViewModelModule.SplashViewModelBindingModule.class,
            com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModelModule.StopSelectionViewModelBindingModule.class,
            HomeUseCaseModule.class,
            com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModelModule.ZoneBindsModule.class,
    })
    @dagger.hilt.android.scopes.ViewModelScoped
    public static abstract class ViewModelComponent
      implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // Dagger generates this builder's methods from Hilt's ViewModelComponentBuilder.
        // ViewModelSubcomponentModule exposes the builder under that generic type.
        @Subcomponent.Builder
        interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
    }

    /**
     * Scoped to one activity instance. Installing FragmentSubcomponentModule and
     * ViewSubcomponentModule is what makes FragmentComponent and ViewComponent its children. Each
     * app interface it implements adds injection or lookup methods that Dagger implements against
     * this graph, which sees activity-scoped bindings plus everything from
     * ActivityRetainedComponent and SingletonComponent. The view-model factory entry points it
     * implements give Hilt the ViewModel builder bound one level up.
     */
    @Subcomponent(
            modules = {
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentSubcomponentModule.class,
                    ViewSubcomponentModule.class
            }
    )
    @dagger.hilt.android.scopes.ActivityScoped
    public static abstract class ActivityComponent
      implements RalteLorActivityComponent, BaseActivityInjector, BookingActivityEntryPoint, InTripActivityEntryPoint, RideSearchingActivityInjector, SplashActivityEntryPoint, SelectAddressActivityInjector,
                 CreateRideBookingComponent, DeliveryActivityInjector,
                 MainActivityComponent, StopSelectionActivityComponent, CustomerWaitingActivityComponent,
                 ShopsWithBottomActivityInjector, PurchaseAddressSelectionInjector, BatchUiActivityInjector,
                 dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                 dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent
    {
        // The binding in ActivitySubcomponentModule hands this builder out as Hilt's
        // ActivityComponentBuilder. The builder inherits its seed and build methods from that
        // type.
        @Subcomponent.Builder
        interface Builder
          extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}
    }

    /**
     * Hilt keeps this component across recreations of the same activity, so activity-retained
     * bindings outlive each ActivityComponent built below it. It installs
     * ActivitySubcomponentModule and ViewModelSubcomponentModule, which makes it the parent of
     * both the activity and the view-model components. Its key and flag modules pair, by outer
     * class, with the binding modules listed in ViewModelComponent.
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
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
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
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent
      implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        // SingletonComponent reaches this builder through ActivityRetainedSubcomponentModule and
        // hands it out through its ActivityRetainedComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder
          extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
    }

    /**
     * ViewWithFragmentSubcomponentModule is installed here and in no other component in this file.
     * ViewWithFragmentComponent's builder is therefore reachable only from a fragment component.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentSubcomponentModule.class,
            }
    )
    @dagger.hilt.android.scopes.FragmentScoped
    public static abstract class FragmentComponent
      implements BookByTimeBottomSheetInjector, PaymentsDetailFragmentComponent, RalteLorSignUpFragmentGeneratedInjector, RalteLorSignUpComponent, RalteLorDetailFragmentGeneratedInjector, com.valsato.pk.raltelor.fragment.ScheduleDetailsFragmentGeneratedInjector,
                 AddressSelectionMapFragmentInjector, DeliveryPickupComponent, HomeFragmentInjector, MapFragmentInjector, BiddingListFragmentInjector, PartnersOffersFragmentInjector, BiddingDialogFragmentInjector,
                 dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent
    {
        // Bound in FragmentSubcomponentModule, so only ActivityComponent can create a fragment
        // component.
        @Subcomponent.Builder
        interface Builder
          extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
    }

    /**
     * This component has no modules of its own. Its builder is bound in
     * ServiceSubcomponentModule, which SingletonComponent installs.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public static abstract class ServiceComponent
      implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent
    {
        /**
         * Exposed to Hilt through the ServiceComponentBuilderEntryPoint that SingletonComponent
         * implements.
         */
        @Subcomponent.Builder
        interface Builder
          extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
    }

    /**
     * This component has no modules of its own. It is reached through ViewWithFragmentSubcomponentModule
     * from FragmentComponent.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewWithFragmentComponent
      implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent
    {
        /**
         * FragmentComponent hands this builder out through the
         * ViewWithFragmentComponentBuilderEntryPoint it implements.
         */
        @Subcomponent.Builder
        interface Builder
          extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {}
    }

    /**
     * A child of ActivityComponent through ViewSubcomponentModule, with no modules of its own. It
     * can share the ViewScoped annotation with ViewWithFragmentComponent because neither component
     * is an ancestor of the other.
     */
    @Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public static abstract class ViewComponent
      implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent
    {
        /**
         * ActivityComponent hands this builder out through its ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder
          extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
    }

    @Module(subcomponents = ViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewWithFragmentSubcomponentModule
    {
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Installed in ActivityComponent, which makes fragment components children of the activity
     * graph.
     */
    @Module(subcomponents = FragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface FragmentSubcomponentModule
    {
        /**
         * Lets a caller that knows only Hilt's FragmentComponentBuilder obtain this graph's
         * fragment builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.Builder builder);
    }

    /**
     * Installed in ActivityComponent alongside FragmentSubcomponentModule.
     */
    @Module(subcomponents = ViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewSubcomponentModule
    {
        /**
         * Binds the concrete ViewComponent builder to Hilt's generic builder type.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(ViewComponent.Builder builder);
    }

    /**
     * Installed in ActivityRetainedComponent, so view-model components see activity-retained and
     * singleton bindings but nothing activity- or fragment-scoped.
     */
    @Module(subcomponents = ViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ViewModelSubcomponentModule
    {
        /**
         * Binds the concrete ViewModelComponent builder to Hilt's generic builder type.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.Builder builder);
    }

    /**
     * Installed in ActivityRetainedComponent, so each activity component sits beneath the retained
     * component of the same activity.
     */
    @Module(subcomponents = ActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivitySubcomponentModule
    {
        /**
         * The ActivityComponentBuilderEntryPoint that ActivityRetainedComponent implements returns
         * this binding.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.Builder builder);
    }

    /**
     * Installed in SingletonComponent, which makes ActivityRetainedComponent a direct child of the
     * root.
     */
    @Module(subcomponents = ActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ActivityRetainedSubcomponentModule
    {
        /**
         * Binds the concrete ActivityRetainedComponent builder to Hilt's generic builder type.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedComponent.Builder builder);
    }

    /**
     * Service components therefore see singleton bindings but nothing from the activity branch.
     */
    @Module(subcomponents = ServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    interface ServiceSubcomponentModule
    {
        /**
         * Binds the concrete ServiceComponent builder to Hilt's generic builder type.
         */
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.Builder builder);
    }

    /**
     * This is the root of the graph. Only the ActivityRetained and Service subcomponents
     * hang directly from it, and every other component sits below ActivityRetained. Bindings from
     * the modules listed here are visible to every subcomponent.
     */
    @Component(
            modules = {
                    AppModule.class,
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    com.valsato.pk.di.DeliveryBatchModule.class,
                    DispatcherModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    com.valsato.pk.di.HomeModule.class,
                    NetworkModule.class,
                    ActivityRetainedSubcomponentModule.class,
                    ServiceSubcomponentModule.class,
                    RepositoryModule.class,
                    DialogUtilsModule.class
            }
    )
    @javax.inject.Singleton
    public static abstract class SingletonComponent
      implements AppComponent, com.valsato.pk.communication.receivers.intrip.NeedNewPartnerReceiverInjector, com.valsato.pk.communication.receivers.intrip.PartnerHasServedReceiverInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
                 dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {}

}
