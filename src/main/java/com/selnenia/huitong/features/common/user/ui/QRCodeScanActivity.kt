/*
 * Runs a camera QR scanner that can also decode a code from an image picked from the gallery, then
 * either returns the raw text to the caller or passes it to the view model. The camera callback
 * and the photo picker follow the same routing. When the fromH5 extra is set, the text goes back
 * as an activity result under EXTRA_QR_CODE. Otherwise the text must be JSON that decodes to
 * ScanData with bizType "1", and its bizData is then sent as a QrGrabInfo event. The view model
 * replies through an effect stream collected in initUI, which shows toasts, opens the order detail
 * screen or closes this screen.
 */
package com.selnenia.huitong.features.common.user.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dylanc.longan.isJson
import com.dylanc.longan.logInfo
import com.dylanc.longan.toast
import com.google.zxing.Result as ZXingResult
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScanActivity
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import com.selnenia.huitong.R
import com.selnenia.huitong.features.common.user.data.ScanData
import com.selnenia.huitong.features.common.user.vm.QRCodeScanViewModel
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class QRCodeScanActivity : Hilt_QRCodeScanActivity() {

    /**
     * Both scan paths send QrGrabInfo events to this view model, and it emits the effects handled
     * in initUI.
     */
    private val mViewModel by viewModels<QRCodeScanViewModel>()

    private lateinit var ivFlashLight: ImageView
    private lateinit var ivPhoto: ImageView
    private lateinit var ivBack: ImageView

    // 标记是否从 H5 启动，用于区分返回逻辑
    private val fromH5 by lazy { intent.getBooleanExtra(EXTRA_FROM_H5, false) }

    companion object {
        /**
         * Intent extra keys. EXTRA_FROM_H5 is read as a boolean that defaults to false, and
         * EXTRA_QR_CODE carries the scanned text back in the result intent.
         */
        const val EXTRA_FROM_H5 = "fromH5"
        const val EXTRA_QR_CODE = "qrCode"
    }

    override fun getLayoutId() = R.layout.activity_we_chat_qrcode

    override fun initUI() {
        super.initUI()
        logInfo("QRCodeScanActivity.initUI: fromH5=$fromH5")

        ivFlashLight = findViewById(R.id.iv_flash_light)
        ivPhoto = findViewById(R.id.iv_photo)
        ivBack = findViewById(R.id.iv_back)

        ivFlashLight.setOnClickListener { onClickFlashlight() }
        ivPhoto.setOnClickListener {
            // 只选择图片
            scanPhotoLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        ivBack.setOnClickListener { finish() }

        lifecycleScope.launch {
            // Effects are collected only while the activity is at least STARTED, and collection
            // restarts each time it returns to that state, so toasts and navigation never run on a
            // stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.effect.collect { effect ->
                    when (effect) {
                        is QRCodeScanViewModel.Effect.ShowToast -> toast(effect.msg)
                        is QRCodeScanViewModel.Effect.NavToDetail -> {
                            // A NavToDetail effect with an empty id is ignored, and the scanner
                            // stays open.
                            if (effect.id.isNotEmpty()) {
                                OrderDetailActivity.start(effect.id)
                                finish()
                            }
                        }
                        is QRCodeScanViewModel.Effect.NavToFinish -> finish()
                    }
                }
            }
        }
    }

    // 只识别二维码，识别区域占比 0.8
    override fun createAnalyzer(): Analyzer<ZXingResult> =
        QRCodeAnalyzer(
            DecodeConfig()
                .setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0)
        )

    /**
     * Handles each camera decode result. For example, with fromH5 false, text whose JSON has
     * bizType "1" pauses analysis and sends its bizData. A plain URL, or JSON with any other
     * bizType, shows the failure toast and turns analysis back on so scanning continues.
     */
    override fun onScanResultCallback(result: AnalyzeResult<ZXingResult>) {
        val text = result.result.text
        logInfo("onScanResultCallback: fromH5=$fromH5, text=$text")

        // This check comes before any parsing, so an H5 caller also receives text that is not
        // JSON.
        if (fromH5) {
            // H5 启动：把扫描结果原样返回，不走业务解析
            logInfo("Setting result and finishing for H5")
            setResult(RESULT_OK, Intent().putExtra(EXTRA_QR_CODE, text))
            finish()
            return
        }

        if (text.isJson()) {
            // JSON that does not match ScanData gets the same toast and resumes scanning, instead
            // of letting the exception escape the callback.
            val scanData = runCatching { Json.decodeFromString<ScanData>(text) }.getOrElse {
                cameraScan.setAnalyzeImage(true)
                toast("无法识别该二维码,请更换图片后再次扫码！")
                return
            }
            when (scanData.bizType) {
                "1" -> {
                    // Analysis stays off after a match, so later frames cannot send a second event
                    // while this one is being handled.
                    cameraScan.setAnalyzeImage(false)
                    mViewModel.sendEvent(QRCodeScanViewModel.Event.QrGrabInfo(scanData.bizData))
                }
                else -> {
                    cameraScan.setAnalyzeImage(true)
                    toast("无法识别该二维码,请更换图片后再次扫码！")
                }
            }
        } else {
            cameraScan.setAnalyzeImage(true)
            toast("无法识别该二维码,请更换图片后再次扫码！")
        }
    }

    /**
     * 将 Uri 加载为 Bitmap，加载失败返回 null
     */
    suspend fun uriToBitmap(uri: Uri): Bitmap? {
        // allowHardware(false) is needed because hardware bitmaps keep their pixels in GPU memory,
        // where a pixel-reading decoder cannot access them. allowRgb565 lets Coil use the smaller
        // 16-bit pixel format.
        val request = ImageRequest.Builder(this)
            .data(uri)
            .allowRgb565(true)
            .allowHardware(false)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        // Returns null when loading throws or the result has no drawable. The caller turns that
        // null into an exception.
        return try {
            val result = Coil.imageLoader(this).execute(request)
            result.drawable?.toBitmap()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 从相册选取图片并识别其中的二维码
    private val scanPhotoLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri == null) return@registerForActivityResult

        // A single coroutine handles the whole pick: it loads the image, decodes it, then routes
        // the text the same way the camera path does. Any exception, such as a failed load or JSON
        // that does not decode to ScanData, ends in the one catch toast.
        lifecycleScope.launch {
            try {
                val bmp = uriToBitmap(uri)
                    ?: throw IllegalStateException("图片读取失败")
                // Decoding runs on Dispatchers.Default because scanning a whole bitmap is
                // CPU-bound. The rest resumes on lifecycleScope's main thread for the UI calls.
                val qrText = withContext(Dispatchers.Default) {
                    CodeUtils.parseCode(bmp)
                }
                // A null or empty result means no code was found in the image.
                if (qrText.isNullOrEmpty()) {
                    return@launch toast("无法识别该二维码,请更换图片后再次扫码！")
                }
                if (fromH5) {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_QR_CODE, qrText))
                    finish()
                    return@launch
                }
                if (qrText.isJson()) {
                    val scanData = Json.decodeFromString<ScanData>(qrText)
                    // Unlike the camera path, this branch never changes the camera's analysis
                    // state.
                    when (scanData.bizType) {
                        "1" -> mViewModel.sendEvent(QRCodeScanViewModel.Event.QrGrabInfo(scanData.bizData))
                        else -> toast("无法识别该二维码,请更换图片后再次扫码！")
                    }
                } else {
                    toast("无法识别该二维码,请更换图片后再次扫码！")
                }
            } catch (e: Exception) {
                toast("无法识别该二维码,请更换图片后再次扫码！")
            }
        }
    }
}
