/*
 * Opens the bank card list from the Mine tab with openFromMine against BackendStandIn, using
 * native graphics for screenshots, and checks binding a card through CardBindingActivity with its
 * area and branch pickers. The first test clears the driver's merchant and cards so the empty list
 * offers the add button, walks the form's validation field by field, and checks the merchant
 * record the backend stores. The second starts from a failed binding, switches between viewing and
 * editing, and resubmits. Both check the list reloads with the new masked card.
 */
package com.selnenia.huitong.features.driver.mine

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.back
import com.selnenia.huitong.features.driver.mine.ui.BankAreaActivity
import com.selnenia.huitong.features.driver.mine.ui.BankBranchActivity
import com.selnenia.huitong.features.driver.mine.ui.CardBindingActivity
import com.selnenia.huitong.features.driver.mine.ui.WalletBankCardActivity
import com.selnenia.huitong.next
import com.selnenia.huitong.pick
import com.selnenia.huitong.returnTo
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.text
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.driver
import server.settle
import server.wallet
import kotlinx.serialization.json.jsonPrimitive

/** E5, E6: Home › 我的 › 银行卡, binding a card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankCardTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    /** E5, E6: no card yet: the add button, each missing field's toast, the pickers, and the merchant stored in review. */
    @Test
    fun aDriverWithoutACardBindsOne() {
        // Clears u1's merchant and bound cards, with merchantStatus "3", so the list starts empty
        // and offers only the add button.
        backend.driver("u1")["merchantStatus"] = "3"
        backend.wallet.merchants.remove("u1")
        backend.settle.cards.removeIf { it["appUserId"]?.jsonPrimitive?.content == "u1" }
        val cards = openFromMine(backend, "银行卡") as WalletBankCardActivity
        waitFor { cards.findViewById<View>(R.id.btn_add_card).isShown }
        cards.tap("添加银行卡")
        val form = next(cards) as CardBindingActivity
        waitFor { form.findViewById<View>(R.id.btn_submit).isShown }

        // Submit is checked in a fixed order: card number, bank, area, branch, then the agreement.
        assertEquals("请输入银行卡号", toastOf { form.tap("提交") })
        form.type(R.id.et_bank_card_num, "6222021234567890123")
        assertEquals("请选择开户行", toastOf { form.tap("提交") })
        // The branch picker refuses to open until a bank and an area are chosen.
        assertEquals("请选择开户行", toastOf { form.tap("请选择支行") })
        // pick(7) chooses the eighth entry of the bank picker; the visibleTexts assert below shows
        // which bank that is.
        form.tap("请选择开户银行"); pick(7)
        assertEquals("请选择开户行区域", toastOf { form.tap("提交") })
        assertEquals("请选择开户行区域", toastOf { form.tap("请选择支行") })

        form.tap("请选择区域")
        val area = next(form) as BankAreaActivity
        // The second of three province rows; the title then shows that province, and the list
        // switches to its cities.
        area.rows(R.id.recyclerView, 3)[1].performClick()
        assertEquals("河北省", area.findViewById<TextView>(R.id.tv_title).text)
        area.rows(R.id.recyclerView, 2)[0].performClick()
        // Returns from the area picker to the form once the city row is chosen.
        returnTo(form, area)
        assertEquals("请选择支行", toastOf { form.tap("提交") })

        form.tap("请选择支行")
        val branch = next(form) as BankBranchActivity
        // Three branches load before the search; typing narrows the list to one row.
        branch.rows(R.id.recyclerView, 3)
        branch.type(R.id.et_search, "桥西")
        branch.rows(R.id.recyclerView, 1)[0].performClick()
        returnTo(form, branch)
        assertTrue(form.visibleTexts().containsAll(listOf("中国工商银行", "河北省石家庄市", "中国工商银行石家庄桥西支行")))
        assertEquals("请先阅读并勾选《银行卡绑定协议》", toastOf { form.tap("提交") })

        // The agreement is ticked by setting the CheckBox directly.
        form.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        assertEquals("绑定银行卡成功", toastOf { form.tap("提交") })
        waitFor { form.isFinishing }
        form.back()
        val m = backend.wallet.merchants["u1"]!!
        // The backend merchant keeps the typed number, the chosen bank's code, the province and
        // city codes, the branch line number, and the driver's name and ID number, in that field
        // order.
        assertEquals(listOf("6222021234567890123", "102100099996", "130000", "130100", "102121000022", "张三", "110101199001011234"),
            listOf("bankCardNo", "bankCode", "provinceCode", "cityCode", "contactLine", "bankCertName", "certNo").map { m[it] })
        // Submitting sets merchantStatus to "0"; the card's form then shows 审核中.
        assertEquals("0", backend.driver("u1")["merchantStatus"])
        // the list reloads (RefreshBankCardList) with the new card
        assertEquals("**** **** **** **** 123", cards.rows(R.id.recyclerView, 1)[0].text(R.id.tv_card_number))

        cards.rows(R.id.recyclerView, 1)[0].performClick()
        val again = next(cards) as CardBindingActivity
        waitFor { "审核中" in again.visibleTexts() }
        // A card under review can't be edited.
        assertTrue("编辑" !in again.visibleTexts())
    }

    /** E5: the card masked, the eye shows it; E6: a failed binding shows its hint, 编辑/取消, the stand-in's refusal, the card sent again. */
    @Test
    fun aFailedBindingIsEditedAndSentAgain() {
        // merchantStatus "2" is the failed binding named in the test's doc comment.
        backend.driver("u1")["merchantStatus"] = "2"
        val cards = openFromMine(backend, "银行卡")
        val row = cards.rows(R.id.recyclerView, 1)[0]
        cards.screenshot("bank-cards")
        // Masked by default; the eye shows the full number in groups of four.
        assertEquals("**** **** **** **** 445", row.text(R.id.tv_card_number))
        row.findViewById<View>(R.id.iv_show).performClick()
        assertEquals("6222 0202 0011 2233 445", row.text(R.id.tv_card_number))
        row.performClick()
        val form = next(cards) as CardBindingActivity
        waitFor { "银行卡绑定失败，请编辑后重新提交" in form.visibleTexts() }
        assertTrue(form.visibleTexts().containsAll(listOf("中国工商银行", "山西省太原市", "太原迎泽支行", "6222020200112233445")))
        // A failed binding shows its fields read-only, with no submit until 编辑.
        assertTrue("提交" !in form.visibleTexts())
        // settle lets the form switch between view and edit before it is read.
        form.tap("编辑"); settle(200)
        assertTrue("取消" in form.visibleTexts() && form.findViewById<View>(R.id.et_bank_card_num).isEnabled)
        form.tap("取消"); settle(200)
        assertTrue("编辑" in form.visibleTexts() && !form.findViewById<View>(R.id.et_bank_card_num).isEnabled)

        form.tap("编辑"); settle(200)
        form.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        form.type(R.id.et_bank_card_num, "6222")
        // A number this short is refused on the device before anything is sent.
        assertEquals("银行卡号格式错误", toastOf { form.tap("提交") })
        form.type(R.id.et_bank_card_num, "6222029876543210")
        assertEquals("绑定银行卡成功", toastOf { form.tap("提交") })
        // The resubmitted card replaces the merchant's number and puts it back under review.
        assertEquals("6222029876543210", backend.wallet.merchants["u1"]!!["bankCardNo"])
        assertEquals("0", backend.driver("u1")["merchantStatus"])
        // the new card takes the old one's place in the list
        waitFor { cards.rows(R.id.recyclerView, 1)[0].text(R.id.tv_card_number) == "**** **** **** **** 210" }
    }
}
