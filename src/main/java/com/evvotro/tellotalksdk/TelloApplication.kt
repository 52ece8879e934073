/*
 * Holds process-wide state for the SDK in one Application subclass: a static instance, the
 * signed-in TTAccount, the conversation currently open, and UI flags. onCreate publishes the
 * instance, registers a process lifecycle observer, then sets up the DAO layer before Fresco. The
 * account is read lazily from TTAccountRepository and cached until it is cleared. Helper methods
 * report network connectivity and whether the screen is interactive, and freeMemory trims
 * registered trimmables and Fresco caches.
 */
package com.evvotro.tellotalksdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import com.facebook.common.memory.MemoryTrimType
import com.facebook.common.memory.MemoryTrimmable
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.evvotro.tellotalksdk.entities.TTAccount
import com.evvotro.tellotalksdk.entities.TTConversation
import com.evvotro.tellotalksdk.entities.repository.DaoManager
import com.evvotro.tellotalksdk.entities.repository.TTAccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class TelloApplication : Application() {

    private var mCurrentConversationOpen: TTConversation? = null
    /**
     * The getter asks TTAccountRepository only while the cached value is null, so a null result is
     * retried on the next read. The private setter means setCurrentAccount and setUserAccount are
     * the only ways to change it from outside.
     */
    var account: TTAccount? = null
        get() {
            if (field == null) field = TTAccountRepository.getInstance().account
            return field
        }
        private set

    @JvmField
    var isTelloUi = false

    fun getmCurrentConversationOpen(): TTConversation? {
        return mCurrentConversationOpen
    }

    fun setmCurrentConversationOpen(mCurrentConversationOpen: TTConversation?) {
        this.mCurrentConversationOpen = mCurrentConversationOpen
    }

    var isForegroundMode: Boolean = false
    var isHomeHasFab: Boolean = false
    private var sMemoryTrimmable: ArrayList<MemoryTrimmable>? = ArrayList()

    override fun onCreate() {
        super.onCreate()
        // This is set before anything else in onCreate, so code reached afterwards can already
        // read TelloApplication.instance.
        instance = this@TelloApplication
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
        // Dispatchers.Main.immediate runs this block in place on the main thread, so Fresco is
        // initialized before onCreate returns, and the DAO is set up before Fresco.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            DaoManager.instantiate(this@TelloApplication)
            configFresco()
        }
    }

    private fun configFresco() {
        // Uses buffer memory chunks and the Java transcoder, and passes no drawee config.
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(applicationContext)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).build(),
            null,
            false
        )
    }

    /**
     * Trims each registered trimmable at the foreground low-memory level, then clears Fresco's
     * in-memory caches. It relies on configFresco having run in onCreate first.
     */
    private fun freeMemory() {
        sMemoryTrimmable?.let {
            for (trimmable in it)
                trimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground)
        }
        Fresco.getImagePipeline().clearMemoryCaches()
    }

    fun isConnected(): Boolean {
        try {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo means there is no default network, and the network must
            // also be both available and connected to count.
            return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
        } catch (e: Exception) {
            Log.e("Connectivity Exception", e.message!!)
        }
        // This is reached only when the lookup above threw.
        return false
    }


    /**
     * PowerManager.isInteractive needs API 20, and this lint check is suppressed here.
     */
    @SuppressLint("NewApi")
    fun isInteractive(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isInteractive
    }

    companion object {
        /**
         * This stays null until onCreate runs.
         */
        @JvmField var instance: TelloApplication? = null
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    fun setCurrentAccount(account: TTAccount?): TTAccount? {
        // Returns the argument unchanged after caching it. Passing null clears the cache, so the
        // next read of account reloads it from the repository.
        return account.also {
            this.account = account
        }
    }

    fun setUserAccount() {
        // Dropping the cached account makes the next read fetch it again from TTAccountRepository.
        this.account = null
    }
}
