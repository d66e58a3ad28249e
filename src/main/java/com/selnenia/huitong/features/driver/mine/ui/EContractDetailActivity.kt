/*
 * Shows a contract page in a WebView in one of four modes chosen by the launch extras, and
 * connects the view model's state and one-off effects to the screen. start packs the extras and
 * launches from the top activity. onCreate then sets the toolbar and loading dialog, sends the
 * mode's requests to the view model, configures the WebView and starts the collectors that turn
 * uiState into page loads and toolbar actions. Signing and viewing share one collector that loads
 * contractUrl, while the e-contract view mode loads a show URL and adds a download action.
 * loadedUrl and shownDownUrl record what was last used, so repeated state emissions do not reload
 * the page or rebuild the toolbar.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dylanc.longan.LogLevel
import com.dylanc.longan.browse
import com.dylanc.longan.finishToActivity
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.intentExtras
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.hjq.permissions.XXPermissions
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityContractDetailBinding
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.mine.vm.EContractDetailEffect
import com.selnenia.huitong.features.driver.mine.vm.EContractDetailEvent
import com.selnenia.huitong.features.driver.mine.vm.EContractDetailViewModel
import com.selnenia.huitong.library.loadingstateview.setRightTextColor
import com.selnenia.huitong.library.permissions.PermissionInterceptor

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class EContractDetailActivity : Hilt_EContractDetailActivity<ActivityContractDetailBinding>() {
    /**
     * Obtained through the activity-scoped viewModels delegate, so the same instance and its state
     * survive configuration changes.
     */
    private val viewModel: EContractDetailViewModel by viewModels()

    private val pageTitle by safeIntentExtras<String>(KEY_TITLE)
    /**
     * Selects the branch in both initListenersAndViews and initWithType; the keys come from the
     * companion constants.
     */
    private val type by safeIntentExtras<Type>(KEY_TYPE)
    /**
     * Defaults to empty; in VIEW_CONTRACT an empty name means no download action is added to the
     * toolbar.
     */
    private val fileName by intentExtras(KEY_FILE_NAME,"")
    /**
     * Passed into the view model requests for VIEW_CONTRACT and E_VIEW_CONTRACT; an empty default
     * is still sent as is.
     */
    private val contractId by intentExtras(KEY_CONTRACT_ID,"")
    /**
     * Read only in E_SIGN_CONTRACT; if empty, loadUrl ignores it and the WebView is never given a
     * page.
     */
    private val eSignUrl by intentExtras(KEY_ESIGN_URL,"")
    /**
     * Last URL handed to the WebView, compared in loadUrl so identical state emissions do not
     * reload the page.
     */
    private var loadedUrl = ""
    /**
     * Last download URL for which the toolbar action was built, so the same URL does not rebuild
     * the toolbar on every emission.
     */
    private var shownDownUrl = ""

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_TITLE = "title"

        private const val KEY_FILE_NAME = "fileName"
        private const val KEY_CONTRACT_ID = "contractId"

        private const val KEY_ESIGN_URL = "eSignUrl"

        /**
         * Every extra is put into the bundle even when empty, so the receiving delegates get an
         * empty string rather than their defaults for absent values.
         */
        fun start(title: String, type: Type,contractId: String = "",fileName: String="", eSignUrl: String = "") {
            val bundle: Bundle = bundleOf(
                KEY_TITLE to title,
                KEY_TYPE to type,
                KEY_CONTRACT_ID to contractId,
                KEY_FILE_NAME to fileName,
                KEY_ESIGN_URL to eSignUrl
            )
            // Launches from the activity Longan reports as topmost, so callers need no Context of
            // their own.
            val context: Context = topActivity
            val intent = Intent(context, EContractDetailActivity::class.java).putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListenersAndViews()
    }


    /**
     * The mode's requests go to the view model before the WebView is set up and before any
     * collector starts; results reach the page only through the later uiState collection, by which
     * time the WebView is configured.
     */
    private fun initListenersAndViews() {
        setToolbar(pageTitle)
        initLoadingDialog()
        initWithType()
        initWebView(binding)

        when(type){
            Type.SIGN_CONTRACT->{
                HistoryPage()
            }
            Type.E_SIGN_CONTRACT->{
                // This mode starts no collectors, so loading state and effects from the view model
                // are not observed here.
                loadUrl(eSignUrl)
            }

            Type.VIEW_CONTRACT->{

                HistoryPage()
            }
            Type.E_VIEW_CONTRACT->{
                lifecycleScope.launch {
                    // Collection is cancelled when the activity stops and restarted when it starts
                    // again; a restart may deliver a state already handled, which the loadUrl and
                    // shownDownUrl checks absorb.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // This collector handles both the show URL and the download URL. The
                        // toolbar download action is set up when a new non-empty download URL
                        // arrives.
                        viewModel.uiState.collect { uiState ->
                            handleLoadingView(uiState.loadingView)
                            handleLoadingDialog(uiState.showLoading)
                            //合同显示
                            if( uiState.EcontractShowUrl.isNotEmpty()){
                                loadUrl(uiState.EcontractShowUrl)
                            }
                            //合同下载
                            if( uiState.EcontractDownUrl.isNotEmpty() && uiState.EcontractDownUrl != shownDownUrl){
                                // Recorded before the toolbar is rebuilt, so later emissions that
                                // carry the same URL skip this block.
                                shownDownUrl = uiState.EcontractDownUrl
                                updateToolbar {
                                    rightText("下载"){
                                        // Opens the URL captured from this emission outside the
                                        // app through Longan's browse.
                                        browse(uiState.EcontractDownUrl)
                                    }
                                    setRightTextColor(getCompatColor(R.color.colorPrimary))
                                }
                            }
                        }
                    }
                }

            }

            else -> {}
        }
    }


    /**
     * Shared by SIGN_CONTRACT and VIEW_CONTRACT; the sign listener is set in both, though only
     * SIGN_CONTRACT shows the button bar. State and effects run in separate coroutines because
     * each collect suspends for as long as it runs.
     */
    private fun HistoryPage() {
        binding.btnSign.setOnClickListener {
            viewModel.sendEvent(EContractDetailEvent.SignContract)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    handleLoadingView(uiState.loadingView)
                    handleLoadingDialog(uiState.showLoading)
                    // contractUrl may be empty until the view model fills it; loadUrl skips empty
                    // and repeated values.
                    loadUrl(uiState.contractUrl)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    handleEffect(it)
                }
            }
        }
    }

    private fun handleEffect(effect: EContractDetailEffect) {
        when (effect) {
            EContractDetailEffect.NavToHomePage -> {
                // Leaves this screen by finishing back to HomeActivity through Longan's
                // finishToActivity.
                finishToActivity<HomeActivity>()
            }

            is EContractDetailEffect.ShowToast -> {
                toast(effect.message)
            }
        }
    }

    /**
     * Decides the button bar's visibility and which request each mode sends; it runs once from
     * onCreate.
     */
    private fun initWithType() {
        when (type) {
            Type.SIGN_CONTRACT -> {
                binding.clButton.isVisible = true
                viewModel.sendEvent(EContractDetailEvent.GetUnSignedContract)
            }

            Type.VIEW_CONTRACT -> {
                binding.clButton.isVisible = false
                viewModel.sendEvent(EContractDetailEvent.GetSignedContract(contractId))

                // For example a fileName of a.pdf gives the fixed portal file address with a.pdf
                // as its filename query value, opened outside the app when tapped.
                if(fileName.isNotEmpty()){
                    val fileUrl = "https://portal.example/fs/file?filename="+fileName
                    updateToolbar {
                        rightText("下载"){
                            browse(fileUrl)
                        }
                        setRightTextColor(getCompatColor(R.color.colorPrimary))
                    }
                }
            }

            Type.E_SIGN_CONTRACT -> {
                binding.clButton.isVisible = false
            }

            Type.E_VIEW_CONTRACT->{
                binding.clButton.isVisible = false
                // The show and download URLs are requested as separate events and arrive
                // independently in uiState, so the page may load before the download action
                // appears or after it.
                viewModel.sendEvent(EContractDetailEvent.getEsignContractShowUrl(contractId))
                viewModel.sendEvent(EContractDetailEvent.getEsignContractDownUrl(contractId))
            }

            else -> {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(viewBinding: ActivityContractDetailBinding) {
        viewBinding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }

            this.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    log(LogLevel.INFO, setCallerLogTag(), "========onPageStarted======", null)
                    log(LogLevel.INFO, setCallerLogTag(), "url====》$url", null)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    log(LogLevel.INFO, setCallerLogTag(), "========onPageFinished======", null)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    log(LogLevel.INFO, setCallerLogTag(), "========shouldOverrideUrlLoading======", null)
                    // Logs the WebView's current url, not the one being requested.
                    log(LogLevel.INFO, setCallerLogTag(), "url====》${this@apply.url}", null)
                    if (request?.url?.toString()?.startsWith("http:") == true || request?.url?.toString()?.startsWith(
                            "https:"
                        ) == true || request?.url?.toString()?.startsWith("ftp") == true
                    ) {
                        // Returning true after this call means the WebView does no default
                        // handling of its own for the request.
                        view?.loadUrl(request.url.toString())
                        return true
                    }

                    val url = request?.url?.toString()
                    // 第三方App URI Scheme（如支付宝）交给系统打开，无法打开时提示用户
                    if (url?.startsWith("scheme://") == true || url?.startsWith("alipays://") == true) {
                        // Hands the link to whichever installed app handles the scheme; the catch
                        // turns a missing handler into a toast.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            toast("无法打开链接，请确保已安装该应用。")
                        }
                        // True on both success and failure, so the WebView never tries to load the
                        // custom scheme itself.
                        return true
                    }

                    // 否则，允许WebView加载页面
                    return false
                }

                // Load errors are only logged; the page and loading views are not changed.
                override fun onReceivedError(
                    view: WebView?, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    log(
                        LogLevel.INFO,
                        setCallerLogTag(),
                        "===WebView onReceivedError: ${error?.description} for ${request?.url}",
                        null
                    )
                }

                // HTTP error responses are likewise only logged, with status code and reason
                // phrase.
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    log(
                        LogLevel.INFO,
                        setCallerLogTag(),
                        "===WebView onReceivedHttpError: ${errorResponse?.statusCode} ${errorResponse?.reasonPhrase} for ${request?.url}",
                        null
                    )
                }
            }

            // Logs progress and console output, and answers the page's permission requests.
            this.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    log(LogLevel.INFO, setCallerLogTag(), "======== progress: $newProgress% ======", null)
                }

                // The page's request is granted only after the CAMERA runtime permission is
                // granted, and it then grants every resource the page asked for. On refusal the
                // request is denied and the app's permission settings screen opens.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    XXPermissions.with(this@EContractDetailActivity)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(PermissionInterceptor())
                        .request { _, isAllGranted ->
                            if (!isAllGranted) {
                                request?.deny()
                                toast("相机权限未授予，授权后才能继续")
                                XXPermissions.startPermissionActivity(
                                    this@EContractDetailActivity,
                                    arrayOf(Manifest.permission.CAMERA)
                                )
                            } else {
                                request?.grant(request.resources)
                            }
                        }

                }

                // Older overload of the console callback; it logs in the same format as the newer
                // one below.
                @Deprecated("Deprecated in Java")
                override fun onConsoleMessage(
                    message: String,
                    lineNumber: Int,
                    sourceID: String,
                ) {
                    log(LogLevel.INFO, setCallerLogTag(), "===JS Console: $message at $sourceID:$lineNumber", null)
                }

                // Both branches return true, marking every message as handled, so the WebView does
                // not also pass it to its own console logging.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.let{
                        log(LogLevel.INFO, setCallerLogTag(), "===JS Console: ${it.message()} at ${it.sourceId()}:${it.lineNumber()}", null)
                        return true
                    }
                    return true
                }
            }
        }
    }


    /**
     * Empty URLs and the URL already loaded are ignored. The uiState collectors call this on every
     * emission, including ones where no URL has arrived yet.
     */
    private fun loadUrl(url: String) {
        if(url.isNotEmpty() && url != loadedUrl){
            // Set before loading so an emission that arrives while the page is still loading does
            // not start the same load again.
            loadedUrl = url
            binding.webView.loadUrl(url)
        }
    }


    enum class Type {
        /**
         * SIGN_CONTRACT shows the sign button bar and requests the unsigned contract;
         * VIEW_CONTRACT hides it and requests the signed one by contractId.
         */
        SIGN_CONTRACT, VIEW_CONTRACT,
        E_SIGN_CONTRACT,//补签电子合同
        E_VIEW_CONTRACT,//查看电子合同
    }
}

// 内联到调用处，取调用栈中第一个非忽略帧的简单类名作为日志标签
@Suppress("NOTHING_TO_INLINE")
private inline fun setCallerLogTag(): String =
    Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName ?: ""
