package com.valsato.pk.raltelor.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.valsato.pk.R
import java.io.File

/**
 * FileProvider for sharing image files with other apps through content URIs.
 * 
 * The shared directories are defined in the filepaths.xml configuration file.
 * 
 * @see androidx.core.content.FileProvider
 */
class ComposeFileProvider : FileProvider(R.xml.filepaths) {

    companion object {
        /**
         * Creates a temporary image file and returns a content URI for it.
         * 
         * The method performs the following operations:
         * 1. Creates an 'images' subdirectory in the app's cache directory
         * 2. Creates a temporary file with a timestamp-based name
         * 3. Generates a content URI using FileProvider
         * 
         * @param context Context used to access the cache directory and FileProvider
         * @return A content URI for the new temporary file
         */
        fun createImageUri(context: Context): Uri {
            val directory = File(context.cacheDir, "images")
            // mkdirs returns false if the directory already exists, and its result is not checked.
            // createTempFile throws if the directory is absent.
            directory.mkdirs()

            // Creates an empty file named like selected_image_<millis>_<random>.jpg. The random
            // part keeps names distinct within the same millisecond.
            val file = File.createTempFile(
                "selected_image_${System.currentTimeMillis()}_",
                ".jpg",
                directory,
            )
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // declared provider and the file lies under a path listed in filepaths.xml.
            val authority = "com.valsato.pk.provider"
            return FileProvider.getUriForFile(context, authority, file)
        }
    }
}
