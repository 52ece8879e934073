package resources

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads string resources for classes that hold no Context of their own (view models).
 */
interface StringResourceManager {
    fun getString(@StringRes id: Int): String
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String
}

class StringResourceManagerImpl(private val context: Context) : StringResourceManager {
    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
