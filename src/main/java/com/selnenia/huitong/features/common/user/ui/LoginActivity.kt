/*
 * Runs a login screen that signs the user in either by password or by SMS code, and lets the user
 * switch between the two modes. Text watchers on the phone, password and code fields all rerun one
 * check that enables the code-request and login buttons. A login click is refused until the
 * agreement checkbox is ticked; otherwise it sends a Login event to the view model. While the
 * activity is started, it collects the view model's UI state to set the login button's look, and
 * its one-off effects to show toasts, stop the countdown or open the home screen.
 */
package com.selnenia.huitong.features.common.user.ui

import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.isPhone
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ActivityLoginBinding
import com.selnenia.huitong.features.common.user.vm.LoginButtonState
import com.selnenia.huitong.features.common.user.vm.LoginEffect
import com.selnenia.huitong.features.common.user.vm.LoginEvent
import com.selnenia.huitong.features.common.user.vm.LoginType
import com.selnenia.huitong.features.common.user.vm.LoginViewModel
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.xuexiang.xutil.XUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登陆界面
 *
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Starts false and changes only through the checkbox listener, so every login click shows a
     * reminder toast until the user ticks the agreement box.
     */
    private var isAgree = false
    /**
     * False means password mode. Toggled by tvLoginType, it drives the layout, the button check
     * and which fields a login sends.
     */
    private var isSmsLogin = false

    /**
     * Only wires listeners and collectors; no data is loaded here.
     */
    override fun init() {
        initListeners()
    }

    private fun initListeners() {
        binding.btnLogin.setOnClickListener {
            // Hides the keyboard before the agreement check, so it closes even when the click is
            // refused.
            it.hideKeyboard()
            if (!isAgree) {
                toast(R.string.toast_protocol_reminder)
                return@setOnClickListener
            }
            // Only the field for the current mode is read; the other is sent as an empty string,
            // e.g. password "" in SMS mode and smsCode "" in password mode.
            viewModel.sendEvent(
                LoginEvent.Login(
                    phone = binding.etPhoneAccount.text.toString(),
                    password = if (isSmsLogin) "" else binding.etPassword.text.toString(),
                    smsCode = if (isSmsLogin) binding.etVerifyCode.text.toString() else "",
                    loginType = if (isSmsLogin) LoginType.SMS else LoginType.PASSWORD
                )
            )
        }

        binding.btnCountDown.setOnClickListener {
            // For an invalid phone no code request is sent, and the countdown button is cancelled
            // one second later on the lifecycle scope.
            if (!checkPhone(binding)) {
                toast(R.string.toast_invalid_phone)
                lifecycleScope.launch {
                    delay(1000)
                    binding.btnCountDown.cancelCountDown()
                }
                return@setOnClickListener
            }
            viewModel.sendEvent(LoginEvent.GetVerifyCode(binding.etPhoneAccount.text.toString()))
        }

        // All three watchers run the same check, so both buttons follow every edit in either mode,
        // including edits to a field that is currently hidden.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })

        binding.etPhoneAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })

        // Keeps isAgree in step with the box, including changes made through the clickable lead-in
        // text.
        binding.cbProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            isAgree = isChecked
        }

        initAgreeText()

        binding.tvSignUp.setOnClickListener {
            RegisterActivity.start()
        }

        binding.tvForgotPassword.setOnClickListener {
            ChangePwdActivity.start(XUtil.getResources().getString(R.string.lab_forgot_password))
        }

        // The enabling rules differ per mode, so the toggle rebuilds the layout, and updateLayout
        // also reruns the check.
        binding.tvLoginType.setOnClickListener {
            isSmsLogin = !isSmsLogin
            updateLayout()
        }

        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED; collection is cancelled on
            // stop and restarted on start, so the button is not updated in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    handleLoginBtnStatus(state.loginBtnState)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects are handled once each as they arrive. NavigateToHome also finishes this
                // activity.
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is LoginEffect.ShowToast -> toast(effect.message)
                        LoginEffect.CancelCountDown -> binding.btnCountDown.cancelCountDown()
                        is LoginEffect.NavigateToHome -> goToHome()
                    }
                }
            }
        }
    }

    private fun goToHome() {
        startActivity(Intent(this, HomeActivity::class.java).putExtras(bundleOf()))
        // Finishing removes the login screen from the back stack, so Back from home does not
        // return here. The extras bundle is empty.
        finish()
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden views' space, so the form does not shift when
     * switching modes. tvPassword is reused as the label for either field.
     */
    private fun updateLayout() {
        if (isSmsLogin) {
            binding.groupSmsLogin.visibility = View.VISIBLE
            binding.etPassword.visibility = View.INVISIBLE
            binding.tvPassword.setText(R.string.label_verification_code)
            binding.tvLoginType.setText(R.string.lab_password_login)
        } else {
            binding.groupSmsLogin.visibility = View.INVISIBLE
            binding.etPassword.visibility = View.VISIBLE
            binding.tvPassword.setText(R.string.label_password)
            binding.tvLoginType.setText(R.string.lab_sms_login)
        }
        checkInputsAndSetButtonEnabled()
    }

    /**
     * 处理登录按钮状态
     */
    private fun handleLoginBtnStatus(state: LoginButtonState) {
        // Any other LoginButtonState value falls to the else branch and leaves the button as it
        // is.
        when (state) {
            LoginButtonState.NORMAL -> {
                binding.btnLogin.reset()
            }

            LoginButtonState.SUBMIT -> {
                binding.btnLogin.showProgress()
            }

            LoginButtonState.ERROR -> {
                binding.btnLogin.showError(1500)
            }

            LoginButtonState.SUCCESS -> {
                binding.btnLogin.showSucceed()
            }
            else -> {

            }
        }
    }

    /**
     * 检测输入框内容，设置按钮可用不可用状态
     */
    private fun checkInputsAndSetButtonEnabled() {
        // The code-request button depends only on the phone, so it is enabled in password mode
        // too.
        val phoneValid = checkPhone(binding)
        binding.btnCountDown.isEnabled = phoneValid

        val password = binding.etPassword.text.toString().trim()
        val verifyCode = binding.etVerifyCode.text.toString().trim()

        val passwordValid = !TextUtils.isEmpty(password)
        // The trimmed code must be exactly 6 characters, e.g. " 123456 " passes and "12345" fails.
        // No digit check is made.
        val verifyCodeValid = !TextUtils.isEmpty(verifyCode) && verifyCode.length == 6

        // Example: in password mode a valid phone with password "a" enables login; in SMS mode the
        // password is ignored and a 6-character code is needed.
        binding.btnLogin.isEnabled = if (isSmsLogin) {
            phoneValid && verifyCodeValid
        } else {
            phoneValid && passwordValid
        }
    }

    /**
     * 校验手机号
     * @param binding ActivityLoginBinding
     * @return Boolean
     */
    private fun checkPhone(binding: ActivityLoginBinding): Boolean =
        binding.etPhoneAccount.text.toString().trim().isPhone()

    /**
     * Joins four resource strings into one text and places one span on each part, using running
     * lengths as offsets. E.g. lengths 5, 6, 4 and 4 give ranges 0–5, 5–11, 11–15 and 15–19.
     * Exclusive flags keep each span from growing when text is inserted at its edges.
     */
    private fun initAgreeText() {
        val text1 = getString(R.string.agree_protocol)
        val text2 = getString(R.string.lab_terms_of_service)
        val text3 = getString(R.string.lab_privacy_policy)
        val text4 = getString(R.string.lab_trading_rules)

        val spannableString = SpannableString(text1 + text2 + text3 + text4)

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the lead-in text flips the agreement checkbox instead of opening a
                    // page. The change reaches isAgree through the checkbox listener.
                    binding.cbProtocol.setChecked(!binding.cbProtocol.isChecked, true)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The lead-in is drawn in c_222 without an underline, while the three document
                    // links use colorAccent.
                    ds.color = getColor(R.color.c_222)
                    ds.isUnderlineText = false
                }
            },
            0, text1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the terms page with a fixed Chinese title string and the
                    // TERMS_OF_SERVICE type.
                    WebViewActivity.start(
                        "注册协议",
                        WebViewActivity.Type.TERMS_OF_SERVICE
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            },
            text1.length, text1.length + text2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Same pattern as the terms link, with the PRIVACY_POLICY type.
                    WebViewActivity.start(
                        "隐私协议",
                        WebViewActivity.Type.PRIVACY_POLICY
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            },
            text1.length + text2.length, text1.length + text2.length + text3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Same pattern for the TRADING_RULES type; its span ends at the full text
                    // length.
                    WebViewActivity.start(
                        "交易规则",
                        WebViewActivity.Type.TRADING_RULES
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColor(R.color.colorAccent)
                    ds.isUnderlineText = false
                }
            },
            text1.length + text2.length + text3.length,
            text1.length + text2.length + text3.length + text4.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvAgree.text = spannableString
        // Without LinkMovementMethod, taps would not reach the ClickableSpans' onClick and the
        // text would behave as plain text.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
    }
}
