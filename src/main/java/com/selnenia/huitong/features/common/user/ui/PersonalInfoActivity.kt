/*
 * Shows a consent screen whose text holds three tappable links to the service terms, privacy
 * policy and trading rules, each opening WebViewActivity. Accepting runs initSdk, which records
 * consent, sets the location privacy flags, initialises MinistrySdk, and after a two-second
 * loading dialog opens LoginActivity and closes this screen. Declining does not exit at once but
 * opens a modal dialog with the same three links and its own surrounding text. From there,
 * accepting runs the same initSdk path and declining finishes the activity.
 */
package com.selnenia.huitong.features.common.user.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ActivitySplashBinding
import com.selnenia.huitong.databinding.DialogMessageBinding
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.library.amap.LocationUtils
import com.selnenia.huitong.library.ministry.MinistrySdk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity; the view binding for the splash layout and the loading-dialog
 * helpers come from its base class.
 */
@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity<ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The message is set here; initSdk later shows and hides this dialog through
        // handleLoadingDialog.
        initLoadingDialog("系统加载中，请稍等...")
        initData()
        initListener()
    }

    /**
     * Builds the consent text by joining seven string resources, text and link alternating, and
     * marks the three link pieces with ClickableSpans using offsets computed from the piece
     * lengths.
     */
    private fun initData() {
        val agreement1 = getString(R.string.splash_content1)
        val agreement1Hilight = getString(R.string.splash_content_click1)
        val agreement2 = getString(R.string.splash_content2)
        val agreement2Hilight = getString(R.string.splash_content_click2)
        val agreement3 = getString(R.string.splash_content3)
        val agreement3Hilight = getString(R.string.splash_content_click3)
        val agreement4 = getString(R.string.splash_content4)
        val content = agreement1 + agreement1Hilight + agreement2 + agreement2Hilight + agreement3 + agreement3Hilight + agreement4
        val ss = SpannableString(content)
        // Each span covers only its link piece. For pieces of 10, 6, 4 and 6 characters, the first
        // span runs from 10 to 16 and the second from 20 to 26. Reordering the concatenation
        // without updating these sums would make the spans cover the wrong text.
        val spanStart1 = agreement1.length
        val spanEnd1 = agreement1.length + agreement1Hilight.length
        val spanStart2 = agreement1.length + agreement1Hilight.length + agreement2.length
        val spanEnd2 = agreement1.length + agreement1Hilight.length + agreement2.length + agreement2Hilight.length
        val spanStart3 = agreement1.length + agreement1Hilight.length + agreement2.length + agreement2Hilight.length + agreement3.length
        val spanEnd3 = agreement1.length + agreement1Hilight.length + agreement2.length + agreement2Hilight.length + agreement3.length + agreement3Hilight.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span; the span
        // does not widen.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("注册协议", WebViewActivity.Type.TERMS_OF_SERVICE)
            }

            // Overrides the default link styling: accent colour, no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }, spanStart1, spanEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("隐私协议", WebViewActivity.Type.PRIVACY_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }, spanStart2, spanEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("交易规则",WebViewActivity.Type.TRADING_RULES)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }, spanStart3, spanEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what sends taps on the text to the ClickableSpans; without it the
        // links would show but not respond.
        binding.tvContent.apply {
            text = ss
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initListener() {
        binding.btnSure.setOnClickListener {
            initSdk()
        }
        binding.btnCancel.setOnClickListener {
            // Cancel does not leave; it asks again through showMessageDialog.
            showMessageDialog()
        }
    }

    /**
     * Consent is stored and the privacy flags are set before MinistrySdk.init and before moving
     * on.
     */
    private fun initSdk() {
        handleLoadingDialog(true)
        UserLocalStorage.agreedPolicy = true
        LocationUtils.updatePrivacyShow(this, true, true)
        LocationUtils.updatePrivacyAgree(this, true)
        LocationUtils.setCollectInfoEnable(true)
        MinistrySdk.init(getApplication())
        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, so
        // LoginActivity is then not started.
        lifecycleScope.launch {
            delay(2000)
            handleLoadingDialog(false)
            // The extras bundle is empty; finish() removes this screen so Back does not return to
            // it.
            startActivity(Intent(this@PersonalInfoActivity, LoginActivity::class.java).putExtras(bundleOf()))
            finish()
        }
    }

    /**
     * Builds a second consent prompt. It reuses the same three link strings but uses
     * splash_content5 and splash_content6 around them, so the span offsets are recomputed from
     * those lengths.
     */
    private fun showMessageDialog() {
        val binding = DialogMessageBinding.inflate(LayoutInflater.from(this))
        val agreement1 = getString(R.string.splash_content5)
        val agreement1Hilight = getString(R.string.splash_content_click1)
        val agreement2 = getString(R.string.splash_content2)
        val agreement2Hilight = getString(R.string.splash_content_click2)
        val agreement3 = getString(R.string.splash_content3)
        val agreement3Hilight = getString(R.string.splash_content_click3)
        val agreement4 = getString(R.string.splash_content6)
        val content =
            agreement1 + agreement1Hilight + agreement2 + agreement2Hilight + agreement3 + agreement3Hilight + agreement4
        val ss = SpannableString(content)
        val spanStart1 = agreement1.length
        val spanEnd1 = agreement1.length + agreement1Hilight.length
        val spanStart2 = agreement1.length + agreement1Hilight.length + agreement2.length
        val spanEnd2 = agreement1.length + agreement1Hilight.length + agreement2.length + agreement2Hilight.length
        val spanStart3 =
            agreement1.length + agreement1Hilight.length + agreement2.length + agreement2Hilight.length + agreement3.length
        val spanEnd3 =
            agreement1.length + agreement1Hilight.length + agreement2.length + agreement2Hilight.length + agreement3.length + agreement3Hilight.length
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("注册协议", WebViewActivity.Type.TERMS_OF_SERVICE)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }, spanStart1, spanEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("隐私协议", WebViewActivity.Type.PRIVACY_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }, spanStart2, spanEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("交易规则", WebViewActivity.Type.TRADING_RULES)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }

        }, spanStart3, spanEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvText.apply {
            text = ss
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
        val dialog = Dialog(
            this, R.style.dialog_choose_department_style
        )
        // Touches outside the dialog and Back do not close it, so the user must press one of its
        // two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The dialog is 3/4 of the screen width and its text is capped at half the screen height.
        // On a 1080×2340 screen that gives a width of 810 px and a maximum text height of 1170 px.
        val width = com.dylanc.longan.application.resources.displayMetrics.widthPixels
        val height = com.dylanc.longan.application.resources.displayMetrics.heightPixels
        binding.tvText.maxHeight = height / 2
        val lp = FrameLayout.LayoutParams(
            (width * 3 / 4), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setContentView(binding.root, lp)
        dialog.show()
        // The dialog is dismissed before initSdk so the loading dialog is not shown behind it.
        binding.btnSure.setOnClickListener {
            dialog.dismiss()
            initSdk()
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            // Declining in this dialog closes the activity without setting agreedPolicy or running
            // any SDK setup.
            finish()
        }
    }
}
