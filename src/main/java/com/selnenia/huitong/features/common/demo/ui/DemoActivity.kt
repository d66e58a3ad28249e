/*
 * Hosts a demo screen whose buttons open sample activities or exercise a widget. init sets up the
 * toolbar and then attaches the click listeners. Most listeners launch another activity, while the
 * submit button runs a timed progress-then-error sequence in the lifecycle scope. A result
 * launcher logs returned result codes, and testLogger writes one message per log level.
 * showGuideView builds a four-step guide queue over the first four buttons and stores it in
 * guideCase.
 */
package com.selnenia.huitong.features.common.demo.ui

import android.graphics.Color
import android.view.Gravity

import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope

import com.dylanc.longan.LogLevel
import com.dylanc.longan.log
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ActivityDemoBinding
import com.selnenia.huitong.features.common.user.ui.GuideActivity
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.network.ApiErrors
import com.selnenia.huitong.network.ApiException
import com.xuexiang.xui.widget.guidview.FocusShape
import com.xuexiang.xui.widget.guidview.GuideCaseQueue
import com.xuexiang.xui.widget.guidview.GuideCaseView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DemoActivity : Hilt_DemoActivity<ActivityDemoBinding>() {


    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires; its callback only logs the returned
     * result code.
     */
    private val launcher =
        registerForStartActivityResult { result: ActivityResult ->
            log(LogLevel.INFO, "resultCode: ${result.resultCode}")
        }


    companion object {

        /**
         * Launches from topActivity, the current foreground activity, so callers need no Context
         * of their own.
         */
        fun start() {
            topActivity.startActivity<DemoActivity>()
        }
    }


    override fun init() {
        initViews()
        initListeners()
    }

    private fun initViews() {
        setToolbar("Demo页面") {
            setNavIcon(R.drawable.ic_close_24)
        }
        binding.run {


        }

    }

    private fun initListeners() {
        binding.run {

            btnDialog.setOnClickListener {

                startActivity<DialogActivity>()

            }
            btnImage.setOnClickListener {

                startActivity<ImageActivity>()

            }
            btnPermission.setOnClickListener {

                startActivity<PermissionActivity>()

            }
            btnLocalStorage.setOnClickListener {

                startActivity<LocalStorageActivity>()

            }
            btnSubmit.setOnClickListener {

                // Progress shows at once; the coroutine then waits 3000 ms before calling
                // showError(3000).
                btnSubmit.showProgress()
                // Running in lifecycleScope cancels the pending delay if the activity is destroyed
                // first, so the button is not updated after teardown.
                lifecycleScope.launch {

                    delay(3000)
                    btnSubmit.showError(3000)
                }


            }
            btnLocation.setOnClickListener {

                LocationActivity.start()

            }
            btnGuide.setOnClickListener {

                startActivity<GuideActivity>()

            }
            btnJsbridge.setOnClickListener {

                // Opens a page bundled in the app's assets through the shared WebView screen, in
                // OPEN_URL mode.
                WebViewActivity.start("JsBridge测试", WebViewActivity.Type.OPEN_URL, "file:///android_asset/jsbridge_test.html")

            }
            btnTimerTask.setOnClickListener {
            }
        }

    }

    /**
     * Emits one message at each level from VERBOSE to ERROR; the ERROR entry also passes an
     * ApiException set to UNKNOWN_ERROR.
     */
    private fun testLogger() {

        log(LogLevel.VERBOSE, "Verbose")
        log(LogLevel.DEBUG, "Debug")
        log(LogLevel.INFO, "Info")
        log(LogLevel.WARN, "Warn")
        log(
            LogLevel.ERROR,
            "Error",

            ApiException().setApiError(ApiErrors.UNKNOWN_ERROR)
        )
    }

    /**
     * Null until showGuideView creates the queue of guide steps.
     */
    private var guideCase: GuideCaseQueue? = null


    private fun showGuideView() {


        val guideCaseView1 =
            GuideCaseView.Builder(this)
                .focusOn(binding.btnDialog)
                .title("第一步：这是圆角矩形聚焦框")
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .build()

        val guideCaseView2 =
            GuideCaseView.Builder(this).focusOn(binding.btnImage).focusCircleRadiusFactor(1.5)
                .title("第二步：这是圆形聚焦框")
                .focusBorderColor(Color.GREEN)
                .titleStyle(0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                .build()

        val guideCaseView3 = GuideCaseView.Builder(this)
            .focusOn(binding.btnPermission)
            .backgroundColor(Color.parseColor("#AAff0000"))
            .title("第三步：背景颜色和文字样式都可以自定义")
            .titleStyle(R.style.MyTitleStyle, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .build()


        val guideCaseView4 = GuideCaseView.Builder(this)
            .picture(R.drawable.ic_road_permit)
            .focusOn(binding.btnLocalStorage)
            .build()


        // Each add returns the queue, so the four views are chained in step order from 1 to 4.
        guideCase = GuideCaseQueue()
        guideCase!!.add(guideCaseView1)
            .add(guideCaseView2)
            .add(guideCaseView3)
            .add(guideCaseView4)


    }


}
