/*
 * Lets a driver enter a plate number and attach four vehicle-document photos, then submit them as
 * a new vehicle certification or as an edit of an existing one. An auth-status event from the
 * EventBus reaches handleAuthStatus, which sets the edit and submit mode and either renders right
 * away or asks the view model for vehicle detail. Every state from VehicleAuthViewModel overwrites
 * the local plate text, vehicle id and photo paths before handleUI redraws. The photo paths are
 * set only from those states, so picked photos count toward submission only once the view model
 * sends them back. Effects can open confirm dialogs that resend the submit, and on success they
 * notify the activity-scoped IdentityAuthViewModel.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dylanc.longan.toast
import com.king.keyboard.KingKeyboard
import com.selnenia.huitong.R
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.FragmentVehicleInformationBinding
import com.selnenia.huitong.eventbus.Event as DHEvent
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel
import com.selnenia.huitong.features.driver.mine.vm.IdentityAuthViewModel
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.Effect
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.Event
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.State
import com.selnenia.huitong.utils.ImagePicker
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehicleInformationFragment: Hilt_VehicleInformationFragment<FragmentVehicleInformationBinding>() {

    @Inject
    lateinit var mEventBus: EventBus

    /**
     * Scoped to this fragment, so its state and effects are dropped with it.
     */
    private val viewModel: VehicleAuthViewModel by viewModels()

    /**
     * Shared with the host activity, so a SubmitSuccess sent here reaches whatever else in that
     * activity uses this view model.
     */
    private val identityAuthViewModel: IdentityAuthViewModel by activityViewModels()

    /**
     * Set only by handleAuthStatus; until an auth status arrives it stays false and handleUI shows
     * the read-only layout.
     */
    private var isEdit = false //业务上可编辑（页面状态）
    private var needLoadData = false //是否需要从接口请求图片地址
    private var mShowBtn = false //是否需要显示按钮

    /**
     * True only when carStatus is 0; it picks SubmitCert over EditCertInfo in sendSaveOrEditEvent.
     */
    private var isSave = true //录入或者修改
    private var isKeyboardChanged = false //车辆牌照
    private var mNextTo = 1

    //车辆编号
    private var vehicleId = ""
    //行驶证正页地址
    private var mVlfPath = ""
    //行驶证副页地址
    private var mVlaPath = ""
    //道路运输证地址
    private var mRoadPath = ""
    //道路经营许可证地址
    private var mPermitPath = ""

    /**
     * initViews must run before initListeners because the listeners and onResume use the lateinit
     * kingKeyboard. The loading dialog is set up before state collection starts, since each state
     * calls handleLoadingDialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()

        initLoadingDialog("图片上传中...")
        collectEvents(mEventBus)
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
    }

    private fun initViews() {
        // Binds the plate keyboard to etVehicle under id 0x1001, with the province layout as the
        // custom keyboard and the number layout as its mode change.
        kingKeyboard = KingKeyboard(requireActivity(), binding.keyboardParent).apply {
            setKeyboardCustom(R.xml.king_keyboard_license_plate_province)
            setKeyboardCustomModeChange(R.xml.king_keyboard_license_plate_number)
            register(binding.etVehicle, 0x1001)
        }
        kingKeyboard.setKeyboardCustom(R.xml.king_keyboard_license_plate_province)
        kingKeyboard.setKeyboardCustomModeChange(R.xml.king_keyboard_license_plate_number)
        kingKeyboard.register(binding.etVehicle, 0x1001)
    }

    private fun initListeners() {
        binding.apply {
            btnNextTo.setOnClickListener { clickBtn() }

            // The card container passes type 1, which previews an existing photo in edit mode. The
            // icon and text pass the default 0, which always opens the picker in edit mode.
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


            // changeKeyBoard sets isKeyboardChanged to true, so the reset to false here has to
            // come after that call.
            etVehicle.setOnClickListener {
                changeKeyBoard()
                isKeyboardChanged = false
            }
            etVehicle.setOnFocusChangeListener { view, b ->
                if (b) {
                    changeKeyBoard()
                    isKeyboardChanged = false
                }
            }
            // The watcher also runs when handleUIState calls setText, so every state emission can
            // hide the keyboard and switch its layout.
            etVehicle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // For example, typing the 7th character hides a visible keyboard.
                    // changeKeyBoard still runs afterwards, so the layout is updated even when the
                    // keyboard is hidden.
                    if (binding.etVehicle.text.length == 7) {
                        if (kingKeyboard.isShow) {
                            kingKeyboard.hide()
                            isKeyboardChanged = true
                        }
                    }
                    changeKeyBoard()
                }
                override fun afterTextChanged(s: Editable?) {}
            })

        }
    }
    //下一步，保存
    private fun clickBtn() {
        // Checks run in a fixed order: front, reverse, road transport, then permit. Only the first
        // missing photo produces a toast. The plate text is not checked here and goes to the view
        // model as typed.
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

        // true marks a first attempt. The ShowSubmitReviewDialog confirm resends with false.
        sendSaveOrEditEvent(true)

    }

    /**
     * The plate is read from the EditText at send time, not from the last state, so unsaved typing
     * is included.
     */
    private fun sendSaveOrEditEvent(isFirst: Boolean) {
        val event =
            if (isSave) {
                Event.SubmitCert(isFirst, mVlfPath, mVlaPath, mRoadPath, mPermitPath, binding.etVehicle.text.toString())
            } else {
                Event.EditCertInfo(vehicleId, isFirst, mVlfPath, mVlaPath, mRoadPath, mPermitPath, binding.etVehicle.text.toString())
            }
        viewModel.sendEvent(event)
    }

    /**
     * Trace: in edit mode, a container tap with an empty mVlfPath opens the picker, and with a
     * path it previews the photo. An icon or text tap always opens the picker. Outside edit mode
     * every tap previews, even when the path is empty.
     */
    private fun clickFront(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mVlfPath.isEmpty()) {
                    pickFrontPic(binding)
                } else {
                    ImagePicker.showPhoto(requireActivity(), mVlfPath)
                }
            } else {
                pickFrontPic(binding)
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mVlfPath)
        }
    }

    /**
     * Same rule as clickFront, applied to mVlaPath and the reverse picker.
     */
    private fun clickReverse(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mVlaPath.isEmpty()) {
                    pickReversePic(binding)
                } else {
                    ImagePicker.showPhoto(requireActivity(), mVlaPath)
                }
            } else {
                pickReversePic(binding)
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mVlaPath)
        }
    }

    /**
     * Same rule as clickFront, applied to mRoadPath and the road transport picker.
     */
    private fun clickRoad(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mRoadPath.isEmpty()) {
                    pickRoadPic(binding)
                } else {
                    ImagePicker.showPhoto(requireActivity(), mRoadPath)
                }
            } else {
                pickRoadPic(binding)
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mRoadPath)
        }
    }

    /**
     * Same rule as clickFront, applied to mPermitPath and the permit picker.
     */
    private fun clickPermit(type: Int = 0) {
        if (isEdit) {
            if (type == 1) {
                if (mPermitPath.isEmpty()) {
                    pickPermitPic(binding)
                } else {
                    ImagePicker.showPhoto(requireActivity(), mPermitPath)
                }
            } else {
                pickPermitPic(binding)
            }
        } else {
            ImagePicker.showPhoto(requireActivity(), mPermitPath)
        }
    }
    //选择行驶证正页照片
    private fun pickFrontPic(binding: FragmentVehicleInformationBinding) {
        // The two float arguments are passed only for the two driving-licence pages; the road and
        // permit pickers use the ImagePicker defaults.
        ImagePicker.pickImageAndShow(
            requireActivity(),
            binding.ivDrivingFront,
            138.33f,
            87.0f,
        ) { path ->
            binding.ivFrontPhoto.visibility = View.GONE
            // Matches the layout handleUI uses for a non-empty path, set at once so the card looks
            // filled before the view model replies.
            binding.tvUploadPhotoFront.visibility = View.VISIBLE
            // The local path is not stored here; mVlfPath changes only when a later state carries
            // it.
            viewModel.sendEvent(Event.PickDlfPic(path))
        }
    }
    //选择行驶证副页照片
    private fun pickReversePic(binding: FragmentVehicleInformationBinding) {
        ImagePicker.pickImageAndShow(
            requireActivity(),
            binding.ivDrivingReverse,
            138.33f,
            87.0f,
        ) { path ->
            binding.ivReversePhoto.visibility = View.GONE
            binding.tvUploadPhotoReverse.visibility = View.VISIBLE
            viewModel.sendEvent(Event.PickDlaPic(path))
        }
    }
    //选择道路运输证照片
    private fun pickRoadPic(binding: FragmentVehicleInformationBinding) {
        ImagePicker.pickImageAndShow(
            requireActivity(),
            binding.ivRoad,
        ) { path ->
            binding.ivRoadPhoto.visibility = View.GONE
            binding.tvUploadPhotoRoad.visibility = View.VISIBLE
            viewModel.sendEvent(Event.PickRoadPic(path))
        }
    }
    //选择道路经营许可证照片
    private fun pickPermitPic(binding: FragmentVehicleInformationBinding) {
        ImagePicker.pickImageAndShow(
            requireActivity(),
            binding.ivPermit,
        ) { path ->
            binding.ivPermitPhoto.visibility = View.GONE
            binding.tvUploadPhotoPermit.visibility = View.VISIBLE
            viewModel.sendEvent(Event.PickPermitPic(path))
        }
    }


    /**
     * The cast throws if a state of another type arrives. Every field below is replaced on every
     * state, so nothing set only in this fragment survives an emission.
     */
    override fun handleUIState(state: UiState) {
        state as State
        handleLoadingDialog(state.showLoading)
        //车牌号及图片路径地址
        binding.etVehicle.setText(state.vehicleNo)
        vehicleId = state.vehicleId
        mVlfPath = state.mVlfPath
        mVlaPath = state.mVlaPath
        mRoadPath = state.mRoadPath
        mPermitPath = state.mPermitPath
        handleUI()

    }

    private fun handleUI() {
        binding.apply {
            //加载已有图片
            if (mVlfPath.isNotEmpty()) {
                // Loads happen only for non-empty paths. An empty path leaves the ImageView as it
                // was, such as a freshly picked preview or the layout default.
                ivDrivingFront.load(mVlfPath) { placeholder(R.drawable.ic_driving_front) }
            }
            if (mVlaPath.isNotEmpty()) {
                ivDrivingReverse.load(mVlaPath) { placeholder(R.drawable.ic_driving_reverse) }
            }
            if (mRoadPath.isNotEmpty()) {
                ivRoad.load(mRoadPath) { placeholder(R.drawable.ic_road_transport) }
            }
            if (mPermitPath.isNotEmpty()) {
                ivPermit.load(mPermitPath) { placeholder(R.drawable.ic_road_permit) }
            }

            // Edit mode shows the upload icon for each missing document and the text for each
            // present one. The read-only branch leaves those per-document views untouched.
            if (isEdit) {
                //顶部编辑遮罩
                gpEdit.visibility = View.VISIBLE
                clButton.visibility = View.VISIBLE
                etVehicle.isEnabled = true

                if (mVlfPath.isEmpty()) {
                    tvUploadPhotoFront.visibility = View.GONE
                    ivFrontPhoto.visibility = View.VISIBLE
                } else {
                    tvUploadPhotoFront.visibility = View.VISIBLE
                    ivFrontPhoto.visibility = View.GONE
                }

                if (mVlaPath.isEmpty()) {
                    tvUploadPhotoReverse.visibility = View.GONE
                    ivReversePhoto.visibility = View.VISIBLE
                } else {
                    tvUploadPhotoReverse.visibility = View.VISIBLE
                    ivReversePhoto.visibility = View.GONE
                }

                if (mRoadPath.isEmpty()) {
                    tvUploadPhotoRoad.visibility = View.GONE
                    ivRoadPhoto.visibility = View.VISIBLE
                } else {
                    tvUploadPhotoRoad.visibility = View.VISIBLE
                    ivRoadPhoto.visibility = View.GONE
                }

                if (mPermitPath.isEmpty()) {
                    tvUploadPhotoPermit.visibility = View.GONE
                    ivPermitPhoto.visibility = View.VISIBLE
                } else {
                    tvUploadPhotoPermit.visibility = View.VISIBLE
                    ivPermitPhoto.visibility = View.GONE
                }

            } else {
                //顶部编辑遮罩
                gpEdit.visibility = View.GONE
                clButton.visibility = View.GONE
                //禁用View
                etVehicle.isEnabled = false
            }
        }

    }

    override fun handleEffect(uiEffect: UiEffect) {
        // The cast assumes the view model emits only Effect. Unlisted effects fall to the empty
        // else branch.
        when (val effect = uiEffect as Effect) {
            is Effect.success -> { identityAuthViewModel.sendEvent(IdentityAuthViewModel.Event.SubmitSuccess) }
            is Effect.ShowSubmitReviewDialog -> {
                // Confirming resends the same submit or edit with isFirst set to false.
                showAlertDialog(effect.alertStr) { sendSaveOrEditEvent(false) }
            }
            is Effect.ShowAddVehicleDialog -> {
                showAlertDialog(effect.alertStr) { viewModel.sendEvent(Event.AddVehicle) }
            }
            is Effect.ShowToast -> toast(effect.msg)
            is Effect.ReviewRejected -> lifecycleScope.launch {
                mEventBus.post(DHEvent.ReviewRejected(2, effect.examineResult))
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards lifecycle calls to the keyboard. Both depend on initViews having created it.
        kingKeyboard.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        kingKeyboard.onDestroy()
    }

    private lateinit var kingKeyboard: KingKeyboard


    /**
     * Called on click, focus and every text change. The type checks mean a switch key is sent only
     * when the keyboard is not already in the layout wanted for an empty or non-empty field, so
     * repeated calls do not keep toggling it.
     */
    private fun changeKeyBoard() {
        //自定义键盘事件
        if (!isKeyboardChanged) isKeyboardChanged = true
        if (binding.etVehicle.text.toString().length == 0) {
            //输入为空时切换到省份键盘
            if (kingKeyboard.keyboardType != 4097) {
                kingKeyboard.sendKey(-102)
            }
        } else {
            //已有输入时切换回字母数字键盘
            if (kingKeyboard.keyboardType == 4097) {
                kingKeyboard.sendKey(-2)
            }
        }
    }

    //确认弹窗提示
    private fun showAlertDialog(remindStr: String, action: () -> Unit = {}) {
        // Only the positive button runs action; the negative button has no callback.
        MaterialDialog.Builder(requireActivity())
            .content(remindStr)
            .positiveText("是")
            .negativeText("否")
            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                action()
            }.show()
    }

    /**
     * Every other bus event is ignored.
     */
    override fun handleEvent(event: DHEvent) {
        if (event is DHEvent.IdentityAuthStatus) handleAuthStatus(event.status)
    }

    /**
     * Trace: status 0 gives a new, editable entry with nothing to load, so handleUI runs now.
     * Status 2 is editable but uses EditCertInfo and loads the detail first. Statuses 1 and 3 are
     * read-only and load the detail. Any other value sets isSave to false and keeps the previous
     * flags.
     */
    private fun handleAuthStatus(authStatus: AuthStatusApiModel) {
        val status= authStatus.carStatus
        isSave = status == 0
        when(status){
            0,2 -> {
                needLoadData = (status == 2)
                isEdit = true
                mShowBtn = true
                mNextTo = -1
            }
            1,3 -> {
                needLoadData = true
                isEdit = false
                mShowBtn = false
                mNextTo = 0
            }
        }
        if (needLoadData) {
            // handleUI then runs only once the next state arrives through handleUIState.
            viewModel.sendEvent(Event.GetVehicleDetail(""))
        } else {
            handleUI()
        }
    }

}
