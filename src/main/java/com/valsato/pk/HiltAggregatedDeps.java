package com.valsato.pk;

import app.di.hilt.AddressSelectionMapFragmentInjector;
import app.di.hilt.AppModuleHolder;
import app.di.hilt.BaseActivityInjector;
import app.di.hilt.BatchUiActivityInjector;
import app.di.hilt.BbtSummaryPolicyBindsHolder;
import app.di.hilt.BbtSummaryPolicyKeyHolder;
import app.di.hilt.BookByTimePolicySheetInjector;
import app.di.hilt.BookingActivityInjector;
import app.di.hilt.BookingConversionViewModelBindsHilt;
import app.di.hilt.BookingConversionViewModelKeyHilt;
import app.di.hilt.CreateRideBookingActivityInjector;
import app.di.hilt.CreateRideBookingViewModelBindsHilt;
import app.di.hilt.CreateRideBookingViewModelKeyHilt;
import app.di.hilt.CustomerWaitingActivityInjector;
import app.di.hilt.CustomerWaitingTippingFragmentInjector;
import app.di.hilt.DefaultPaymentTabBindsHolder;
import app.di.hilt.DefaultPaymentTabKeyHolder;
import app.di.hilt.DefaultRalteLorActivityViewModelKeyHilt;
import app.di.hilt.DefaultRalteLorBindsHolder;
import app.di.hilt.DefaultRalteLorDetailViewModelBindsHilt;
import app.di.hilt.DefaultRalteLorDetailViewModelKeyHilt;
import app.di.hilt.DefaultRequestTabViewModelBindsHilt;
import app.di.hilt.DefaultRequestTabViewModelKeyHilt;
import app.di.hilt.DefaultScheduleViewModelBindsHilt;
import app.di.hilt.DefaultScheduleViewModelKeyHilt;
import app.di.hilt.DefaultSignUpViewModelBindsHilt;
import app.di.hilt.DefaultSignUpViewModelKeyHolder;
import app.di.hilt.DeliveryActivityEntryPointHilt;
import app.di.hilt.DeliveryBatchHiltModule;
import app.di.hilt.DeliveryPickupFragmentInjector;
import app.di.hilt.DeliveryViewModelBindsHilt;
import app.di.hilt.DeliveryViewModelKeyHilt;
import app.di.hilt.DispatcherModuleHolder;
import app.di.hilt.HomeFragmentInjector;
import app.di.hilt.HomeScreenMapFragmentInjector;
import app.di.hilt.HomeScreenViewModelBindsHolder;
import app.di.hilt.HomeScreenViewModelKeyHolder;
import app.di.hilt.HomeSingletonModuleHolder;
import app.di.hilt.InTripActivityInjector;
import app.di.hilt.MainActivityEntryPointHilt;
import app.di.hilt.NetworkModuleHolder;
import app.di.hilt.PartnersOffersFragmentInjector;
import app.di.hilt.PassengerAppInjectorEntry;
import app.di.hilt.PaymentsDetailFragmentInjector;
import app.di.hilt.PurchaseAddressSelectionActivityInjector;
import app.di.hilt.RalteLorActivityInjector;
import app.di.hilt.RalteLorSignUpFragmentInjector;
import app.di.hilt.ReEngageOffersBindsHolder;
import app.di.hilt.ReEngageOffersKeyHolder;
import app.di.hilt.RepoModuleHolder;
import app.di.hilt.RequestFragmentInjector;
import app.di.hilt.RideSearchingActivityInjector;
import app.di.hilt.RideViewModelBindsHilt;
import app.di.hilt.RideViewModelKeyHilt;
import app.di.hilt.SavedAndRecentViewModelBindsHolder;
import app.di.hilt.SavedAndRecentViewModelKeyHolder;
import app.di.hilt.ScheduleDetailsFragmentInjector;
import app.di.hilt.SearchPlaceViewModelBindsHolder;
import app.di.hilt.SearchPlaceViewModelKeyHolder;
import app.di.hilt.SelectAddressActivityInjector;
import app.di.hilt.SelectAddressViewModelBindsHolder;
import app.di.hilt.SelectAddressViewModelKeyHolder;
import app.di.hilt.ShopsWithBottomActivityInjector;
import app.di.hilt.SplashActivityInjector;
import app.di.hilt.SplashViewModelBindsHolder;
import app.di.hilt.SplashViewModelKeyHolder;
import app.di.hilt.StopSelectionActivityInjector;
import app.di.hilt.StopSelectionViewModelBindsHolder;
import app.di.hilt.StopSelectionViewModelKeyHolder;
import app.di.hilt.UseCaseModuleHolder;
import app.di.hilt.UtilitiesModuleHolder;
import app.di.hilt.WaitingAndBiddingFragmentInjector;
import app.di.hilt.ZoneViewModelBindsHolder;
import app.di.hilt.ZoneViewModelKeyHolder;
import dagger.hilt.internal.aggregatedroot.codegen._com_valsato_pk_PassengerApp;
import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

/**
 * This class has no members; all of its content is the class literals in the annotation. Every
 * class listed must exist at compile time, because a class literal naming a missing type does not
 * compile. The names from app.di.hilt are imported above, while the library ones are written
 * with their package prefix.
 */
@ComponentTreeDeps(aggregatedDeps = {
        hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_SavedStateHandleModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule.class,
        hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class,
        AddressSelectionMapFragmentInjector.class, AppModuleHolder.class, BaseActivityInjector.class,
        BatchUiActivityInjector.class, BbtSummaryPolicyBindsHolder.class, BbtSummaryPolicyKeyHolder.class,
        BookByTimePolicySheetInjector.class, BookingActivityInjector.class,
        BookingConversionViewModelBindsHilt.class, BookingConversionViewModelKeyHilt.class,
        CreateRideBookingActivityInjector.class, CreateRideBookingViewModelBindsHilt.class,
        CreateRideBookingViewModelKeyHilt.class, CustomerWaitingActivityInjector.class,
        CustomerWaitingTippingFragmentInjector.class, DefaultPaymentTabBindsHolder.class,
        DefaultPaymentTabKeyHolder.class, DefaultRalteLorActivityViewModelKeyHilt.class,
        DefaultRalteLorBindsHolder.class, DefaultRalteLorDetailViewModelBindsHilt.class,
        DefaultRalteLorDetailViewModelKeyHilt.class, DefaultRequestTabViewModelBindsHilt.class,
        DefaultRequestTabViewModelKeyHilt.class, DefaultScheduleViewModelBindsHilt.class,
        DefaultScheduleViewModelKeyHilt.class, DefaultSignUpViewModelBindsHilt.class,
        DefaultSignUpViewModelKeyHolder.class, DeliveryActivityEntryPointHilt.class,
        DeliveryBatchHiltModule.class, DeliveryPickupFragmentInjector.class,
        DeliveryViewModelBindsHilt.class, DeliveryViewModelKeyHilt.class, DispatcherModuleHolder.class,
        HomeFragmentInjector.class, HomeScreenMapFragmentInjector.class,
        HomeScreenViewModelBindsHolder.class, HomeScreenViewModelKeyHolder.class,
        HomeSingletonModuleHolder.class, InTripActivityInjector.class, MainActivityEntryPointHilt.class,
        NetworkModuleHolder.class, PartnersOffersFragmentInjector.class, PassengerAppInjectorEntry.class,
        PaymentsDetailFragmentInjector.class, PurchaseAddressSelectionActivityInjector.class,
        RalteLorActivityInjector.class, RalteLorSignUpFragmentInjector.class,
        ReEngageOffersBindsHolder.class, ReEngageOffersKeyHolder.class, RepoModuleHolder.class,
        RequestFragmentInjector.class, RideSearchingActivityInjector.class, RideViewModelBindsHilt.class,
        RideViewModelKeyHilt.class, SavedAndRecentViewModelBindsHolder.class,
        SavedAndRecentViewModelKeyHolder.class, ScheduleDetailsFragmentInjector.class,
        SearchPlaceViewModelBindsHolder.class, SearchPlaceViewModelKeyHolder.class,
        SelectAddressActivityInjector.class, SelectAddressViewModelBindsHolder.class,
        SelectAddressViewModelKeyHolder.class, ShopsWithBottomActivityInjector.class,
        SplashActivityInjector.class, SplashViewModelBindsHolder.class, SplashViewModelKeyHolder.class,
        StopSelectionActivityInjector.class, StopSelectionViewModelBindsHolder.class,
        StopSelectionViewModelKeyHolder.class, UseCaseModuleHolder.class, UtilitiesModuleHolder.class,
        WaitingAndBiddingFragmentInjector.class, ZoneViewModelBindsHolder.class, ZoneViewModelKeyHolder.class},
        defineComponentDeps = {
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class},
        rootDeps = _com_valsato_pk_PassengerApp.class)
public final class HiltAggregatedDeps {
}
