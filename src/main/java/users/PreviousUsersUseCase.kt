package users

import app.datasource.local.PrefMgr
import com.valsato.pk.PassengerApp
import com.valsato.pk.authentication.ValsatoAccountManager
import com.valsato.pk.repositories.user.UserCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore

/**
 * Keeps the user stored on this device in the list of previous users, so the login screen can
 * offer one-tap relogin for that account.
 */
class PreviousUsersUseCase(private val userRepository: UserRepository) {

    fun savePreviousUsers(callback: UserCallback) {
        val user = PreferenceStore.getUser() ?: return
        if (user._id.isNullOrBlank() || user.token_id.isNullOrBlank()) return
        val context = PassengerApp.getAppContext()
        val international = PrefMgr.getOrCreate(context).getBoolean("INTERNATIONAL_LOGGED_IN", false)
        ValsatoAccountManager().saveUserOrRemoval(context, user, international, "+92")
    }
}
