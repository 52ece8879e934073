package com.valsato.pk.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Decodes the image behind this uri, compresses it as JPEG and writes it to a new file in the cache directory.
 */
fun Uri.saveUriAsJpeg(context: Context): File? {
    // The name comes from the current time in milliseconds, so two calls within the same
    // millisecond resolve to the same file.
    val output = File(context.getCacheDir(), System.currentTimeMillis().toString() + "temp")
    // ImageDecoder exists only from API 28; older devices use the MediaStore bitmap loader.
    val bitmap = if (Build.VERSION.SDK_INT < 28) {
        MediaStore.Images.Media.getBitmap(context.getContentResolver(), this)
    } else {
        val source = ImageDecoder.createSource(context.getContentResolver(), this)
        ImageDecoder.decodeBitmap(source)
    }
    val stream = ByteArrayOutputStream()
    // Quality 60 on the 0 to 100 JPEG scale; the whole compressed image is held in memory before
    // it is written.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream)
    val byteArray = stream.toByteArray()
    FileOutputStream(output).use { fos ->
        fos.write(byteArray)
        fos.flush()
    }
    return output
}
