package deals

/**
 * Entry point of the deals mini-app. It holds the one listener the host registers; HostActivity
 * clears it when it is destroyed.
 */
class DealsSdk private constructor() {

    /** Receiver of the mini-app's events, set by the host app. */
    interface Listener

    private var listener: Listener? = null

    /** Replaces the held listener; null detaches it. */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private val instance = DealsSdk()

        @JvmStatic
        fun getInstance(): DealsSdk = instance
    }
}
