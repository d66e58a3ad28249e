/*
 * Shows one complaint, suggestion or consultation record as a read-only screen. The companion
 * start puts the record into an intent bundle under the key "item" and launches this screen from
 * the current top activity. The item delegate reads the record back under that same key, so the
 * two keys must match. onCreate then calls initListener, which sets the toolbar title from the
 * record's type text and fills each row, hiding the rows that do not apply to this record.
 */
package com.selnenia.huitong.features.driver.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.longan.logError
import com.dylanc.longan.safeIntentExtras
import com.dylanc.longan.topActivity
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityCustomerEngageCoreHistoryDetailBinding
import com.selnenia.huitong.extensions.toTimeString2
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreHistoryApiModel
import dagger.hilt.android.AndroidEntryPoint

/**
 *@path: com.selnenia.huitong.features.driver.mine.ui
 *@description: 投诉、建议与咨询记录详情
 */

@AndroidEntryPoint
class CustomerEngageCoreHistoryDetailActivity :
    Hilt_CustomerEngageCoreHistoryDetailActivity<ActivityCustomerEngageCoreHistoryDetailBinding>() {

    /**
     * Read from the intent extras under "item", the key that start writes; every row filled in
     * initListener reads from this record.
     */
    private val item by safeIntentExtras<CustomerEngageCoreHistoryApiModel.Data>("item")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        logError("====${item}")
    }

    private fun initListener() {
        // The title is the type text followed by 详情, so a record of type 建议 gives the title 建议详情.
        setToolbar("${item.complainTypeText}详情")

        binding.run {
            stvType.setRightString(item.complainTypeText)

            // The object row is visible only when the type text is exactly 投诉; its value is still
            // set further down in either case.
            if (item.complainTypeText == "投诉") {
                stvObject.visibility = View.VISIBLE
            }else {
                stvObject.visibility = View.GONE
            }

            stvWaybill.setRightString(item.transportNo)
            stvObject.setRightString(item.feedSubjectText)
            stvCreateTime.setRightString(item.createTime.toTimeString2())

            tvContent.text = item.complainContent

            // Handling details appear only when dealStatus is 2; for any other status the handler,
            // time and content rows stay hidden and are not filled.
            if (item.dealStatus == 2) {
                stvDealUser.visibility = View.VISIBLE
                stvDealTime.visibility = View.VISIBLE
                stvDealContent.visibility = View.VISIBLE

                stvDealUser.setRightString(item.operatorName)
                stvDealTime.setRightString(item.dealTime.toTimeString2())

                tvDealContent.text = item.dealContent
            }else {
                stvDealUser.visibility = View.GONE
                stvDealTime.visibility = View.GONE
                stvDealContent.visibility = View.GONE
            }
        }
    }

    companion object {
        fun start(
            item: CustomerEngageCoreHistoryApiModel.Data
        ) {
            // The record is stored under "item", the same key the item delegate reads when the
            // screen opens.
            val bundle = bundleOf(
                "item" to item
            )

            val intent = Intent(topActivity, CustomerEngageCoreHistoryDetailActivity::class.java).putExtras(bundle)
            topActivity.startActivity(intent)
        }
    }
}
