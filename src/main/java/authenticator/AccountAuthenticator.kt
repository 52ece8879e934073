/*
 * Answers the account framework's calls for this account type with empty results. Every request
 * method returns null; only hasFeatures returns a Bundle.
 */
package authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

/**
 * Authenticator of the app's account type. The app adds and removes its accounts itself
 * (AccountManager.addAccountExplicitly), so the framework-driven requests have nothing to add and
 * answer with no result.
 */
class AccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {

    /**
     * Null here means there are no account properties to edit.
     */
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun addAccount(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        requiredFeatures: Array<out String>?, options: Bundle?
    ): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
    ): Bundle? = null

    /**
     * No label is given for any token type.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
    ): Bundle? = null

    /**
     * Reports false under the framework's boolean-result key for every account and every feature
     * list, including an empty or null one, so no feature check on these accounts passes.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(android.accounts.AccountManager.KEY_BOOLEAN_RESULT, false) }
}
