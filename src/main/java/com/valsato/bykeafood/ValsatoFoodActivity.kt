/*
 * Hosts a full-screen web app in a WebView and connects it to native Android features. onCreate
 * builds the WebView, exposes a JsBridge to pages under the name "mobile", and registers
 * bridgeListener with FoodController, so native code can close the screen, load routes or start a
 * contact pick. Each finished page on the start route's host receives an authenticate call
 * carrying user, location and device data, while other web links are handed to an outside app.
 * Contact, location and microphone access all follow one order: ask for the Android permission,
 * then finish the waiting step in onRequestPermissionsResult or onActivityResult, matched by the
 * request codes in the companion.
 */
package com.valsato.bykeafood

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.webkit.GeolocationPermissions.Callback
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ValsatoFoodActivity : Activity(), BridgeListener {
    /**
     * Set from each finished page's URL; copied into previousUrl by loadRoute and parsed to go
     * with a picked contact number.
     */
    private var currentUrl: String? = null

    /**
     * Holds the page URL at the time of the last loadRoute call; it is only logged on back
     * presses.
     */
    private var previousUrl: String? = null

    companion object {
        /**
         * Request codes that route results; they must stay distinct because onActivityResult and
         * onRequestPermissionsResult branch on them alone.
         */
        private const val PICK_CONTACT_REQUEST_CODE = 100
        private const val CONTACTS_PERMISSION_REQUEST_CODE = 200
        private const val AUDIO_PERMISSION_REQUEST_CODE = 101
        private const val LOCATION_PERMISSIONS_REQUEST_CODE = 102

        /**
         * Boolean intent extra; when true, setupWebView skips the first load, so a page opens only
         * when loadInitialRoute runs later, for example through bridgeListener.reloadInitialRoute.
         */
        const val DEFER_LOADING_EXTRA = "deffer_loading"
    }

    /**
     * Starts the picker at once if READ_CONTACTS is held; otherwise asks for it, and
     * onRequestPermissionsResult starts the picker only if the first result is granted.
     */
    private fun requestContactPick() {
        if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_CONTACTS), CONTACTS_PERMISSION_REQUEST_CODE)
        } else startContactPicker()
    }

    /**
     * Returns the number from the contact's first phone row, or null when the contact has no phone
     * rows. Both branches read that first row: with one row the cursor already sits on it, and
     * with several it is rewound to before the first row and moved once. The cursor is closed here
     * whenever one was returned.
     */
    private fun getContactPhoneNumber(contactId: Long): String? {
        var phoneNo: String? = null
        val numbers = queryContactPhoneCursor(contactId)
        if (numbers != null && numbers.count != 0) {
            if (numbers.count == 1) {
                phoneNo = numbers.getString(numbers.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.NUMBER))
            } else {
                numbers.moveToPosition(-1)
                if (numbers.moveToNext()) {
                    phoneNo = numbers.getString(numbers.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
            }
        }
        numbers?.close()
        return phoneNo
    }

    /**
     * The chosen contact comes back in onActivityResult under PICK_CONTACT_REQUEST_CODE.
     */
    private fun startContactPicker() {
        val pickIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(pickIntent, PICK_CONTACT_REQUEST_CODE)
    }

    /**
     * Reads the contact's data rows, keeping only those whose MIME type is the phone item type. A
     * non-empty cursor is returned already on its first row, and the caller must close it; an
     * empty cursor is closed here and turned into null, so a non-null result always has a row.
     */
    private fun queryContactPhoneCursor(contactId: Long): Cursor? {
        val cursor = contentResolver.query(
                Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract
                        .Contacts.CONTENT_URI, contactId), ContactsContract.Contacts
                        .Data.CONTENT_DIRECTORY), arrayOf(ContactsContract.CommonDataKinds.Phone
                        ._ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract
                                .CommonDataKinds
                        .Phone.IS_SUPER_PRIMARY, ContactsContract.RawContacts
                        .ACCOUNT_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.LABEL), ContactsContract
                        .CommonDataKinds.Phone.MIMETYPE + "=?", arrayOf(ContactsContract
                        .CommonDataKinds.Phone.CONTENT_ITEM_TYPE), null)
        return if (cursor != null && cursor.moveToFirst()) {
            cursor
        } else {
            cursor?.close()
            null
        }
    }

    /**
     * Calls the page's hello function with the text "Hello"; evaluateJavascript exists from API
     * 19, hence the annotation, and the null callback drops the result.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun callJsHello() {
        webView?.evaluateJavascript("javascript: hello(\"Hello\")", null)
    }

    /**
     * Handed to FoodController in onCreate so native code can steer this screen.
     */
    private val bridgeListener = object : BridgeListener {
        override fun onStatusCode(code: Int) {
            // For example, 402 closes the screen, 4000 and 4001 are only stored, and any other
            // code, such as 200, opens the contact flow.
            when (code) {
                402 -> finish()

                4000, 4001 -> {
                    // Of the two, only 4000 is acted on, in onKeyDown.
                    statusCode = code
                }

                else -> {
                    requestContactPick()
                }
            }
        }

        override fun loadRoute(route: String) {
            // Recorded before the load starts, so it holds the page that was shown when the route
            // was requested.
            previousUrl = currentUrl
            // post runs the load on the UI thread, where the WebView was created, so this listener
            // may be called from another thread.
            webView?.post {
                webView?.loadUrl(route)
            }
        }

        override fun reloadInitialRoute() {
            loadInitialRoute()
        }
    }

    /**
     * Created in onCreate before setupWebView, and set as the whole content view.
     */
    private var webView: WebView? = null

    /**
     * The first load starts, unless DEFER_LOADING_EXTRA is true, before the settings and clients
     * below are applied; the second webViewClient assignment replaces the plain one set just above
     * it.
     */
    private fun setupWebView() {
        // Pages reach the bridge as the global object window.mobile.
        webView?.addJavascriptInterface(JsBridge(this, webView!!), "mobile")
        if (!intent.getBooleanExtra(DEFER_LOADING_EXTRA, false)) {
            loadInitialRoute()
        }
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        webView?.webViewClient = WebViewClient()
        webView?.settings?.setSupportZoom(false)

        webView?.webViewClient = object : WebViewClient() {
            // Builds a pipe-separated string in this order: android, user id, token, latitude,
            // longitude, device id, model, OS version; for example "android|7|t|1.5|2.5|d|m|13".
            // It goes to the page's authenticate function only when the page host matches the
            // start route, so other hosts do not receive it from here.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val userId = FoodController.instance.userId
                val token = FoodController.instance.token
                val latitude = FoodController.instance.location.latitude
                val longitude = FoodController.instance.location.longitude
                val deviceId = DeviceInfo.instance.deviceId
                val deviceModel = DeviceInfo.instance.model
                val deviceOS = DeviceInfo.instance.osVersion
                val mobileInfo = "android|${userId}|${token}|${latitude}|${longitude}|" +
                        "$deviceId|$deviceModel|$deviceOS"

                if (isOwnSite(url)) webView?.loadUrl("javascript:authenticate('$mobileInfo')")
                // Recorded for every page, own site or not.
                currentUrl = url
            }

            // Always returns true, so the WebView never navigates by itself: own-site URLs are
            // loaded again explicitly, other http or https URLs open in an outside app, and any
            // other scheme is ignored.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isOwnSite(url)) view.loadUrl(url)
                else if (URLUtil.isNetworkUrl(url)) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return true
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {
            // On API 23 and up, when neither fine nor coarse location is granted, the page is
            // denied at once if rationales are due for both; otherwise both are requested, and the
            // origin and callback are kept for onRequestPermissionsResult. In every other case the
            // origin is allowed with retain false, so the answer is not remembered.
            override fun onGeolocationPermissionsShowPrompt(origin: String?,
                                                            callback: Callback?) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this@ValsatoFoodActivity,
                                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                                    .PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this@ValsatoFoodActivity,
                                    Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@ValsatoFoodActivity,
                                        Manifest.permission.ACCESS_FINE_LOCATION)
                                && ActivityCompat.shouldShowRequestPermissionRationale(this@ValsatoFoodActivity,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            callback?.invoke(origin, false, false)
                        } else {
                            ActivityCompat.requestPermissions(this@ValsatoFoodActivity, arrayOf(Manifest
                                    .permission.ACCESS_FINE_LOCATION, Manifest.permission
                                    .ACCESS_COARSE_LOCATION), LOCATION_PERMISSIONS_REQUEST_CODE
                            )
                            geolocationOrigin = origin
                            geolocationCallback = callback
                        }
                        return
                    }
                }
                callback?.invoke(origin, true, false)
            }

            // The request is stored before any check, so askForPermission and the audio branch of
            // onRequestPermissionsResult can answer it later. A request without audio capture is
            // denied outright; one with it goes through RECORD_AUDIO, and a later grant covers
            // every resource it lists, not only audio.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest) {
                pendingPermissionRequest = request
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE !in request.resources) {
                    request.deny()
                    return
                }
                for (permission in request.resources) {
                    when (permission) {
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                            askForPermission(request.origin.toString(), Manifest.permission.RECORD_AUDIO,
                                    AUDIO_PERMISSION_REQUEST_CODE)
                        }
                    }
                }
            }
        }
    }

    /** The route this screen starts with: the intent's "route", else the web app's default one. */
    private fun startRoute() = intent.getStringExtra("route") ?: DeviceInfo.instance.defaultRoute()

    /** Whether [url] is on the host of the route this screen starts with. */
    private fun isOwnSite(url: String?) =
            url != null && Uri.parse(url).host?.equals(Uri.parse(startRoute()).host, ignoreCase = true) == true

    /**
     * If the permission is missing, asks for it and leaves the answer to
     * onRequestPermissionsResult under requestCode; if it is already held, grants all resources of
     * pendingPermissionRequest at once, so that field must be set before this is called.
     */
    fun askForPermission(origin: String, permission: String, requestCode: Int) {
        Log.d("WebView", "inside askForPermission for${origin}with$permission")
        if (ContextCompat.checkSelfPermission(applicationContext,
                        permission) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            pendingPermissionRequest!!.grant(pendingPermissionRequest!!.resources)
        }
    }

    /**
     * Latest WebView permission request; replaced on each onPermissionRequest and answered either
     * in askForPermission or in onRequestPermissionsResult.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Closes the screen when FoodController reports no login; otherwise loads the start route with
     * the controller's headers as extra HTTP request headers. It does nothing if the WebView does
     * not exist yet.
     */
    fun loadInitialRoute() {
        val controller = FoodController.instance
        if (!controller.isLoggedIn) {
            finish()
        } else {
            webView?.let {
                val route = startRoute()
                it.loadUrl(route, controller.headers)
            }
        }
    }

    /**
     * Contact picks are handled here; every other request code goes to FoodController's activity
     * result handler, if one is set. super runs afterwards except when a successful pick carries
     * no contact URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PICK_CONTACT_REQUEST_CODE -> if (resultCode == RESULT_OK) {
                // A successful result without a contact URI leaves the method here, before
                // super.onActivityResult.
                val contactUri = data?.data ?: return
                val c = contentResolver.query(contactUri, null, null, null, null)!!
                if (c.moveToFirst()) {
                    // Only the contact's id and its has-phone flag are read from the picked row.
                    val id = c.getLong(c.getColumnIndex(ContactsContract.Contacts._ID))
                    val hasPhone = c.getInt(c.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    if (hasPhone > 0) {
                        val url = Uri.parse(currentUrl)
                        val result = getContactPhoneNumber(id)
                        if (result != null) {
                            // Whitespace is stripped, so "+1 555 0100" becomes "+15550100"; the
                            // same string goes to ExternalIntentHelper and to the page's
                            // getWhatsappNumber.
                            val whatsappNumber = result.filterNot { it.isWhitespace() }
                            ExternalIntentHelper.handlePickedNumber(url, "whatsapp", whatsappNumber)
                            webView?.loadUrl("javascript:getWhatsappNumber('$whatsappNumber')")
                        }
                    }
                }
                c.close()
            }
            else -> FoodController.instance.getActivityResultHandler()?.onActivityResult(requestCode, resultCode, data, this)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * requestFeature has to run before setContentView, because window features cannot be requested
     * after content is added. The WebView is created and configured before it becomes the content
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.requestFeature(Window.FEATURE_NO_TITLE)
        webView = WebView(this)
        setupWebView()

        FoodController.instance.registerBridgeListener(bridgeListener)
        BridgeRegistry.instance.register(this)
        setContentView(webView)
    }

    override fun onDestroy() {
        super.onDestroy()
        BridgeRegistry.instance.unregister(this)
    }

    /**
     * While statusCode is 4000, every key returns false before anything else, which skips both
     * WebView history and super.onKeyDown. Otherwise back steps through WebView history while any
     * remains, and the default handling runs only after that.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (statusCode == 4000) {
            return false
        }
        return if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView!!.canGoBack()) {
            Log.d("Previous", previousUrl.toString())
            Log.d("currentLink", webView?.url.toString())
            webView?.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Answers whichever step was waiting on the permission: the geolocation callback, the contact
     * picker or the pending WebView audio request. Each branch judges only grantResults[0], which
     * is fine location in the location branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            LOCATION_PERMISSIONS_REQUEST_CODE -> {
                val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                // The stored callback is answered with retain false; nothing happens if no prompt
                // was stored.
                if (geolocationCallback != null) geolocationCallback!!.invoke(geolocationOrigin, granted
                        , false)
            }
            CONTACTS_PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                startContactPicker()
            }
            AUDIO_PERMISSION_REQUEST_CODE -> {
                Log.d("WebView", "PERMISSION FOR AUDIO")
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) pendingPermissionRequest?.deny()
                // Deny and grant never both happen. On a grant, every resource in the request is
                // granted. On a denial where the system shows no rationale, ExternalIntentHelper
                // shows a dialog whose runnable reloads the page; otherwise the page reloads at
                // once.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager
                                .PERMISSION_GRANTED) pendingPermissionRequest?.grant(pendingPermissionRequest?.resources) else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest
                                .permission.RECORD_AUDIO)) {
                    ExternalIntentHelper.showPermissionDialog(
                            this, AUDIO_PERMISSION_REQUEST_CODE,
                            applicationContext.getString(R.string.permission_required),
                            applicationContext.getString(R.string.audio_permission_detail),
                            true,
                            Runnable { webView?.reload() })
                } else {
                    webView?.reload()

                }
            }
        }
    }

    /**
     * Set only when location permissions are requested from a geolocation prompt, and read back in
     * onRequestPermissionsResult.
     */
    private var geolocationOrigin: String? = ""
    private var geolocationCallback: Callback? = null

    /**
     * Stays -1 until bridgeListener reports 4000 or 4001.
     */
    private var statusCode: Int = -1
}
