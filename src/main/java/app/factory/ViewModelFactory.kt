/*
 * Builds view models for a ViewModelProvider by matching the requested class against a fixed list
 * and calling that class's constructor, passing dependencies only where a constructor takes them.
 * Callers share one lazily created factory from the companion object, and the provider calls
 * create for each view model it needs. Two constructors get values read from the application at
 * creation time.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valsato.pk.PassengerApp
import com.valsato.pk.authentication.viewmodels.LoginViewModel
import com.valsato.pk.authentication.viewmodels.OtpViewModel
import com.valsato.pk.screens.complain.ComplainDepartmentReasonViewModel
import com.valsato.pk.screens.complain.ComplaintListViewModel
import com.valsato.pk.screens.purchase.category.PurchaseCategoriesViewModel
import com.valsato.pk.utils.PlayServicesUtil
import com.valsato.pk.viewmodel.BookingConfirmedViewModel
import com.valsato.pk.viewmodel.ScheduledBookingDetailViewModel
import com.valsato.pk.viewmodel.BtlReferralViewModel
import com.valsato.pk.viewmodel.CountriesViewModel
import com.valsato.pk.viewmodel.FileUploadViewModel
import com.valsato.pk.viewmodel.SupermarketViewModel
import com.valsato.pk.food.RestaurantViewModel
import com.valsato.pk.viewmodel.InProgressBookingDetailViewModel
import com.valsato.pk.viewmodel.BatchViewModel
import com.valsato.pk.screens.cash.viewmodel.CashAddressSelectionViewModel
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.di.CommonPrefsFactory
import com.valsato.pk.di.UserPrefsFactory
import com.valsato.pk.viewmodel.DRSJustComeSelectionViewModel

/**
 * Every class is handled by the overridden create without calling super, so no-arg reflective
 * construction is never used and unknown classes throw.
 */
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * isAssignableFrom is true when the requested class is the listed class or a supertype of it,
     * and the first matching branch wins, so create(ViewModel::class.java) returns a
     * ComplaintListViewModel. The unchecked cast to T holds because each branch builds the class
     * it tested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(ComplaintListViewModel::class.java) -> ComplaintListViewModel() as T
            modelClass.isAssignableFrom(PurchaseCategoriesViewModel::class.java) -> PurchaseCategoriesViewModel() as T
            modelClass.isAssignableFrom(ScheduledBookingDetailViewModel::class.java) -> ScheduledBookingDetailViewModel() as T
            modelClass.isAssignableFrom(InProgressBookingDetailViewModel::class.java) -> InProgressBookingDetailViewModel() as T
            modelClass.isAssignableFrom(BtlReferralViewModel::class.java) -> BtlReferralViewModel() as T
            modelClass.isAssignableFrom(BookingConfirmedViewModel::class.java) -> BookingConfirmedViewModel() as T
            modelClass.isAssignableFrom(SupermarketViewModel::class.java) -> SupermarketViewModel() as T
            modelClass.isAssignableFrom(RestaurantViewModel::class.java) -> RestaurantViewModel() as T
            modelClass.isAssignableFrom(FileUploadViewModel::class.java) -> FileUploadViewModel() as T
            modelClass.isAssignableFrom(ComplainDepartmentReasonViewModel::class.java) -> ComplainDepartmentReasonViewModel() as T
            modelClass.isAssignableFrom(CountriesViewModel::class.java) -> CountriesViewModel() as T
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel() as T
            // The disabled-services flag is read from the application context when this view model
            // is created and passed in as a constructor argument.
            modelClass.isAssignableFrom(OtpViewModel::class.java) -> OtpViewModel(PlayServicesUtil.isServiceDisabled(PassengerApp.getAppContext())) as T
            modelClass.isAssignableFrom(BatchViewModel::class.java) -> BatchViewModel() as T
            modelClass.isAssignableFrom(DRSJustComeSelectionViewModel::class.java) -> DRSJustComeSelectionViewModel() as T
            // The same wrapper as the Hilt graph builds (user preferences first, then the common ones).
            modelClass.isAssignableFrom(CashAddressSelectionViewModel::class.java) -> CashAddressSelectionViewModel(
                AppPreferencesWrapper(UserPrefsFactory.provide(PassengerApp.getInstance()), CommonPrefsFactory.provide(PassengerApp.getInstance()))) as T
            else -> throw IllegalArgumentException("Unknown viewModel class $modelClass")
        }
    }

    companion object {
        /**
         * Makes the write in getInstance visible to other threads, which the unlocked first null
         * check relies on.
         */
        @Volatile
        private var instance: ViewModelFactory? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check under the lock keeps two threads that both saw null from each building a
         * factory.
         */
        fun getInstance(): ViewModelFactory {
            if (instance == null) {
                synchronized(ViewModelFactory::class.java) {
                    if (instance == null) {
                        instance = ViewModelFactory()
                    }
                }
            }
            // Cannot be null here, since the field is only ever assigned and never cleared.
            return instance!!
        }
    }
}
