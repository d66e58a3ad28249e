/*
 * Shows a centered dialog listing the specification entries of one order, with cancel and accept
 * buttons. show() puts the order id into the fragment arguments, keeps the confirm callback and
 * displays the dialog. init() then wires the list and buttons, starts collecting view-model states
 * and sends a GetOrderDetail event for that id. Each OrderDetailViewModel.State feeds its
 * orderDetail.orderSpecList into the adapter.
 */
package com.selnenia.huitong.features.driver.order.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeArguments
import com.selnenia.huitong.base.BaseDialogFragment
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.DialogSpecListsBinding
import com.selnenia.huitong.features.driver.order.vm.OrderDetailViewModel
import com.selnenia.huitong.features.driver.waybill.ui.adapter.SpecDetailsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecificationListDialog : Hilt_SpecificationListDialog<DialogSpecListsBinding>() {

    /**
     * 确定 回调方法
     */
    private var mOnConfirmed: (() -> Unit)? = null

    /**
     * Read lazily from the arguments under ARG_ORDER_ID, which show() fills before the dialog is
     * shown.
     */
    private val mOrderId: String by safeArguments(ARG_ORDER_ID)

    private val mViewModel: OrderDetailViewModel by viewModels()

    private val mAdapter = SpecDetailsAdapter()

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The window is sized from the screen: a 1080 x 2340 px display gives 918 x 1404
                // px (85% of the width, 60% of the height), truncated by toInt().
                val width = requireActivity().resources.displayMetrics.widthPixels * 0.85f
                val height = requireActivity().resources.displayMetrics.heightPixels * 0.6f
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(width.toInt(), height.toInt())
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    override fun init() {
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnAccept.setOnClickListener {
                // Dismisses before running the callback, so the caller's action runs once the
                // dialog has started closing.
                dismiss()
                mOnConfirmed?.invoke()
            }
        }
        collectUIStates(mViewModel)
        getDataForPage()
    }

    override fun getDataForPage() {
        mViewModel.sendEvent(OrderDetailViewModel.Event.GetOrderDetail(mOrderId))
    }

    override fun handleUIState(uiState: UiState) {
        // Any state that is not an OrderDetailViewModel.State submits an empty list, which clears
        // the shown specs.
        val list = if (uiState is OrderDetailViewModel.State) {
            handleLoadingView(uiState.loadingView)
            uiState.orderDetail.orderSpecList
        } else emptyList()
        mAdapter.submitList(list)
    }

    companion object {
        private const val ARG_ORDER_ID = "orderId"

        fun show(
            fragmentManager: FragmentManager,
            orderId: String,
            onConfirmed: () -> Unit
        ): SpecificationListDialog = SpecificationListDialog().apply {
            arguments = bundleOf(ARG_ORDER_ID to orderId)
            mOnConfirmed = onConfirmed
            show(fragmentManager, "SpecificationListDialog")
        }
    }
}
