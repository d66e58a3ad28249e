/*
 * Passes complaint operations from the view layer to the injected AppService, with each call
 * wrapped in a suspending BaseRepository helper. Calls whose result is read use request with an
 * explicit model type, and the submitting calls use requestIgnoreData.
 */
package com.selnenia.huitong.features.driver.mine.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreComplainPhoneApiModel
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreFindTransportNoApiMpdel
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreHistoryApiModel
import javax.inject.Inject

class CustomerRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {

    /**
     * 运力调度->客户投诉接口
     */
    suspend fun addComplain(complainType: String, complainContent: String, feedSubject: String, transportNo: String = "") =
        requestIgnoreData {
            // When the caller omits transportNo, the empty-string default is sent to the service.
            service.addComplain(complainType, complainContent, feedSubject, transportNo)
        }

    /**
     * 运力调度->获取投诉电话
     */
    suspend fun getComplainPhone() = request<CustomerEngageCoreComplainPhoneApiModel> {
        service.getComplainPhone()
    }

    /**
     * 运力调度->绑定的车牌号列表
     */
    suspend fun findTransportNo() =
        request<List<CustomerEngageCoreFindTransportNoApiMpdel>> {
            service.findTransportNo()
        }

    /**
     * 运力调度->查看投诉处理历史
     */
    suspend fun getComplainHistory(pageNum: Int, pageSize: Int) = request<CustomerEngageCoreHistoryApiModel> {
        // pageNum and pageSize go to the service unchecked, so their valid range and starting
        // index depend on the endpoint.
        service.getComplainHistory(pageNum, pageSize)
    }

    /**
     * 运力调度->评价某一条投诉处理
     */
    suspend fun evaluateComplain(degreeOfSatisfaction: Int, id: String) = requestIgnoreData {
        // degreeOfSatisfaction is not range-checked here, and id selects which complaint record
        // receives the rating.
        service.evaluateComplain(degreeOfSatisfaction, id)
    }
}
