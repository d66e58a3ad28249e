/*
 * Runs the electronic contract screen: it shows the signer's name, phone and ID number, takes
 * agreement to the linked terms, sends a verify code and hands off to the signing screen. Taps
 * become view model events, such as GetContractStatus, PersonalAuth, GetVerifyCode and VerifyCode.
 * States arriving in handleUIState fill the form and pick visible controls from contractStatus.
 * Effects arriving in handleEffect switch to code entry, show toasts or open
 * EContractDetailActivity. The isOneShotRequest flag, copied from each state, decides whether
 * getDataForPage asks for the status again.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import com.dylanc.longan.browse
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityElectronicContractBinding
import com.selnenia.huitong.extensions.requestFocusAndShowKeyboard
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel.Effect
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel.Event
import com.selnenia.huitong.features.driver.mine.vm.ElectronicContractViewModel.State
import dagger.hilt.android.AndroidEntryPoint

/**
 *  电子合同
 */
@AndroidEntryPoint
class ElectronicContractActivity : Hilt_ElectronicContractActivity<ActivityElectronicContractBinding>() {

    companion object {
        /**
         * Launches from topActivity, so callers need no Context of their own.
         */
        fun start() {
            topActivity.startActivity<ElectronicContractActivity>()
        }
    }

    /**
     * The viewModels() delegate scopes the view model to this activity, so it and its state
     * outlive configuration changes.
     */
    private val viewModel: ElectronicContractViewModel by viewModels()

    /**
     * 是否是一次性请求
     */
    private var isOneShotRequest = true

    /**
     * Texts, listeners and collectors are set up before getDataForPage, so the first status
     * request goes out with everything ready to receive its result.
     */
    override fun init() {
        setToolbar(R.string.title_electronic_contract)
        initLoadingDialog()
        initAgreeText()
        initRemindText()
        initListeners()
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        // isOneShotRequest starts true, so the first call always sends the request; after that,
        // each State decides whether later calls fetch again.
        if (!isOneShotRequest) return
        viewModel.sendEvent(Event.GetContractStatus)
    }

    private fun initListeners() {
        binding.apply {
            clHistoryContract.setOnClickListener { HistoryContractActivity.start() }
            btnSubmit.setOnClickListener {
                // The keyboard is hidden from the tapped button before the checkbox gate in
                // clickSubmit runs.
                it.hideKeyboard()
                clickSubmit()
            }
            // The countdown on this button is cancelled in handleEffect before either contract
            // page opens.
            btnCountDown.setOnClickListener {
                viewModel.sendEvent(event = Event.GetVerifyCode)
            }
            btnVerifyCode.setOnClickListener {
                val verifyCode = etVerifyCode.text.toString()
                // Only an empty field is rejected here; blanks or a wrong length are passed on to
                // the view model.
                if (verifyCode.isEmpty()) {
                    toast("请输入验证码")
                    return@setOnClickListener
                }
                viewModel.sendEvent(event = Event.VerifyCode(verifyCode))
            }
        }
    }

    override fun handleUIState(uiState: UiState) {
        // The cast assumes this view model emits only State; any other UiState would throw
        // ClassCastException.
        uiState as State
        // The flag and both loading indicators update on every state, before the early returns, so
        // they never go stale. Form contents change only when content is shown and no dialog is
        // up.
        isOneShotRequest = uiState.isOneShotRequest
        handleLoadingView(loadingView = uiState.loadingView)
        handleLoadingDialog(showLoading = uiState.showLoading)
        if (uiState.loadingView != LoadingView.Content) return
        if (uiState.showLoading) return
        handleUIChange(uiState)
    }

    /**
     * 点击提交
     */
    private fun clickSubmit() {
        // Submitting without the agreement box ticked only shows a reminder toast, and no
        // PersonalAuth event is sent.
        if (!binding.cbAgree.isChecked) {
            toast(R.string.toast_contract_reminder)
            return
        }
        viewModel.sendEvent(event = Event.PersonalAuth)
    }

    private fun initRemindText() {
        // The reminder text is an HTML string resource, rendered in compact mode so paragraphs are
        // not spaced apart.
        binding.tvRemind.text =
            HtmlCompat.fromHtml(getString(R.string.remind_electronic_contract), FROM_HTML_MODE_COMPACT)
    }

    /**
     * 初始化同意协议条款
     */
    private fun initAgreeText() {
        val agreeProtocol = getString(R.string.agree_protocol)
        val contractUsageAgreement = getString(R.string.lab_contract_usage_agreement)
        val contractUsageAgreement2 = getString(R.string.lab_contract_usage_agreement2)
        val stringBuilder = StringBuilder()
        stringBuilder.append(agreeProtocol)
        stringBuilder.append(contractUsageAgreement)
        stringBuilder.append(contractUsageAgreement2)
        // The three strings are joined into one text, and each span's range comes from their
        // lengths. For example, lengths 5, 8 and 6 give the ranges [0,5), [5,13) and [13,19).
        val spannableString = SpannableString(stringBuilder.toString())
        spannableString.setSpan(
            (object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the lead-in phrase toggles the checkbox, so it works like the box's
                    // own label.
                    binding.cbAgree.setChecked(!binding.cbAgree.isChecked, true)//点击切换选中状态
                }

                override fun updateDrawState(ds: TextPaint) {
                    // This span keeps a dark color and no underline so it reads as plain text, not
                    // a link.
                    ds.color = getColor(R.color.c_222)
                    ds.isUnderlineText = false
                }
            }),
            0, agreeProtocol.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The first agreement opens as a PDF in an external browser through browse.
                browse(url = "https://etreaty.oss-cn-hangzhou.aliyuncs.com/apps/open-platform-download/%E6%95%B0%E5%AD%97%E8%AF%81%E4%B9%A6%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE-20250110.pdf")
            }

            override fun updateDrawState(ds: TextPaint) {
                // Both agreement links use the accent color and no underline to mark them as
                // tappable.
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, agreeProtocol.length, agreeProtocol.length + contractUsageAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The second agreement opens the same way, from the last span range.
                browse(url = "https://trial-cdn.esign.cn/upload/abffb4de-d063-5d00-978a-b9ef442b7c05!!7-18.pdf")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, agreeProtocol.length + contractUsageAgreement.length, agreeProtocol.length + contractUsageAgreement.length + contractUsageAgreement2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgree.apply {
            text = spannableString
            isClickable = true
            //需要这个方法，不然打不开链接
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 状态更新
     */
    private fun handleUIChange(uiState: State) {
        // Status 1 shows the read-only history view, 0 shows the editable form, and 2 shows the
        // form plus the history entry. Any other value leaves visibility as it was but still fills
        // the fields.
        val contract = uiState.eContract
        binding.apply {
            when (uiState.contractStatus) {
                1 -> {
                    showHistory()
                }
                0 -> {
                    showSubmit()
                }
                2 -> {
                    showSubmitAndHistory()
                }
            }
            // The fields are rewritten from eContract on every content state, so any unsent edits
            // in them are replaced.
            etName.setText(contract.name)
            etPhoneNumber.setText(contract.phoneNo)
            etIdCardNumber.setText(contract.idcardNo)
        }
    }

    /**
     * 展示提交按钮
     */
    private fun showSubmit() {
        // This is the first-signing layout: the fields are editable, submit is shown, and code
        // entry and history are hidden.
        binding.apply {
            etName.isEnabled = true
            etPhoneNumber.isEnabled = true
            etIdCardNumber.isEnabled = true
            groupSubmit.visibility = View.VISIBLE
            groupVerifyCode.visibility = View.GONE
            clHistoryContract.visibility = View.GONE
        }
    }

    /**
     * 展示提交和历史
     */
    private fun showSubmitAndHistory() {
        // Same as showSubmit, but the history entry stays visible for re-signing.
        binding.apply {
            etName.isEnabled = true
            etPhoneNumber.isEnabled = true
            etIdCardNumber.isEnabled = true
            groupSubmit.visibility = View.VISIBLE
            groupVerifyCode.visibility = View.GONE
            clHistoryContract.visibility = View.VISIBLE
        }
    }

    /**
     * 展示历史
     */
    private fun showHistory() {
        // The fields are locked and only the history entry can be used.
        binding.apply {
            etName.isEnabled = false
            etPhoneNumber.isEnabled = false
            etIdCardNumber.isEnabled = false
            groupSubmit.visibility = View.GONE
            groupVerifyCode.visibility = View.GONE
            clHistoryContract.visibility = View.VISIBLE
        }
    }

    /**
     * 带有历史按钮的状态
     */
    private fun changeHistoryBtnVisible() {
        // Same as showHistory, but it also sets the section title text.
        binding.apply {
            etName.isEnabled = false
            etPhoneNumber.isEnabled = false
            etIdCardNumber.isEnabled = false

            groupSubmit.visibility = View.GONE
            groupVerifyCode.visibility = View.GONE
            clHistoryContract.visibility = View.VISIBLE
            tvTitles.text = "签约信息"
        }
    }

    /**
     * 切换提交按钮可见
     */
    private fun changeSubmitVisible() {
        // This sets the same views and values as showSubmit.
        binding.apply {
            etName.isEnabled = true
            etPhoneNumber.isEnabled = true
            etIdCardNumber.isEnabled = true

            groupSubmit.visibility = View.VISIBLE
            groupVerifyCode.visibility = View.GONE
            clHistoryContract.visibility = View.GONE
        }
    }

    /**
     * 切换验证码按钮可见
     */
    private fun changeVerifyCodeVisible(phone: String) {
        // Code-entry mode locks every field and writes in the phone number carried by the effect,
        // since that may differ from what was typed. It then focuses the code box with the
        // keyboard up.
        binding.apply {
            etName.isEnabled = false
            etPhoneNumber.isEnabled = false
            etPhoneNumber.setText(phone)
            etIdCardNumber.isEnabled = false

            groupSubmit.visibility = View.GONE
            groupVerifyCode.visibility = View.VISIBLE
            etVerifyCode.requestFocusAndShowKeyboard()
            clHistoryContract.visibility = View.GONE
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        // As in handleUIState, the cast expects only this view model's Effect type.
        uiEffect as Effect
        when (uiEffect) {
            Effect.NavToSignContractPage -> {
                // The running countdown is stopped before leaving. finish() then removes this
                // screen, so Back from the signing page does not return here.
                binding.btnCountDown.cancelCountDown()
                EContractDetailActivity.start(title = "电子合同签署", type = EContractDetailActivity.Type.SIGN_CONTRACT)
                finish()
            }
            is Effect.NavToVerifyCodePage -> {
                // This switches the form to code entry in place, without starting a new screen.
                changeVerifyCodeVisible(uiEffect.phone)
            }
            is Effect.ShowToast -> {
                toast(uiEffect.message)
            }
            is Effect.NavToESignContractPage -> {
                binding.btnCountDown.cancelCountDown()
                // This opens the same detail screen in E_SIGN_CONTRACT mode, passing the signing
                // URL carried by the effect.
                EContractDetailActivity.start(
                    title = "电子合同签署",
                    type = EContractDetailActivity.Type.E_SIGN_CONTRACT,
                    eSignUrl = uiEffect.Url
                )
                finish()
            }
            else -> {}
        }
    }
}
