/*
 * Runs a two-step phone-number change screen. In step 1 the user submits the current phone with a
 * password. When the view model sends SwitchToStep2, the same phone field is cleared and unlocked
 * for the new number, and step 2 submits it with a verification code. Every text change re-runs
 * verifyAndUpdateUI to enable or disable Next, and view-model effects drive toasts, the loading
 * dialog, the countdown reset and navigation to login. The step field is shared by sendNextEvent,
 * verifyAndUpdateUI and handleEffect.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.LogLevel
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.isPhone
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.databinding.ActivityChangePhoneBinding
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.vm.ChangePhoneViewModel
import com.selnenia.huitong.utils.NavUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePhoneActivity :
    Hilt_ChangePhoneActivity<ActivityChangePhoneBinding>() {

    companion object {
        /**
         * Starts from whichever activity topActivity returns, with an empty extras bundle.
         */
        fun start() {
            val activity = topActivity
            val bundle = bundleOf()
            val intent = Intent(activity, ChangePhoneActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    private val viewModel: ChangePhoneViewModel by viewModels()
    /**
     * Stays 1 until SwitchToStep2 arrives, then becomes 2 and never goes back; it picks both the
     * event Next sends and the fields that gate Next.
     */
    private var step = 1

    override fun init() {
        setToolbar("修改手机号")
        initLoadingDialog()
        initViewsAndListeners()
        collectUIEffects(viewModel)
        // Called once here so Next already matches the prefilled phone before any typing.
        verifyAndUpdateUI()
    }

    private fun initViewsAndListeners() {
        val phone = UserLocalStorage.phone

        binding.etPhone.setText(phone)
        // A stored phone locks the field, so step 1 can only use it; the field is editable only
        // when the stored value is empty.
        binding.etPhone.isEnabled = phone.isEmpty()

        binding.btnNext.setOnClickListener {
            it.hideKeyboard()
            sendNextEvent()
        }

        binding.btnCountDown.setOnClickListener {
            it.hideKeyboard()
            // The check runs on the trimmed text.
            if (binding.etPhone.text.toString().trim().isPhone().not()) {
                toast(R.string.toast_invalid_phone)
                // Reset the countdown button, no code was requested
                lifecycleScope.launch {
                    delay(1000)
                    binding.btnCountDown.cancelCountDown()
                }
            } else {
                viewModel.sendEvent(ChangePhoneViewModel.Event.GetVerifyCode(binding.etPhone.text.toString()))
            }
        }

        binding.etPhone.addTextChangedListener(afterTextChanged = {
            verifyAndUpdateUI()
        })
        binding.etPassword.addTextChangedListener(afterTextChanged = {
            verifyAndUpdateUI()
        })
        binding.etVerifyCode.addTextChangedListener(afterTextChanged = {
            verifyAndUpdateUI()
        })
    }

    private fun sendNextEvent() {
        val phone = binding.etPhone.text.toString().trim()
        if (step == 1) {
            val password = binding.etPassword.text.toString().trim()
            viewModel.sendEvent(ChangePhoneViewModel.Event.ChangePhoneStep1(phone, password))
        } else {
            val verifyCode = binding.etVerifyCode.text.toString().trim()
            viewModel.sendEvent(ChangePhoneViewModel.Event.ChangePhoneStep2(phone, verifyCode))
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // Uses the simple class name of the first stack frame that is not ignorable as the log
        // tag, or an empty tag if there is none.
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName.orEmpty()
        log(LogLevel.ERROR, tag, "handleEffect: $uiEffect", null)
        // The cast requires every effect to be a ChangePhoneViewModel.Effect; any other UiEffect
        // throws ClassCastException.
        when (val effect = uiEffect as ChangePhoneViewModel.Effect) {
            is ChangePhoneViewModel.Effect.ShowToast -> toast(effect.message)
            ChangePhoneViewModel.Effect.NavigateToLogin -> {
                // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
                lifecycleScope.launch { NavUtil.navigateToLogin() }
            }

            ChangePhoneViewModel.Effect.CancelCountDown -> binding.btnCountDown.cancelCountDown()
            is ChangePhoneViewModel.Effect.Loading -> handleLoadingDialog(effect.isLoading)

            ChangePhoneViewModel.Effect.SwitchToStep2 -> binding.run {
                etPhone.apply {
                    isEnabled = true
                    hint = "请输入新手机号"
                    // Clearing fires the afterTextChanged listener while step is still 1, so
                    // verifyAndUpdateUI is called again below once step is 2.
                    text?.clear()
                    groupPassword.visibility = View.INVISIBLE
                    groupVerifyCode.visibility = View.VISIBLE
                }

                step = 2
                verifyAndUpdateUI()
            }
        }
    }

    private fun verifyAndUpdateUI() {
        with(binding) {
            val isPhoneValid = etPhone.text.toString().trim().isPhone()
            val verifyCode = etVerifyCode.text.toString().trim()
            val password = etPassword.text.toString().trim()
            val isPassword = password.isNotEmpty()
            val isCode = verifyCode.isNotEmpty() and (verifyCode.length == 6)
            // For example, in step 2 a valid phone with code "12345" disables Next and "123456"
            // enables it, and the password is ignored.
            btnNext.isEnabled = if (step == 1) {
                isPhoneValid && isPassword
            } else {
                step == 2 && isPhoneValid && isCode
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown when the screen is destroyed.
        binding.btnCountDown.cancelCountDown()
    }

}
