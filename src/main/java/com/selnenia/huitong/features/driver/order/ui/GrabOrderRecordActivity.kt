/*
 * Shows the driver's paged bidding records and lets the driver update an offer from a dialog on
 * each row. Refresh and load-more gestures send events to the view model. Its states come back
 * through handleUIState, which replaces the list when the page number is 1 and appends it
 * otherwise. Effects either show a toast or, after a successful offer update, start a fresh
 * refresh. init wires the listeners and collectors before getDataForPage, because autoRefresh
 * triggers the refresh listener that starts loading.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.content.Context
import android.text.InputType
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.startActivity
import com.dylanc.longan.toast
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityGrabOrderRecordBinding
import com.selnenia.huitong.extensions.isOneDecimal
import com.selnenia.huitong.features.driver.order.models.GrabOrderRecordApiModel
import com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel
import com.selnenia.huitong.features.driver.order.vm.GrabOrderRecordViewModel.Event
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.dialog.DialogLoader
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.dialog.strategy.InputInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 抢单记录页面
 */

@AndroidEntryPoint
class GrabOrderRecordActivity :
    Hilt_GrabOrderRecordActivity<ActivityGrabOrderRecordBinding>() {
    private val mViewModel: GrabOrderRecordViewModel by viewModels()
    private val mAdapter = GrabOrderRecordAdapter()

    companion object {
        fun start() {
            // The top activity serves as the context, so callers can open this page without
            // passing a Context of their own.
            val context: Context = topActivity
            context.startActivity<GrabOrderRecordActivity>()
        }
    }

    override fun init() {
        setToolbar("竞价记录")
        initLoadingDialog()
        initRefreshLayout()
        initRecyclerView()
        collectUIStates(mViewModel)
        collectUIEffects(mViewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        binding.refreshLayout.autoRefresh()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.run {
            setOnRefreshListener { mViewModel.sendEvent(Event.Refresh) }
            setOnLoadMoreListener { mViewModel.sendEvent(Event.LoadMore) }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The row model is looked up by its adapter position, and a click whose position
            // yields no item is ignored.
            mAdapter.addOnItemChildClickListener(R.id.btn_update_offer) { _, _, position ->
                // 获取当前位置的数据模型
                val model = mAdapter.getItem(position) ?: return@addOnItemChildClickListener
                showUpdateOfferDialog(model)
            }
            adapter = mAdapter
        }
    }

    private fun showUpdateOfferDialog(model: GrabOrderRecordApiModel) {

        // A null reduceFlag counts as false. In reduce mode the input is an amount to subtract;
        // otherwise it is a new absolute price.
        val tips = if (model.reduceFlag == true) "确认以如下降价金额更新报价吗？" else "确认以如下价格竞价更新报价吗？"
        val  defaultText = if (model.reduceFlag == true) "0" else ""
        val  priceTips = if (model.reduceFlag == true)"请输入降价金额(最多一位小数)" else  "请输入价格(最多一位小数)"
        DialogLoader.getInstance().showInputDialog(
            this,
            R.drawable.ic_bidding,
            "去竞价",
            tips, InputInfo(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,  priceTips).setPreFill(defaultText), { _, _ -> }, "确认", { dialog, _ ->
                if (dialog is MaterialDialog) {
                    // Without an input field there is nothing to validate, so the dialog just
                    // closes.
                    val inputView = dialog.inputEditText ?: run {
                        KeyboardUtils.hideSoftInput(dialog);
                        dialog.dismiss();
                        return@showInputDialog
                    }
                    val priceStr = inputView.text.toString()
                    if (priceStr.isEmpty()) {
                        toast("请输入价格")
                        return@showInputDialog
                    }
                    if (!priceStr.isOneDecimal()) {
                        toast("价格只能输入一位小数")
                        return@showInputDialog
                    }
                    val price = priceStr.toDouble()
                  if(model.reduceFlag == true){

                        // In reduce mode the amount must lie between 1 and unitPriceIn inclusive.
                        // For example, with unitPriceIn 50, an amount of 60 is rejected, 50 is
                        // accepted and 0.5 is rejected.
                        if(price > model.unitPriceIn){
                            toast("降价金额不能超过${model.unitPriceIn}元")
                            return@showInputDialog
                        }


                      if(price <1 ){
                          toast("降价金额不能低于1元")
                          return@showInputDialog
                      }

                      // The text is sent exactly as typed, not as the parsed double, and the true
                      // argument marks it as a reduction.
                      mViewModel.sendEvent(Event.UpdateOffer(model.id, priceStr, true))

                  }  else {


                      // A new price must lie in the range from 1 up to, but not including,
                      // offerPrice. For example, with offerPrice 100, 99.5 passes, while 100 and
                      // 0.5 are rejected.
                      if(price >=model.offerPrice ){
                          toast("价格需要小于${model.offerPrice}元")
                          return@showInputDialog
                      }
                      if(price <1 ){
                          toast("价格不能低于1元")
                          return@showInputDialog
                      }
                      mViewModel.sendEvent(Event.UpdateOffer(model.id, priceStr))

                  }
                    // The dialog is dismissed only here, after an event has been sent. Each failed
                    // check returns earlier, so this dismiss is skipped and the typed input stays
                    // in place.
                    KeyboardUtils.hideSoftInput(dialog);
                    dialog.dismiss();

                }

            }, "取消", { dialog, _ ->
                KeyboardUtils.hideSoftInput(dialog);
                dialog.dismiss();
            }
        )
    }

    override fun handleUIState(uiState: UiState) {
        uiState as GrabOrderRecordViewModel.State
        handleLoadingDialog(uiState.showLoading)
        val page = uiState.page
        val dataList = page.dataList
        // Page 1 replaces the whole list, and any later page is appended.
        if (page.pageNum == 1) { // Refresh
            handleStatefulLayout(uiState.contentView, binding.statefulLayout, binding.refreshLayout,
                onShowContent =  {
                    mAdapter.submitList(dataList)
                    // 重置LoadMore状态为初始状态(全部数据加载完成除外)
                    binding.refreshLayout.run {
                        resetNoMoreData()
                        // Load-more stays enabled while fewer rows are loaded than the total. For
                        // example, with pageSize 10 and total 25, page 1 gives 10 < 25, so it is
                        // enabled.
                        setEnableLoadMore(page.pageNum * page.pageSize < page.total)
                    }
                },
                retry = { binding.refreshLayout.autoRefresh() })
            if (uiState.timestamp != 0L) binding.refreshLayout.finishRefresh()
            if (dataList.isNotEmpty()) binding.recyclerView.smoothScrollToPosition(0) // Scroll to top
        } else { // Load More
            if (dataList.isNotEmpty()) mAdapter.addAll(dataList)
            binding.refreshLayout.run {
                // With the same numbers, page 3 gives 30 ≥ 25, so the footer switches to its
                // no-more-data state.
                if (page.pageNum * page.pageSize >= page.total)
                    finishLoadMoreWithNoMoreData()
                else finishLoadMore()
            }
        }
    }

    override fun handleEffect(uiEffect: UiEffect) {
        uiEffect as GrabOrderRecordViewModel.Effect
        when (uiEffect) {
            is GrabOrderRecordViewModel.Effect.ShowToast -> {
                toast(uiEffect.message)
            }
            is GrabOrderRecordViewModel.Effect.UpdateOfferSuccess -> {
              // Reloading from page 1 makes the list show the updated offer the server now holds.
              getDataForPage()
            }
        }
    }

}
