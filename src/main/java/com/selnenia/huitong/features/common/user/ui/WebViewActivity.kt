/*
 * Shows a web page in a WebView, picked by the Type extra, and gives the page a JavaScript bridge
 * for QR scanning, device location, the phone dialer and a map dialog. start packs the extras, and
 * onCreate sets up the toolbar, back handling, WebView settings and bridge before dispatchByType
 * loads anything. Bridge calls arrive from the page, move to the UI thread, and reply where needed
 * by evaluating the page's global openScan or getLocation functions. The location helper is shared
 * by the bridge and onDestroy, which releases it.
 */
package com.selnenia.huitong.features.common.user.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.dylanc.longan.LogLevel
import com.dylanc.longan.log
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.databinding.ActivityWebViewBinding
import com.selnenia.huitong.features.common.user.vm.WebViewModel
import com.selnenia.huitong.library.amap.AMapLocationHelper
import com.selnenia.huitong.library.loadingstateview.setOnCloseClickListener
import com.selnenia.huitong.utils.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebViewBinding>() {
    companion object {
        /**
         * Uses topActivity as the context, so the screen opens on top of whatever activity is in
         * front. With OPEN_URL and the default empty url, the page stays blank.
         */
        fun start(title: String, type: Type, url: String = "", titleRightUrl: String = "") {
            val context = topActivity
            val intent = Intent(context, WebViewActivity::class.java).putExtras(
                bundleOf(
                    "title" to title,
                    "type" to type,
                    "url" to url,
                    "titleRightUrl" to titleRightUrl
                )
            )
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<WebViewModel>()
    private val mLocationHelper by lazy { AMapLocationHelper(this) }

    /**
     * These keys must match the bundle keys written by start, or the extras will not be found.
     */
    private val pageTitle by safeIntentExtras<String>("title")
    private val type by safeIntentExtras<Type>("type")
    private val url by safeIntentExtras<String>("url")
    private val titleRightUrl by safeIntentExtras<String>("titleRightUrl")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The clients and the bridge must be attached before dispatchByType starts the first load,
        // or the first page could load without them.
        initListenersAndViews()
        dispatchByType()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initListenersAndViews() {
        setToolbar(pageTitle) {
            // The toolbar back arrow works like the system back button: it steps back through
            // WebView history first and closes the screen only at the first page.
            navIcon { if (binding.webView.canGoBack()) binding.webView.goBack() else finish() }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    // Turning this callback off before dispatching again lets the dispatcher fall
                    // through to its default handling, which finishes the activity. Left on, the
                    // dispatch would come back into this same callback.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })

        binding.webView.run {
            settings.run {
                // JavaScript has to be on for the injected bridge and the evaluateJavascript
                // replies to work.
                javaScriptEnabled = true
                allowFileAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    log(LogLevel.INFO, "========onPageStarted======")
                    log(LogLevel.INFO, "url====》$url")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    log(LogLevel.INFO, "========onPageFinished======")
                    // Runs after every finished page, because each new document starts with fresh
                    // globals. It makes the injected jsInterface object also reachable as
                    // window.JSBridge.
                    view?.evaluateJavascript("javascript:window.JSBridge = jsInterface;", null)

                    // find out if there is any content that allows us to go back
                    updateToolbar {
                        // Decided again on each page finish: a close listener is set only when
                        // there is history to go back through, and otherwise it is cleared with
                        // null.
                        setOnCloseClickListener(if (binding.webView.canGoBack()) View.OnClickListener {
                            finish()
                        } else null)
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    log(LogLevel.INFO, "======== progress: $newProgress% ======")
                }
            }
            // The name "jsInterface" is also used in the onPageFinished script, so renaming it
            // means changing both places.
            addJavascriptInterface(JsBridge(), "jsInterface")
        }
    }

    private fun dispatchByType() {
        // Only OPEN_URL uses the url extra. The other types always load their own fixed page.
        when (type) {
            Type.OPEN_URL -> {
                loadUrl()
            }

            Type.PRIVACY_POLICY -> {
                binding.webView.loadUrl("https://d.appvendor.example/privacy.html")
            }

            Type.TERMS_OF_SERVICE -> {
                binding.webView.loadUrl("https://d.appvendor.example/userAgreement.html")
            }

            Type.TRADING_RULES -> {
                binding.webView.loadUrl("https://d.appvendor.example/tradingRules.html")
            }
        }
    }

    private fun loadUrl() {
        // An empty url skips loading, which leaves the WebView empty and does not raise an error.
        if (url.isNotEmpty()) {
            binding.webView.loadUrl(url)
        }
    }


    private fun show(data: String) {
        binding.webView.loadData(data, "text/html", "utf-8")
    }

    override fun onDestroy() {
        super.onDestroy()
        // mLocationHelper is lazy, so if the page never asked for location, this call creates the
        // helper just to release it.
        mLocationHelper.release()
    }

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity starts. A canceled or failed scan sends nothing back to the page.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val qr = result.data?.getStringExtra("qrCode").orEmpty()
            // Backslashes are escaped before quotes so the backslashes added for quotes are not
            // doubled. For example, a'b\c becomes a\'b\\c, which is safe inside the single-quoted
            // JS argument.
            val escaped = qr.replace("\\", "\\\\").replace("'", "\\'")
            binding.webView.evaluateJavascript("openScan('$escaped')", null)
        }
    }
    private fun launchScan() {
        log(LogLevel.INFO, "Launching QRCodeScanActivity with fromH5=true")
        val intent = Intent(this, QRCodeScanActivity::class.java)
        intent.putExtra("fromH5", true)
        scanLauncher.launch(intent)
    }

    /**
     * Bridge methods are called on a WebView background thread, so each one switches to the UI
     * thread before touching views, permissions or activities.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun openScan(params: String? = null) {
            log(LogLevel.INFO, "jsInterface.openScan called with params: $params")
            this@WebViewActivity.runOnUiThread {
                // If camera permission is refused, the user sees a toast and the page gets no
                // openScan callback at all.
                if (XXPermissions.isGranted(this@WebViewActivity, Permission.CAMERA)) {
                    launchScan()
                } else {
                    XXPermissions.with(this@WebViewActivity)
                        .permission(Permission.CAMERA)
                        .request { _, allGranted -> if (allGranted) launchScan() else toast("需要相机权限才能扫码") }
                }
            }
        }

        @JavascriptInterface
        fun getLocation(params: String? = null) {
            log(LogLevel.INFO, "jsInterface.getLocation called with params: $params")
            this@WebViewActivity.runOnUiThread {
                mLocationHelper.location(lifecycleScope) { location ->
                    if (location != null) {
                        // Coordinates are sent as JSON strings. For example, lng 116.4 and lat
                        // 39.9 give getLocation('{"lng":"116.4","lat":"39.9"}'). A failed fix
                        // calls getLocation with an empty string so the page still hears back.
                        val json = """{"lng":"${location.longitude}","lat":"${location.latitude}"}"""
                        binding.webView.evaluateJavascript("getLocation('$json')", null)
                    } else {
                        toast("获取定位失败")
                        binding.webView.evaluateJavascript("getLocation('')", null)
                    }
                }
            }
        }

        @JavascriptInterface
        fun callUp(params: String) {
            log(LogLevel.INFO, "jsInterface.callPhone called with params: $params")
            this@WebViewActivity.runOnUiThread {
                try {
                    // params must be a JSON object such as {"phone":"10086"}. ACTION_DIAL only
                    // fills in the dialer, so no call permission is needed. A missing phone does
                    // nothing, and bad JSON is caught and logged.
                    val json = JSONObject(params)
                    val phone = json.optString("phone", "")
                    if (phone.isNotEmpty()) {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        startActivity(callIntent)
                    }
                } catch (e: Exception) {
                    log(LogLevel.INFO, "解析 callPhone 参数失败: ${e.message}")
                }
            }
        }

        @JavascriptInterface
        fun openMap(params: String) {
            log(LogLevel.INFO, "jsInterface.openMap called with params: $params")
            this@WebViewActivity.runOnUiThread {
                try {
                    val json = JSONObject(params)
                    // Missing or non-numeric coordinates fall back to 0.0, and name is passed as
                    // both the title and the destination argument.
                    val lng = json.optDouble("lng", 0.0)
                    val lat = json.optDouble("lat", 0.0)
                    val name = json.optString("name", "")
                    AppUtils.showMapDialog(this@WebViewActivity, name, name, lat, lng)
                } catch (e: Exception) {
                    log(LogLevel.INFO, "解析 openMap 参数失败: ${e.message}")
                }
            }
        }
    }

    /**
     * Enum constants are Serializable, which lets bundleOf store the type directly. dispatchByType
     * switches on the constant itself, not on value.
     */
    enum class Type(val value: Int) {
        OPEN_URL(-1),
        TERMS_OF_SERVICE(1),
        PRIVACY_POLICY(2),
        TRADING_RULES(3),
    }
}
