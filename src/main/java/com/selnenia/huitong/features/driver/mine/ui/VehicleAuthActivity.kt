/*
 * Shows a form for a vehicle's plate number and four certificate photos, and submits it through
 * VehicleAuthViewModel. The status intent extra fixes viewMode once in initViews, and that mode
 * decides whether the form is editable. When vehicleId is not blank, onCreate asks the ViewModel
 * for details. Every state the ViewModel emits comes back through handleUIState, which copies the
 * four image paths into fields, reloads the images and reapplies the layout. Picking a photo only
 * sends an event, and the path fields change when the next state arrives. Submitting checks all
 * four paths, and a confirmation effect may send the same data again with isFirst false.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import coil.load
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.toast
import com.king.keyboard.KingKeyboard
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityVehicleAuthBinding
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel
import com.selnenia.huitong.utils.ImagePicker
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleAuthActivity : Hilt_VehicleAuthActivity<ActivityVehicleAuthBinding>() {

    /**
     * Empty means no road-transport or permit image yet. These fields, like mVlfPath and mVlaPath,
     * are written only in handleUIState, so they always mirror the last ViewModel state.
     */
    private var mRoadPath = ""
    private var mPermitPath = ""
    internal val viewModel by viewModels<VehicleAuthViewModel>()

    /**
     * Read from KEY_STATUS. CERT, like any value not matched in initViews, falls into the ADD
     * branch.
     */
    private val status by safeIntentExtras<Status>(KEY_STATUS)
    /**
     * A blank id skips the detail request in onCreate. The id is also sent as the target of
     * EditCertInfo.
     */
    private val vehicleId by safeIntentExtras<String>(KEY_VEHICLE_ID)

    /**
     * Assigned once in initViews from status. clickFront and the other click handlers,
     * handleUIState and sendSaveOrEditEvent all branch on it.
     */
    private var viewMode = ViewMode.ADD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()
        // Shown and hidden later by handleLoadingDialog from the showLoading flag in each state.
        initLoadingDialog(msg = "图片上传中...")
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
        // With no vehicle id there is nothing to fetch, and the form starts with empty paths.
        when {
            vehicleId.isBlank() -> {}
            else -> viewModel.sendEvent(VehicleAuthViewModel.Event.GetVehicleDetail(vehicleId))
        }
    }

    /**
     * 键盘
     */
    lateinit var kingKeyboard: KingKeyboard
    /**
     * Becomes true on every changeKeyBoard call. The click and focus handlers reset it to false
     * right after, and it is set true when the keyboard hides at seven characters.
     */
    var isKeyboardChanged = false

    private fun initViews() {
        // The plate field gets the custom keyboard, with a province layout and a second layout the
        // mode change switches to.
        kingKeyboard = KingKeyboard(this, binding.keyboardParent).apply {
            setKeyboardCustom(R.xml.king_keyboard_license_plate_province)
            setKeyboardCustomModeChange(R.xml.king_keyboard_license_plate_number)
            register(binding.etVehicle, 4097)
        }

        kingKeyboard.run {
            setKeyboardCustom(R.xml.king_keyboard_license_plate_province)
            setKeyboardCustomModeChange(R.xml.king_keyboard_license_plate_number)
            register(binding.etVehicle, 4097)
        }

        binding.run {
            // REVIEW and APPROVED give a read-only VIEW mode. REJECTED gives EDIT, so the user can
            // resubmit. Anything else gives ADD with the status label hidden.
            viewMode = when (status) {
                Status.REVIEW -> {
                    tvStatus.text = "审核中"
                    tvStatus.setTextColor(ContextCompat.getColor(this@VehicleAuthActivity, R.color.colorAccent))
                    ViewMode.VIEW.also { changeUi(false) }
                }

                Status.REJECTED -> {
                    tvStatus.text = "已驳回"
                    tvStatus.setTextColor(ContextCompat.getColor(this@VehicleAuthActivity, R.color.c_ff0000))
                    ViewMode.EDIT.also { changeUi(true) }
                }

                Status.APPROVED -> {
                    tvStatus.text = "审核通过"
                    tvStatus.setTextColor(ContextCompat.getColor(this@VehicleAuthActivity, R.color.colorAccent))
                    ViewMode.VIEW.also { changeUi(false) }
                }

                // 认证
                else -> {
                    tvStatus.visibility = View.GONE
                    ViewMode.ADD.also { changeUi(true) }
                }
            }

        }
    }

    /**
     * True is used for ADD and EDIT. For each of the four slots, an empty path shows the iv*Photo
     * view and hides the tvUploadPhoto* view, and a set path does the reverse. False hides the
     * button row, the spacer and all eight views, and disables the plate field.
     */
    private fun changeUi(isAdd: Boolean) {
        binding.run {
            if (isAdd) {
                clButton.visibility = View.VISIBLE
                space.visibility = View.VISIBLE
                etVehicle.isEnabled = true
                if (mVlfPath.isEmpty()) {
                    ivFrontPhoto.visibility = View.VISIBLE
                    tvUploadPhotoFront.visibility = View.GONE
                } else {
                    ivFrontPhoto.visibility = View.GONE
                    tvUploadPhotoFront.visibility = View.VISIBLE
                }
                if (mVlaPath.isEmpty()) {
                    ivReversePhoto.visibility = View.VISIBLE
                    tvUploadPhotoReverse.visibility = View.GONE
                } else {
                    ivReversePhoto.visibility = View.GONE
                    tvUploadPhotoReverse.visibility = View.VISIBLE
                }
                if (mRoadPath.isEmpty()) {
                    ivRoadPhoto.visibility = View.VISIBLE
                    tvUploadPhotoRoad.visibility = View.GONE
                } else {
                    ivRoadPhoto.visibility = View.GONE
                    tvUploadPhotoRoad.visibility = View.VISIBLE
                }
                if (mPermitPath.isEmpty()) {
                    ivPermitPhoto.visibility = View.VISIBLE
                    tvUploadPhotoPermit.visibility = View.GONE
                } else {
                    ivPermitPhoto.visibility = View.GONE
                    tvUploadPhotoPermit.visibility = View.VISIBLE
                }
            } else {
                clButton.visibility = View.GONE
                etVehicle.isEnabled = false
                space.visibility = View.GONE
                ivFrontPhoto.visibility = View.GONE
                tvUploadPhotoFront.visibility = View.GONE
                ivReversePhoto.visibility = View.GONE
                tvUploadPhotoReverse.visibility = View.GONE
                ivRoadPhoto.visibility = View.GONE
                tvUploadPhotoRoad.visibility = View.GONE
                ivPermitPhoto.visibility = View.GONE
                tvUploadPhotoPermit.visibility = View.GONE
            }
        }
    }

    /**
     * Each photo slot has three click targets. The container passes type 1, and the icon and text
     * use the default 0.
     */
    private fun initListeners() {
        binding.run {
            btnSubmit.setOnClickListener { clickBtn() }
            ivLeft.setOnClickListener { finish() }
            clUploadPhotoFront.setOnClickListener { clickFront(1) }
            ivFrontPhoto.setOnClickListener { clickFront() }
            tvUploadPhotoFront.setOnClickListener { clickFront() }
            clUploadPhotoReverse.setOnClickListener { clickReverse(1) }
            ivReversePhoto.setOnClickListener { clickReverse() }
            tvUploadPhotoReverse.setOnClickListener { clickReverse() }
            clUploadPhotoRoad.setOnClickListener { clickRoad(1) }
            ivRoadPhoto.setOnClickListener { clickRoad() }
            tvUploadPhotoRoad.setOnClickListener { clickRoad() }
            clUploadPhotoPermit.setOnClickListener { clickPermit(1) }
            ivPermitPhoto.setOnClickListener { clickPermit() }
            tvUploadPhotoPermit.setOnClickListener { clickPermit() }

            etVehicle.setOnClickListener {
                changeKeyBoard()
                isKeyboardChanged = false
            }

            etVehicle.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    changeKeyBoard()
                    isKeyboardChanged = false
                }
            }
            // setText in handleUIState also runs onTextChanged, so every state update re-evaluates
            // the keyboard layout.
            etVehicle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // When the seventh character arrives and the keyboard is shown, it is hidden.
                    // changeKeyBoard then runs with length 7, so it sends -2 only if keyboardType
                    // is 4097.
                    if (etVehicle.text.length == 7) {
                        if (kingKeyboard.isShow) {
                            //最后一位输完以后，隐藏键盘
                            kingKeyboard.hide()
                            isKeyboardChanged = true
                        }
                    }
                    changeKeyBoard()
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        }
    }

    /**
     * 提交
     */
    private fun clickBtn() {
        // The paths are checked in slot order: front, reverse, road, permit. The first empty one
        // shows its toast and stops the submit. The plate number is not checked here.
        if (mVlfPath.isEmpty()) {
            toast("请上传行驶证首页")
            return
        }
        if (mVlaPath.isEmpty()) {
            toast("请上传行驶证副页")
            return
        }
        if (mRoadPath.isEmpty()) {
            toast("请上传道路运输证")
            return
        }
        if (mPermitPath.isEmpty()) {
            toast("请上传道路经营许可证")
            return
        }
        sendSaveOrEditEvent(true)
    }

    private var mVlfPath = ""
    private var mVlaPath = ""
    /**
     * Outside VIEW, type 1 from the container opens the picker only while no front image exists
     * and otherwise shows it. Type 0 from the icon or text always opens the picker, so it replaces
     * the image. In VIEW the stored path is only displayed.
     */
    private fun clickFront(type: Int = 0) {
        if (viewMode != ViewMode.VIEW) {
            if (type == 1) {
                if (mVlfPath.isEmpty()) {
                    pickFrontPic(binding)
                } else {
                    ImagePicker.showPhoto(this, mVlfPath)
                }
            } else {
                pickFrontPic(binding)
            }
        } else {
            ImagePicker.showPhoto(this, mVlfPath)
        }
    }

    /**
     * Same rules as clickFront, applied to mVlaPath and the reverse picker.
     */
    private fun clickReverse(type: Int = 0) {
        if (viewMode != ViewMode.VIEW) {
            if (type == 1) {
                if (mVlaPath.isEmpty()) {
                    pickReversePic(binding)
                } else {
                    ImagePicker.showPhoto(this, mVlaPath)
                }
            } else {
                pickReversePic(binding)
            }
        } else {
            ImagePicker.showPhoto(this, mVlaPath)
        }

    }

    /**
     * Same rules as clickFront, applied to mRoadPath and the road picker.
     */
    private fun clickRoad(type: Int = 0) {
        if (viewMode != ViewMode.VIEW) {
            if (type == 1) {
                if (mRoadPath.isEmpty()) {
                    pickRoadPic(binding)
                } else {
                    ImagePicker.showPhoto(this, mRoadPath)
                }
            } else {
                pickRoadPic(binding)
            }
        } else {
            ImagePicker.showPhoto(this, mRoadPath)
        }
    }

    /**
     * Same rules as clickFront, applied to mPermitPath and the permit picker.
     */
    private fun clickPermit(type: Int = 0) {
        if (viewMode != ViewMode.VIEW) {
            if (type == 1) {
                if (mPermitPath.isEmpty()) {
                    pickPermitPic(binding)
                } else {
                    ImagePicker.showPhoto(this, mPermitPath)
                }
            } else {
                pickPermitPic(binding)
            }
        } else {
            ImagePicker.showPhoto(this, mPermitPath)
        }
    }

    /**
     * Both driving-licence sides pass a fixed crop ratio to the picker. The road and permit pickers
     * use the picker's defaults.
     */
    private fun pickFrontPic(binding: ActivityVehicleAuthBinding) {
        ImagePicker.pickImageAndShow(
            context = this,
            imageView = binding.ivDrivingFront,
            ratioX = 138.33f,
            ratioY = 87f
        ) {
            // The slot's views are switched at once, but mVlfPath stays unchanged until the
            // ViewModel emits a state after PickDlfPic.
            binding.ivFrontPhoto.visibility = View.GONE
            binding.tvUploadPhotoFront.visibility = View.VISIBLE
            viewModel.sendEvent(VehicleAuthViewModel.Event.PickDlfPic(it))
        }
    }

    /**
     * Uses the same crop ratio as the front side. The result goes to PickDlaPic, which later
     * refills mVlaPath.
     */
    private fun pickReversePic(binding: ActivityVehicleAuthBinding) {
        ImagePicker.pickImageAndShow(
            context = this,
            imageView = binding.ivDrivingReverse,
            ratioX = 138.33f,
            ratioY = 87f
        ) {
            binding.ivReversePhoto.visibility = View.GONE
            binding.tvUploadPhotoReverse.visibility = View.VISIBLE
            viewModel.sendEvent(VehicleAuthViewModel.Event.PickDlaPic(it))
        }
    }

    /**
     * Uses no explicit ratio. The picked image is sent as PickRoadPic.
     */
    private fun pickRoadPic(binding: ActivityVehicleAuthBinding) {
        ImagePicker.pickImageAndShow(context = this, imageView = binding.ivRoad) {
            binding.ivRoadPhoto.visibility = View.GONE
            binding.tvUploadPhotoRoad.visibility = View.VISIBLE
            viewModel.sendEvent(VehicleAuthViewModel.Event.PickRoadPic(it))
        }
    }

    /**
     * Uses no explicit ratio. The picked image is sent as PickPermitPic.
     */
    private fun pickPermitPic(binding: ActivityVehicleAuthBinding) {
        ImagePicker.pickImageAndShow(context = this, imageView = binding.ivPermit) {
            binding.ivPermitPhoto.visibility = View.GONE
            binding.tvUploadPhotoPermit.visibility = View.VISIBLE
            viewModel.sendEvent(VehicleAuthViewModel.Event.PickPermitPic(it))
        }
    }

    /**
     * States of any other type are ignored. A matching state overwrites the plate text and all
     * four path fields, even with empty values. Only non-empty paths are loaded into their image
     * views, with a per-slot placeholder.
     */
    override fun handleUIState(uiState: UiState) {
        (uiState as? VehicleAuthViewModel.State)?.let {

            handleLoadingDialog(it.showLoading)
            binding.etVehicle.setText(it.vehicleNo)
            mVlfPath = it.mVlfPath
            mVlaPath = it.mVlaPath
            mRoadPath = it.mRoadPath
            mPermitPath = it.mPermitPath
            if (mVlfPath.isNotEmpty()) {
                binding.ivDrivingFront.load(mVlfPath) {
                    placeholder(R.drawable.ic_driving_front)
                }
            }
            if (mVlaPath.isNotEmpty()) {
                binding.ivDrivingReverse.load(mVlaPath) {
                    placeholder(R.drawable.ic_driving_reverse)
                }
            }
            if (mRoadPath.isNotEmpty()) {
                binding.ivRoad.load(mRoadPath) {
                    placeholder(R.drawable.ic_road_transport)
                }
            }
            if (mPermitPath.isNotEmpty()) {
                binding.ivPermit.load(mPermitPath) {
                    placeholder(R.drawable.ic_road_permit)
                }
            }
            // In REJECTED status, a non-empty examineResult replaces the status label, so the
            // label shows the rejection text.
            if (status == Status.REJECTED && it.examineResult.isNotEmpty()) {
                binding.tvStatus.text = it.examineResult
            }
            // Reapplied on every state, so the slot views follow the freshly copied paths.
            when (viewMode) {
                ViewMode.EDIT, ViewMode.ADD -> {
                    changeUi(true)
                }
                else -> {
                    changeUi(false)
                }
            }
        }
    }

    /**
     * ADD sends SubmitCert. Every other mode sends EditCertInfo for vehicleId. isFirst is true
     * from the submit button and false when resent after a confirmation dialog. The plate text is
     * read at send time, not stored.
     */
    private fun sendSaveOrEditEvent(isFirst: Boolean) {
        viewModel.sendEvent(
            if (viewMode == ViewMode.ADD) VehicleAuthViewModel.Event.SubmitCert(
                isFirstCert = isFirst,
                imgPath1 = mVlfPath,
                imgPath2 = mVlaPath,
                imgPath3 = mRoadPath,
                imgPath4 = mPermitPath,
                vehicleNo = binding.etVehicle.text.toString()
            )
            else VehicleAuthViewModel.Event.EditCertInfo(
                id = vehicleId,
                isFirstEdit = isFirst,
                imgPath1 = mVlfPath,
                imgPath2 = mVlaPath,
                imgPath3 = mRoadPath,
                imgPath4 = mPermitPath,
                vehicleNo = binding.etVehicle.text.toString()
            )
        )
    }

    /**
     * Effects are one-off reactions. Unlike handleUIState, they are not replayed into the layout.
     */
    override fun handleEffect(uiEffect: UiEffect) {
        when (uiEffect) {
            is VehicleAuthViewModel.Effect.success -> {
                // The activity finishes, and nothing is reset before leaving.
                finish()
            }

            is VehicleAuthViewModel.Effect.ShowSubmitReviewDialog -> {
                // Confirming resubmits the same paths with isFirst false; declining leaves the
                // form as it is.
                showAlertDialog(uiEffect.alertStr) {
                    sendSaveOrEditEvent(false)
                }
            }

            is VehicleAuthViewModel.Effect.ShowAddVehicleDialog -> {
                // Confirming sends AddVehicle, which carries no form data.
                showAlertDialog(uiEffect.alertStr) {
                    viewModel.sendEvent(VehicleAuthViewModel.Event.AddVehicle)
                }
            }

            is VehicleAuthViewModel.Effect.ShowToast -> {
                toast(uiEffect.msg)
            }

            is VehicleAuthViewModel.Effect.ReviewRejected -> {
            }

        }

    }

    /**
     * The action runs only from the positive button. The negative button has no callback.
     */
    private fun showAlertDialog(remindStr: String, action: () -> Unit = {}) {
        MaterialDialog.Builder(this)
            .content(remindStr)
            .positiveText("是")
            .negativeText("否")
            .onPositive { _, _ ->
                action()
            }.show()
    }

    /**
     * Lifecycle calls are forwarded to the keyboard, which was created in initViews before these
     * can run.
     */
    override fun onResume() {
        super.onResume()
        kingKeyboard.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        kingKeyboard.onDestroy()
    }

    /**
     * The keyboard layout is chosen only from whether the field is empty. With no text, key -102
     * is sent unless keyboardType is already 4097. With any text, -2 is sent only while
     * keyboardType is 4097.
     */
    fun changeKeyBoard() {
        // This check has no effect on the result: the flag is true after every call.
        if (!isKeyboardChanged) {
            isKeyboardChanged = true
        }
        // Example: with an empty field and keyboardType not 4097, -102 is sent. After one
        // character with keyboardType 4097, -2 is sent.
        val length = binding.etVehicle.text.toString().length
        if (length == 0) {
            if (kingKeyboard.keyboardType != 4097) {
                kingKeyboard.sendKey(-102)
            }
        } else {
            if (kingKeyboard.keyboardType == 4097)
                kingKeyboard.sendKey(-2)
        }
    }

    /**
     * Passed in through KEY_STATUS. Only REVIEW, REJECTED and APPROVED are handled explicitly.
     */
    enum class Status {
        CERT,
        REVIEW,
        REJECTED,
        APPROVED
    }

    /**
     * ADD and EDIT allow editing and differ only in which submit event is sent. VIEW blocks the
     * pickers and hides the submit controls.
     */
    enum class ViewMode {
        ADD,
        EDIT,
        VIEW
    }

    /**
     * Intent extra keys that callers must use for the status and the vehicle id read by
     * safeIntentExtras.
     */
    companion object {
        const val KEY_STATUS = "status"
        const val KEY_VEHICLE_ID = "vehicleId"
    }
}
