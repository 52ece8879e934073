package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import resources.StringResourceManager

/**
 * Shows a message to the user as a toast; callable from any thread.
 */
interface StringProvider {
    fun showToast(message: String?, duration: Int)
}

class StringResourceProviderImpl(
    private val context: Context,
    private val stringResourceManager: StringResourceManager
) : StringProvider {
    override fun showToast(message: String?, duration: Int) {
        // A blank message is shown as nothing at all.
        if (message.isNullOrBlank()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, duration).show()
        }
    }
}
