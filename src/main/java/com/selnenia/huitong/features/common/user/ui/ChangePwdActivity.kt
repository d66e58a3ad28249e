/*
 * Runs a two-step password change or reset screen: the first step collects a phone number and a
 * verification code, and the second collects the new password twice. `isNext` picks which panel
 * `changeUI` shows. The title extra decides whether the phone field is blank and editable or
 * prefilled from `UserLocalStorage` and locked. Every text change re-runs
 * `checkInputsAndSetButtonEnabled`, button clicks send events to `ChangePwdViewModel`, and the
 * view model's state and effect flows are collected back to animate the submit button, show
 * toasts, navigate to login or cancel the countdown.
 */
package com.selnenia.huitong.features.common.user.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.isPhone
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ActivityChangePwdBinding
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.vm.ChangePwdButtonState
import com.selnenia.huitong.features.common.user.vm.ChangePwdEffect
import com.selnenia.huitong.features.common.user.vm.ChangePwdEvent
import com.selnenia.huitong.features.common.user.vm.ChangePwdViewModel
import com.selnenia.huitong.utils.NavUtil
import com.xuexiang.xutil.XUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@AndroidEntryPoint
class ChangePwdActivity : Hilt_ChangePwdActivity<ActivityChangePwdBinding>() {
    private var isSelect = false
    private val viewModel by viewModels<ChangePwdViewModel>()

    /**
     * Read from the intent extras under `KEY_TITLE`; it is both the toolbar text and the mode
     * switch compared in `onCreate`.
     */
    private val title by safeIntentExtras<String>(KEY_TITLE)
    companion object{
        private const val KEY_TITLE = "title"

        // Starts from `topActivity`, so callers need no Context; the passed title must equal the
        // forgot-password string resource to get the editable-phone mode.
        fun start(title: String) {
            val bundle = bundleOf(KEY_TITLE to title)
            topActivity.startActivity(
                Intent(
                    topActivity,
                    ChangePwdActivity::class.java
                )
                    .putExtras(bundle)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation icon behaves like `onBackPressed`: it closes the screen from step one, or
        // returns from step two with both password fields cleared.
        setToolbar(title) {
            navIcon() {
                if (isNext) {
                    finish()
                } else {
                    isNext = true
                    changeUI()
                    binding.etPassword.setText("")
                    binding.etPasswordTwo.setText("")
                }
            }
        }
        // `isNext` starts true, so the phone and code panel is shown first.
        changeUI()
        // If the title matches the forgot-password label, the user types a phone; any other title,
        // for example a change-password label, locks the field to the stored phone.
        if (title == XUtil.getResources().getString(R.string.lab_forgot_password)) {
            binding.etPhoneAccount.setText("")
            binding.etPhoneAccount.isEnabled = true
            isSelect = false
        } else {
            binding.etPhoneAccount.setText(UserLocalStorage.phone)
            binding.etPhoneAccount.isEnabled = false
            isSelect = true
        }
        // Run once so the buttons reflect the initial text, such as enabling the code button when
        // a valid stored phone is prefilled.
        checkInputsAndSetButtonEnabled()
        initListeners()
    }

    private fun initListeners() {
        binding.btnCountDown.setOnClickListener {
            // On an invalid phone no event is sent; a toast is shown and, after one second, the
            // button's countdown is cancelled so it returns to its idle state.
            if (checkPhone(binding)) {
                viewModel.sendEvent(ChangePwdEvent.GetVerifyCode(binding.etPhoneAccount.text.toString()))
            } else {
                toast(R.string.toast_invalid_phone)
                lifecycleScope.launch {
                    delay(1000)
                    binding.btnCountDown.cancelCountDown()
                }
            }
        }
        binding.btnNextTo.setOnClickListener {
            // Advancing only switches panels; this button is enabled only while the phone is valid
            // and the code has six characters.
            isNext = false
            changeUI()
        }
        binding.btnSure.setOnClickListener { v ->
            v.hideKeyboard()
            // Accepts 8 to 20 ASCII letters or digits and nothing else, so "abc12345" passes while
            // "abc1234" (7 chars) or "abc_12345" fails.
            val checkPwd1: Pattern = Pattern.compile("^[a-zA-Z0-9]{8,20}$")
            if (!checkPwd1.matcher(binding.etPassword.text.toString().trim()).matches()) {
                toast(R.string.toast_password_format_error)
            } else if (binding.etPassword.text.toString()
                    .trim() != binding.etPasswordTwo.text.toString()
                    .trim()
            ) {
                toast(R.string.toast_password_not_same)
            } else {
                // The password is sent trimmed, while the phone and code are sent as typed.
                viewModel.sendEvent(
                    ChangePwdEvent.ChangePwd(
                        binding.etPhoneAccount.text.toString(),
                        binding.etPassword.text.toString().trim(),
                        binding.etVerifyCode.text.toString()
                    )
                )
            }
        }
        // All four watchers recompute button enablement after each edit, so the buttons always
        // track the current text of every field.
        binding.etPhoneAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })
        binding.etPasswordTwo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkInputsAndSetButtonEnabled()
            }
        })

        // `repeatOnLifecycle` collects only while the activity is at least STARTED, and restarts
        // collection each time it returns there.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    handleLoginBtnStatus(state.sureBtnState)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is ChangePwdEffect.ShowToast -> toast(effect.message)
                        is ChangePwdEffect.NavigateToLogin -> NavUtil.navigateToLogin()
                        // `CancelCountDown` is matched by equality rather than `is`, so it must be
                        // a singleton object.
                        ChangePwdEffect.CancelCountDown -> binding.btnCountDown.cancelCountDown()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * True means the phone and code step; false means the password step. The initializer runs at
     * construction, before `onCreate` reads it.
     */
    private var isNext = true

    private fun changeUI() {
        if (isNext) {
            binding.clPhone.visibility = View.VISIBLE
            binding.clPassword.visibility = View.GONE
        } else {
            binding.clPhone.visibility = View.GONE
            binding.clPassword.visibility = View.VISIBLE
        }
    }

    /**
     * Maps each view-model button state to the submit button's visuals; an error is shown for 1500
     * ms.
     */
    private fun handleLoginBtnStatus(state: ChangePwdButtonState) {
        when (state) {
            ChangePwdButtonState.NORMAL -> binding.btnSure.reset()
            ChangePwdButtonState.SUBMIT -> binding.btnSure.showProgress()
            ChangePwdButtonState.ERROR -> binding.btnSure.showError(1500L)
            ChangePwdButtonState.SUCCESS -> binding.btnSure.showSucceed()
        }
    }

    /**
     * The countdown button needs only a valid phone, the next button also needs the code, and the
     * submit button needs the phone, the code and both password fields.
     */
    private fun checkInputsAndSetButtonEnabled() {
        val isPhoneValid: Boolean = checkPhone(binding)
        binding.btnCountDown.isEnabled = isPhoneValid
        val password: String = binding.etPassword.text.toString().trim()
        val passwordTwo: String = binding.etPasswordTwo.text.toString().trim()
        val verifyCode: String = binding.etVerifyCode.text.toString().trim()

        val isPasswordFilled = !TextUtils.isEmpty(password)
        val isPasswordTwoFilled = !TextUtils.isEmpty(passwordTwo)
        // The code must be exactly six characters after trimming, so "12345" keeps both dependent
        // buttons disabled.
        val isVerifyCodeValid = !TextUtils.isEmpty(verifyCode) && verifyCode.length == 6

        binding.btnNextTo.isEnabled = isPhoneValid && isVerifyCodeValid
        binding.btnSure.isEnabled = isPhoneValid && isPasswordFilled && isVerifyCodeValid && isPasswordTwoFilled
    }

    /**
     * Checks the trimmed phone text of the given binding with Longan's `isPhone`.
     */
    private fun checkPhone(binding: ActivityChangePwdBinding): Boolean {
        return binding.etPhoneAccount.text.toString().trim().isPhone()
    }

    /**
     * From step one this performs the normal back action; from step two it returns to step one and
     * clears both passwords, leaving the code and phone intact.
     */
    override fun onBackPressed() {
        if (isNext) {
            super.onBackPressed()
        } else {
            isNext = true
            changeUI()
            binding.etPassword.setText("")
            binding.etPasswordTwo.setText("")
        }
    }
}
