/*
 * Shows the wallet's settlement targets as a list and lets the user make one of them the default.
 * onCreate sets up the toolbar and list, starts two collectors tied to the lifecycle, then sends a
 * GetData event to the view model. Each UI state updates the loading view, and the adapter's list
 * is replaced only when the state is Content. Tapping the default control on a row that is not the
 * default opens a bottom sheet. Its first item sends SetDefault with that row's id and cleanType.
 * A RefreshList effect sends GetData again. The adapter only renders rows and holds no data of its
 * own.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.databinding.ActivityWalletSettlementTargetBinding
import com.selnenia.huitong.databinding.ItemSettlementTargetBinding
import com.selnenia.huitong.features.driver.mine.models.SettleTargetApiModel
import com.selnenia.huitong.features.driver.mine.vm.WalletSettlementTargetViewModel
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalletSettlementTargetActivity :
    Hilt_WalletSettlementTargetActivity<ActivityWalletSettlementTargetBinding>() {

    /** 页面数据 */
    private val viewModel: WalletSettlementTargetViewModel by viewModels()

    /** RecycleView 的 Adapter */
    val mAdapter = SettlementTargetAdapter()


    companion object {
        /**
         * 开启当前页面
         */
        fun start() {
            // The context comes from topActivity rather than from the caller, so start() takes no
            // arguments and launches from whichever activity is currently on top.
            val context = topActivity
            // The bundle is empty, so the page receives no extras.
            val bundle = bundleOf(
            )
            context.apply {
                startActivity(
                    Intent(context, WalletSettlementTargetActivity::class.java)
                        .putExtras(bundle)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and the adapter are set up before the collectors start and before the first data
        // request is sent.
        initViews()
        initListeners()
        getDataForPage()
    }

    /**
     * 加载页面所需要的数据
     */
    override fun getDataForPage() {
        viewModel.sendEvent(WalletSettlementTargetViewModel.Event.GetData)
    }


    private fun initListeners() {
        // 监听状态的改变
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to STARTED, so states are not applied to a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    handleLoadingView(state.loadingView)
                    // For any state other than Content, the adapter keeps the list it already had.
                    if (state.loadingView == LoadingView.Content) {
                        mAdapter.submitList(state.list)
                    }
                }
            }
        }

        // 监听事件
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect {
                    // Only RefreshList is handled here. Every other effect is ignored by this
                    // screen.
                    when (it) {
                        WalletSettlementTargetViewModel.Effect.RefreshList -> {
                            getDataForPage()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }


    private fun initViews() {
        setToolbar("收款人")
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@WalletSettlementTargetActivity)

            // 设置默认人
            mAdapter.addOnItemChildClickListener(R.id.view_default) { adapter, view, position ->
                // 设置默认
                mAdapter.getItem(position)?.let {
                    // Tapping the row that is already the default does nothing, and no dialog is
                    // shown.
                    if (it.isDefault) {
                        return@addOnItemChildClickListener
                    }
                    showSettingsDialog(it)
                }
            }

            adapter = mAdapter
        }

    }

    private fun showSettingsDialog(item: SettleTargetApiModel) {
        BottomSheet.BottomListSheetBuilder(this@WalletSettlementTargetActivity)
            .addItem("设置为默认结算对象")
            .addItem("取消")
            .setIsCenter(true)
            .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                dialog.dismiss()
                // Position 0 is the first item added. Position 1 ("取消") and any other position
                // only dismiss the sheet, which already happened above.
                when (position) {
                    0 -> {
                        // 设置为默认结算对象
                        viewModel.sendEvent(
                            WalletSettlementTargetViewModel.Event.SetDefault(
                                item.id,
                                item.cleanType
                            )
                        )
                    }

                    else -> {}
                }
            }
            .build()
            .show()
    }


    class SettlementTargetAdapter :
        BaseQuickAdapter<SettleTargetApiModel, SettlementTargetAdapter.VH>() {

        /**
         * The holder inflates its own item binding from the parent without attaching it, because
         * RecyclerView attaches the row itself.
         */
        class VH(
            parent: ViewGroup,
            val binding: ItemSettlementTargetBinding = ItemSettlementTargetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(
            holder: VH,
            position: Int,
            item: SettleTargetApiModel?
        ) {
            // For a null item, nothing is bound.
            if (item == null) return
            val binding = holder.binding
            binding.tvUserName.text = item.name
            binding.tvUserPhone.text = item.contactTel
            // The clean-type marker shows only when cleanType is 2. For example, cleanType 1 hides
            // it.
            if (item.cleanType == 2) {
                binding.rbCleanType.visibility = View.VISIBLE
            } else {
                binding.rbCleanType.visibility = View.GONE
            }
            // Both branches set both the icon and the text colour, so a recycled holder never
            // keeps the default styling of the row it showed before.
            if (item.isDefault) {
                binding.ivDefault.setImageResource(R.drawable.ic_vehicle_default)
                binding.tvDefault.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.colorAccent
                    )
                )
            } else {
                binding.ivDefault.setImageResource(R.drawable.ic_vehicle_no_default)
                binding.tvDefault.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.c_888
                    )
                )
            }
        }

    }
}
