/*
 * Turns an ended waybill's detail response into the ordered rows of a sectioned detail screen. A
 * GetData event starts a repository flow. Its emissions move the shared State through Loading and
 * then Content or Error. On success, handleSuccess builds title rows and data rows for the waybill
 * info, time records, fees and the send and receive image sections, then publishes them as one
 * list.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.extensions.toTimeString3
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailApiModel
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * State holds the loading flag and the row list. The only input is a GetData event, and the only
 * effect type is CommonEffect.
 */
class WaybillDetailEndedViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<
        WaybillDetailEndedViewModel.State,
        WaybillDetailEndedViewModel.Event,
        CommonEffect>() {

    /**
     * The defaults show Loading with no rows, so the screen stays in Loading until the first
     * GetData produces a result.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading,
        val dataList: List<EndedWaybillDetailModel> = emptyList(),
    ) : UiState

    sealed class Event : UiEvent {
        /**
         * Each dispatch starts its own collection with no cancelling of earlier ones, so two quick
         * GetData events both run and whichever emits last sets the state.
         */
        data class GetData(
            val waybillId: String
        ) : Event()
    }

    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> {
                // The when is exhaustive over the sealed Event, so a new Event subclass must get a
                // branch here.
                getData(event)
            }
        }
    }

    private fun getData(event: Event.GetData) {
        // The coroutine is tied to viewModelScope, so the collection stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repository.getEndedWaybillDetail(event.waybillId)
                .onStart {
                    // This runs before the repository emits, so a repeated fetch goes back to
                    // Loading while the previous dataList is kept.
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    // catch only sees exceptions thrown upstream of it. A failure that is emitted
                    // as a Result value reaches the onFailure branch below instead, and both paths
                    // leave dataList untouched.
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess {
                        // A Result holds either success or failure, so only one of the two
                        // handlers runs for each emission.
                        handleSuccess(it)
                    }
                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**
     * 处理数据
     */
    private fun handleSuccess(detail: EndedWaybillDetailApiModel) {
        // 数据分组依次如下：1.运单信息；2.流转记录；3.费用详情；4.发货单；5.交货单；
        val waybillDetail = detail.waybillDetail
        val waybillFee = detail.waybillFee

        // 运单

        val waybillAreaTitle = listOf(
            EndedWaybillDetailModel(
                type = EndedWaybillDetailModel.Type.AREA_TITLE,
                areaTitle = EndedWaybillDetailModel.AreaTitle(title = "运单信息")
            )
        )

        // All ten label/value pairs go into one WAYBILL_INFO row, and only the waybill number is
        // copyable. Place and address are joined with no separator, while name and phone are
        // joined with a single space.
        val waybillInfo = EndedWaybillDetailModel(
            type = EndedWaybillDetailModel.Type.WAYBILL_INFO,
            waybillInfos = listOf(
                EndedWaybillDetailModel.WaybillInfo(
                    label = "运单号",
                    value = waybillDetail.transportNo,
                    hasCopy = true
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "订单号",
                    value = waybillDetail.orderNo,
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "承运车辆",
                    value = waybillDetail.vehicleNo,
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "货主名称",
                    value = waybillDetail.customerName,
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "货物名称",
                    value = waybillDetail.goodsTypeName,
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "货物类型",
                    value = waybillDetail.cargoTypeName,
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "始发地",
                    value = "${waybillDetail.startPlace}${waybillDetail.startAddr}"
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "目的地",
                    value = "${waybillDetail.endPlace}${waybillDetail.endAddr}"
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "发货人",
                    value = "${waybillDetail.sendName} ${waybillDetail.sendTel}"
                ),
                EndedWaybillDetailModel.WaybillInfo(
                    label = "收货人",
                    value = "${waybillDetail.receiveName} ${waybillDetail.receiveTel}"
                ),
            )
        )

        // Adding a single element to the one-item title list gives the section's two rows: title
        // first, then the info row.
        val waybillAreaData = waybillAreaTitle + waybillInfo

        // 流转记录
        val timeDetails = listOf(
            "发布时间" to waybillDetail.orderCreateDate,                // 运单：发布时间
            "派单时间" to waybillDetail.createDate,                     // 运单：派单时间
            "发货时间" to waybillDetail.factSendDate,                   // 运单：发货时间
            "交货时间" to waybillDetail.factReachDate,                  // 运单：交货时间
            "签收时间" to waybillDetail.signDate,                       // 运单：签收时间
            "支付时间" to waybillDetail.realPayDate,                    // 运单：支付时间
        )

        val timeAreaTitle = listOf(
            EndedWaybillDetailModel(
                type = EndedWaybillDetailModel.Type.AREA_TITLE,
                areaTitle = EndedWaybillDetailModel.AreaTitle(title = "流转记录")
            )
        )

        // A timestamp of 0 counts as not yet reached and is dropped. The rest keep the order of
        // timeDetails. For example, if signDate and realPayDate are both 0, four time lines
        // remain.
        val timeLines = EndedWaybillDetailModel(
            type = EndedWaybillDetailModel.Type.TIME_LINE,
            timeLines = timeDetails.filter {
                it.second != 0L
            }.map {
                EndedWaybillDetailModel.TimeLine(
                    name = it.first,
                    time = it.second.toTimeString3()
                )
            }
        )

        // The time section is always the title plus one TIME_LINE row, even when every timestamp
        // is 0 and the row's list is empty.
        val timeAreaData = timeAreaTitle + timeLines

        // 费用详情
        val feeList = waybillFee.fee.filter {
            // Fee items of exactly 0.0 are dropped. The value uses Double's string form, so 12.5
            // shows as "12.5元" and 100 shows as "100.0元". Rows with feeSign 2 (expenses) show a leading minus.
            it.feeMoney != 0.0
        }.map { feeBean ->
            EndedWaybillDetailModel.FeeDetail(
                label = feeBean.feeName,
                value = "${feeBean.feeMoney}元",
                negative = feeBean.feeSign == 2
            )
        }

        val feeAreaTitle = listOf(
            EndedWaybillDetailModel(
                type = EndedWaybillDetailModel.Type.AREA_TITLE,
                areaTitle = EndedWaybillDetailModel.AreaTitle(title = "费用详情")
            )
        )

        // The order of construction is the display order. It runs payee, a dash line with top
        // space, delivered quantity (number and unit joined directly), unit price, then the
        // filtered fee items, then the closing dash line and two summary lines.
        val feeDetailList = mutableListOf(
            EndedWaybillDetailModel.FeeDetail(label = "收款人", value = waybillFee.cleanName),

            EndedWaybillDetailModel.FeeDetail(isDashLine = true, showLineTopSpace = true),
            EndedWaybillDetailModel.FeeDetail(label = "交货数量", value = "${waybillDetail.receiveGoodsNum}${waybillDetail.cargoUnit}"),
            EndedWaybillDetailModel.FeeDetail(
                label = "运费单价",
                value = "${waybillDetail.unitPriceOut}元${waybillDetail.priceUnit}"
            ),
        ).apply {
            // Fee items go between the unit price and the closing dash line.
            addAll(feeList)
        }.apply {
            // The closing divider has its spacing below it, while the opening divider has its
            // spacing above, so the fee items sit between the two.
            add(EndedWaybillDetailModel.FeeDetail(isDashLine = true, showLineBottomSpace = true))
            // The settled flag switches only the label. The amount is always driverTotal with the
            // currency suffix, shown in blue.
            add(
                EndedWaybillDetailModel.FeeDetail(
                    label = if (waybillDetail.settled) "已收款项" else "剩余应收",
                    value = "${waybillFee.driverTotal}元",
                    color = EndedWaybillDetailModel.FeeDetail.TextColor.BLUE
                )
            )
            // The settlement status uses the same settled flag as the line above, with green for
            // settled and red for unsettled, so the two lines always agree.
            add(
                EndedWaybillDetailModel.FeeDetail(
                    label = "结算状态",
                    value = if (waybillDetail.settled) "已结算" else "未结算",
                    color = if (waybillDetail.settled) EndedWaybillDetailModel.FeeDetail.TextColor.GREEN else EndedWaybillDetailModel.FeeDetail.TextColor.RED
                )
            )
        }

        // The whole fee block is one FEE_DETAIL row carrying every line in feeList, placed after
        // its title row.
        val feeAreaData = feeAreaTitle + EndedWaybillDetailModel(
            type = EndedWaybillDetailModel.Type.FEE_DETAIL,
            feeList = feeDetailList.toImmutableList()
        )

        // 发货单
        val sendInvoiceNames = listOf(
            waybillDetail.sendImgName,
            waybillDetail.sendImgName2,
            waybillDetail.sendImgName3,
            waybillDetail.loadImgName,
        ).filter { it.isNotEmpty() }

        // 交货单
        val receiveInvoiceNames = listOf(
            waybillDetail.receiveImgName,
            waybillDetail.receiveImgName2,
            waybillDetail.receiveImgName3,
            waybillDetail.unloadImgName,
        ).filter { it.isNotEmpty() }

        // When all four image names are empty, the section is left out completely, title included.
        val sendInvoice = if (sendInvoiceNames.isEmpty()) emptyList() else {
            // The title row is built with isShowViewImg set. The invoices row keeps the non-empty
            // names in field order, with the three numbered send images before the load image.
            listOf(
                EndedWaybillDetailModel(
                    type = EndedWaybillDetailModel.Type.AREA_TITLE,
                    areaTitle = EndedWaybillDetailModel.AreaTitle(title = "发货单", isShowViewImg = true)
                ),
                EndedWaybillDetailModel(
                    type = EndedWaybillDetailModel.Type.WAYBILL_INVOICE,
                    invoices = sendInvoiceNames
                )
            )
        }

        // This mirrors the send section and uses the receive image names and the unload image.
        val receiveInvoice = if (receiveInvoiceNames.isEmpty()) emptyList() else {
            listOf(
                EndedWaybillDetailModel(
                    type = EndedWaybillDetailModel.Type.AREA_TITLE,
                    areaTitle = EndedWaybillDetailModel.AreaTitle(title = "交货单", isShowViewImg = true)
                ),
                EndedWaybillDetailModel(
                    type = EndedWaybillDetailModel.Type.WAYBILL_INVOICE,
                    invoices = receiveInvoiceNames
                )
            )
        }

        // The waybill info section is always added. For example, a status of 6 yields just two
        // rows: the title and the info row.
        val resultData = mutableListOf<EndedWaybillDetailModel>().also {
            it += waybillAreaData

            // 仅以下状态展示流转记录、费用详情及单据
            if (waybillDetail.status == 3 || waybillDetail.status == 4
                || waybillDetail.status == 5 || waybillDetail.status == 8
            ) {
                // For statuses 3, 4, 5 and 8 the sections are added in order: time, fees, send
                // images, receive images. With no images at all, that gives six rows in total.
                it += timeAreaData
                it += feeAreaData
                it += sendInvoice
                it += receiveInvoice
            }
        }.toImmutableList()

        // Content replaces dataList as a whole, so nothing from an earlier fetch carries over.
        setState {
            copy(
                loadingView = LoadingView.Content,
                dataList = resultData
            )
        }
    }
}
