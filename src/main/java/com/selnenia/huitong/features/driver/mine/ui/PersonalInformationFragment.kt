/*
 * Shows the identity-card photos, name and ID number for real-name verification, and decides
 * whether they can be edited from the status sent over the event bus. An IdentityAuthStatus event
 * sets the edit, button and next-step flags. It then either asks the view model for real-name info
 * or redraws straight away. Each view-model state overwrites the text fields and photo paths and
 * redraws through handleUI. Picking a photo sends an OCR event, and submitting sends the paths,
 * the texts and the next-step code. The success effect goes to the activity-scoped view model or
 * out as a bus refresh.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentPersonalInformationBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel
import com.selnenia.huitong.features.driver.mine.vm.PersonalInformationViewModel
import com.selnenia.huitong.utils.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PersonalInformationFragment :
    Hilt_PersonalInformationFragment<FragmentPersonalInformationBinding>() {

    @Inject
    lateinit var mEventBus: EventBus

    private val viewModel: PersonalInformationViewModel by viewModels()
    /**
     * Scoped to the host activity, so the submit-success event reaches the same instance that
     * other fragments in that activity use.
     */
    private val identityAuthViewModel: IdentityAuthViewModel by activityViewModels()

    /**
     * Next-step code sent with the submission: -1 shows "提交" and routes success to
     * identityAuthViewModel, any other value shows "下一步" and posts a refresh. It is 1 or 2 from
     * the driver or vehicle check, or 0 when the real-name status is not 0 or 2.
     */
    private var mNextTo = 1

    /**
     * Changed only by handleUIState, never by the image picker; empty means no photo and blocks
     * submission.
     */
    private var mIdCardFrontPath: String = ""

    private var mIdCardReversePath: String = ""

    private var mShowBtn = false

    private var isEdit = false

    private var needLoadData = false

    /**
     * The listeners and loading dialog are set up before collection starts, so early events or
     * states find the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initLoadingDialog("图片上传中...")
        collectEvents(mEventBus)
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
    }

    private fun initListeners() = with(binding) {

        btnNextTo.setOnClickListener {
            handleSubmit()
        }

        clUploadPhotoFront.setOnClickListener {
            clickFront(1)
        }
        ivFrontPhoto.setOnClickListener {
            clickFront()
        }

        tvUploadPhotoFront.setOnClickListener {
            clickFront()
        }

        clUploadPhotoReverse.setOnClickListener {
            clickReverse(1)
        }
        ivReversePhoto.setOnClickListener {
            clickReverse()
        }
        tvUploadPhotoReverse.setOnClickListener {
            clickReverse()
        }
    }

    /**
     * Container taps (type 1) in edit mode pick a photo only if none exists yet and otherwise
     * preview it. Icon and text taps always re-pick, and outside edit mode every tap previews.
     */
    private fun clickFront(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mIdCardFrontPath.isEmpty()) {
                    binding.pickFrontPic()
                } else {
                    ImagePicker.showPhoto(requireActivity(), mIdCardFrontPath)
                }
            } else {
                binding.pickFrontPic()
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mIdCardFrontPath)
        }
    }

    private fun clickReverse(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mIdCardReversePath.isEmpty()) {
                    binding.pickReversePic()
                } else {
                    ImagePicker.showPhoto(requireActivity(), mIdCardReversePath)
                }
            } else {
                binding.pickReversePic()
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mIdCardReversePath)
        }
    }

    private fun FragmentPersonalInformationBinding.pickFrontPic() {
        // The callback swaps the add icon for the re-upload text before any new state arrives. It
        // hands the picked path to the view model for OCR; the path field itself is left
        // untouched.
        ImagePicker.pickImageAndShow(requireActivity(), ivIdCardFront, 138.33f, 87f) { imagePath ->
            ivFrontPhoto.visibility = View.GONE
            tvUploadPhotoFront.visibility = View.VISIBLE
            viewModel.sendEvent(PersonalInformationViewModel.Event.OcrIdCardPortrait(imagePath))
        }
    }

    private fun FragmentPersonalInformationBinding.pickReversePic() {
        ImagePicker.pickImageAndShow(requireActivity(), ivIdCardReverse, 138.33f, 87f) { imagePath ->
            ivReversePhoto.visibility = View.GONE
            tvUploadPhotoReverse.visibility = View.VISIBLE
            viewModel.sendEvent(PersonalInformationViewModel.Event.OcrIdCardLicenseFront(imagePath))
        }
    }

    /**
     * Front is checked before back, so when both are missing only the front message is shown.
     */
    private fun handleSubmit() {
        if (mIdCardFrontPath.isEmpty()) {
            toast("请上传身份证正面图片")
            return
        }

        if (mIdCardReversePath.isEmpty()) {
            toast("请上传身份证反面图片")
            return
        }

        viewModel.sendEvent(
            PersonalInformationViewModel.Event.SubmitPersonal(
                mIdCardFrontPath,
                mIdCardReversePath,
                binding.etName.text.toString(),
                binding.etIdCardNumber.text.toString(),
                mNextTo
            )
        )
    }

    /**
     * Every emitted state rewrites both text fields, replacing anything typed since the last
     * state.
     */
    override fun handleUIState(state: UiState) {
        state as PersonalInformationViewModel.State
        handleLoadingDialog(state.showLoading)
        binding.etName.setText(state.name)
        binding.etIdCardNumber.setText(state.idCardNumber)
        mIdCardFrontPath = state.frontPath
        mIdCardReversePath = state.backPath
        handleUI()
    }

    override fun handleEffect(uiEffect: UiEffect) {
        when (uiEffect) {
            is PersonalInformationViewModel.Effect.SubmitSuccess -> {
                // -1 means neither driver nor vehicle steps remain, so success is reported to the
                // activity-level flow instead of triggering a status refresh.
                if (mNextTo == -1) {
                    identityAuthViewModel.sendEvent(IdentityAuthViewModel.Event.SubmitSuccess)
                } else {
                    lifecycleScope.launch {
                        mEventBus.post(Event.RefreshAuthStatus)
                    }
                }
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.IdentityAuthStatus -> {
                // Example: realNameStatus 2, driverAuthStatus 1 and carStatus 0 give isDriver
                // false and isVehicle true. So to is 2, the fields become editable and the saved
                // info is loaded.
                val isDriver = event.status.run {
                    driverAuthStatus == 0 || driverAuthStatus == 2
                }
                val isVehicle = event.status.run {
                    carStatus == 0 || carStatus == 2
                }
                val to = when (event.status.realNameStatus) {
                    0, 2 -> {
                        if (isDriver) 1
                        else if (isVehicle) 2
                        // 按钮文字显示 "提交"
                        else -1
                    }

                    else -> 0
                }
                // Statuses outside 0–3 leave the flags from the previous event unchanged.
                when (event.status.realNameStatus) {
                    0, 2 -> {
                        // 获取实名信息
                        needLoadData = event.status.realNameStatus == 2
                        // 可编辑
                        isEdit = true
                        // 显示按钮
                        mShowBtn = true
                        mNextTo = to
                    }

                    1, 3 -> {
                        // 获取实名信息
                        needLoadData = true
                        // 不可编辑
                        isEdit = false
                        // 不显示按钮
                        mShowBtn = false
                        mNextTo = 0
                    }
                }

                // When loading, the redraw happens later via handleUIState. Otherwise, with status
                // 0, the view is drawn now with whatever paths are held.
                if (needLoadData) {
                    viewModel.sendEvent(PersonalInformationViewModel.Event.GetRealNameInfo)
                } else {
                    handleUI()
                }
            }

            else -> {}
        }
    }

    /**
     * Reads only the fragment's flags and path fields, so it can be called both after a state and
     * after a status event.
     */
    private fun handleUI() = with(binding) {
        if (mIdCardFrontPath.isNotEmpty()) {
            // The placeholder shows until the image finishes loading; with an empty path the view
            // keeps its current image.
            ivIdCardFront.load(mIdCardFrontPath) {
                placeholder(R.drawable.ic_id_card_front)
            }
        }

        if (mIdCardReversePath.isNotEmpty()) {
            ivIdCardReverse.load(mIdCardReversePath) {
                placeholder(R.drawable.ic_id_card_reverse)
            }
        }

        clButton.visibility = if (mShowBtn) View.VISIBLE else View.GONE

        btnNextTo.text = when (mNextTo) {
            -1 -> "提交"
            else -> "下一步"
        }

        if (isEdit) {
            gpEdit.visibility = View.VISIBLE
            etName.isEnabled = true
            etIdCardNumber.isEnabled = true

            // With no photo the add icon is shown, and with a photo the re-upload text is shown
            // instead.
            if (mIdCardFrontPath.isEmpty()) {
                tvUploadPhotoFront.visibility = View.GONE
                ivFrontPhoto.visibility = View.VISIBLE
            } else {
                tvUploadPhotoFront.visibility = View.VISIBLE
                ivFrontPhoto.visibility = View.GONE
            }

            if (mIdCardReversePath.isEmpty()) {
                tvUploadPhotoReverse.visibility = View.GONE
                ivReversePhoto.visibility = View.VISIBLE
            } else {
                tvUploadPhotoReverse.visibility = View.VISIBLE
                ivReversePhoto.visibility = View.GONE
            }

        } else {
            // Hiding gpEdit and disabling the inputs leaves the photos tappable for preview only,
            // which matches the non-edit branch of clickFront.
            gpEdit.visibility = View.GONE
            etName.isEnabled = false
            etIdCardNumber.isEnabled = false
        }
    }
}
