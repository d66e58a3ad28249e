/*
 * Shows a user header card for one MineTopData: the avatar, name and phone number, a banner chosen
 * from the locally stored auth status, and a three-column grid of menu entries. Each bind builds a
 * fresh MineTopMenuAdapter, fills it with item.menuItems, and attaches a click listener that opens
 * other screens through topActivity based on the entry's type. Two stored values are read: status
 * drives the banner, while entireAuthStatus gates the vehicle, bank card, payee and contract
 * entries through isNotAuthed.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.topActivity
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemMineTopUserBinding
import com.selnenia.huitong.features.common.data.MineItemData
import com.selnenia.huitong.features.driver.home.data.AuthStatusLocalStorage
import com.selnenia.huitong.features.driver.mine.data.MineTopData
import com.selnenia.huitong.features.driver.pushsettings.ui.PushSettingsActivity

class MineTopUserAdapter : BaseQuickAdapter<MineTopData, MineTopUserAdapter.VH>() {
    /**
     * The holder inflates its own binding from the parent's context, with attachToRoot false so
     * that RecyclerView attaches the root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMineTopUserBinding = ItemMineTopUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)
    override fun onBindViewHolder(holder: VH, position: Int, item: MineTopData?) {
        /**
         * A null item returns early, so the holder keeps whatever it showed before.
         */
        item ?: return

        holder.binding.apply {
            // The same drawable is shown while the image loads and when loading fails, for example
            // for a missing or broken URL.
            ivUser.load(item.headImgUrl) {
                placeholder(R.drawable.mine_person)
                error(R.drawable.mine_person)
            }
            tvUserName.text = item.name
            tvPhone.text = "手机号：${item.phoneNo}"

            // 0: not submitted, 1: passed, 2: rejected, 3: under review, anything else: expired
            when (AuthStatusLocalStorage.status) {
                1 -> {
                    tvAuthDesc.text = "认证已通过，点击可查看相关信息。"
                    tvWithdraw.text = "认证信息"
                    // Every branch sets ivAuthStatus visibility, because a reused holder may still
                    // carry the icon from an earlier bind.
                    ivAuthStatus.isVisible = true
                    ivAuthStatus.setImageResource(R.drawable.ic_identity_success)
                }
                0 -> {
                    tvAuthDesc.text = "为了避免影响接单，请您尽快认证！"
                    tvWithdraw.text = "立即认证"
                    ivAuthStatus.isVisible = false
                }
                2 -> {
                    tvAuthDesc.text = "认证未通过，请再次上传相关资料进行认证。"
                    tvWithdraw.text = "立即认证"
                    ivAuthStatus.isVisible = true
                    ivAuthStatus.setImageResource(R.drawable.ic_identity_error)
                }
                3 -> {
                    tvAuthDesc.text = "资料已提交，请等待审核。"
                    tvWithdraw.text = "审核中"
                    ivAuthStatus.isVisible = false
                }
                else -> {
                    tvAuthDesc.text = "认证已过期，请更新认证信息。"
                    tvWithdraw.text = "立即认证"
                    ivAuthStatus.isVisible = true
                    ivAuthStatus.setImageResource(R.drawable.ic_identity_error)
                }
            }

            // A new adapter and layout manager replace the previous ones on every bind.
            val menuAdapter = MineTopMenuAdapter()
            rvList.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = menuAdapter
            }.also {
                // The list is submitted only after the adapter is attached to rvList.
                menuAdapter.submitList(item.menuItems)
            }

            // The listener reads the auth values when a tap happens, not when the row is bound.
            menuAdapter.setOnItemClickListener { adapter, _, position ->
                when ((adapter.getItem(position) as MineItemData).itemType) {
                    // Only a value of 0 sends the user to identity auth here. Any other value,
                    // including 2 or 3, opens the vehicle list, whereas the three gated entries
                    // below require exactly 1.
                    MineItemData.MineItemTypeEnum.VEHICLE_MANAGEMENT -> { when(AuthStatusLocalStorage.entireAuthStatus) {
                        0 -> IdentityAuthActivity.start()
                        else -> VehicleListActivity.start()
                    } }
                    MineItemData.MineItemTypeEnum.BANK_CARD -> { if (isNotAuthed()) return@setOnItemClickListener; WalletBankCardActivity.start() }
                    MineItemData.MineItemTypeEnum.PAYEE -> { if (isNotAuthed()) return@setOnItemClickListener; WalletSettlementTargetActivity.start() }
                    MineItemData.MineItemTypeEnum.ELECTRONIC_CONTRACT -> { if (isNotAuthed()) return@setOnItemClickListener; ElectronicContractActivity.start() }
                    // These three entries, and push settings, open without any auth check. Each
                    // uses an empty bundle.
                    MineItemData.MineItemTypeEnum.SERVICE_AGREEMENT -> { bundleOf().let { Intent(topActivity, ServiceProtocolActivity::class.java).putExtras(it) }.also { topActivity.startActivity(it) } }
                    MineItemData.MineItemTypeEnum.DRIVER_SCORE -> { bundleOf().let { Intent(topActivity, DriverGradeActivity::class.java).putExtras(it) }.also { topActivity.startActivity(it) } }
                    MineItemData.MineItemTypeEnum.CUSTOMER_ENGAGE_CORE -> { bundleOf().let { Intent(topActivity, CustomerEngageCoreActivity::class.java).putExtras(it) }.also { topActivity.startActivity(it) } }
                    MineItemData.MineItemTypeEnum.PUSH_SETTINGS -> PushSettingsActivity.start()
                    else -> Unit
                }
            }
        }
    }

    /**
     * This has a side effect: if entireAuthStatus is anything but 1, it starts
     * IdentityAuthActivity and returns true, so the caller stops. For example, a value of 3 opens
     * auth and returns true, while 1 returns false and does nothing else.
     */
    private fun isNotAuthed(): Boolean {
        if (AuthStatusLocalStorage.entireAuthStatus != 1) IdentityAuthActivity.start()
        return AuthStatusLocalStorage.entireAuthStatus != 1
    }
}
