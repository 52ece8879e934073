package com.valsato.pk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valsato.pk.dal.dataclass.response.CommonServicesResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.AppHeadersInterceptor
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.data.User
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import network.errors.ResponseCallback
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test setup against the backend stand-in (TestPassengerApp.backend): a user who signs up by phone and OTP and is
 * stored as the app's signed-in user, and the services map that the splash saves.
 */
object SignedIn {
    var user: User? = null

    fun call(method: String, path: String, body: String? = null, headers: Map<String, String> = emptyMap()): JsonObject {
        val c = URL(TestPassengerApp.backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        headers.forEach(c::setRequestProperty)
        user?.let {
            c.setRequestProperty("x-app-user-id", it._id)
            c.setRequestProperty("x-app-user-token", it.token_id)
        }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() }
        return JsonParser.parseString(text).asJsonObject
    }

    /** Signs a new user up on the stand-in and stores it as the app does after login; loads the services map and
     * the settings as the splash does. */
    fun start(phone: String) {
        user = null
        // Retrofit off Dalvik calls back on OkHttp's threads, not on the main thread as on a device: LiveData takes
        // every thread as the main one (what InstantTaskExecutorRule does).
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val csrf = call("POST", "api/v2/csrf/token", headers = mapOf("phone" to phone))["data"].asJsonObject["csrf_token"].asString
        call("POST", "api/v1/users/checkUser", "ph=$phone", mapOf("x-csrf-token" to csrf))
        call("POST", "api/v1/users/verifyUser", "ph=$phone&code=" + TestPassengerApp.backend.lastOtp(phone))
        val signedUp = Gson().fromJson(call("POST", "api/v1/users/register", "phone=$phone&full_name=Test%20User")["data"], User::class.java)
        PreferenceStore.setUser(signedUp)
        // The header interceptor reads the user through PrefMgr, a process singleton that still holds an earlier test's
        // preferences when Robolectric reuses the sandbox; on a device both views share one preferences file.
        ServiceLocator.getInstance(RuntimeEnvironment.getApplication()).putString("user", Gson().toJson(signedUp))
        AppHeadersInterceptor.clearUser()
        user = signedUp
        var loaded = false
        GeneralRepository.getInstance().getCommonServices(object : ResponseCallback<CommonServicesResponse> {
            override fun onSuccess(response: CommonServicesResponse) {
                PreferenceStore.saveServicesMap(response.data)
                loaded = true
            }
        })
        await("services map") { loaded }
        UserRepository().getProfile(NoOpApiCallback())
        await("settings") { PreferenceStore.getSettings().settings != null }
    }

    /** The intent with which [from] started [screen], waiting on the main looper until it comes. */
    fun started(from: Activity, screen: Class<*>): Intent {
        var next: Intent? = null
        await("${screen.simpleName} started") {
            next = next ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            next != null
        }
        return next!!
    }

    /** Runs the main looper (where the app's callbacks arrive) until [done] holds. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("waited for $what", done())
    }
}
