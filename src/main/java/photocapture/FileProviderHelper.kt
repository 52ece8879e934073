package photocapture

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a photo with the camera app into a file of this app, shared through the FileProvider of
 * the given authority.
 */
class FileProviderHelper(private val activity: ComponentActivity, private val authority: String) {

    /**
     * Saves the photo as name.jpg in directory (characters other than letters, digits, _ and -
     * become _) and hands the file to onCaptured once the camera app has written it; nothing is
     * called when the user cancels.
     */
    fun capturePhoto(directory: File, name: String, onCaptured: (File) -> Unit) {
        val file = File(directory, name.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".jpg")
        val uri = FileProvider.getUriForFile(activity, authority, file)
        var launcher: ActivityResultLauncher<android.net.Uri>? = null
        launcher = activity.activityResultRegistry.register(
            "capture_photo_" + file.name,
            ActivityResultContracts.TakePicture()
        ) { saved ->
            launcher?.unregister()
            if (saved) onCaptured(file)
        }
        launcher.launch(uri)
    }
}
