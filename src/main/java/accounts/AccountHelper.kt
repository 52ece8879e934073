package accounts

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Keeps objects of type T as Android accounts of one account type: each top-level JSON field of
 * the object is stored as the account's user data under the field's name.
 */
class AccountHelper<T : Any>(private val accountType: String, private val authTokenType: String) {

    private val gson = Gson()

    fun getAccounts(context: Context): List<Account> =
        AccountManager.get(context).getAccountsByType(accountType).toList()

    fun saveAccount(context: Context, name: String, data: T) {
        val manager = AccountManager.get(context)
        val account = Account(name, accountType)
        // An existing account of that name is updated in place.
        if (manager.getAccountsByType(accountType).none { it.name == name }) {
            manager.addAccountExplicitly(account, null, null)
        }
        val json = gson.toJsonTree(data) as JsonObject
        for ((key, value) in json.entrySet()) {
            manager.setUserData(
                account, key,
                when {
                    value.isJsonNull -> null
                    value.isJsonPrimitive -> value.asString
                    else -> value.toString()
                }
            )
        }
        manager.setAuthToken(account, authTokenType, name)
    }

    fun removeAccount(context: Context, name: String) {
        val manager = AccountManager.get(context)
        manager.getAccountsByType(accountType).filter { it.name == name }
            .forEach { manager.removeAccountExplicitly(it) }
    }
}
