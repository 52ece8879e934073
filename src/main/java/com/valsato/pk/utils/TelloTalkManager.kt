/*
 * Holds one chat client for the app inside a lazily created singleton, along with the context the
 * client was built from. initClient must first run with a context and a non-empty access key and
 * project token. After that, every method except getClient calls ensureClient, directly or through
 * another method, which rebuilds a missing client from the saved context. Department lookups,
 * opening chats, user registration, language, FCM token and log-off all go through that client,
 * and their client calls are skipped while it is null.
 */
package com.valsato.pk.utils

import android.app.Activity
import android.content.Context
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.models.data.User
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.evvotro.tellotalksdk.entities.DepartmentConversations
import com.evvotro.tellotalksdk.managers.TelloApiClient
import config.AwsConfig
import org.apache.commons.lang.StringUtils

class TelloTalkManager private constructor() {

    /**
     * Set only once initClient passes its key check with a non-null context; it stays null until
     * then, so ensureClient has nothing to rebuild from.
     */
    private var context: Context? = null
    private fun setContext2(context: Context) {
        this.context = context
    }
    private var client: TelloApiClient? = null

    companion object {
        private var instance: TelloTalkManager? = null

        @JvmStatic
        fun getInstance(): TelloTalkManager {
            // The outer null test skips the lock once the instance exists. The inner test stops
            // two threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized(TelloTalkManager::class.java) {
                    if (instance == null)
                        instance = TelloTalkManager()
                }
            }

            return instance!!
        }

        /** The same shared instance, under the name the Java callers use. */
        @JvmStatic
        fun getSharedInstance(): TelloTalkManager = getInstance()
    }

    /** Rebuilds the client from the last known context if it has not been created yet. */
    private fun ensureClient() {
        if (client == null) {
            context?.let { initClient(it) }
        }
    }

    fun initClient(context: Context?) {
        // When either key is empty, nothing is built and any earlier client and context stay as
        // they were. The crypto key and IV are not checked.
        if (AwsConfig.getAccessKey().isNotEmpty() && AwsConfig.getProjectToken().isNotEmpty()) {
            context?.let {
                setContext2(it)
                client = TelloApiClient.Builder()
                    .accessKey(AwsConfig.getAccessKey())
                    .projectToken(AwsConfig.getProjectToken())
                    .CRYPTO_LIB_KEY(AwsConfig.getCryptoLibKey())
                    .CRYPTO_LIB_IV(AwsConfig.getCryptoLibIv())
                    .setContext(it)
                    .notificationIcon(R.drawable.customer_notification_icon)
                    .build()
                // These settings are applied to every newly built client, so a rebuild through
                // ensureClient gets them too.
                client?.setPackageName(SplashActivity::class.java.canonicalName)
                client?.setHideMsgFromUser(true)
                client?.setShowLargeSendButton(false)
                client?.setAllowSending(true)
            }
        }
    }

    /**
     * Resolves the key to a tag through ValsatoUtils, then searches the departments by that tag.
     * An empty tag, or a tag with no matching department, shows the generic error toast and
     * returns null.
     */
    fun findDepartmentByKey(telloTalkKey: String): DepartmentConversations? {
        val telloTalkTag = ValsatoUtils.getTelloTalkTag(telloTalkKey)
        if (StringUtils.isNotEmpty(telloTalkTag)) {
            val result = findDepartmentByTag(telloTalkTag!!)
            if (result != null) return result
            ValsatoUtils.showToast(
                PassengerApp.getAppContext(),
                PassengerApp.getAppContext().getString(R.string.something_went_wrong)
            )
            return null
        }
        ValsatoUtils.showToast(
            PassengerApp.getAppContext(),
            PassengerApp.getAppContext().getString(R.string.something_went_wrong)
        )
        return null
    }

    fun findDepartmentByTag(telloTalkTag: String): DepartmentConversations? {
        for (department in getDepartments()) {
            // The first department whose tag matches, ignoring case, is returned. With no client
            // the list is empty and the result is null.
            if (department.department.deptTag.equals(telloTalkTag, ignoreCase = true))
                return department
        }
        return null
    }

    fun getDepartments(): List<DepartmentConversations> {
        ensureClient()
        // Copies the client's departments into a new list. A missing client or a null department
        // list gives an empty list rather than null.
        val departments = client?.department?.toMutableList() ?: mutableListOf()
        return departments
    }

    fun getClient(): TelloApiClient? = client

    /** The chat client, built first from the last known context when needed; null without keys. */
    fun getSdk(): TelloApiClient? {
        ensureClient()
        return client
    }

    /** The department whose tag matches, ignoring case, or null. */
    fun getDepartmentConversation(telloTalkTag: String?): DepartmentConversations? =
        telloTalkTag?.let { findDepartmentByTag(it) }

    /** Opens the chat screen of the department, with text ready to send when given. */
    fun openConversation(activity: Activity?, text: String?, conversationDepartment: DepartmentConversations?) {
        openCorporateChat(activity, text, conversationDepartment)
    }

    fun logOff() {
        ensureClient()
        // User data is cleared only after logOff reports success; on failure it stays.
        client?.logOff { success ->
            if (success) {
                client?.ClearUserData { }
            }
        }
    }

    fun onMessageReceived(data: Map<String, String>) {
        ensureClient()
        // The payload is copied into a HashMap before it is handed to the client.
        client?.onMessageNotificationReceived(HashMap(data))
    }

    fun openCorporateChat(activity: Activity?, text: String? = null, conversationDepartment: DepartmentConversations? = null) {
        ensureClient()
        // The callers pass the department they found by tag among getDepartments(); a null activity
        // or department throws, but only when a client exists.
        client?.openCorporateChat(activity!!, text, "", conversationDepartment!!)
    }

    fun registerUser(callback: (Boolean) -> Unit) {
        ensureClient()
        val user: User? = PreferenceStore.getUser()
        // Registration needs a stored user with an _id and a built client. Otherwise the callback
        // receives false immediately.
        if (user != null && user._id != null && client != null) {
            client!!.registerUser(
                user._id,
                user.full_name,
                user.customer_id.toString(),
                "customer"
            ) { success ->
                callback(success!!)
            }
        } else {
            callback(false)
        }
    }

    fun setLanguage(lang: String) {
        ensureClient()
        client?.setLocality(lang)
    }

    fun refreshFcmToken() {
        ensureClient()
        client?.let { telloClient ->
            val token = PreferenceStore.getGcmId()
            // The stored GCM id, which FcmTokenHelper writes, is sent only when non-empty.
            if (StringUtils.isNotEmpty(token)) {
                telloClient.updateFcmToken(token)
            }
        }
    }
}
