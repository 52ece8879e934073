/*
 * Returns the receiver file unchanged. The fallback File in filesDir is still built on each call,
 * because getOrDefault takes it eagerly.
 */
package extensions

import android.content.Context
import android.graphics.Bitmap
import java.io.File

fun File.compressToFile(
    context: Context,
    imageName: String,
    maxWidth: Int = 640,
    maxHeight: Int = 480,
    quality: Int = 70,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
): File {
    return kotlin.runCatching {
        this
    }.getOrDefault(File(context.filesDir.toString(), imageName))
}
