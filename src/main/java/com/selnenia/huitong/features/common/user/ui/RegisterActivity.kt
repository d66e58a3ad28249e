/*
 * Runs the sign-up screen: it collects a phone number, SMS verification code and password, checks
 * them locally, and sends requests to RegisterViewModel as events. Text watchers on the three
 * fields re-decide which buttons are enabled after every edit. The register click also checks the
 * password format and the agreement checkbox before it sends RegisterEvent.Register. Two
 * collectors, active only while the screen is STARTED, map the view model's button state onto the
 * register button's visuals and react to one-off effects (toast, countdown cancel, go to login).
 * The agreement line is built from four joined strings, with one clickable span for each part.
 */
package com.selnenia.huitong.features.common.user.ui

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.isPhone
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ActivityRegisterBinding
import com.selnenia.huitong.features.common.user.vm.RegisterButtonState
import com.selnenia.huitong.features.common.user.vm.RegisterEffect
import com.selnenia.huitong.features.common.user.vm.RegisterEvent
import com.selnenia.huitong.features.common.user.vm.RegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity<ActivityRegisterBinding>() {

    private val viewModel by viewModels<RegisterViewModel>()

    companion object {
        fun start() {
            startActivity<RegisterActivity>()
        }
    }

    /**
     * Mirrors cbProtocol's checked state and is written only by its listener; it starts false, so
     * registering is refused until the box is checked.
     */
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.run {
            ivLeft.setOnClickListener { finish() }
            btnCountDown.setOnClickListener {
                if (!checkPhone()) {
                    toast(R.string.toast_invalid_phone)
                    // Stop the countdown that the click started
                    lifecycleScope.launch {
                        delay(1000)
                        btnCountDown.cancelCountDown()
                    }
                    return@setOnClickListener
                }
                // The reply comes back through viewModel.effect, for example ShowToast or
                // CancelCountDown.
                viewModel.sendEvent(RegisterEvent.GetVerifyCode(etPhoneAccount.text.toString()))
            }
            btnRegister.setOnClickListener {
                it.hideKeyboard()
                // Allows only 8 to 20 ASCII letters or digits, matched after trimming. For
                // example, "abc12345" passes, "abc1234" fails with 7 characters, and "abc 1234"
                // fails because of the inner space. The format is checked before the agreement, so
                // a bad password shows its toast even when the box is unchecked.
                val regex = "^[a-zA-Z0-9]{8,20}\$"
                val pattern = Pattern.compile(regex) // 编译正则表达式
                val matcher = pattern.matcher(etPassword.text.toString().trim())
                if (!matcher.matches()) {
                    toast(R.string.toast_password_format_error)
                    return@setOnClickListener
                }
                if (!isAgree) {
                    toast(R.string.toast_protocol_reminder)
                    return@setOnClickListener
                }
                viewModel.sendEvent(
                    RegisterEvent.Register(
                        etPhoneAccount.text.toString(),
                        etPassword.text.toString().trim(),
                        etVerifyCode.text.toString()
                    )
                )
            }
            // All three watchers use only afterTextChanged, so the enabled states are worked out
            // again after every change to any field.
            etPhoneAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    checkInputsAndSetButtonEnabled()
                }
            })
            etVerifyCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    checkInputsAndSetButtonEnabled()
                }
            })
            etPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    checkInputsAndSetButtonEnabled()
                }
            })
            cbProtocol.setOnCheckedChangeListener { _, isChecked ->
                isAgree = isChecked
            }
            tvLoginType.setOnClickListener { finish() }
            initAgreeText()
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return, so button updates are not applied in the background.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { state ->
                        handleLoginBtnStatus(state.registerBtnState)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is RegisterEffect.ShowToast -> toast(effect.message)
                            is RegisterEffect.NavigateToLogin -> {
                                // Finishing after starting LoginActivity takes registration off
                                // the back stack.
                                this@RegisterActivity.startActivity<LoginActivity>()
                                finish()
                            }

                            RegisterEffect.CancelCountDown -> {
                                binding.btnCountDown.cancelCountDown()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The password only needs to be non-empty here; its format is enforced on click. Example:
     * valid phone, password "x", code "12345" gives a code length of 5, so register stays
     * disabled; code "123456" enables it. An invalid phone also disables btnCountDown.
     */
    private fun checkInputsAndSetButtonEnabled() {
        binding.run {
            val isPhoneValid = checkPhone()
            btnCountDown.isEnabled = isPhoneValid

            val password = etPassword.text.toString().trim()
            val verifyCode = etVerifyCode.text.toString().trim()
            val isPasswordValid = password.isNotEmpty()
            val isVerifyCodeValid = verifyCode.isNotEmpty() && verifyCode.length == 6
            btnRegister.isEnabled = isPhoneValid && isPasswordValid && isVerifyCodeValid
        }
    }

    /**
     * Written as an extension on the binding so it can be called inside binding.run blocks; spaces
     * at the ends are trimmed before isPhone is checked.
     */
    private fun ActivityRegisterBinding.checkPhone(): Boolean {
        val phoneNumber = etPhoneAccount.text.toString().trim() // 去掉空格
        return phoneNumber.isPhone()
    }


    /**
     * Each RegisterButtonState maps to exactly one btnRegister call; ERROR passes 1500 to
     * showError.
     */
    private fun handleLoginBtnStatus(status: RegisterButtonState) {
        when (status) {
            RegisterButtonState.NORMAL -> binding.btnRegister.reset()
            RegisterButtonState.ERROR -> binding.btnRegister.showError(1500)
            RegisterButtonState.SUBMIT -> binding.btnRegister.showProgress()
            RegisterButtonState.SUCCESS -> binding.btnRegister.showSucceed()
        }
    }

    /**
     * The four strings are joined with no separators, so the spans are laid end to end. For
     * example, lengths 5, 4, 4 and 4 give ranges [0,5), [5,9), [9,13) and [13,17). The first part
     * toggles the checkbox, and the other three open WebViewActivity with their own Type.
     */
    private fun initAgreeText() {
        val agreeProtocolStr = getString(R.string.agree_protocol)
        val serviceStr = getString(R.string.lab_terms_of_service)
        val privacyStr = getString(R.string.lab_privacy_policy)
        val accountRulesStr = getString(R.string.lab_trading_rules)
        val text = agreeProtocolStr + serviceStr + privacyStr + accountRulesStr
        val spannableString = SpannableString(text)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.cbProtocol.setChecked(!binding.cbProtocol.isChecked, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The agreement phrase uses c_222 while the three document links use colorAccent;
                // none are underlined.
                ds.color = getColor(R.color.c_222)
                ds.isUnderlineText = false // 取消下划线
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("注册协议", WebViewActivity.Type.TERMS_OF_SERVICE)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false // 取消下划线
            }
        }
        val clickableSpan3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("隐私协议", WebViewActivity.Type.PRIVACY_POLICY)

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false // 取消下划线
            }
        }

        val clickableSpan4 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start("交易规则", WebViewActivity.Type.TRADING_RULES)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false // 取消下划线
            }
        }
        /*设置效果*/
        spannableString.setSpan(clickableSpan1, 0, agreeProtocolStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, agreeProtocolStr.length, agreeProtocolStr.length + serviceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan3, agreeProtocolStr.length + serviceStr.length, agreeProtocolStr.length + serviceStr.length + privacyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan4, agreeProtocolStr.length + serviceStr.length + privacyStr.length, agreeProtocolStr.length + serviceStr.length + privacyStr.length + accountRulesStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAgree.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan onClick
        // handlers.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
    }
}
