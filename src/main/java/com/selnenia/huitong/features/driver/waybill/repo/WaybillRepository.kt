/*
 * Wraps the driver waybill calls on AppService (evaluations, location reports, order taking,
 * shipping and receipt confirmation, settlement, default claims, waybill lists and queueing) so
 * callers get suspend functions. Each method hands one lambda to BaseRepository's request or
 * requestIgnoreData, and the lambda makes one or more service calls. Only getSettlementList chains
 * calls: it picks a payee from one response and uses that payee to fetch the bank cards.
 */
package com.selnenia.huitong.features.driver.waybill.repo

import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.waybill.models.ModifyQueuePhoneReq
import com.selnenia.huitong.features.driver.waybill.models.QueueUpRequest
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class WaybillRepository @Inject constructor(internal val service: AppService) : BaseRepository() {
    /**
     * The helper takes rated before waybillId, the reverse of this method's parameter order.
     */
    suspend fun getWaybillEvaluationDetail(waybillId: String, rated: Boolean) =
        request { getWaybillEvaluationDetailResult(rated, waybillId) }

    suspend fun reportLocation(
        transportId: String,
        transportNo: String,
        mapLon: String,
        mapLat: String
    ) =
        requestIgnoreData(isShowToast = false) {
            service.reportLocation(transportId, transportNo, mapLon, mapLat)
        }

    suspend fun submitEvaluation(
        waybillId: String,
        scoreMap: Map<String, Int>
    ) = requestIgnoreData { submitEvaluationResult(waybillId, scoreMap) }

    suspend fun receiveOrder(id: String) = requestIgnoreData {
        service.receiveOrder(id)
    }

    suspend fun cancelReceiveOrder(id: String) = requestIgnoreData {
        service.cancelReceiveOrder(id)
    }

    /**
     * Image arguments that are left out default to "" and are passed on in slot order, followed by
     * transport and location.
     */
    suspend fun confirmReceived(
        transport: String,
        location: String,
        receivedImgFile: String = "",
        receivedImgFile1: String = "",
        receivedImgFile2: String = "",
        receivedImgFile3: String = ""
    ) = requestIgnoreData {
        confirmReceivedWithImages(
            service,
            receivedImgFile,
            receivedImgFile1,
            receivedImgFile2,
            receivedImgFile3,
            transport,
            location
        )
    }

    /**
     * Mirrors confirmReceived for the shipping side, with the same argument order and the same ""
     * defaults.
     */
    suspend fun confirmSend(
        transport: String,
        location: String,
        sendImgFile: String = "",
        sendImgFile1: String = "",
        sendImgFile2: String = "",
        sendImgFile3: String = ""
    ) = requestIgnoreData {
        confirmSendWithImages(
            service,
            sendImgFile,
            sendImgFile1,
            sendImgFile2,
            sendImgFile3,
            transport,
            location
        )
    }

    suspend fun confirmSettle(
        transportId: String,
        carrierId: String,
        bankcardId: String,
        cleanType: Int,
        unloadType: Int?
    ) = requestIgnoreData {
        // unloadType is nullable and is passed through unchanged.
        service.confirmSettle(transportId, carrierId, bankcardId, cleanType, unloadType)
    }

    /**
     * Fails with ApiException(-1, ...) at each step: a response that is not successful, null data,
     * or an empty list. So a result always carries a payee and at least one card.
     */
    suspend fun getSettlementList(paymentId: String) = request {
        val response = service.getSettlementList()
        if (!response.isSuccessful()) throw ApiException(-1, "结算对象列表获取失败")
        val settlements = response.data ?: throw ApiException(-1, "结算对象列表获取失败")
        if (settlements.isEmpty()) throw ApiException(-1, "结算对象列表获取失败")
        // Prefer the requested payee, then the default one, then the first in the list
        val payee = settlements.find { it.objectId == paymentId } ?: settlements.find {
            it.ifDefault == 1
        } ?: settlements.first()
        // The log tag is the simple class name of the first stack frame not marked ignorable, or
        // "" if there is none. The message is logged at ERROR level.
        val payeeTag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, payeeTag ?: "", "payee: $payee", null)
        // The cards are looked up by the chosen payee's carrAppUserId and cleanType, not by
        // paymentId.
        val cardResponse = service.getSettleCardList(payee.carrAppUserId, payee.cleanType)
        if (!cardResponse.isSuccessful()) throw ApiException(-1, "结算对象银行卡列表获取失败")
        val cardListPage = cardResponse.data ?: throw ApiException(-1, "结算对象银行卡列表获取失败")
        if (cardListPage.dataList.isEmpty()) throw ApiException(-1, "结算对象银行卡列表获取失败")
        val cardListTag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(LogLevel.ERROR, cardListTag ?: "", "cardListPage: $cardListPage", null)
        // Builds the response locally, so request receives a BaseResponse even though no single
        // service call produced it.
        BaseResponse(SettlementModel(payee, settlements, cardListPage.dataList))
    }

    suspend fun getSettleCardList(appUserId: String, cleanType: Int) =
        request { service.getSettleCardList(appUserId, cleanType) }

    suspend fun defaultApplication(id: String, type: Int, desc: String) =
        requestIgnoreData { service.defaultApplication(id, type, desc) }

    suspend fun cancelDefault(defaultId: String) =
        requestIgnoreData { service.cancelDefault(defaultId) }

    suspend fun getDefaultDetail(transportId: String) =
        request { service.getDefaultDetail(transportId) }

    suspend fun getWaybillDetail(id: String) = request { service.getWaybillDetail(id) }
    suspend fun getEndedWaybillDetail(waybillId: String) =
        request { coroutineScope { fetchEndedWaybillDetail(service, waybillId) } }

    suspend fun getWaybillFeeDetail(waybillId: String) =
        request { service.getWaybillFeeDetail(waybillId) }

    suspend fun getWaybillList(pageNum: Int, manyStatus: String, pageSize: Int = 10) = request {
        service.getWaybillList(pageNum, pageSize, manyStatus)
    }

    /**
     * Reuses getWaybillList with a waybillNo filter. By default it asks for page 1 of 10 with the
     * fixed status string shown.
     */
    suspend fun searchWaybillByNo(
        waybillNo: String,
        pageNum: Int = 1,
        pageSize: Int = 10,
        manyStatus: String = "0,1,2,3,4,5,6,8"
    ) = request {
        service.getWaybillList(pageNum, pageSize, manyStatus, waybillNo)
    }

    suspend fun getQueueUpDetail(transportId: String) = request {
        service.getQueueUpDetail(transportId)
    }

    suspend fun modifyQueuePhone(transportId: String, phone: String) = requestIgnoreData {
        service.modifyQueuePhone(
            ModifyQueuePhoneReq(
                transportId,
                phone
            )
        )
    }

    suspend fun queueUp(request: QueueUpRequest) = requestIgnoreData {
        service.queueUp(request)
    }

    suspend fun cancelQueue(transportId: String) = requestIgnoreData {
        service.cancelQueue(transportId)
    }
}
