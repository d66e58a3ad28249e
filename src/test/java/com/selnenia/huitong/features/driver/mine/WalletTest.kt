/*
 * Tests the payee list and the wallet screens. The driver record's merchantStatus decides whether
 * withdrawal is allowed, and Mine stores that state when it loads. For that reason mineTab runs
 * before any wallet screen is launched with an explicit intent. The assertions check both the
 * screen texts and the backend's settle and wallet data after each action.
 */
package com.selnenia.huitong.features.driver.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selnenia.huitong.R
import com.selnenia.huitong.back
import com.selnenia.huitong.click
import com.selnenia.huitong.features.driver.mine.ui.WalletAccountDetailActivity
import com.selnenia.huitong.features.driver.mine.ui.WalletActivity
import com.selnenia.huitong.features.driver.mine.ui.WalletSettlementTargetActivity
import com.selnenia.huitong.features.driver.mine.ui.WalletWithDrawActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.launch
import com.selnenia.huitong.next
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.text
import com.selnenia.huitong.texts
import com.selnenia.huitong.type
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.driver
import server.settle
import server.wallet

/** E7: Home › 我的 › 收款人; E15: the wallet (declared, opened by no screen: started with the intent WalletActivity.start builds). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletTest {
    /**
     * This gives a fresh backend per test, so merchantStatus edits stay local to the test that
     * makes them.
     */
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    /** E7: the default payee first, the fleet payee's badge; another payee is made the default and the list reloads. */
    @Test
    fun aPayeeIsMadeTheDefault() {
        val payees = openFromMine(backend, "收款人") as WalletSettlementTargetActivity
        var rows = payees.rows(R.id.recyclerView, 2)
        assertEquals(listOf("张三", "太原顺达车队"), rows.map { it.text(R.id.tv_user_name) })
        // The badge is hidden on the driver's own payee and visible only on the fleet payee.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.rb_clean_type).visibility })

        rows[1].findViewById<View>(R.id.view_default).performClick()
        assertEquals(listOf("设置为默认结算对象", "取消"), latestDialog().texts())
        latestDialog().tap("设置为默认结算对象")
        // After the choice is confirmed, the list reloads and the new default moves to the top.
        waitFor { payees.rows(R.id.recyclerView, 2)[0].text(R.id.tv_user_name) == "太原顺达车队" }
        // Exactly one payee is the default: s2 is "1" and s1 is back to "0".
        assertEquals(mapOf("s1" to "0", "s2" to "1"), backend.settle.payees.associate { it["id"]!!.jsonPrimitive.content to it["ifDefault"]!!.jsonPrimitive.content })
    }

    /** E15: balance; withdraw needs a bound card, then shows the card and balance ("all" fills it); details has income and withdraw tabs. */
    @Test
    fun theWalletShowsBalanceWithdrawAndDetails() {
        // This is set before mineTab, so the stored card state says no card is bound and 提现 is
        // refused.
        backend.driver("u1")["merchantStatus"] = "3"
        val home = mineTab(backend)
        val wallet = launch(Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)) as WalletActivity
        // The wallet shows two decimals ("1286.50"), while the withdraw screen below shows
        // "1286.5".
        waitFor { "1286.50" in wallet.visibleTexts() }
        wallet.screenshot("wallet")
        assertEquals("请先添加银行卡", toastOf { wallet.tap("提现") })

        // the card is bound: Mine refreshes the stored state when it shows again
        backend.driver("u1")["merchantStatus"] = "1"
        // Leaving the tab and coming back makes Mine load again and store the new card state.
        // Without it, 提现 would still give the toast.
        home.tap("抢单"); home.tap("我的"); settle(500)
        wallet.tap("提现")
        val withdraw = next(wallet) as WalletWithDrawActivity
        waitFor { "钱包余额1286.5元" in withdraw.visibleTexts() }
        assertTrue("中国工商银行(3445)" in withdraw.visibleTexts())
        // Confirm is disabled while the amount is empty. 全部提现 fills in the whole balance, which
        // enables it.
        assertFalse(withdraw.findViewById<View>(R.id.btn_confirm).isEnabled)
        withdraw.tap("全部提现")
        assertEquals("1286.5", withdraw.findViewById<TextView>(R.id.et_withdraw_amount).text.toString())
        assertTrue(withdraw.findViewById<View>(R.id.btn_confirm).isEnabled)
        withdraw.back()

        wallet.tap("账户明细")
        val details = next(wallet) as WalletAccountDetailActivity
        // income: types 9, 10, 32 only, newest first
        val income = details.rows(R.id.recyclerView, 3)
        assertEquals(listOf("¥600.0", "¥1800.0", "¥3250.0"), income.map { it.text(R.id.tv_income) })
        assertEquals(listOf("线下收款", "银行卡打款", "存入钱包"), income.map { it.text(R.id.tv_type) })
        // The 提现 tab moves the pager to page index 1, where the withdrawal records load.
        details.tap("提现"); settle(300)
        assertEquals(1, details.findViewById<ViewPager>(R.id.view_pager).currentItem)
        waitFor { "审核中" in details.visibleTexts() }
        assertTrue(details.visibleTexts().containsAll(listOf("¥500.0", "审核中", "¥3000.0", "已支付")))

        details.back()
        wallet.tap("收款人")
        assertTrue(next(wallet) is WalletSettlementTargetActivity)
    }

    /** E15 withdraw (started by its intent): more than the balance is refused; 确认 sends the amount, which waits in 提现 as 审核中. */
    @Test
    fun anAmountIsWithdrawn() {
        backend.driver("u1")["merchantStatus"] = "1"
        // This is called only to load and store the bound-card state before the withdraw screen is
        // launched. The returned screen is not used.
        mineTab(backend)
        val withdraw = launch(Intent(RuntimeEnvironment.getApplication(), WalletWithDrawActivity::class.java)) as WalletWithDrawActivity
        waitFor { "钱包余额1286.5元" in withdraw.visibleTexts() }
        withdraw.type(R.id.et_withdraw_amount, "1300")
        // 1300 is more than the 1286.5 balance, so confirm is refused with a toast.
        assertEquals("提现金额不能超过钱包余额", toastOf { withdraw.click(R.id.btn_confirm) })
        withdraw.type(R.id.et_withdraw_amount, "286.5")
        withdraw.click(R.id.btn_confirm)
        // The lambda reads the account again on every call, so waitFor sees the backend's updates.
        val account = { backend.wallet.accounts.getValue("u1") }
        // The accepted 286.5 is taken off the balance: 1286.5 − 286.5 = 1000.0.
        waitFor { account()["withdrawBalance"]!!.jsonPrimitive.double == 1000.0 }
        val latest = account()["withdrawals"]!!.jsonArray.last().jsonObject
        // The newest withdrawal record holds the amount that was sent and status 1.
        assertEquals(286.5 to 1, latest["amount"]!!.jsonPrimitive.double to latest["status"]!!.jsonPrimitive.int)
    }
}
