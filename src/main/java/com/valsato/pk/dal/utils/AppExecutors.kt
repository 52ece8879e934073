/*
 * Provides three executors. Disk tasks run one at a time on a single thread in submission order,
 * network tasks share a fixed pool of three threads, and main-thread tasks are posted to a handler
 * on the main looper. Each one can be replaced through the constructor.
 */
package com.valsato.pk.dal.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class AppExecutors(
    val diskIO: Executor = DiskIOExecutor(),
    val networkIO: Executor = Executors.newFixedThreadPool(3),
    val mainThread: Executor = MainThreadExecutor()) {

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    class DiskIOExecutor : Executor {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        override fun execute(command: Runnable) {
            executor.execute(command)
        }
    }
}
