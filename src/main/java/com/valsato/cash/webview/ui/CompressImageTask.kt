/*
 * Checks that the Intent's data URI is an image, copies it to a fixed temp file in a private
 * "compressor" folder, compresses it with Compressor's default settings, and saves the result to
 * external storage only when its readable size is under five megabytes. Each WebViewActivity
 * callback switches to Dispatchers.Main. The calls come in order: either onNotImage and stop, or
 * onTempCopied, then possibly onLargeFile, then showResult.
 */
package com.valsato.cash.webview.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.FileSizeUtils

internal class CompressImageTask(
    private val activity: WebViewActivity,
    private val intent: Intent?
) {

    suspend fun run() {
        val cr = activity.contentResolver
        // The !! throws NullPointerException when the intent or its data is null.
        val attachment = cr.getType(intent?.data!!)

        // A null MIME type counts as not an image.
        if (attachment == null || !attachment.contains("image")) {
            withContext(Dispatchers.Main) {
                activity.onNotImage()
            }
            return
        }

        val compPath = File(activity.filesDir, "compressor")
        if (!compPath.exists()) {
            compPath.mkdir()
        }

        val tempFile = File(compPath, "temp.jpg")
        activity.copyUriToFile(activity.applicationContext, intent?.data, tempFile)

        withContext(Dispatchers.Main) {
            activity.onTempCopied()
        }

        val actualImage = Compressor.compress(activity, tempFile) {
            default()
        }
        val actualFileSize: String = FileSizeUtils.getReadableFileSize(actualImage.length())
        Log.d("TAG", "File size: $actualFileSize")
        val imageUri: String
        // Sizes below one megabyte are never too large
        if (!actualFileSize.contains("MB")) {
            val imageFileUri = Uri.fromFile(actualImage)
            imageUri = activity.saveImageToExternalStorage(imageFileUri)
            Log.d(
                "Compression",
                "$imageUri: "
            )
        } else {
            // This takes the number before the first space, so "3.2 MB" gives 3.2 and is saved,
            // while "5.0 MB" goes to onLargeFile.
            val fileActualSizeInByte = actualFileSize.split(" ")[0].toDouble()
            val fileFiveMBInByte = 5.0
            if (fileActualSizeInByte < fileFiveMBInByte) {
                val imageFileUri = Uri.fromFile(actualImage)
                imageUri = activity.saveImageToExternalStorage(imageFileUri)
                Log.d(
                    "Compression",
                    "$imageUri: "
                )
            } else {
                withContext(Dispatchers.Main) {
                    activity.onLargeFile()
                }
                // The empty string tells showResult that nothing was saved.
                imageUri = ""
            }
        }

        withContext(Dispatchers.Main) {
            activity.showResult(imageUri)
        }
    }

}
