/*
 * Exposes freight-order operations by wrapping each AppService call in BaseRepository's request or
 * requestIgnoreData helpers, so callers suspend and get whatever those helpers return. Most
 * methods pass their arguments straight through. getOrderList picks one of two list endpoints.
 * getOrderGrabDetail fetches vehicles and grab detail concurrently, checks both, and merges them
 * into one GrabOrderModel wrapped in a BaseResponse. Apart from the injected service, the methods
 * share no state.
 */
package com.selnenia.huitong.features.driver.order.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.extensions.toFixedDecimal
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import com.selnenia.huitong.features.driver.order.models.VehicleModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class OrderRepository @Inject constructor(private val service: AppService) : BaseRepository() {

    /**
     * 货运记录列表
     */
    suspend fun getGrabOrderRecords(
        pageNum: Int = 1,
        pageSize: Int = 10,
        manyStatus: String = "1,2,3,4,5",
    ) = request {
        // With the defaults this asks for page 1 with 10 records and the status string 1,2,3,4,5,
        // which is passed on unchanged.
        service.getGrabOrderRecords(pageNum, pageSize, manyStatus)
    }

    suspend fun grabOrder(
        orderId: String,
        orderGrabId: String,
        vehicleId: String,
        price: String?,
        freightUnit: String,
        reduceAmount: String? = null,
    ) = request {
        // price and reduceAmount may be null and are forwarded as null; reduceAmount is null
        // unless the caller supplies it.
        service.grabOrder(orderId, orderGrabId, vehicleId, price, freightUnit, reduceAmount)
    }

    suspend fun addLine(fields: Map<String, String>) = requestIgnoreData {
        // The map is forwarded whole, so the caller decides every field name and value.
        service.addLine(fields)
    }

    suspend fun deleteLine(id: String) = requestIgnoreData {
        service.deleteLine(id)
    }

    suspend fun getLines() = request {
        service.getLines()
    }

    suspend fun getOrderList(
        isAllLine: Boolean,
        pageNum: Int,
        pageSize: Int,
        startProvinceCode: String,
        startCityCode: String,
        startCountyCode: String,
        endProvinceCode: String,
        endCityCode: String,
        endCountyCode: String,
        vehicleType: String,
        orderNo: String,
        customerName: String,
        goodsTypeName: String,
        customerId: String = "",
    ) = request(isShowToast = false) {
        // The route branch sends only paging, orderNo, customerName, goodsTypeName and vehicleType
        // (with vehicleType last), so the six region codes and customerId have no effect when
        // isAllLine is false.
        if (isAllLine) {
            service.findOrderOfferList(
                pageNum,
                pageSize,
                startProvinceCode,
                startCityCode,
                startCountyCode,
                endProvinceCode,
                endCityCode,
                endCountyCode,
                vehicleType,
                orderNo,
                customerName,
                goodsTypeName,
                customerId
            )
        } else {
            service.findRouteOrderOfferList(
                pageNum,
                pageSize,
                orderNo,
                customerName,
                goodsTypeName,
                vehicleType
            )
        }
    }

    suspend fun getOrderDetail(orderId: String) = request {
        service.getOrderDetail(orderId)
    }

    suspend fun getSteelPlateReferencePriceList(orderId: String) =
        request {
            service.getSteelPlateReferencePriceList(orderId)
        }

    suspend fun getOrderGrabDetail(orderId: String) = request {
        // The two async calls run concurrently inside coroutineScope; if one throws, the scope
        // cancels the other and the exception propagates out of the request block. Both are
        // awaited before any check runs.
        coroutineScope {
            val vehicleListDataDef = async { service.getVehicleList() }
            val detailDef = async { service.getOrderGrabDetail(orderId) }
            val vehicleListData = vehicleListDataDef.await()
            val detailData = detailDef.await()
            // Vehicle checks come first, so the vehicle error is reported even when the detail
            // call also failed.
            if (!vehicleListData.isSuccessful()) {
                throw ApiException(-1, "车辆列表获取失败")
            }
            val vehicles = vehicleListData.data ?: throw ApiException(-1, "车辆列表获取失败")
            // Rejecting an empty list guarantees that the vehicleList[0] fallback below has an
            // element.
            if (vehicles.dataList.isEmpty()) {
                throw ApiException(-1, "车辆列表获取失败")
            }
            if (!detailData.isSuccessful()) {
                throw ApiException(-1, "订单详情获取失败")
            }
            val detail = detailData.data ?: throw ApiException(-1, "订单详情获取失败")
            // A detail is unusable if either id is empty, unitPrice is exactly 0.0, or freightUnit
            // is 0.
            if (detail.orderId.isEmpty() || detail.orderGrabId.isEmpty()
                || detail.unitPrice == 0.0 || detail.freightUnit == 0
            ) {
                throw ApiException(-1, "订单详情获取失败")
            }

            // map keeps the service's order, so the fallback vehicle is the first one the service
            // returned.
            val vehicleList = vehicles.dataList.map {
                VehicleModel(it.vehicleId, it.vehicleNo, it.default)
            }
            // Fall back to the first vehicle when none is marked as default
            val defaultVehicle = vehicleList.find { it.isDefault } ?: vehicleList[0]
            // isBiddingOrder is true only when bargain equals 1. For example, orderNumber 10 and
            // orderAllotNumber 4 give 6 before toFixedDecimal, and publishNum 20 and grabNum 5
            // give 15.
            BaseResponse(GrabOrderModel(
                orderId = detail.orderId,
                isBiddingOrder = detail.bargain == 1,
                reduceFlag = detail.reduceFlag == true,
                orderGrabId = detail.orderGrabId,
                vehicleId = defaultVehicle.vehicleId,
                vehicleNo = defaultVehicle.vehicleNo,
                vehicleList = vehicleList,
                remainOrderNum = (detail.orderNumber - detail.orderAllotNumber).toFixedDecimal(),
                remainGrabOrderNum = (detail.publishNum - detail.grabNum).toFixedDecimal(),
                cleanForm = detail.cleanForm,
                freightUnit = detail.freightUnit,
                unitPrice = detail.unitPrice
            ))
        }
    }

    suspend fun getMyGrabOrderList(
        status: String,
        manyStatus: String,
        pageNum: Int,
        pageSize: Int,
    ) =
        request {
            // status and manyStatus are both forwarded as given; this layer does not reconcile
            // them.
            service.getMyGrabOrderList(
                status,
                manyStatus,
                pageNum,
                pageSize
            )
        }

    suspend fun qrGrabInfo(orderQr: String) = request {
        service.qrGrabInfo(orderQr)
    }

    suspend fun updateOffer(id: String, offerPrice: String?, reduceAmount: String? = null) =
        requestIgnoreData {
            // A null offerPrice or reduceAmount is forwarded as null.
            service.updateOffer(id, offerPrice, reduceAmount)
        }
}
