package coil.request

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Controls the lifecycle of an in-progress request. */
internal sealed class RequestDelegate : DefaultLifecycleObserver {

    /**
     * Every lifecycle callback is a no-op so that subclasses override only the events they react
     * to.
     */
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    /** Cancel the active request. */
    @MainThread
    open fun dispose() = Unit

    /** Ensure the disposable is complete. */
    @MainThread
    open fun complete() = Unit

    /** Prepare to execute a new request. */
    @MainThread
    open fun restart() = Unit

    /** Start observing request events. */
    @MainThread
    open fun start() = Unit
}
