/*
 * Uploads and downloads audio files in an S3 bucket, using Cognito credentials built from
 * AwsConfig. Each public call runs the S3 work on the RxJava io scheduler and delivers the result
 * on the Android main thread through one of two observers, which turn it into ResultCallback
 * success or failure. Private helpers return null instead of throwing, and RxJava 2's fromCallable
 * turns that null into an error. A failure therefore reaches the observer's onError and is
 * reported as code 500 with the retry message. Downloaded objects are written to a fresh temp
 * file.
 */
package com.valsato.pk.custom

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GetObjectRequest
import com.amazonaws.services.s3.model.PutObjectRequest
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.screens.helpers.PreferenceStore
import config.AwsConfig
import app.events.ResultCallback
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object AudioFileStorage {

    /**
     * A new provider and a new S3 client are built for every upload and download; nothing is
     * cached in this object.
     */
    private fun createCredentialsProvider(): CognitoCachingCredentialsProvider {
        return CognitoCachingCredentialsProvider(
            PassengerApp.getAppContext(),
            AwsConfig.identityPoolId,
            Regions.fromName(AwsConfig.region))
    }

    // Every booking status currently yields the same file name pattern
    private fun buildAudioFileName(type: Int): String {
        val fileName: String
        // When no passenger key-value data is stored, the same pattern is used too. For example,
        // user id abc at 1234 ms gives "delivery_abc_1234..aac", and the name changes on every
        // call.
        if(PreferenceStore.getPassengerKeyValueData() == null){
            fileName = "${"Delivery".lowercase()}_${PreferenceStore.getUser()._id}_${System.currentTimeMillis()}..aac"
        }else {
            when (type) {
                10, 21, 22, 42, 43, 100, 101 -> {

                    fileName = "${"Delivery".lowercase()}_${PreferenceStore.getUser()._id}_${System.currentTimeMillis()}..aac"
                }
                else -> {
                    fileName = "${"Delivery".lowercase()}_${PreferenceStore.getUser()._id}_${System.currentTimeMillis()}..aac"
                }
            }
        }
        return fileName
    }

    /**
     * Returns the temp file holding the object's bytes, or null if the request or the copy throws.
     */
    private fun downloadFromS3(bucketName: String, fileName: String): File? {
        return try {
            val client = AmazonS3Client(createCredentialsProvider())
            val request = GetObjectRequest(bucketName, fileName)
            val stream = client.getObject(request).getObjectContent()
            saveStreamToTempFile(stream)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Exceptions after the temp file is created are printed, the file is deleted and null is returned.
     */
    private fun saveStreamToTempFile(stream: InputStream): File? {
        var file: File? = null
        try {
            file = File.createTempFile(("tempFile"), null)

            // createTempFile has already created an empty file, so it is deleted here; the
            // FileOutputStream below creates it again.
            if(file.exists())
                file.deleteRecursively()

            file.parentFile.mkdirs()

            FileOutputStream(file).use { fos ->
                val buffer = ByteArray(16 * 1024)
                // Starting at 0 makes the first pass write zero bytes. The loop then writes each
                // chunk read, up to 16 KB, and stops once read returns -1 at end of stream.
                var len = 0
                while (len != -1) {
                    fos.write(buffer, 0, len)
                    len = stream.read(buffer)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            file?.delete()
            file = null
        }
        return file
    }

    /**
     * On success the object key is returned; this is the value FileNameObserver checks for
     * blankness.
     */
    private fun uploadToS3(bucketName: String, fileName: String, file: File): String? {
        return try {
            val request = PutObjectRequest(bucketName, fileName, file)
            AmazonS3Client(createCredentialsProvider()).putObject(request)
            fileName
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * The callback gets the downloaded temp file on the main thread. A null result from
     * downloadFromS3 becomes an onError and is reported as code 500.
     */
    fun downloadAudioFile(
        fileName: String,
        bucketName: String,
        callback: ResultCallback<File>
    ) {
        Observable
            .fromCallable { -> downloadFromS3("$bucketName", "$fileName") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownloadObserver(callback))
    }

    fun uploadAudioFile(
        type: Int,
        audioFile: File,
        bucketName: String,
        callback: ResultCallback<String>
    ) {
        // The name is built once, on the calling thread, so the key uploaded and the name reported
        // on success are the same string.
        val fileName = buildAudioFileName(type)
        Observable
            .fromCallable { -> uploadToS3("$bucketName", fileName, audioFile) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FileNameObserver(callback, fileName))
    }

    /**
     * On success it reports the name it was constructed with, not the emitted value. The emitted
     * value is only checked for being blank.
     */
    class FileNameObserver(
        private val callback: ResultCallback<String>,
        private val fileName: String
    ) : Observer<String?> {
        override fun onSubscribe(disposable: Disposable) {}

        override fun onNext(audioFileName: String) {
            // A blank key counts as failure and gets the same 500 code and retry message as
            // onError.
            if (StringUtils.isBlank(audioFileName)) {
                callback.failure(500, PassengerApp.getAppContext().getString(R.string.error_try_again))
            } else {
                callback.success(fileName)
            }
        }

        override fun onError(e: Throwable) {
            callback.failure(500, PassengerApp.getAppContext().getString(R.string.error_try_again))
        }

        override fun onComplete() {}
    }

    /**
     * onNext reports success; onError reports the same 500 code and retry message as an upload failure.
     */
    class DownloadObserver(private val callback: ResultCallback<File>) : Observer<File?> {
        override fun onSubscribe(disposable: Disposable) {}
        override fun onNext(audioFile: File) {
            callback.success(audioFile)
        }
        override fun onError(e: Throwable) {
            callback.failure(500, PassengerApp.getAppContext().getString(R.string.error_try_again))
        }
        override fun onComplete() {}
    }
}
