/*
 * Shows the driver's bound bank cards as a list, or an add-card button when there are none. init
 * sets up the views, starts collecting view-model states and bus events, adds listeners and then
 * asks for the data. A Content state with cards hides the button and submits the list to the
 * adapter, and an empty list does the opposite. A RefreshBankCardList event on the bus asks for
 * the data again. Each row shows a masked card number that an eye icon can reveal.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.databinding.ActivityWalletBankCardBinding
import com.selnenia.huitong.databinding.ItemBankCardBinding
import com.selnenia.huitong.eventbus.Event
import com.selnenia.huitong.eventbus.EventBus
import com.selnenia.huitong.features.common.data.DataProvider
import com.selnenia.huitong.features.driver.mine.models.BankCardApiModel
import com.selnenia.huitong.features.driver.mine.vm.WalletBankCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WalletBankCardActivity : Hilt_WalletBankCardActivity<ActivityWalletBankCardBinding>() {

    companion object {
        /**
         * Launches from topActivity with an empty extras bundle, so an activity must already be in
         * front.
         */
        fun start() {
            val context: Context = topActivity
            context.startActivity(
                Intent(
                    context, WalletBankCardActivity::class.java
                ).putExtras(bundleOf())
            )
        }
    }

    @Inject
    lateinit var mEventBus: EventBus
    private val mAdapter = BankCardAdapter()

    /**
     * Views and the adapter are set up before states are collected, and collection starts before
     * GetData is sent.
     */
    override fun init() {
        initViews()
        collectUIStates(viewModel)
        collectEvents(mEventBus)
        initListeners()
        getDataForPage()
    }

    override fun getDataForPage() {
        viewModel.sendEvent(WalletBankCardViewModel.Event.GetData)
    }

    private val viewModel: WalletBankCardViewModel by viewModels()

    private fun initListeners() {
        binding.btnAddCard.setOnClickListener {
            CardBindingActivity.start()
        }

        // Tapping any card opens the same binding screen as the add button; position is not used.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            CardBindingActivity.start()
        }
    }

    override fun handleUIState(uiState: UiState) {
        uiState as WalletBankCardViewModel.State
        handleLoadingView(uiState.loadingView)
        // Only the Content state changes which view is visible; other loading states go through
        // handleLoadingView alone.
        when (uiState.loadingView) {
            LoadingView.Content -> {
                if (uiState.list.isNotEmpty()) {
                    binding.btnAddCard.isGone = true
                    binding.recyclerView.isVisible = true
                    mAdapter.submitList(uiState.list)
                } else {
                    binding.btnAddCard.isVisible = true
                    binding.recyclerView.isGone = true
                }
            }

            else -> {}
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.RefreshBankCardList -> {
                getDataForPage()
            }

            else -> {}
        }
    }

    private fun initViews() {
        setToolbar(R.string.title_bank_card)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    class BankCardAdapter : BaseQuickAdapter<BankCardApiModel, BankCardAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: ItemBankCardBinding = ItemBankCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * The masked form keeps the last three characters of the spaced string. For example,
         * "6222021234567890123" becomes "6222 0212 3456 7890 123", which masks to "**** **** ****
         * **** 123". Spaced strings of four or fewer characters are fully starred.
         */
        private fun formatCardNumber(cardNumber: String, isShow: Boolean): String {
            return if (isShow) cardNumber.chunked(4).joinToString(" ")
            else {
                val cardNumStr =
                    cardNumber.chunked(4).joinToString(" ")
                if (cardNumStr.length > 4) {
                    val _str = cardNumStr.substring(cardNumStr.length - 3)
                    "**** **** **** **** $_str"
                } else {
                    "**** **** **** **** ***"
                }
            }
        }


        override fun onBindViewHolder(holder: VH, position: Int, item: BankCardApiModel?) {
            item ?: return
            holder.binding.run {
                tvBankName.text = item.bankName
                // Rows are recycled, so each bind resets both the text and the eye icon to the
                // masked state.
                tvCardNumber.text = formatCardNumber(item.cardNo, false)
                ivBank.load(DataProvider.getBankIcon(item.bankCode))
                val color = DataProvider.getBankColor(item.bankCode)
                ivShow.setImageResource(R.drawable.ic_eye_disable_white)
                card.setCardBackgroundColor(ContextCompat.getColor(context, color))
                // Toggle between the masked and the full card number
                ivShow.setOnClickListener {
                    // The toggle state is read back from the shown text, and any text containing
                    // "****" counts as masked.
                    if (tvCardNumber.text.toString().contains("****")) {
                        tvCardNumber.text = formatCardNumber(item.cardNo, true)
                        ivShow.setImageResource(R.drawable.ic_eye_show_white)
                    } else {
                        tvCardNumber.text = formatCardNumber(item.cardNo, false)
                        ivShow.setImageResource(R.drawable.ic_eye_disable_white)
                    }
                }
                // The status view is shown only when cardStatus equals 2.
                cardStatus.isVisible = item.cardStatus == 2
            }
        }

        /**
         * VH inflates its own ItemBankCardBinding from the parent, so the passed context and
         * viewType are not used.
         */
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }
    }
}
