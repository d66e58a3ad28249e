/*
 * Exposes AppService's gas-station, refuelling-order, payment and fuel-balance calls as
 * Flow<Result<...>> values. Each method passes its service call to the request helper inherited
 * from BaseRepository. Most methods are one-line pass-throughs. getGasStationDetail is the
 * exception: it combines a station-detail response and an optional balance response into one
 * BaseResponse. Two methods pass isShowToast = false to request, while the rest use its default,
 * and the injected service is the only state held.
 */
package com.selnenia.huitong.features.driver.gas.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.gas.models.ElecChargeUrlApiModel
import com.selnenia.huitong.features.driver.gas.models.GasMoneyBalanceApiModel
import com.selnenia.huitong.features.driver.gas.models.GasStationApiModel
import com.selnenia.huitong.features.driver.gas.models.GasStationDetailModel
import com.selnenia.huitong.features.driver.gas.models.PaymentQRCodeApiModel
import com.selnenia.huitong.features.driver.gas.models.PaymentStatusApiModel
import com.selnenia.huitong.features.driver.gas.models.RefuelingOrderApiModel
import com.selnenia.huitong.features.driver.gas.models.TransactionRecordApiModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

class GasRepository @Inject constructor(
    val service: AppService
) : BaseRepository() {

    /**
     * 加油金余额
     */
    suspend fun getGasMoneyBalance(): Flow<Result<GasMoneyBalanceApiModel>> = request {
        service.getGasMoneyBalance()
    }

    /**
     * 充值链接
     */
    suspend fun getElecChargeUrl(): Flow<Result<ElecChargeUrlApiModel>> = request {
        service.getElecChargeUrl()
    }

    /**
     * 油站详情
     */
    suspend fun getGasStationDetail(
        stationId: String,
        longitude: Double,
        latitude: Double,
        needBalance: Boolean
    ): Flow<Result<GasStationDetailModel>> =
        request {
            coroutineScope {
                val resultDeferred = async {
                    service.getGasStationDetail(stationId, longitude, latitude)
                }
                // Awaiting straight after async makes the station call effectively sequential,
                // since nothing else runs alongside it.
                val response = resultDeferred.await()

                // the balance is only requested once the station detail has arrived
                val gasMoneyBalance = if (needBalance) {
                    val gasMoneyDeferred = async {
                        service.getGasMoneyBalance()
                    }
                    val balanceResponse = gasMoneyDeferred.await()
                    // A failed response, or one without a balance, fails the whole detail request
                    // with ApiException code -1, even when the station data itself came back fine.
                    if (balanceResponse.isSuccessful()) {
                        balanceResponse.data?.balance
                            ?: throw ApiException(-1, "加油金余额获取失败")
                    } else {
                        throw ApiException(-1, "加油金余额获取失败")
                    }
                } else {
                    // When needBalance is false, 0.0 is passed to convert as the balance.
                    0.0
                }

                // The station response is checked only after the balance step. When needBalance is
                // true, a failed station call still triggers the balance request, and a balance
                // failure's exception is thrown first.
                if (response.isSuccessful()) {
                    val data = response.data
                        ?: throw ApiException(-1, "加油站信息获取失败")
                    // convert combines the station data with the balance, and the result is
                    // wrapped in a new BaseResponse that request receives.
                    BaseResponse(data.convert(gasMoneyBalance))
                } else {
                    throw ApiException(-1, "加油站信息获取失败")
                }
            }
        }

    /**
     * 油卡充值/扣款记录
     */
    suspend fun getGasTransactionRecords(
        pageNum: Int,
        pageSize: Int = 10
    ): Flow<Result<Page<TransactionRecordApiModel>>> = request(
        isShowToast = false
    ) {
        // pageSize defaults to 10, and isShowToast = false is passed here, unlike most calls in
        // this class.
        service.getGasTransactionRecords(pageNum, pageSize)
    }

    /**
     * 获取加油站列表
     * @param longitude 经度
     * @param latitude 纬度
     */
    suspend fun getGasStationList(
        longitude: Double,
        latitude: Double,
        name: String = "",
        pageNum: Int,
        pageSize: Int = 10
    ): Flow<Result<Page<GasStationApiModel>>> =
        request {
            // Coordinates, name and paging values are forwarded unchanged in the order AppService
            // takes them.
            service.getGasStationList(longitude, latitude, name, pageNum, pageSize)
        }

    /**
     * 支付加油单
     */
    suspend fun payRefuelingOrder(
        stationId: String,
        fuelAmount: Double,
        fuelType: Int
    ): Flow<Result<RefuelingOrderApiModel>> =
        request {
            service.payRefuelingOrder(stationId, fuelAmount, fuelType)
        }

    /**
     * 获取订单详情
     */
    suspend fun getOrder(orderId: String): Flow<Result<RefuelingOrderApiModel>> = request {
        service.getRefuelingOrder(orderId)
    }

    /**
     * 获取nuCarf支付待支付二维码
     */
    suspend fun getNucarfPaymentQRCode(stationId: String): Flow<Result<PaymentQRCodeApiModel>> = request {
        service.getNucarfPaymentQRCode(stationId)
    }

    /**
     * 获取支付状态
     */
    suspend fun getPaymentStatus(uniqueId: String): Flow<Result<PaymentStatusApiModel>> = request(
        isShowToast = false
    ) {
        // Like the transaction-record call, this passes isShowToast = false and forwards uniqueId
        // unchanged.
        service.getPaymentStatus(uniqueId)
    }

}
