/*
 * Keeps a short on-device list of earlier signed-in users as Android accounts, each storing its
 * fields as user data under the companion keys. readPreviousUser turns one account into a
 * PreviousUser, and listPreviousUsers and findPreviousUser read the list newest first.
 * saveUserOrRemoval runs on an IO coroutine: it updates a matching entry or adds a new one,
 * removing older ones, and writes through savePreviousUser.
 */
package com.valsato.pk.authentication

import accounts.AccountHelper
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.util.Log
import com.valsato.pk.models.data.User
import com.valsato.pk.extensions.getDisplayPhone
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import extensions.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ValsatoAccountManager {

    /**
     * The key is the name, a space, then the phone's String.hashCode, so the same name and phone
     * always give the same key; for example, "Ali" with phone P becomes "Ali " followed by
     * P.hashCode().
     */
    private fun buildAccountKey(name: String, phone: String): String {
        val phoneHash = phone.hashCode()
        return "$name $phoneHash"
    }

    /**
     * Any failure while reading, such as a missing or non-numeric time, is caught and yields null,
     * so callers drop that account through mapNotNull instead of failing the whole list.
     */
    private fun readPreviousUser(
        context: Context,
        manager: AccountManager,
        account: Account
    ): PreviousUser? = runCatching {
        val name = manager.getUserData(account, KEY_NAME)
        val phone = manager.getUserData(account, KEY_PHONE)
        val time = manager.getUserData(account, KEY_TIME).toLong()
        val phoneCode = manager.getUserData(account, KEY_PHONE_CODE)
        val isInternational = manager.getUserData(account, KEY_IS_INTERNATIONAL).toBoolean()
        val deviceId = manager.getUserData(account, KEY_DEVICE_ID)
        val accountName = manager.getUserData(account, KEY_ACCOUNT_NAME)
        PreviousUser(
            name = name,
            phone = phone,
            time = time,
            phoneCode = phoneCode,
            isInternational = isInternational,
            deviceID = deviceId,
            accountName = accountName
        )
    }.getOrNull()

    fun findPreviousUser(context: Context, phoneNumber: String): PreviousUser? {
        // If converting to the Pakistan international form leaves the number unchanged, it is
        // treated as already international and turned into local form; otherwise it is used as
        // given. The first match in the newest-first list wins.
        val localPhone =
            if (ValsatoUtils.toPakistanInternational(phoneNumber) == phoneNumber) {
                ValsatoUtils.toLocalNumber(phoneNumber)
            } else {
                phoneNumber
            }
        return listPreviousUsers(context).firstOrNull { it.phone == localPhone }
    }

    fun listPreviousUsers(context: Context): List<PreviousUser> {
        val accountHelper = AccountHelper<PreviousUser>("com.valsato.pk", "com.valsato.pk")
        val manager = AccountManager.get(context)
        // Unreadable accounts are skipped, and the rest are ordered by time, newest first.
        return accountHelper.getAccounts(context)
            .mapNotNull { readPreviousUser(context, manager, it) }
            .sortedByDescending { it.time }
            .toMutableList()
    }

    fun savePreviousUser(
        context: Context,
        previousUser: PreviousUser,
        accountHelper: AccountHelper<PreviousUser>
    ) {
        // The device id also becomes the stored user UUID before the account is written under its
        // accountName.
        PreferenceStore.setUserUuid(previousUser.deviceID)
        accountHelper.saveAccount(context, previousUser.accountName, previousUser)
    }

    fun saveUserOrRemoval(
        context: Context?,
        user: User?,
        isInternational: Boolean,
        phoneCode: String
    ): Job = CoroutineScope(Dispatchers.IO).launch {
        // Nothing is saved when the context, the user or the full name is null.
        val ctx = context ?: return@launch
        val currentUser = user ?: return@launch
        if (currentUser.full_name == null) return@launch
        val accountHelper = AccountHelper<PreviousUser>("com.valsato.pk", "com.valsato.pk")
        val manager = AccountManager.get(ctx)

        val sortedPreviousUsers = accountHelper.getAccounts(ctx)
            .mapNotNull {
                Log.e("Account", JsonUtils.toJson(it))
                readPreviousUser(ctx, manager, it)
            }
            .sortedByDescending { it.time }

        // A match on the display form of the phone refreshes the time and takes the current device
        // UUID; without a UUID the job ends without saving.
        val sameDeviceUser =
            sortedPreviousUsers.find { it.phone == currentUser.getDisplayPhone() }
        if (sameDeviceUser != null) {
            val deviceUuid = currentUser.userDeviceUuid ?: return@launch
            savePreviousUser(
                ctx,
                sameDeviceUser.copy(
                    time = System.currentTimeMillis(),
                    deviceID = deviceUuid
                ),
                accountHelper
            )
        } else {
            // Otherwise, a match on the raw phone only refreshes the time and keeps the stored
            // device id.
            val sameAccountUser =
                sortedPreviousUsers.find { it.phone == currentUser.phone }
            if (sameAccountUser != null) {
                savePreviousUser(
                    ctx,
                    sameAccountUser.copy(time = System.currentTimeMillis()),
                    accountHelper
                )
            } else {
                // A new entry needs a device UUID and gets its key from buildAccountKey.
                val deviceUuid = currentUser.userDeviceUuid ?: return@launch
                val newUser = PreviousUser(
                    name = currentUser.full_name,
                    phone = currentUser.getDisplayPhone(),
                    time = System.currentTimeMillis(),
                    phoneCode = phoneCode,
                    isInternational = isInternational,
                    deviceID = deviceUuid,
                    accountName = buildAccountKey(
                        currentUser.full_name,
                        currentUser.getDisplayPhone()
                    )
                )
                // Only the four most recent accounts are kept; older ones are removed
                val overflowUsers =
                    if (sortedPreviousUsers.size > 4) sortedPreviousUsers.subtract(sortedPreviousUsers.take(4).toSet())
                    else emptySet()
                // For example, with six stored accounts, take(4) keeps the newest four and
                // subtract leaves the two oldest, which are removed before the new account is
                // saved.
                overflowUsers.forEach { accountHelper.removeAccount(ctx, it.accountName) }
                savePreviousUser(ctx, newUser, accountHelper)
            }
        }
    }

    companion object {
        private const val KEY_NAME = "name"
        private const val KEY_PHONE = "phone"
        private const val KEY_TIME = "time"
        private const val KEY_PHONE_CODE = "phoneCode"
        private const val KEY_IS_INTERNATIONAL = "isInternational"
        private const val KEY_DEVICE_ID = "deviceID"
        private const val KEY_ACCOUNT_NAME = "accountName"
    }
}
