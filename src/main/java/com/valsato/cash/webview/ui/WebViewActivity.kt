/*
 * Shows the cash web app in a WebView with JavaScript and DOM storage on, loading the address from
 * the launch intent or, when that extra is absent, from webAppUrl. When the page opens a file
 * input, the activity keeps its callback and starts a system picker for images; a good result runs
 * CompressImageTask on the IO dispatcher. showResult and onNotImage answer the callback through
 * deliver, which clears it after one answer. Back presses step through the page history before
 * closing the screen.
 */
package com.valsato.cash.webview.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.valsato.cash.R
import com.valsato.cash.databinding.ActivityWebviewBinding
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The cash web app in a WebView. An image the page asks for is picked, compressed by
 * [CompressImageTask] and handed back to the page's file input.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewBinding

    /** The page's pending file input; it gets exactly one answer, null when nothing was chosen. */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The indicator shown before loadUrl is hidden when any page finishes, including
                // pages reached later.
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // Answers any input still pending with null before replacing it, so no callback is
                // left without an answer.
                deliver(null)
                filePathCallback = callback
                val pick = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*")
                startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE)
                // True tells the WebView the chooser is handled here and the callback will be
                // answered.
                return true
            }
        }
        // The launch extra wins over the host's setting.
        val url = intent.getStringExtra(EXTRA_URL) ?: webAppUrl
        // An empty address loads nothing.
        if (url.isNotEmpty()) {
            binding.progressBar.visibility = View.VISIBLE
            binding.webView.loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return
        // A cancelled pick, or one that returns no URI, answers the page with nothing.
        if (resultCode != Activity.RESULT_OK || data?.data == null) {
            deliver(null)
            return
        }
        // The copy and compression run off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            CompressImageTask(this@WebViewActivity, data).run()
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    fun onNotImage() {
        Toast.makeText(this, R.string.cash_not_an_image, Toast.LENGTH_SHORT).show()
        // After the toast the page's input is answered with nothing.
        deliver(null)
    }

    fun onTempCopied() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun onLargeFile() {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, R.string.cash_image_too_large, Toast.LENGTH_SHORT).show()
    }

    /** An empty [imageUri] (a rejected file) answers the page with nothing. */
    fun showResult(imageUri: String) {
        binding.progressBar.visibility = View.GONE
        deliver(if (imageUri.isEmpty()) null else arrayOf(Uri.parse(imageUri)))
    }

    fun copyUriToFile(context: Context, uri: Uri?, file: File) {
        // A null URI, or a provider that opens no stream, leaves the file uncreated.
        if (uri == null) return
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
    }

    /** Copies the image to the app's pictures folder and returns the copy's file URI. */
    fun saveImageToExternalStorage(uri: Uri): String {
        // getExternalFilesDir returns null when shared storage is unavailable; the copy then goes
        // to internal files.
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
        // Names differ per millisecond, in the form IMG_<millis>.jpg.
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        copyUriToFile(this, uri, file)
        return Uri.fromFile(file).toString()
    }

    private fun deliver(result: Array<Uri>?) {
        // Clearing after the call means each callback gets one answer and later calls do nothing.
        filePathCallback?.onReceiveValue(result)
        filePathCallback = null
    }

    companion object {
        const val EXTRA_URL = "url"
        /**
         * Request code that ties onActivityResult to the image picker.
         */
        private const val PICK_IMAGE_REQUEST_CODE = 301

        /** Address of the cash web app, a setting of the host app. */
        var webAppUrl: String = ""
    }
}
