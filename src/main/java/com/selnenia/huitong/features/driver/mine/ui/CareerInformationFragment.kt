/*
 * Shows a form of the driver's name, phone, three uploaded photos, vehicle weight class and an
 * 18-character licence number, and lets the driver either edit and submit it or only view it. An
 * IdentityAuthStatus event from the injected EventBus sets the edit, button and next-step flags,
 * then asks CareerInformationViewModel for the driver info. Each State it emits is copied into the
 * fragment's fields and drawn by handleUI. Photo picks, typed licence numbers and weight choices
 * go to the view model as events, and the photo paths change here only when the next State carries
 * them back. Submitting runs verify first, may need a second Submit after a confirmation dialog,
 * and on Success either notifies the activity-scoped IdentityAuthViewModel or posts
 * RefreshAuthStatus, depending on mNextTo.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dylanc.longan.hideKeyboard
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseFragment
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentCareerInformationBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect.ReviewRejected
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect.ShowSubmitReviewDialog
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect.ShowToast
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Effect.Success
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.GetDriverInfo
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.InputLicenseNumber
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.PickDlaPic
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.PickDlfPic
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.PickQcPic
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.PickVehicleWeight
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.Event.Submit
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel
import com.selnenia.huitong.utils.ImagePicker
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CareerInformationFragment : Hilt_CareerInformationFragment<FragmentCareerInformationBinding>() {

    /**
     * The same bus is read through collectEvents for IdentityAuthStatus and written to for
     * RefreshAuthStatus and ReviewRejected.
     */
    @Inject
    lateinit var mEventBus: EventBus

    private val viewModel by viewModels<CareerInformationViewModel>()

    /**
     * Scoped to the host activity, so the SubmitSuccess sent here reaches whatever else shares
     * that activity's view model.
     */
    private val identityAuthViewModel by activityViewModels<IdentityAuthViewModel>()

    /**
     * isEdit, mNextTo and mShowBtn are set only by handleAuthStatus. Until that runs, any State
     * that is drawn shows the read-only layout with the button hidden.
     */
    private var isEdit = false
    /**
     * -1 labels the button "提交" and routes Success to IdentityAuthViewModel. Any other value,
     * including this starting 1, labels it "下一步" and routes Success to RefreshAuthStatus.
     */
    private var mNextTo = 1
    private var mShowBtn = false
    /**
     * True only when driverAuthStatus is 0, and passed unchanged in every Submit.
     */
    private var isSave = false

    // 1. 大于4.5吨
    // 2. 小于等于4.5吨
    private var mVehicleWeight = 0
    /**
     * The three paths are overwritten from State on every render, and an empty string means no
     * photo yet. verify, the click handlers and handleUI all branch on that emptiness.
     */
    private var mQcPath = ""
    private var mDlfPath = ""
    private var mDlaPath = ""
    private var mLicenseNumber = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initLoadingDialog("图片上传中...")
        // Events, states and effects are collected only after the listeners and loading dialog
        // exist, so the first render and the first auth-status event find the views ready.
        collectEvents(mEventBus)
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
    }

    private fun initListeners() {
        binding.btnNextTo.setOnClickListener { clickBtn() }
        // The containers pass type 1, so in edit mode they open the existing photo when there is
        // one. The icon and text pass 0 and always start a new pick.
        binding.clUploadPhotoFront.setOnClickListener { clickFront(1) }
        binding.ivFrontPhoto.setOnClickListener { clickFront() }
        binding.tvUploadPhotoFront.setOnClickListener { clickFront() }

        binding.clUploadPhotoReverse.setOnClickListener { clickReverse(1) }
        binding.ivReversePhoto.setOnClickListener { clickReverse() }
        binding.tvUploadPhotoReverse.setOnClickListener { clickReverse() }

        binding.clUploadPhotoCareer.setOnClickListener { clickCareer(1) }
        binding.ivCareerPhoto.setOnClickListener { clickCareer() }
        binding.tvUploadPhotoCareer.setOnClickListener { clickCareer() }


        binding.etDrivingLicenseNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only a trimmed value of exactly 18 characters triggers anything. Typing the 18th
            // character hides the keyboard and sends InputLicenseNumber, while a 17-character
            // value sends nothing.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                val num = str.trim()
                if (mLicenseNumber != num) {
                    if (num.length == 18) {
                        binding.etDrivingLicenseNumber.hideKeyboard()
                        viewModel.sendEvent(InputLicenseNumber(num))
                    }
                }
            }
        })

        // Taps on the weight row are ignored unless the form is editable.
        binding.tvVehicleWeight.setOnClickListener { if (isEdit) showPickWeightDialog() }
    }

    private fun clickBtn() {
        if (verify()) {
            sendSubmitEvent(true)
        }
    }

    /**
     * isFirst is true from the button and false when the user confirms the review dialog, so the
     * view model can tell a first attempt from a confirmed one. The licence number is read from
     * the field rather than from a stored copy.
     */
    private fun sendSubmitEvent(isFirst: Boolean) {
        val licenseNumber = binding.etDrivingLicenseNumber.text.toString()
        viewModel.sendEvent(
            Submit(
                isFirst,
                isSave,
                mQcPath,
                mDlfPath,
                mDlaPath,
                mVehicleWeight.toString(),
                licenseNumber
            )
        )
    }

    /**
     * Checks run in a fixed order: mDlfPath, mDlaPath, mQcPath, weight, then licence length. Only
     * the first failure is toasted, so a form with no photos and no weight reports only the
     * missing mDlfPath photo.
     */
    private fun verify(): Boolean {
        if (mDlfPath.isEmpty()) {
            toast("请上传驾驶证正面")
            return false
        }
        if (mDlaPath.isEmpty()) {
            toast("请上传驾驶证副页")
            return false
        }
        if (mQcPath.isEmpty()) {
            toast("请上传行从业资格证")
            return false
        }
        if (mVehicleWeight == 0) {
            toast("请选择车辆总重量")
            return false
        }
        val licenseNumber = binding.etDrivingLicenseNumber.text.toString()
        if (licenseNumber.isBlank() || licenseNumber.length != 18) {
            toast("请输入正确的驾驶证号")
            return false
        }
        return true
    }

    /**
     * In read-only mode every click only previews mDlfPath. In edit mode a type-1 click previews
     * it when it is set, and otherwise opens the picker.
     */
    private fun clickFront(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mDlfPath.isEmpty()) {
                    binding.pickFrontPic()
                } else {
                    ImagePicker.showPhoto(requireActivity(), mDlfPath)
                }
            } else {
                binding.pickFrontPic()
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mDlfPath)
        }
    }

    private fun clickReverse(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mDlaPath.isEmpty()) {
                    binding.pickReversePic()
                } else {
                    ImagePicker.showPhoto(requireActivity(), mDlaPath)
                }
            } else {
                binding.pickReversePic()
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mDlaPath)
        }
    }


    private fun clickCareer(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mQcPath.isEmpty()) {
                    binding.pickQcPic()
                } else {
                    ImagePicker.showPhoto(requireActivity(), mQcPath)
                }
            } else {
                binding.pickQcPic()
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mQcPath)
        }
    }


    /**
     * The picked image is shown in ivDriverFront straight away, but mDlfPath is not set here. It
     * changes only when the view model emits a State whose dlfUrl carries the result of
     * PickDlfPic.
     */
    private fun FragmentCareerInformationBinding.pickFrontPic() {
        ImagePicker.pickImageAndShow(
            requireActivity(),
            ivDriverFront,
            ratioX = 138.33f,
            ratioY = 87f
        ) { str ->
            ivFrontPhoto.visibility = View.GONE
            tvUploadPhotoFront.visibility = View.VISIBLE
            viewModel.sendEvent(PickDlfPic(str))
        }
    }

    /**
     * Uses the same ratio pair as the front picker and feeds mDlaPath through PickDlaPic.
     */
    private fun FragmentCareerInformationBinding.pickReversePic() {
        ImagePicker.pickImageAndShow(
            requireActivity(),
            ivDriverReverse,
            ratioX = 138.33f,
            ratioY = 87f
        ) { str ->
            ivReversePhoto.visibility = View.GONE
            tvUploadPhotoReverse.visibility = View.VISIBLE
            viewModel.sendEvent(PickDlaPic(str))
        }
    }

    /**
     * Passes no ratio, unlike the front and reverse pickers, so the picker's own defaults apply.
     */
    private fun FragmentCareerInformationBinding.pickQcPic() {
        ImagePicker.pickImageAndShow(
            requireActivity(),
            ivCareer
        ) { str ->
            ivCareerPhoto.visibility = View.GONE
            tvUploadPhotoCareer.visibility = View.VISIBLE
            viewModel.sendEvent(PickQcPic(str))
        }
    }


    /**
     * Each State replaces the weight, licence text and all three paths, so any local value the
     * view model does not hold is lost on the next render.
     */
    override fun handleUIState(state: UiState) {
        state as State
        handleLoadingDialog(state.showLoading)
        binding.tvName.text = state.driverName
        binding.tvPhone.text = state.driverTel
        // Codes 1 and 2 pick their labels and a dark text colour. Any other value, including 0,
        // shows the prompt in the lighter c_c5cdd9 colour.
        mVehicleWeight = state.vehicleWeight
        binding.tvVehicleWeight.setLeftString(
            if (mVehicleWeight == 1) "大于4.5吨" else if (mVehicleWeight == 2) "小于等于4.5吨" else "请选择车辆总重量"
        )
        binding.tvVehicleWeight.setLeftTextColor(
            ContextCompat.getColor(
                requireActivity(),
                if (mVehicleWeight == 1 || mVehicleWeight == 2) R.color.c_333 else R.color.c_c5cdd9
            )
        )
        binding.etDrivingLicenseNumber.setText(state.licenseNumber)
        mDlfPath = state.dlfUrl
        mDlaPath = state.dlaUrl
        mQcPath = state.qcUrl
        handleUI()
    }

    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as Effect
        when (uiEffect) {
            is Success -> {
                // When car status made mNextTo -1, success goes to the shared activity view model.
                // Otherwise RefreshAuthStatus is posted from a coroutine, because post is called
                // inside lifecycleScope.launch.
                if (mNextTo == -1) {
                    identityAuthViewModel.sendEvent(IdentityAuthViewModel.Event.SubmitSuccess)
                } else {
                    lifecycleScope.launch {
                        mEventBus.post(Event.RefreshAuthStatus)
                    }
                }
            }
            is ShowToast -> {
                toast(uiEffect.msg)
            }
            is ShowSubmitReviewDialog -> {
                // Only the positive button resubmits, with isFirst false. Choosing "否" sends
                // nothing.
                showAlertDialog(uiEffect.alertStr) { sendSubmitEvent(false) }
            }
            is ReviewRejected -> {
                lifecycleScope.launch {
                    // Posts the rejection with a fixed first argument of 1 and the examineResult
                    // from the effect.
                    mEventBus.post(Event.ReviewRejected(1, uiEffect.examineResult))
                }
            }
        }
    }

    /**
     * action runs only from onPositive, and by default it does nothing.
     */
    private fun showAlertDialog(remindStr: String, action: () -> Unit = { }) {
        MaterialDialog.Builder(requireContext())
            .content(remindStr)
            .positiveText("是")
            .negativeText("否")
            .onPositive { _, _ -> action() }
            .show()
    }

    private fun showPickWeightDialog() {
        BottomSheet.BottomListSheetBuilder(requireActivity())
            .setTitle("请选择车辆总重量")
            .addItem("大于4.5吨")
            .addItem("小于等于4.5吨")
            .setIsCenter(true)
            .setOnSheetItemClickListener { dialog, _, position, _ ->
                dialog.dismiss()
                // Only two items are added, so positions 0 and 1 map to codes 1 and 2. Any other
                // position resets the code to 0.
                when (position) {
                    0 -> {
                        mVehicleWeight = 1
                        binding.tvVehicleWeight.setLeftString("大于4.5吨")
                        binding.tvVehicleWeight.setLeftTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.c_333
                            )
                        )
                    }
                    1 -> {
                        mVehicleWeight = 2
                        binding.tvVehicleWeight.setLeftString("小于等于4.5吨")
                        binding.tvVehicleWeight.setLeftTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.c_333
                            )
                        )
                    }
                    else -> {
                        mVehicleWeight = 0
                        binding.tvVehicleWeight.setLeftString("请选择车辆总重量")
                        binding.tvVehicleWeight.setLeftTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.c_333
                            )
                        )
                    }
                }
                // Sending the choice keeps the view model's vehicleWeight in step. Without it the
                // next State would overwrite mVehicleWeight and undo the selection.
                viewModel.sendEvent(PickVehicleWeight(mVehicleWeight))
            }
            .build()
            .show()
    }

    /**
     * Every bus event other than IdentityAuthStatus is ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.IdentityAuthStatus -> {
                handleAuthStatus(event.status)
            }
            else -> {}
        }
    }

    private fun handleAuthStatus(authStatus: AuthStatusApiModel) {
        val driverAuthStatus: Int = authStatus.driverAuthStatus
        val carAuthStatus: Int = authStatus.carStatus
        // For example, carStatus 1 gives -1, so an editable form shows "提交". carStatus 0 or 2
        // gives 2, which shows "下一步".
        val nextTo = if (carAuthStatus == 0 || carAuthStatus == 2) 2 else -1

        // Statuses 1 and 3 make the form read-only with no button and mNextTo 0. Status 2 and
        // every other value make it editable and use the nextTo derived from carStatus.
        when (driverAuthStatus) {
            1 -> {
                isEdit = false
                mShowBtn = false
                mNextTo = 0
            }
            2 -> {
                isEdit = true
                mShowBtn = true
                mNextTo = nextTo
            }
            3 -> {
                isEdit = false
                mShowBtn = false
                mNextTo = 0
            }
            else -> {
                isEdit = true
                mShowBtn = true
                mNextTo = nextTo
            }
        }
        isSave = driverAuthStatus == 0
        // The driver info is requested only after the flags are set, so the State it produces is
        // drawn with the right edit mode and button.
        viewModel.sendEvent(GetDriverInfo)
    }

    /**
     * Each photo is loaded with Coil only when its path is non-empty, and the drawable is a
     * placeholder while loading. Empty paths leave the views showing whatever they already hold.
     */
    private fun handleUI() {
        if (mDlfPath.isNotEmpty()) {
            binding.ivDriverFront.load(mDlfPath) {
                placeholder(R.drawable.ic_driver_front)
            }
        }
        if (mDlaPath.isNotEmpty()) {
            binding.ivDriverReverse.load(mDlaPath) {
                placeholder(R.drawable.ic_driving_reverse)
            }
        }
        if (mQcPath.isNotEmpty()) {
            binding.ivCareer.load(mQcPath) {
                placeholder(R.drawable.ic_driver_career)
            }
        }
        binding.clButton.visibility = if (mShowBtn) View.VISIBLE else View.GONE
        binding.btnNextTo.text = if (mNextTo == -1) "提交" else "下一步"
        if (isEdit) {
            binding.gpEdit.visibility = View.VISIBLE
        } else {
            binding.gpEdit.visibility = View.GONE
        }
        if (isEdit) {
            binding.tvVehicleWeight.setRightIcon(R.drawable.ic_arrow_right)
            binding.etDrivingLicenseNumber.isEnabled = true

            // In edit mode an empty path shows the upload icon, and a filled path shows the text
            // instead. Both start a new pick.
            if (mDlfPath.isEmpty()) {
                binding.tvUploadPhotoFront.visibility = View.GONE
                binding.ivFrontPhoto.visibility = View.VISIBLE
            } else {
                binding.tvUploadPhotoFront.visibility = View.VISIBLE
                binding.ivFrontPhoto.visibility = View.GONE
            }
            if (mDlaPath.isEmpty()) {
                binding.tvUploadPhotoReverse.visibility = View.GONE
                binding.ivReversePhoto.visibility = View.VISIBLE
            } else {
                binding.tvUploadPhotoReverse.visibility = View.VISIBLE
                binding.ivReversePhoto.visibility = View.GONE
            }
            if (mQcPath.isEmpty()) {
                binding.tvUploadPhotoCareer.visibility = View.GONE
                binding.ivCareerPhoto.visibility = View.VISIBLE
            } else {
                binding.tvUploadPhotoCareer.visibility = View.VISIBLE
                binding.ivCareerPhoto.visibility = View.GONE
            }
        } else {
            // Read-only mode removes the arrow and disables the licence field. The photo icon and
            // text visibilities are left as they were.
            binding.tvVehicleWeight.setRightIcon(null)
            binding.etDrivingLicenseNumber.isEnabled = false
        }
    }

}
