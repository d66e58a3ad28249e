/*
 * Collects a bank card binding: a bank picked from a list, a province and city returned by
 * BankAreaActivity, a branch returned by BankBranchActivity, and a typed card number. The
 * m-prefixed fields hold the current choices. Pickers and activity results write them, the reset
 * helpers clear any choice that depends on an earlier one, and clickSubmit checks them before
 * sending SaveCardInfo to the view model. Area data is loaded into cityPicker before the view
 * model is asked for the saved binding. The returned state either shows the saved card read-only
 * or opens edit mode, and a NavBack effect posts a refresh event and closes the screen.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.logI
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityCardBindingBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.mine.vm.CardBindingEffect
import com.selnenia.huitong.features.driver.mine.vm.CardBindingEvent
import com.selnenia.huitong.features.driver.mine.vm.CardBindingUiState
import com.selnenia.huitong.features.driver.mine.vm.CardBindingViewModel
import com.selnenia.huitong.library.loadingstateview.setRightTextColor
import com.selnenia.huitong.library.xui.picker.CityPicker
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardBindingActivity :Hilt_CardBindingActivity<ActivityCardBindingBinding>() {
    /**
     * Events go to the view model through sendEvent, and its states and effects arrive in
     * handleUIState and handleEffect after initViews starts collecting them.
     */
    private val viewModel: CardBindingViewModel by viewModels()
    @Inject lateinit var mEventBus: EventBus
    /**
     * Both launchers are lateinit and are assigned in initListeners, which init runs before
     * getDataForPage.
     */
    private lateinit var bankAreaLauncher: ActivityResultLauncher<Intent>
    private lateinit var bankBranchLauncher: ActivityResultLauncher<Intent>

    // Bank card information
    private var mBankName: String = ""
    /**
     * An empty string means nothing is chosen yet; showBranchPicker and clickSubmit test these
     * fields with isBlank.
     */
    private var mBankCode: String = ""
    private var mProvinceName: String = ""
    private var mProvinceCode: String = ""
    private var mCityName: String = ""
    private var mCityCode: String = ""
    private var mBankBranchName: String = ""
    private var mBankBranchCode: String = ""

    /**
     * Loaded in getDataForPage and released in onDestroy.
     */
    @Inject lateinit var cityPicker: CityPicker


    companion object {
        /**
         * Starts from topActivity with an empty extras bundle, so the caller does not need to pass
         * a context.
         */
        fun start() {
            topActivity.startActivity(
                Intent(topActivity, CardBindingActivity::class.java)
                    .putExtras(bundleOf())
            )
        }
    }

    override fun init() {
        initViews()
        initListeners()
        this.getDataForPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        cityPicker.releaseResources()
    }

    override fun getDataForPage() {
        // The info request is sent only from inside the loadAreaData callback, so it waits until
        // that callback runs.
        cityPicker.loadAreaData(lifecycleScope, this.assets) {
            viewModel.sendEvent(CardBindingEvent.GetCardBindingInfo)
        }
    }

    private fun initViews() {
        setToolbar(R.string.title_bank_card)
        initLoadingDialog()
        initAgreeText()
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
    }

    private fun initListeners() {
        // A result without data leaves every field unchanged. A new area clears the branch first,
        // because the branch was chosen for the old province and city. Missing extras become "",
        // and the label joins the names with no separator, so province A and city B show as "AB".
        bankAreaLauncher = registerForStartActivityResult {
            it.data?.also {
                resetBankBranch()
                mProvinceCode = it.getStringExtra("province_code") ?: ""
                mProvinceName = it.getStringExtra("province_name") ?: ""
                mCityCode = it.getStringExtra("city_code") ?: ""
                mCityName = it.getStringExtra("city_name") ?: ""
                binding.tvBankArea.text = mProvinceName + mCityName
            }
        }
        // The bankCode and bankName extras fill the branch fields only; mBankCode and mBankName
        // still hold the head bank from the picker.
        bankBranchLauncher = registerForStartActivityResult {
            it.data?.also {
                mBankBranchCode = it.getStringExtra("bankCode") ?: ""
                mBankBranchName = it.getStringExtra("bankName") ?: ""
                binding.tvBankBranch.text = mBankBranchName
            }
        }

        binding.btnSubmit.setOnClickListener {
            clickSubmit(binding)
        }

        binding.tvBankName.setOnClickListener {
            showBankPicker()
        }

        binding.tvBankArea.setOnClickListener {
            val bundle = bundleOf()
            val intent = Intent(topActivity, BankAreaActivity::class.java)
                .putExtras(bundle)
            bankAreaLauncher.launch(intent)
        }

        binding.tvBankBranch.setOnClickListener {
            showBranchPicker()
        }

        // Puts the cursor at the end of any existing number when the field gains focus.
        binding.etBankCardNum.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                (view as EditText).setSelection(view.text.length)
            }
        }
    }

    private fun showBankPicker() {
        binding.etBankCardNum.hideKeyboard()
        val bankList = DataProvider.bankList
        // The tag holds the index saved by an earlier pick or by setCardInfoInViewModel. If there
        // is no tag or it is not an Int, the picker opens at the first bank.
        val currentOption = (binding.tvBankName.tag as? Int) ?: 0

        // options1 is the index into bankList. Picking a bank clears both area and branch, so a
        // new bank always needs both chosen again before submit.
        OptionsPickerBuilder(this) { _, options1, _, _ ->
            val bankInfo = bankList[options1]
            mBankName = bankInfo.name
            mBankCode = bankInfo.code
            logI("选择银行：$mBankName $mBankCode")
            binding.tvBankName.text = mBankName
            binding.tvBankName.tag = options1 // Store selected index
            resetBankArea() // Reset area when bank changes
            resetBankBranch() // Reset branch when bank changes
            false
        }.apply {
            setTitleText("选择开户银行")
            setDividerColor(getCompatColor(R.color.colorPrimary))
            setTextColorCenter(getCompatColor(R.color.colorPrimary))
            setLineSpacingMultiplier(2f)
            setSelectOptions(currentOption) // Set initial selection
        }.build<Any>().apply {
            setPicker(bankList)
            show()
        }
    }

    /**
     * Clears the area fields to "", which blocks showBranchPicker and clickSubmit until a new area
     * is returned.
     */
    private fun resetBankArea() {
        binding.tvBankArea.text = "请选择区域"
        mProvinceName = ""
        mProvinceCode = ""
        mCityName = ""
        mCityCode = ""
    }

    /**
     * Clears the branch fields; called after a new area and after a new bank.
     */
    private fun resetBankBranch() {
        binding.tvBankBranch.text = "请选择支行"
        mBankBranchName = ""
        mBankBranchCode = ""
    }

    /**
     * A branch search needs the head bank code plus province and city codes, passed as
     * primaryBankCode, provinceCode and cityCode.
     */
    private fun showBranchPicker() {
        if (mBankCode.isBlank()) {
            toast("请选择开户行")
            return
        }
        if (mProvinceCode.isBlank() || mCityCode.isBlank()) {
            toast("请选择开户行区域")
            return
        }

        val bundle = bundleOf(
            "primaryBankCode" to mBankCode,
            "provinceCode" to mProvinceCode,
            "cityCode" to mCityCode
        )
        val intent = Intent(topActivity, BankBranchActivity::class.java).putExtras(bundle)
        bankBranchLauncher.launch(intent)
    }

    /**
     * Checks run in this order, and the first failure shows a toast and returns. The card number
     * only has to be non-blank. Nothing is sent until every field and the agreement checkbox pass.
     */
    private fun clickSubmit(binding: ActivityCardBindingBinding) {
        val bankCardNo = binding.etBankCardNum.text.toString()

        if (bankCardNo.isBlank()) {
            toast("请输入银行卡号")
            return
        }
        if (mBankCode.isBlank() || mBankName.isBlank()) {
            toast("请选择开户行")
            return
        }
        if (mProvinceName.isBlank() || mProvinceCode.isBlank() || mCityName.isBlank() || mCityCode.isBlank()) {
            toast("请选择开户行区域")
            return
        }
        if (mBankBranchName.isBlank() || mBankBranchCode.isBlank()) {
            toast("请选择支行")
            return
        }
        if (!binding.cbAgree.isChecked) {
            val agreeProtocolTitle = getString(R.string.card_binding_agree2)
            toast("请先阅读并勾选$agreeProtocolTitle")
            return
        }

        viewModel.sendEvent(
            CardBindingEvent.SaveCardInfo(
                mBankName,
                mBankCode,
                mProvinceName,
                mProvinceCode,
                mCityName,
                mCityCode,
                mBankBranchName,
                mBankBranchCode,
                bankCardNo
            )
        )
    }

    /**
     * Every state updates the loading view and dialog. isEditing wins over the saved info, so
     * saved data is not redrawn over the form while editing.
     */
    override fun handleUIState(uiState: UiState) {
        uiState as CardBindingUiState
        handleLoadingView(uiState.loadingView)
        handleLoadingDialog(uiState.showLoading)
        if (uiState.isEditing) {
            setEditable()
        } else {
            setCardInfo(uiState)
        }
    }

    /**
     * Only unlocks the views and does not change their text, so editing starts from the saved
     * values already copied into the fields.
     */
    private fun setEditable() {
        binding.groupEditMode.visibility = View.VISIBLE
        binding.tvBankName.isClickable = true
        binding.tvBankArea.isClickable = true
        binding.tvBankBranch.isClickable = true
        binding.etBankCardNum.isEnabled = true
        binding.tvCardStatus.visibility = View.GONE
    }

    /**
     * finish is called right after the post is launched, without waiting for it.
     */
    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as CardBindingEffect
        when (uiEffect) {
            is CardBindingEffect.ShowToast -> toast(uiEffect.message)
            CardBindingEffect.NavBack -> {
                lifecycleScope.launch {
                    mEventBus.post(Event.RefreshBankCardList)
                }
                finish()

            }
        }
    }

    /**
     * The three spans cover consecutive ranges. For example, with text parts of 5, 8 and 4
     * characters they cover [0,5), [5,13) and [13,17). The outer parts toggle the checkbox and the
     * middle part opens the agreement page.
     */
    private fun initAgreeText() {
        val agree1 = getString(R.string.card_binding_agree1)
        val agree2 = getString(R.string.card_binding_agree2)
        val agree3 = getString(R.string.card_binding_agree3)

        val ss = SpannableString(agree1 + agree2 + agree3)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.cbAgree.toggle()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.c_222)
                ds.isUnderlineText = false
            }
        }, 0, agree1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(getString(R.string.card_binding_agree2), WebViewActivity.Type.OPEN_URL, "https://e.example/driver/protocol.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorAccent)
                ds.isUnderlineText = false
            }
        }, agree1.length, agree1.length + agree2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.cbAgree.toggle()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.c_222)
                ds.isUnderlineText = false
            }
        }, agree1.length + agree2.length, agree1.length + agree2.length + agree3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAgree.text = ss
        binding.tvAgree.isClickable = true
        // ClickableSpan gets taps only when LinkMovementMethod is set on the TextView.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * States are ignored unless content is showing. Statuses 0 to 2 show the saved card read-only,
     * 3 opens the empty form, and any other status changes nothing.
     */
    private fun setCardInfo(uiState: CardBindingUiState) {
        if (uiState.loadingView != LoadingView.Content) {
            return
        }
        when (uiState.cardBindingInfo.status) {
            0, 1, 2 -> setCardInfoInViewModel(uiState)
            3 -> setEditable()
        }
    }

    /**
     * Copies the saved detail into the selection fields, so a later edit and submit reuse it
     * unless the user changes it.
     */
    private fun setCardInfoInViewModel(uiState: CardBindingUiState) {
        val info = uiState.cardBindingInfo.detail
        mBankName = info.bankName
        mBankCode = info.bankCode
        mProvinceName = info.branchProvince
        mProvinceCode = info.provinceCode
        mCityName = info.branchCity
        mCityCode = info.cityCode
        mBankBranchName = info.branchName
        mBankBranchCode = info.branchBankCode
        // indexOfFirst returns -1 for an unknown code, and coerceAtLeast turns that into 0.
        val bankIndex = DataProvider.bankList.indexOfFirst { it.code == mBankCode }
            .coerceAtLeast(0) // Default to 0 if not found

        binding.apply {
            // Statuses 1 and 2 put the Edit action on the toolbar; status 0 only shows a status
            // line.
            when (uiState.cardBindingInfo.status) {
                0 -> { // 审核中
                    tvCardStatus.visibility = View.VISIBLE
                    tvCardStatus.text = "审核中"
                }
                1 -> {
                    tvCardStatus.visibility = View.GONE
                    changeTitleRightToEdit()
                }
                2 -> { // 失败
                    changeTitleRightToEdit()
                    tvCardStatus.visibility = View.VISIBLE
                    tvCardStatus.text = "银行卡绑定失败，请编辑后重新提交"
                }
                else -> tvCardStatus.visibility = View.GONE
            }

            // Hides the edit controls and disables every input, whatever the status.
            groupEditMode.visibility = View.GONE
            tvBankName.apply {
                text = mBankName
                isClickable = false
                tag = bankIndex // Store the index for the picker
            }
            tvBankArea.apply {
                text = mProvinceName + mCityName
                isClickable = false
            }
            tvBankBranch.apply {
                text = mBankBranchName
                isClickable = false
            }
            etBankCardNum.apply {
                setText(info.bankCardNo)
                isEnabled = false
            }
        }
    }

    /**
     * Edit and Cancel swap each other on the toolbar. Each sends ChangeToEditMode, and the next
     * state decides whether the form or the saved card is shown.
     */
    private fun changeTitleRightToEdit() {
        updateToolbar {
            setRightTextColor(getCompatColor(R.color.colorPrimary))
            rightText("编辑") {
                changeTitleRightToCancel()
                viewModel.sendEvent(CardBindingEvent.ChangeToEditMode(true))
            }
        }
    }

    /**
     * Cancelling sends ChangeToEditMode(false). The following state then goes through setCardInfo,
     * which redraws the saved card and locks the views.
     */
    private fun changeTitleRightToCancel() {
        updateToolbar {
            setRightTextColor(getCompatColor(R.color.colorPrimary))
            rightText("取消") {
                changeTitleRightToEdit()
                viewModel.sendEvent(CardBindingEvent.ChangeToEditMode(false))
            }
        }
    }
}
