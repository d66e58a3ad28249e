/*
 * Shows the driver's vehicles in a list driven by VehicleListViewModel. init wires the views,
 * subscribes to UI states and effects, then requests the list. Each VehicleListUiState toggles the
 * loading UI and replaces the adapter's contents. The list is requested again on a RefreshList
 * effect and whenever VehicleAuthActivity returns. Row taps open VehicleAuthActivity with a status
 * chosen from the row's examine code, while the default and unbind child views send events keyed
 * by the row's id.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.activityresult.launch
import com.dylanc.longan.activityresult.registerForStartActivityResult
import com.dylanc.longan.startActivity
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityVehicleListBinding
import com.selnenia.huitong.databinding.VehicleListItemBinding
import com.selnenia.huitong.features.driver.mine.models.VehicleListApiModel
import com.selnenia.huitong.features.driver.mine.vm.VehicleListEffect
import com.selnenia.huitong.features.driver.mine.vm.VehicleListEvent
import com.selnenia.huitong.features.driver.mine.vm.VehicleListUiState
import com.selnenia.huitong.features.driver.mine.vm.VehicleListViewModel
import com.xuexiang.xutil.data.DateUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 车辆列表
 */
@AndroidEntryPoint
class VehicleListActivity : Hilt_VehicleListActivity<ActivityVehicleListBinding>() {

    /**
     * Activity-scoped view model. Events go in through sendEvent, and its states and effects come
     * back through handleUIState and handleEffect.
     */
    private val viewModel by viewModels<VehicleListViewModel>()

    /**
     * Listeners and the adapter are attached before collection starts, so the first state lands in
     * a wired list. The data request is sent last.
     */
    override fun init() {
        initLoadingDialog()
        initViewsAndListeners()
        collectUIStates(viewModel)
        collectUIEffects(viewModel)
        getDataForPage()
    }

    /**
     * Assigned in initViewsAndListeners. Any launch before that runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Also run for the RefreshList effect, and each call asks for the whole list again.
     */
    override fun getDataForPage() {
        viewModel.sendEvent(VehicleListEvent.GetVehicleList)
    }

    private fun initViewsAndListeners() {
        // The callback ignores the returned result, so the list reloads after every return from
        // VehicleAuthActivity, including a cancel.
        launcher = registerForStartActivityResult {
            viewModel.sendEvent(VehicleListEvent.GetVehicleList)
        }
        setToolbar(R.string.title_vehicle_manage)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // getItem yields null for a position outside the list, and such clicks are skipped.
        // Example: examine "2" opens REJECTED, while an empty or unknown code falls through to
        // CERT.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.also { data ->
                launcher.launch<VehicleAuthActivity>(
                    "status" to when(data.examine) {
                        "1" -> VehicleAuthActivity.Status.APPROVED
                        "2" -> VehicleAuthActivity.Status.REJECTED
                        "3" -> VehicleAuthActivity.Status.REVIEW
                        else -> VehicleAuthActivity.Status.CERT
                    },
                    "vehicleId" to data.vehicleId
                )
            }
        }
        // Sends the row's id, not the vehicleId that is passed to VehicleAuthActivity.
        mAdapter.addOnItemChildClickListener(R.id.cl_default) { _, _, position ->
            mAdapter.getItem(position)?.let { data ->
                viewModel.sendEvent(VehicleListEvent.SetDefaultVehicle(data.id))
            }
        }
        // The view with id cl_undefault sends UnbindVehicle rather than a clear-default event,
        // again using the row's id.
        mAdapter.addOnItemChildClickListener(R.id.cl_undefault) { _, _, position ->
            mAdapter.getItem(position)?.let { data ->
                viewModel.sendEvent(VehicleListEvent.UnbindVehicle(data.id))
            }
        }
        binding.recyclerView.adapter = mAdapter
        // A new vehicle starts the auth screen in CERT with an empty vehicleId.
        binding.btnAddCar.setOnClickListener {
            launcher.launch<VehicleAuthActivity>(
                "status" to VehicleAuthActivity.Status.CERT,
                "vehicleId" to ""
            )
        }
    }

    /**
     * The cast throws ClassCastException if any other UiState type is delivered. submitList
     * replaces the whole list rather than merging it.
     */
    override fun handleUIState(uiState: UiState) {
        uiState as VehicleListUiState
        handleLoadingDialog(uiState.showLoading)
        handleLoadingView(uiState.loadingView)
        mAdapter.submitList(uiState.vehicleList)
    }

    /**
     * Only RefreshList is handled, and it simply reloads through getDataForPage.
     */
    override fun handleEffect(uiEffect: UiEffect) {
        when(uiEffect as VehicleListEffect) {
            VehicleListEffect.RefreshList -> getDataForPage()
        }
    }

    /**
     * Created when the activity instance is constructed, so it exists before init attaches it to
     * the RecyclerView.
     */
    private val mAdapter = VehicleListAdapter()

    companion object {
        // Starts from topActivity, so callers need no Context of their own.
        fun start() = topActivity.startActivity<VehicleListActivity>()
    }

    class VehicleListAdapter : BaseQuickAdapter<VehicleListApiModel.Data, VehicleListAdapter.VH>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ) = VH(parent)

        /**
         * A null item returns early, leaving whatever the recycled holder showed before.
         */
        override fun onBindViewHolder(holder: VH, position: Int, item: VehicleListApiModel.Data?) {
            item ?: return
            holder.binding.apply {
                tvLicensePlateNumber.setText(item.vehicleNo)
                // An empty carrierName is shown as "个人" inside the lab_carrier format string.
                tvCarrier.setText(
                    holder.itemView.context.resources.getString(
                    R.string.lab_carrier,
                    item.carrierName.ifEmpty { "个人" }
                    ))
                // Zero means no date and shows "--". Otherwise the value is treated as epoch
                // milliseconds and formatted with DateUtils' yyyyMMdd pattern.
                val periodStr = if (item.periodOfValidity == 0L) "--" else DateUtils.millis2String(item.periodOfValidity, DateUtils.yyyyMMdd.get())
                tvVpprt.setText(holder.itemView.context.resources.getString(R.string.lab_vpprt, periodStr))

                // Both branches set the icon and the text colour, so a recycled holder never keeps
                // the previous row's default styling.
                if(item.default){ //默认车辆
                    ivDefault.setImageResource(R.drawable.ic_vehicle_default)
                    tvDefault.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorAccent))
                }else{
                    ivDefault.setImageResource(R.drawable.ic_vehicle_no_default)
                    tvDefault.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_888))
                }
                // Every branch sets tvStatus visibility, which resets recycled rows. For example,
                // "3" shows an orange "审核中" badge, while an unknown code hides it.
                when(item.examine){ //审核状态
                    "1" -> { //审核通过
                        tvStatus.visibility = View.GONE
                        tvStatus.run {
                            setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_20_ff0000))
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff0000))
                            setText("已通过")
                        }
                    }
                    "2" -> { //审核驳回
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.run {
                            setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_20_ff0000))
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff0000))
                            setText("已驳回")
                        }
                    }
                    "3" -> { //审核中
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.run {
                            setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_20ff9900))
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff9900))
                            setText("审核中")
                        }
                    }
                    else -> {
                        tvStatus.visibility = View.GONE
                    }
                }
                // Visibility is set in each branch, so 0 and any unknown value hide the badge, and
                // only 1 or 2 show red text.
                when(item.checkStatus){ //证件有效期状态：1:即将到期 2:已经到期
                    0 -> {
                        tvCarStatus.visibility = View.GONE
                    }
                    1 -> { //证件即将到期
                        tvCarStatus.visibility = View.VISIBLE
                        tvCarStatus.run {
                            setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_20_ff0000))
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff0000))
                            setText("证件即将到期")
                        }
                    }
                    2 -> { //证件已经到期
                        tvCarStatus.visibility = View.VISIBLE
                        tvCarStatus.run {
                            setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_20_ff0000))
                            setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff0000))
                            setText("证件已经到期")
                        }
                    }
                    else -> {
                        tvCarStatus.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Inflates with attachToParent false because RecyclerView adds the item view itself. The
         * parent is only used for context and layout params.
         */
        class VH(
            parent: ViewGroup,
            val binding: VehicleListItemBinding = VehicleListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
