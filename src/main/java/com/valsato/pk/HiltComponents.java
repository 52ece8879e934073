/*
 * Wires the app's dependency graph as a tree of nested component objects. A root built from an
 * ApplicationContextModule holds app-wide services, and builders give each child component
 * (retained activity, activity, fragment, view, view-with-fragment, view model, service)
 * references to its ancestors so it can reach their providers. Objects come from SwitchingProvider
 * classes that dispatch on an integer id. Ids wrapped in DoubleCheck are created once per owning
 * component and then reused, while the others are rebuilt on each get(). Activities and fragments
 * get their members through inject methods, and view models are looked up by class-name keys in
 * ViewModelCImpl.
 */
package com.valsato.pk;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import repository.BatchApi;
import batchmodule.BatchApiFactory;
import com.valsato.pk.bookbytime.bottomsheet.BookByTimePolicyBottomSheetFragment;
import com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModel;
import com.valsato.pk.bookbytime.viewmodel.ViewModelModuleHolderA;
import com.valsato.pk.bookbytime.viewmodel.ViewModelModuleHolderB;
import com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModelModule;
import com.valsato.pk.common.di.DialogUtilsFactory;
import com.valsato.pk.common.dialogUtils.BaseAlertDialog;
import com.valsato.pk.communication.sockets.in_app_rating.InAppRatingUseCase;
import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource;
import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingApi;
import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi;
import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingApi;
import com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeApi;
import com.valsato.pk.dal.datasource.repository.places.PlacesApi;
import com.valsato.pk.dal.datasource.repository.zone.ZoneApi;
import com.valsato.pk.dal.repository.BaseRepositoryApi;
import com.valsato.pk.di.AppDatabaseFactory;
import com.valsato.pk.di.AppRepositoryFactory;
import com.valsato.pk.di.AppUtilsFactory;
import com.valsato.pk.di.CommonPrefsFactory;
import com.valsato.pk.di.CommonUseCaseFactory;
import com.valsato.pk.di.CreateRideBookingRepository_Factory;
import com.valsato.pk.di.DefaultDispatcher_Factory;
import com.valsato.pk.di.DriversRepository_Factory;
import com.valsato.pk.di.FareEstimationRepository_Factory;
import com.valsato.pk.di.GeneralRepository_Factory;
import com.valsato.pk.di.HomeInteractorFactory;
import com.valsato.pk.di.InAppRatingRepository_Factory;
import com.valsato.pk.di.MainDispatcher_Factory;
import com.valsato.pk.di.MultipleStopDataWrapperFactory;
import com.valsato.pk.di.MultipleStopHelperFactory;
import com.valsato.pk.di.PaymentModeRepository_Factory;
import com.valsato.pk.di.PlacesRepositoryFactory;
import com.valsato.pk.di.StringProviderFactory;
import com.valsato.pk.di.StringResourceManagerFactory;
import com.valsato.pk.di.UserPrefsFactory;
import com.valsato.pk.di.UserRepositoryFactory;
import com.valsato.pk.di.ZoneRepository_Factory;
import com.valsato.pk.raltelor.activities.RalteLorActivity;
import com.valsato.pk.raltelor.fragment.PaymentsDetailFragment;
import com.valsato.pk.raltelor.fragment.PaymentsDetailFragment_MembersInjector;
import com.valsato.pk.raltelor.fragment.RalteLorSignUpFragment;
import com.valsato.pk.raltelor.fragment.RalteLorSignUpFragment_MembersInjector;
import com.valsato.pk.raltelor.fragment.RequestFragment;
import com.valsato.pk.raltelor.fragment.ScheduleDetailsFragment;
import com.valsato.pk.raltelor.viewmodel.BookingViewModelModule;
import com.valsato.pk.raltelor.viewmodel.BookingViewModelRef;
import com.valsato.pk.raltelor.viewmodel.DefaultSignUpViewModel;
import com.valsato.pk.raltelor.viewmodel.OfferEventsViewModel;
import com.valsato.pk.raltelor.viewmodel.PaymentDetailsViewModelHolder;
import com.valsato.pk.raltelor.viewmodel.PaymentDetailsViewModelModule;
import com.valsato.pk.raltelor.viewmodel.PaymentTabViewModel;
import com.valsato.pk.raltelor.viewmodel.PaymentViewModelRef;
import com.valsato.pk.raltelor.viewmodel.RalteLorDetailViewModelHolder;
import com.valsato.pk.raltelor.viewmodel.RalteLorDetailViewModelModule;
import com.valsato.pk.raltelor.viewmodel.RalteLorDetailViewModelReference;
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel;
import com.valsato.pk.raltelor.viewmodel.RalteLorSignUpViewModelHolder;
import com.valsato.pk.raltelor.viewmodel.RalteLorSignUpViewModelModule;
import com.valsato.pk.raltelor.viewmodel.RalteLorSignUpViewModelReference;
import com.valsato.pk.raltelor.viewmodel.RalteLorViewModelHolder;
import com.valsato.pk.raltelor.viewmodel.RalteLorViewModelModule;
import com.valsato.pk.raltelor.viewmodel.RalteLorViewModelReference;
import com.valsato.pk.raltelor.viewmodel.ProfileViewModelRef;
import com.valsato.pk.raltelor.viewmodel.RequestTabViewModel;
import com.valsato.pk.raltelor.viewmodel.RideViewModelRef;
import com.valsato.pk.raltelor.viewmodel.ScheduleViewModel;
import com.valsato.pk.raltelor.viewmodel.ScheduleViewModelModule;
import com.valsato.pk.raltelor.viewmodel.ScheduledBookingViewModelRef;
import com.valsato.pk.reengageoffers.viewmodel.ReEngageOffersViewModel;
import com.valsato.pk.reengageoffers.viewmodel.ReengageOffersEntryPointHolder;
import com.valsato.pk.reengageoffers.viewmodel.ReengageOffersGeneratedHolder;
import com.valsato.pk.reengageoffers.viewmodel.ReengageOffersHiltModule;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.room.AppDatabase;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.BaseActivityMembersInjector;
import com.valsato.pk.screens.activities.BookingActivity;
import com.valsato.pk.screens.activities.BookingActivityMembersInjector;
import com.valsato.pk.screens.activities.InTripActivity;
import com.valsato.pk.screens.activities.RideSearchingActivity;
import com.valsato.pk.screens.activities.SplashActivity;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivity;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityMembersInjector;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressViewModelHolder;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressViewModelModule;
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressViewModelRef;
import com.valsato.pk.screens.activities.address_selection.presentation.map.AddressSelectionMapFragment;
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentListModule;
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentListViewModelHolder;
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentListViewModelRegistry;
import com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel;
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchComponentHolder;
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchEntryPointHolder;
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchPlaceViewModel;
import com.valsato.pk.screens.activities.address_selection.presentation.search.SearchViewModelModule;
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneComponentHolder;
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneEntryPointHolder;
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModel;
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModelModule;
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity;
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity_MembersInjector;
import com.valsato.pk.screens.activities.create_ride.CreateRideComponentHolder;
import com.valsato.pk.screens.activities.create_ride.CreateRideEntryPointHolder;
import com.valsato.pk.screens.activities.create_ride.CreateRideViewModel;
import com.valsato.pk.screens.activities.create_ride.CreateRideViewModelModule;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModelHolder;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModelHolderAlt;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModelModules;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.activities.home.MainActivityMembersInjector;
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupFragment;
import com.valsato.pk.screens.activities.home.delivery_pickup.DeliveryPickupFragmentMembersInjector;
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeViewModelFactoryHolder;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeViewModelHolder;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeViewModelModule;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragmentMembersInjector;
import com.valsato.pk.screens.activities.home.home_fragment.presentation.map.HomeScreenMapFragment;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivityMembersInjector;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModel;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModelKeyHolder;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModelKeyRegistry;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModelModule;
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity;
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivityMembersInjector;
import com.valsato.pk.screens.fragments.bidding.CustomerWaitingTippingFragment;
import com.valsato.pk.screens.fragments.bidding.PartnersOffersFragment;
import com.valsato.pk.screens.fragments.bidding.PartnersOffersFragmentMembersInjector;
import com.valsato.pk.screens.fragments.bidding.WaitingAndBiddingFragment;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity;
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivityMembersInjector;
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity;
import com.valsato.pk.ui.splash.SplashViewModel;
import com.valsato.pk.ui.splash.SplashViewModelKeyRegistry;
import com.valsato.pk.ui.splash.SplashViewModelModule;
import com.valsato.pk.ui.splash.SplashViewModelRegistry;
import com.valsato.pk.usecases.common.TimerUseCase;
import com.valsato.pk.utils.AppHelper;
import com.valsato.pk.utils.deliveryUi.BatchUiActivity;
import com.valsato.pk.viewmodel.BookingConversionViewModel;
import com.valsato.pk.viewmodel.DriverViewModelHolder;
import com.valsato.pk.viewmodel.DriverViewModelModule;
import com.valsato.pk.viewmodel.DriverViewModelRegistry;
import com.valsato.pk.viewmodel.RideViewModel;
import com.valsato.pk.viewmodel.TimerViewModelHolder;
import com.valsato.pk.viewmodel.TimerViewModelModule;
import com.valsato.pk.viewmodel.TimerViewModelRegistry;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import homemodule.HomeRepositoryFactory;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

import jalvario.contract.MultipleStopDataWrapper;

import toast.StringProvider;
import resources.StringResourceManager;

/**
 * Only a holder for the nested component classes; nothing outside can create it, and the sole
 * entry point is builder(), which leads to the root SingletonCImpl.
 */
@dagger.internal.DaggerGenerated
public final class HiltComponents {
  /**
   * Private so the type cannot be instantiated; all use goes through the static builder().
   */
  private HiltComponents() {
  }

  /**
   * Returns a fresh ComponentBuilder each call, so separate calls never share a partly configured
   * module.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Builder for the root component; the only required input is the ApplicationContextModule, which
   * supplies the application Context to every factory that needs one.
   */
  public static final class ComponentBuilder {
    /**
     * Stays null until applicationContextModule(...) is called; build() rejects the null case.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * checkNotNull throws a NullPointerException at once on a null argument, so a bad module fails
     * here rather than later inside a provider. Returns this so calls can be chained.
     */
    public ComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if the module was never set. Each
     * build() creates a new SingletonCImpl, so two calls yield two separate graphs with their own
     * cached singletons, such as two AppDatabase instances.
     */
    public ComponentHolder.SingletonComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }

    /**
     * Private so callers must start from HiltComponents.builder().
     */
    private ComponentBuilder() {
    }
  }

  /**
   * Builder for a ServiceCImpl; it carries the root reference handed in by
   * SingletonCImpl.serviceComponentBuilder() and needs the Service before build().
   */
  private static final class ServiceCBuilder implements ComponentHolder.ServiceComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * Called only from SingletonCImpl, which passes itself so the service component can reach
     * app-wide providers.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null at once with a NullPointerException; the same builder can be reused, and a
     * second call replaces the stored service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Fails with IllegalStateException if service(...) was skipped; the Service is passed to
     * ServiceCImpl, whose constructor does not store it.
     */
    @Override
    public ComponentHolder.ServiceComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for a ViewCImpl; ActivityCImpl.viewComponentBuilder() supplies the three ancestor
   * components, and the caller supplies the View.
   */
  private static final class ViewCBuilder implements ComponentHolder.ViewComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * Keeps the root, retained-activity and activity components so the built view component can
     * reach providers from all three scopes.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null views are rejected here with a NullPointerException rather than at build time.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * build() requires view(...) first; otherwise checkBuilderRequirement throws
     * IllegalStateException.
     */
    @Override
    public ComponentHolder.ViewComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for one ViewModelCImpl; both the SavedStateHandle and the ViewModelLifecycle must be
   * set before build(), and the order of the two setter calls does not matter.
   */
  private static final class ViewModelCBuilder implements ComponentHolder.ViewModelComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after a null check; ViewModelCImpl receives it but none of the shown view
     * model constructors take it.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Null lifecycles throw a NullPointerException here; the value is only forwarded to
     * ViewModelCImpl.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle first and then the lifecycle, so with both missing the error names
     * SavedStateHandle. A new ViewModelCImpl comes back on every call, each with its own
     * DoubleCheck caches.
     */
    @Override
    public ComponentHolder.ViewModelComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service-scoped component that holds only the root reference and offers no providers of its
   * own.
   */
  private static final class ServiceCImpl extends ComponentHolder.ServiceComponent {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is accepted to match the builder but is not kept.
     */
    ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * View-scoped component that keeps its ancestors and defines no providers of its own.
   */
  private static final class ViewCImpl extends ComponentHolder.ViewComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The View parameter is not stored; only the three ancestor references are kept.
     */
    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-view-model component. Its 21 provider fields each map to a SwitchingProvider id from 0 to
   * 20, and it reads shared objects such as dispatchers and repositories from singletonCImpl.
   */
  private static final class ViewModelCImpl extends ComponentHolder.ViewModelComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new BookByTimeViewModel; the same holds
     * for every view model provider field below.
     */
    Provider<BookByTimeViewModel> bookByTimeViewModelProvider;

    /**
     * Cached per ViewModelCImpl, so every BookingConversionViewModel built from this component
     * shares one TimerUseCase.
     */
    Provider<TimerUseCase> timerUseCaseProvider;

    Provider<BookingConversionViewModel> bookingConversionViewModelProvider;

    /**
     * Cached per ViewModelCImpl; CreateRideViewModel and HomeScreenViewModel built from the same
     * component get the same GeocodeUseCase.
     */
    Provider<GeocodeUseCase> geocodeUseCaseProvider;

    Provider<CreateRideViewModel> createRideViewModelProvider;

    Provider<PaymentTabViewModel> paymentTabViewModelProvider;

    Provider<RalteLorOffersViewModel> ralteLorOffersViewModelProvider;

    Provider<OfferEventsViewModel> offerEventsViewModelProvider;

    Provider<RequestTabViewModel> requestTabViewModelProvider;

    Provider<ScheduleViewModel> scheduleViewModelProvider;

    Provider<DefaultSignUpViewModel> defaultSignUpViewModelProvider;

    Provider<DeliveryViewModel> deliveryViewModelProvider;

    Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    Provider<ReEngageOffersViewModel> reEngageOffersViewModelProvider;

    Provider<RideViewModel> rideViewModelProvider;

    Provider<SavedAndRecentViewModel> savedAndRecentViewModelProvider;

    Provider<SearchPlaceViewModel> searchPlaceViewModelProvider;

    Provider<SelectAddressActivityViewModel> selectAddressActivityViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<StopSelectionViewModel> stopSelectionViewModelProvider;

    Provider<ZoneViewModel> zoneViewModelProvider;

    /**
     * Stores the two ancestors before initialize() runs, because the SwitchingProviders made there
     * read singletonCImpl and activityRetainedCImpl later, at get() time.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Provider fields must be assigned before any get() runs. Every SwitchingProvider reads
      // fields such as timerUseCaseProvider lazily, so a get() made before this call would hit a
      // null field.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The assignment order here does not have to follow the ids: timerUseCaseProvider (id 2) is
     * assigned before bookingConversionViewModelProvider (id 1). The two parameters go unused.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider gets this ViewModelCImpl as viewModelCImpl, so cases such as 1 and
      // 3 can reach sibling providers like timerUseCaseProvider.
      this.bookByTimeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // DoubleCheck.provider memoizes the first result thread-safely, so id 2 runs
      // CommonUseCaseFactory.provide() at most once for this component.
      this.timerUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.bookingConversionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // Also memoized, so HomeInteractorFactory.provide runs at most once here even if both
      // CreateRideViewModel and HomeScreenViewModel are requested.
      this.geocodeUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.createRideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.paymentTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.ralteLorOffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.offerEventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.requestTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.defaultSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.deliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.reEngageOffersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.rideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.savedAndRecentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.searchPlaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.selectAddressActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.stopSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.zoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    }

    /**
     * Returns a map from a view model's class to its provider. The keys are class-name String
     * constants that LazyClassKeyMap turns into Class objects only when looked up, so a name with
     * no loadable class fails only when that key is used.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each put pairs one key constant with one provider field; which model a key yields is fixed
      // solely by this pairing. For example, TimerViewModelHolder.timerViewModelKey yields
      // BookingConversionViewModel through id 1. The size hint 19 equals the number of puts, and
      // an ImmutableMap builder throws on a duplicate key at build().
      return dagger.internal.LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19).put(ViewModelModuleHolderA.viewModelClassName, ((javax.inject.Provider) (bookByTimeViewModelProvider))).put(TimerViewModelHolder.timerViewModelKey, ((javax.inject.Provider) (bookingConversionViewModelProvider))).put(CreateRideComponentHolder.className, ((javax.inject.Provider) (createRideViewModelProvider))).put(RalteLorViewModelReference.className, ((javax.inject.Provider) (paymentTabViewModelProvider))).put(PaymentDetailsViewModelHolder.className, ((javax.inject.Provider) (ralteLorOffersViewModelProvider))).put(BookingViewModelRef.className, ((javax.inject.Provider) (offerEventsViewModelProvider))).put(PaymentViewModelRef.className, ((javax.inject.Provider) (requestTabViewModelProvider))).put(RalteLorSignUpViewModelReference.className, ((javax.inject.Provider) (scheduleViewModelProvider))).put(RalteLorDetailViewModelHolder.className, ((javax.inject.Provider) (defaultSignUpViewModelProvider))).put(DeliveryViewModelHolder.viewModelClassName, ((javax.inject.Provider) (deliveryViewModelProvider))).put(HomeViewModelHolder.homeViewModelClassName, ((javax.inject.Provider) (homeScreenViewModelProvider))).put(ReengageOffersEntryPointHolder.viewModelClassName, ((javax.inject.Provider) (reEngageOffersViewModelProvider))).put(DriverViewModelHolder.driverViewModelKey, ((javax.inject.Provider) (rideViewModelProvider))).put(SavedAndRecentListViewModelHolder.viewModelClassName, ((javax.inject.Provider) (savedAndRecentViewModelProvider))).put(SearchComponentHolder.className, ((javax.inject.Provider) (searchPlaceViewModelProvider))).put(SelectAddressViewModelHolder.viewModelClassName, ((javax.inject.Provider) (selectAddressActivityViewModelProvider))).put(SplashViewModelRegistry.SPLASH_VIEW_MODEL_CLASS_NAME, ((javax.inject.Provider) (splashViewModelProvider))).put(StopSelectionViewModelKeyHolder.viewModelClassName, ((javax.inject.Provider) (stopSelectionViewModelProvider))).put(ZoneComponentHolder.className, ((javax.inject.Provider) (zoneViewModelProvider))).build());
    }

    /**
     * No view model here takes assisted arguments, so the assisted map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 21 view-model-scope bindings. The integer id picks the branch in get(),
     * which avoids a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it must match the field the provider is stored in, because get()
       * casts its result to T without any check.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds the object for this id on each call. Results of the unwrapped ids are never kept,
       * so caching exists only where initialize wrapped the provider in DoubleCheck.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 20 are the only valid values; a provider made with a wrong id for its field
        // still compiles and fails with ClassCastException where the caller uses the result.
        switch (id) {
          case 0: // com.valsato.pk.bookbytime.viewmodel.BookByTimeViewModel 
          return (T) new BookByTimeViewModel();

          // The dispatcher arguments are positional: defaultDispatcher goes second and
          // mainDispatcher third. The timer comes from the cached provider of id 2, not a fresh
          // one.
          case 1: // com.valsato.pk.viewmodel.BookingConversionViewModel 
          return (T) new BookingConversionViewModel(viewModelCImpl.timerUseCaseProvider.get(), singletonCImpl.defaultDispatcher.get(), singletonCImpl.mainDispatcher.get());

          // Returned through timerUseCaseProvider only, whose DoubleCheck wrapper makes this
          // factory run once per ViewModelCImpl.
          case 2: // com.valsato.pk.usecases.common.TimerUseCase 
          return (T) CommonUseCaseFactory.provide();

          // createHelper() is called here, so each CreateRideViewModel gets its own
          // AppPreferencesWrapper, while the repositories and the AppHelper are singletons shared
          // across the app.
          case 3: // com.valsato.pk.screens.activities.create_ride.CreateRideViewModel 
          return (T) new CreateRideViewModel(singletonCImpl.tripRepository.get(), singletonCImpl.defaultDispatcher.get(), viewModelCImpl.createHelper(), singletonCImpl.driversRepository.get(), singletonCImpl.createRideRepository.get(), singletonCImpl.paymentModeRepository.get(), singletonCImpl.partnerProvider.get(), viewModelCImpl.geocodeUseCaseProvider.get());

          // Combines the application Context from the module with the cached HomeRepository and
          // defaultDispatcher; the result is cached per component through geocodeUseCaseProvider.
          case 4: // com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase 
          return (T) HomeInteractorFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.homeFragmentDomain.get(), singletonCImpl.defaultDispatcher.get());

          // The constructor takes the StringResourceManager held in the field named
          // locationProvider, shared app-wide.
          case 5: // com.valsato.pk.raltelor.viewmodel.PaymentTabViewModel 
          return (T) new PaymentTabViewModel(singletonCImpl.locationProvider.get());

          case 6: // com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel 
          return (T) new RalteLorOffersViewModel();

          case 7: // com.valsato.pk.raltelor.viewmodel.OfferEventsViewModel 
          return (T) new OfferEventsViewModel();

          case 8: // com.valsato.pk.raltelor.viewmodel.RequestTabViewModel 
          return (T) new RequestTabViewModel(singletonCImpl.locationProvider.get());

          case 9: // com.valsato.pk.raltelor.viewmodel.ScheduleViewModel 
          return (T) new ScheduleViewModel();

          case 10: // com.valsato.pk.raltelor.viewmodel.DefaultSignUpViewModel 
          return (T) new DefaultSignUpViewModel();

          // The first argument is the BatchApi held in the field named walletProvider; case 17 of
          // the singleton provider built it from a separate AppPreferencesWrapper.
          case 11: // com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel 
          return (T) new DeliveryViewModel(singletonCImpl.walletProvider.get(), viewModelCImpl.createHelper(), singletonCImpl.partnerProvider.get(), singletonCImpl.defaultDispatcher.get(), singletonCImpl.placesRepository.get());

          // HomeRepository, NearByDriversApi, AppHelper and the dispatcher are shared singletons;
          // only the AppPreferencesWrapper is new for each view model.
          case 12: // com.valsato.pk.screens.activities.home.home_fragment.presentation.HomeScreenViewModel 
          return (T) new HomeScreenViewModel(singletonCImpl.homeFragmentDomain.get(), singletonCImpl.driversRepository.get(), viewModelCImpl.createHelper(), singletonCImpl.defaultDispatcher.get(), singletonCImpl.partnerProvider.get(), viewModelCImpl.geocodeUseCaseProvider.get());

          // Takes the BaseRepositoryApi from repositoryProvider, not the GeneralRepository held in
          // repositoryProvider2.
          case 13: // com.valsato.pk.reengageoffers.viewmodel.ReEngageOffersViewModel 
          return (T) new ReEngageOffersViewModel(singletonCImpl.repositoryProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.defaultDispatcher.get(), viewModelCImpl.createHelper());

          case 14: // com.valsato.pk.viewmodel.RideViewModel 
          return (T) new RideViewModel(singletonCImpl.defaultDispatcher.get(), singletonCImpl.driversRepository.get(), viewModelCImpl.createHelper());

          case 15: // com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list.SavedAndRecentViewModel 
          return (T) new SavedAndRecentViewModel(singletonCImpl.placesRepository.get(), singletonCImpl.defaultDispatcher.get(), viewModelCImpl.createHelper());

          case 16: // com.valsato.pk.screens.activities.address_selection.presentation.search.SearchPlaceViewModel 
          return (T) new SearchPlaceViewModel(singletonCImpl.placesRepository.get(), singletonCImpl.defaultDispatcher.get(), viewModelCImpl.createHelper());

          case 17: // com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel 
          return (T) new SelectAddressActivityViewModel(viewModelCImpl.createHelper(), singletonCImpl.defaultDispatcher.get(), singletonCImpl.placesRepository.get(), singletonCImpl.partnerProvider.get());

          // Uses both repository singletons: UserRepository from userRepository and
          // GeneralRepository from repositoryProvider2, plus HomeRepository and the default
          // dispatcher.
          case 18: // com.valsato.pk.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(viewModelCImpl.createHelper(), singletonCImpl.userRepository.get(), singletonCImpl.repositoryProvider2.get(), singletonCImpl.homeFragmentDomain.get(), singletonCImpl.defaultDispatcher.get());

          // The MultipleStopDataWrapper passed here is the same cached instance that case 4 of the
          // singleton provider feeds into ScreenNavigator, so both see one shared stop data
          // object.
          case 19: // com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModel 
          return (T) new StopSelectionViewModel(singletonCImpl.multipleStopDataProvider.get(), singletonCImpl.tripRepository.get(), singletonCImpl.defaultDispatcher.get(), viewModelCImpl.createHelper());

          case 20: // com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModel 
          return (T) new ZoneViewModel(singletonCImpl.zoneRepository.get(), singletonCImpl.defaultDispatcher.get(), viewModelCImpl.createHelper(), singletonCImpl.partnerProvider.get());

          // Reached only with an id outside 0 to 20; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Builds a new wrapper on every call over the two cached SharedPreferences: the one from
     * UserPrefsFactory first, the one from CommonPrefsFactory second.
     */
    AppPreferencesWrapper createHelper() {
      return new AppPreferencesWrapper(singletonCImpl.sharedPreferences.get(), singletonCImpl.preferencesProvider.get());
    }
  }

  /**
   * Builder for an ActivityCImpl; ActivityRetainedCImpl supplies the ancestors, and the Activity
   * must be set before build().
   */
  private static final class ActivityCBuilder implements ComponentHolder.ActivityComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Throws a NullPointerException on null; otherwise stores the activity and returns this.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity(...) was not called. The activity is passed on but
     * ActivityCImpl does not keep it.
     */
    @Override
    public ComponentHolder.ActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scoped component. It sets injected members on activities and hands out child builders
   * for views, fragments and view models, but holds no provider fields of its own.
   */
  private static final class ActivityCImpl extends ComponentHolder.ActivityComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Only the ancestors are stored; the Activity parameter is dropped.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject entry forwards to a private helper that sets that activity's fields.
     */
    @Override
    public void inject(ShopsWithBottomActivity shopsWithBottomActivity) {
      injectShopsActivity(shopsWithBottomActivity);
    }

    @Override
    public void inject(PurchaseAddressSelectionActivity purchaseAddressSelectionActivity) {
      injectPurchaseAddressActivity(purchaseAddressSelectionActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The private helper carries the suffix 2 because the public method already uses the name
     * injectRideSearchingActivity.
     */
    @Override
    public void injectRideSearchingActivity(RideSearchingActivity rideSearchingActivity) {
      injectRideSearchingActivity2(rideSearchingActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(InTripActivity inTripActivity) {
      injectInTripActivity(inTripActivity);
    }

    @Override
    public void inject(BookingActivity bookingActivity) {
      injectBookingActivity(bookingActivity);
    }

    @Override
    public void inject(StopSelectionActivity stopSelectionActivity) {
      injectStopSelectionActivity(stopSelectionActivity);
    }

    /**
     * Forwards to injectSelectAddressActivity2, which sets only the ScreenNavigator and none of
     * the BaseActivity members.
     */
    @Override
    public void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity) {
      injectSelectAddressActivity2(selectAddressActivity);
    }

    @Override
    public void inject(RalteLorActivity ralteLorActivity) {
      injectRalteLorActivity(ralteLorActivity);
    }

    @Override
    public void inject(CustomerWaitingActivity customerWaitingActivity) {
      injectCustomerWaitingActivity(customerWaitingActivity);
    }

    /**
     * Has an empty body, so a DeliveryActivity passed here receives no members from this
     * component.
     */
    @Override
    public void injectDeliveryActivity(DeliveryActivity deliveryActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * Also empty; a BatchUiActivity gets no members set here.
     */
    @Override
    public void injectBatchUiActivity(BatchUiActivity batchUiActivity) {
    }

    @Override
    public void inject(CreateRideBookingActivity createRideBookingActivity) {
      injectCreateRideActivity(createRideBookingActivity);
    }

    /**
     * Each call returns a new ViewCBuilder bound to this activity component and its ancestors.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new FragmentCBuilder per call; fragments built from it share this ActivityCImpl, including
     * its createHelper().
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new ViewModelCBuilder tied to the root and retained components; the activity
     * component itself is not passed, so view models cannot reach activity-scoped state.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Bundles the view model key map with one new ViewModelCBuilder. FragmentCImpl returns this
     * same result, so fragments and their activity share one lookup rule.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps class-name keys to Boolean flags read from module methods; a view model class is listed
     * only if its key appears here. The providers themselves come from
     * ViewModelCImpl.getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // These key constants come from different holder classes than the ones used in
      // getHiltViewModelMap, for example ViewModelModuleHolderB here and ViewModelModuleHolderA
      // there. Nineteen entries are put, matching the size hint.
      return dagger.internal.LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(19).put(ViewModelModuleHolderB.viewModelClassName, BookByTimeViewModelModule.ViewModelKeySetModule.provideKeySetEnabled()).put(TimerViewModelRegistry.timerViewModelKey, TimerViewModelModule.TimerViewModelKeyModule.provideTimerViewModelEnabled()).put(CreateRideEntryPointHolder.className, CreateRideViewModelModule.CreateRideEnabledModule.provideEnabled()).put(RalteLorViewModelHolder.className, RalteLorViewModelModule.RalteLorProvidesModule.provideEnabled()).put(RideViewModelRef.className, PaymentDetailsViewModelModule.PaymentDetailsProvidesModule.provideEnabled()).put(ScheduledBookingViewModelRef.className, BookingViewModelModule.BookingKeySetModule.isEnabled()).put(ProfileViewModelRef.className, ScheduleViewModelModule.ScheduleKeySetModule.isEnabled()).put(RalteLorSignUpViewModelHolder.className, RalteLorSignUpViewModelModule.RalteLorSignUpProvidesModule.provideEnabled()).put(RalteLorDetailViewModelReference.className, RalteLorDetailViewModelModule.RalteLorDetailProvidesModule.provideEnabled()).put(DeliveryViewModelHolderAlt.viewModelClassName, DeliveryViewModelModules.DeliveryViewModelEnabledModule.provideEnabled()).put(HomeViewModelFactoryHolder.homeViewModelClassName, HomeViewModelModule.HomeFragmentKeyModule.provideHomeViewModelKey()).put(ReengageOffersGeneratedHolder.viewModelClassName, ReengageOffersHiltModule.FlagModule.isEnabled()).put(DriverViewModelRegistry.driverViewModelKey, DriverViewModelModule.DriverViewModelKeyModule.provideDriverViewModelEnabled()).put(SavedAndRecentListViewModelRegistry.viewModelClassName, SavedAndRecentListModule.SavedAndRecentListKeyModule.provideSavedAndRecentListKey()).put(SearchEntryPointHolder.className, SearchViewModelModule.SearchEnabledModule.provideEnabled()).put(SelectAddressViewModelRef.viewModelClassName, SelectAddressViewModelModule.ViewModelKeySetModule.provideEnabled()).put(SplashViewModelKeyRegistry.SPLASH_VIEW_MODEL_CLASS_NAME, SplashViewModelModule.SplashEnabledModule.provideEnabled()).put(StopSelectionViewModelKeyRegistry.viewModelClassName, StopSelectionViewModelModule.StopSelectionViewModelKeyModule.provideEnabled()).put(ZoneEntryPointHolder.className, ZoneViewModelModule.ZoneEnabledModule.provideEnabled()).build());
    }

    /**
     * Sets the two BaseActivity members: a new InAppRatingUseCase per call over the cached
     * InAppRatingApi, and the cached BaseAlertDialog. Most activity helpers below begin with the
     * same two steps.
     */
    @CanIgnoreReturnValue
    private InTripActivity injectInTripActivity(InTripActivity inTripActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(inTripActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(inTripActivity, singletonCImpl.dialogUtils.get());
      return inTripActivity;
    }

    /**
     * Adds a fresh AppPreferencesWrapper after the BaseActivity members, so each MainActivity
     * instance gets its own wrapper over the shared preferences.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity mainActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(mainActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(mainActivity, singletonCImpl.dialogUtils.get());
      MainActivityMembersInjector.injectAppPreferencesWrapper(mainActivity, createHelper());
      return mainActivity;
    }

    /**
     * Sets only the BaseActivity rating use case and dialog; no RalteLorActivity-specific members
     * are set.
     */
    @CanIgnoreReturnValue
    private RalteLorActivity injectRalteLorActivity(RalteLorActivity ralteLorActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(ralteLorActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(ralteLorActivity, singletonCImpl.dialogUtils.get());
      return ralteLorActivity;
    }

    /**
     * Only the BaseActivity members are set for this activity.
     */
    @CanIgnoreReturnValue
    private PurchaseAddressSelectionActivity injectPurchaseAddressActivity(
        PurchaseAddressSelectionActivity purchaseAddressSelectionActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(purchaseAddressSelectionActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(purchaseAddressSelectionActivity, singletonCImpl.dialogUtils.get());
      return purchaseAddressSelectionActivity;
    }

    /**
     * Same two BaseActivity members and nothing else.
     */
    @CanIgnoreReturnValue
    private RideSearchingActivity injectRideSearchingActivity2(
        RideSearchingActivity rideSearchingActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(rideSearchingActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(rideSearchingActivity, singletonCImpl.dialogUtils.get());
      return rideSearchingActivity;
    }

    /**
     * Unlike the other activity helpers, this one skips the BaseActivity rating and dialog members
     * and sets only the cached ScreenNavigator.
     */
    @CanIgnoreReturnValue
    private SelectAddressActivity injectSelectAddressActivity2(
        SelectAddressActivity selectAddressActivity) {
      SelectAddressActivityMembersInjector.injectActivityStackManager(selectAddressActivity, singletonCImpl.helperProvider.get());
      return selectAddressActivity;
    }

    /**
     * After the BaseActivity members, it passes a new AppPreferencesWrapper through
     * injectAppPreferences.
     */
    @CanIgnoreReturnValue
    private ShopsWithBottomActivity injectShopsActivity(
        ShopsWithBottomActivity shopsWithBottomActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(shopsWithBottomActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(shopsWithBottomActivity, singletonCImpl.dialogUtils.get());
      ShopsWithBottomActivityMembersInjector.injectAppPreferences(shopsWithBottomActivity, createHelper());
      return shopsWithBottomActivity;
    }

    /**
     * Sets only the two BaseActivity members on the splash screen.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(splashActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(splashActivity, singletonCImpl.dialogUtils.get());
      return splashActivity;
    }

    /**
     * Adds the app-wide ScreenNavigator, which itself wraps the cached MultipleStopDataWrapper,
     * after the BaseActivity members.
     */
    @CanIgnoreReturnValue
    private StopSelectionActivity injectStopSelectionActivity(
        StopSelectionActivity stopSelectionActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(stopSelectionActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(stopSelectionActivity, singletonCImpl.dialogUtils.get());
      StopSelectionActivityMembersInjector.injectActivityManager(stopSelectionActivity, singletonCImpl.helperProvider.get());
      return stopSelectionActivity;
    }

    /**
     * Used when a BaseActivity is injected as its own type; sets the same two members as the
     * subclass helpers do.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity2(BaseActivity baseActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(baseActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(baseActivity, singletonCImpl.dialogUtils.get());
      return baseActivity;
    }

    /**
     * Adds the shared ScreenNavigator under the name injectStackManager after the BaseActivity
     * members.
     */
    @CanIgnoreReturnValue
    private BookingActivity injectBookingActivity(BookingActivity bookingActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(bookingActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(bookingActivity, singletonCImpl.dialogUtils.get());
      BookingActivityMembersInjector.injectStackManager(bookingActivity, singletonCImpl.helperProvider.get());
      return bookingActivity;
    }

    /**
     * Sets four members in order: the rating use case, the dialog, a new AppPreferencesWrapper and
     * the shared ScreenNavigator.
     */
    @CanIgnoreReturnValue
    private CreateRideBookingActivity injectCreateRideActivity(
        CreateRideBookingActivity createRideBookingActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(createRideBookingActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(createRideBookingActivity, singletonCImpl.dialogUtils.get());
      CreateRideBookingActivity_MembersInjector.injectAppPreferencesWrapper(createRideBookingActivity, createHelper());
      CreateRideBookingActivity_MembersInjector.injectActivityStackManager(createRideBookingActivity, singletonCImpl.helperProvider.get());
      return createRideBookingActivity;
    }

    /**
     * Sets the BaseActivity members, then a new preferences wrapper.
     */
    @CanIgnoreReturnValue
    private CustomerWaitingActivity injectCustomerWaitingActivity(
        CustomerWaitingActivity customerWaitingActivity) {
      BaseActivityMembersInjector.injectInAppRatingUseCase(customerWaitingActivity, createInAppRatingHelper());
      BaseActivityMembersInjector.injectAlertDialogUtil(customerWaitingActivity, singletonCImpl.dialogUtils.get());
      CustomerWaitingActivityMembersInjector.injectAppPreferencesWrapper(customerWaitingActivity, createHelper());
      return customerWaitingActivity;
    }

    /**
     * Same construction as ViewModelCImpl.createHelper; it is called by the activity helpers here
     * and by FragmentCImpl for PartnersOffersFragment.
     */
    AppPreferencesWrapper createHelper() {
      return new AppPreferencesWrapper(singletonCImpl.sharedPreferences.get(), singletonCImpl.preferencesProvider.get());
    }

    /**
     * Builds a new use case on each call, but every one wraps the same cached InAppRatingApi from
     * the root.
     */
    InAppRatingUseCase createInAppRatingHelper() {
      return new InAppRatingUseCase(singletonCImpl.inAppRatingRepository.get());
    }
  }

  /**
   * Builder for a FragmentCImpl; the Fragment must be set, and its three ancestors come from
   * ActivityCImpl.fragmentComponentBuilder().
   */
  private static final class FragmentCBuilder implements ComponentHolder.FragmentComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null with a NullPointerException and returns this for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if no fragment was given; the fragment is forwarded but not
     * kept by FragmentCImpl.
     */
    @Override
    public ComponentHolder.FragmentComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that lives inside a fragment; it carries four ancestor references,
   * including the FragmentCImpl.
   */
  private static final class ViewWithFragmentCBuilder implements ComponentHolder.ViewWithFragmentComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Stores the view after a null check.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view(...) first; the result holds all four ancestors.
     */
    @Override
    public ComponentHolder.ViewWithFragmentComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Fragment-scoped component that sets fragment members using the root and activity components
   * and delegates view model lookup to its activity.
   */
  private static final class FragmentCImpl extends ComponentHolder.FragmentComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is not stored; only ancestor references are kept.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to injectRalteLorSignUpFragment2, which sets the StringProvider under the member
     * name toastManager.
     */
    @Override
    public void injectRalteLorSignUpFragment(RalteLorSignUpFragment ralteLorSignUpFragment) {
      injectRalteLorSignUpFragment2(ralteLorSignUpFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(PartnersOffersFragment partnersOffersFragment) {
      injectPartnersOffersFragment(partnersOffersFragment);
    }

    @Override
    public void inject(DeliveryPickupFragment deliveryPickupFragment) {
      injectDeliveryPickupFragment(deliveryPickupFragment);
    }

    @Override
    public void inject(PaymentsDetailFragment paymentsDetailFragment) {
      injectPaymentsDetailFragment(paymentsDetailFragment);
    }

    /**
     * Empty, like several inject methods below, so these fragments receive no members from this
     * component.
     */
    @Override
    public void inject(CustomerWaitingTippingFragment customerWaitingTippingFragment) {
    }

    @Override
    public void inject(BookByTimePolicyBottomSheetFragment bookByTimePolicyBottomSheetFragment) {
    }

    @Override
    public void inject(AddressSelectionMapFragment addressSelectionMapFragment) {
    }

    @Override
    public void inject(HomeScreenMapFragment homeScreenMapFragment) {
    }

    @Override
    public void inject(RequestFragment requestFragment) {
    }

    @Override
    public void inject(ScheduleDetailsFragment scheduleDetailsFragment) {
    }

    @Override
    public void injectRalteLorDetailFragment2(
        com.valsato.pk.raltelor.fragment.RalteLorDetailFragment2 ralteLorDetailFragment) {
    }

    @Override
    public void inject(WaitingAndBiddingFragment waitingAndBiddingFragment) {
    }

    /**
     * Returns a new builder bound to this fragment and its ancestors each call.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the activity so a fragment's view models are resolved with the same keys and a
     * ViewModelCBuilder over the same root and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes the cached StringProvider held in the field named socketProvider; every fragment
     * injected this way gets the same instance.
     */
    @CanIgnoreReturnValue
    private RalteLorSignUpFragment injectRalteLorSignUpFragment2(
        RalteLorSignUpFragment ralteLorSignUpFragment) {
      RalteLorSignUpFragment_MembersInjector.injectToastManager(ralteLorSignUpFragment, singletonCImpl.socketProvider.get());
      return ralteLorSignUpFragment;
    }

    /**
     * Sets the shared ScreenNavigator, then the shared AppHelper held in partnerProvider.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
      HomeFragmentMembersInjector.injectActivityStackManager(homeFragment, singletonCImpl.helperProvider.get());
      HomeFragmentMembersInjector.injectUtilsWrapper(homeFragment, singletonCImpl.partnerProvider.get());
      return homeFragment;
    }

    /**
     * Calls activityCImpl.createHelper(), so this fragment gets a new wrapper separate from the
     * one its activity received.
     */
    @CanIgnoreReturnValue
    private PartnersOffersFragment injectPartnersOffersFragment(PartnersOffersFragment partnersOffersFragment) {
      PartnersOffersFragmentMembersInjector.injectAppPreferencesWrapper(partnersOffersFragment, activityCImpl.createHelper());
      return partnersOffersFragment;
    }

    /**
     * Sets only the shared ScreenNavigator.
     */
    @CanIgnoreReturnValue
    private DeliveryPickupFragment injectDeliveryPickupFragment(
        DeliveryPickupFragment deliveryPickupFragment) {
      DeliveryPickupFragmentMembersInjector.injectActivityStackManager(deliveryPickupFragment, singletonCImpl.helperProvider.get());
      return deliveryPickupFragment;
    }

    /**
     * Receives the same cached StringProvider as RalteLorSignUpFragment.
     */
    @CanIgnoreReturnValue
    private PaymentsDetailFragment injectPaymentsDetailFragment(
        PaymentsDetailFragment paymentsDetailFragment) {
      PaymentsDetailFragment_MembersInjector.injectToastManager(paymentsDetailFragment, singletonCImpl.socketProvider.get());
      return paymentsDetailFragment;
    }
  }

  /**
   * Component for a view inside a fragment; it only keeps references and defines no bindings.
   */
  private static final class ViewWithFragmentCImpl extends ComponentHolder.ViewWithFragmentComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View parameter is accepted but not stored.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for the retained-activity component; it needs the SavedStateHandleHolder before
   * build().
   */
  private static final class ActivityRetainedCBuilder implements ComponentHolder.ActivityRetainedComponent.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null-checks and stores the holder; returns this.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if the holder was never set, then creates an
     * ActivityRetainedCImpl with it.
     */
    @Override
    public ComponentHolder.ActivityRetainedComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component that outlives configuration changes of one activity. It owns the cached
   * ActivityRetainedLifecycle and creates the ActivityCBuilder from which activity components
   * come.
   */
  private static final class ActivityRetainedCImpl extends ComponentHolder.ActivityRetainedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns one object for the whole
     * life of this component.
     */
    Provider<ActivityRetainedLifecycle> retainedLifecycleProvider;

    /**
     * Sets singletonCImpl before initialize so the provider created there holds a non-null root.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * The holder parameter is not used; only the lifecycle provider is set up here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.retainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each activity created under this retained component gets a new ActivityCBuilder sharing the
     * same root and retained ancestors.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the module factory; later calls return that
     * same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedLifecycleProvider.get();
    }

    /**
     * Switch-based provider for the retained scope; id 0, the lifecycle, is its only valid id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 reaches the default branch.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // The AssertionError carries the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component created by ComponentBuilder.build(). Each field below is a DoubleCheck-cached
   * provider, so every object in it is created once per root on first use and shared by all child
   * components.
   */
  private static final class SingletonCImpl extends ComponentHolder.SingletonComponent {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Built by AppDatabaseFactory from the application Context; only injectPassengerApp reads it
     * here.
     */
    Provider<AppDatabase> appDatabase;

    /**
     * Preferences from UserPrefsFactory; the first argument of every AppPreferencesWrapper.
     */
    Provider<SharedPreferences> sharedPreferences;

    Provider<InAppRatingApi> inAppRatingRepository;

    Provider<BaseAlertDialog> dialogUtils;

    Provider<MultipleStopDataWrapper> multipleStopDataProvider;

    Provider<ScreenNavigator> helperProvider;

    /**
     * A second SharedPreferences of the same type, from CommonPrefsFactory. Both fields share one
     * type, so they must not be swapped where a wrapper is built.
     */
    Provider<SharedPreferences> preferencesProvider;

    /**
     * Holds the StringResourceManager from case 8; it is read by the view models of cases 5, 8 and
     * 13 and by case 7 of this root's provider.
     */
    Provider<StringResourceManager> locationProvider;

    /**
     * Holds the StringProvider from case 7; fragments receive it as their toastManager member.
     */
    Provider<StringProvider> socketProvider;

    /**
     * Holds the AppHelper from AppUtilsFactory; shared by several view models and HomeFragment.
     */
    Provider<AppHelper> partnerProvider;

    /**
     * defaultDispatcher and mainDispatcher share the type CoroutineDispatcher, so a swapped argument compiles
     * without complaint. BookingConversionViewModel takes the default one first, then the main
     * one.
     */
    Provider<CoroutineDispatcher> defaultDispatcher;

    /**
     * Fed by case 11; only BookingConversionViewModel reads it among the shown constructors.
     */
    Provider<CoroutineDispatcher> mainDispatcher;

    Provider<FareEstimationDataSource> tripRepository;

    Provider<NearByDriversApi> driversRepository;

    Provider<CreateRideBookingApi> createRideRepository;

    Provider<PaymentModeApi> paymentModeRepository;

    Provider<HomeRepository> homeFragmentDomain;

    Provider<BatchApi> walletProvider;

    Provider<PlacesApi> placesRepository;

    /**
     * Holds BaseRepositoryApi (case 19); distinct from repositoryProvider2 below despite the
     * similar name.
     */
    Provider<BaseRepositoryApi> repositoryProvider;

    Provider<UserRepository> userRepository;

    /**
     * Holds GeneralRepository (case 21); only SplashViewModel reads it here.
     */
    Provider<GeneralRepository> repositoryProvider2;

    Provider<ZoneApi> zoneRepository;

    /**
     * Stores the module first because cases 0, 1, 6, 7 and 8 read applicationContextModule when
     * they run.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Wraps every id in DoubleCheck. The order of the assignments does not matter for dependencies
     * such as case 4 reading multipleStopDataProvider, because each SwitchingProvider reads the
     * field only when get() runs, and all fields are set before the constructor returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Nothing is created yet; for example, AppDatabaseFactory.provide runs only on the first
      // appDatabase.get().
      this.appDatabase = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.sharedPreferences = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.inAppRatingRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.dialogUtils = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      // Assigned before helperProvider here, though the order is not needed: case 4 reads this
      // field lazily.
      this.multipleStopDataProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.helperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.preferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // socketProvider (id 7) depends on this provider (id 8); it works because the read happens
      // inside get(), after both fields exist.
      this.locationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.socketProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.partnerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.defaultDispatcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.mainDispatcher = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.tripRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.driversRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.createRideRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.paymentModeRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.homeFragmentDomain = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.walletProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.placesRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.userRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.repositoryProvider2 = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.zoneRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
    }

    /**
     * Forwards to injectPassengerApp, which sets the application object's database and
     * preferences.
     */
    @Override
    public void inject(PassengerApp passengerApp) {
      injectPassengerApp(passengerApp);
    }

    @Override
    public void injectNeedNewPartnerReceiver(
        com.valsato.pk.communication.receivers.intrip.NeedNewPartnerReceiver needNewPartnerReceiver) {
      // The receiver declares no injected fields.
    }

    @Override
    public void injectPartnerHasServedReceiver(
        com.valsato.pk.communication.receivers.intrip.PartnerHasServedReceiver partnerHasServedReceiver) {
      // The receiver declares no injected fields.
    }

    /**
     * Returns an empty set, so no binding here contributes a value for this flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new ActivityRetainedCBuilder per call, each yielding a separate retained component under
     * this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new ServiceCBuilder per call, bound to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Calling get() here forces creation of the AppDatabase and the user SharedPreferences if they
     * do not exist yet; both then stay cached in this root.
     */
    @CanIgnoreReturnValue
    private PassengerApp injectPassengerApp(PassengerApp instance) {
      PassengerAppMembersInjector.injectAppDatabase(instance, appDatabase.get());
      PassengerAppMembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
      return instance;
    }

    /**
     * Used by cases 16 and 17. Each of those runs once because of DoubleCheck, so HomeRepository
     * and BatchApi each hold their own wrapper, built over the same two preference objects.
     */
    AppPreferencesWrapper createHelper() {
      return new AppPreferencesWrapper(sharedPreferences.get(), preferencesProvider.get());
    }

    /**
     * Switch-based provider for the 23 root bindings, ids 0 to 22, each stored in the field
     * assigned with that id in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every branch casts to T without a check, so the id given in initialize must match the
        // field's type; a mismatch shows up as ClassCastException at the caller.
        switch (id) {
          case 0: // com.valsato.pk.room.AppDatabase 
          // Obtains the application Context from the module through the standard context factory
          // and passes it to the database factory.
          return (T) AppDatabaseFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // android.content.SharedPreferences 
          // The user preferences share their type with case 6; they differ only by factory.
          return (T) UserPrefsFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingApi 
          return (T) InAppRatingRepository_Factory.provideInAppRatingRepositoryInstance();

          case 3: // com.valsato.pk.common.dialogUtils.BaseAlertDialog 
          return (T) DialogUtilsFactory.provideDialogUtils();

          case 4: // com.valsato.pk.screens.helpers.ScreenNavigator 
          // Gets the cached MultipleStopDataWrapper first, creating it through case 5 if needed,
          // and builds the ScreenNavigator around it.
          return (T) MultipleStopHelperFactory.provide(singletonCImpl.multipleStopDataProvider.get());

          case 5: // multiplestop.MultipleStopDataWrapper 
          return (T) MultipleStopDataWrapperFactory.provide();

          case 6: // android.content.SharedPreferences 
          // Second SharedPreferences source, taken from CommonPrefsFactory with the same
          // application Context.
          return (T) CommonPrefsFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // toast.StringProvider 
          // Built over the cached StringResourceManager of case 8.
          return (T) StringProviderFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.locationProvider.get());

          case 8: // resources.StringResourceManager 
          return (T) StringResourceManagerFactory.provide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.valsato.pk.utils.AppHelper 
          return (T) AppUtilsFactory.provide();

          // Cases 10 and 11 both return CoroutineDispatcher. Case 10 feeds defaultDispatcher and case 11 feeds
          // mainDispatcher, so the ids must not be swapped.
          case 10:
          return (T) DefaultDispatcher_Factory.provideDefaultDispatcherInstance();

          case 11:
          return (T) MainDispatcher_Factory.provideMainDispatcherInstance();

          case 12: // com.valsato.pk.dal.datasource.repository.FareEstimationDataSource 
          return (T) FareEstimationRepository_Factory.provideFareEstimationRepositoryInstance();

          case 13: // com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi 
          return (T) DriversRepository_Factory.provideDriversRepositoryInstance();

          case 14: // com.valsato.pk.dal.datasource.repository.create_ride_booking.CreateRideBookingApi 
          return (T) CreateRideBookingRepository_Factory.provideCreateRideBookingRepositoryInstance();

          case 15: // com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeApi 
          return (T) PaymentModeRepository_Factory.providePaymentModeRepositoryInstance();

          case 16: // com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository 
          // Calls createHelper(), which reads sharedPreferences and preferencesProvider, so both
          // are created on first use if they are not yet cached.
          return (T) HomeRepositoryFactory.provide(singletonCImpl.createHelper());

          case 17: // batch.BatchApi 
          // Also builds its own AppPreferencesWrapper over the same two cached preference objects.
          return (T) BatchApiFactory.provide(singletonCImpl.createHelper());

          case 18: // com.valsato.pk.dal.datasource.repository.places.PlacesApi 
          return (T) PlacesRepositoryFactory.provide();

          case 19: // com.valsato.pk.dal.repository.BaseRepositoryApi 
          return (T) AppRepositoryFactory.provide();

          case 20: // com.valsato.pk.repositories.user.UserRepository 
          return (T) UserRepositoryFactory.provide();

          case 21: // com.valsato.pk.dal.datasource.repository.GeneralRepository 
          return (T) GeneralRepository_Factory.provideGeneralRepositoryInstance();

          case 22: // com.valsato.pk.dal.datasource.repository.zone.ZoneApi 
          return (T) ZoneRepository_Factory.provideZoneRepositoryInstance();

          // Reached only for an id outside 0 to 22; the AssertionError reports that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
