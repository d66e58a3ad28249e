/*
 * Loads a waybill's fee detail from the repository and turns it into a flat list of header and fee
 * rows for display. A GetData event starts a coroutine that collects the repository flow. The
 * loading view goes to Loading on start, and to Error on a thrown exception or a failed Result. A
 * successful Result passes through handleSuccess, which builds the rows and sets Content.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.WaybillFeeApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillFeeModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class WaybillFeeViewModel @Inject constructor( private val repository: WaybillRepository) :
    BaseViewModel<WaybillFeeViewModel.State, WaybillFeeViewModel.Event, CommonEffect>() {
    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> getData(event)
        }
    }

    private fun getData(event: Event.GetData) {
        viewModelScope.launch {
            repository.getWaybillFeeDetail(event.waybillId).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }.collect {
                // Each emitted Result is either a success or a failure, so only one of these two
                // branches updates state per emission.
                it.onSuccess {
                    handleSuccess(it)
                }
                if (it.isFailure) {
                    setState {
                        copy(
                            loadingView = LoadingView.Error
                        )
                    }
                }
            }
        }
    }

    fun handleSuccess(feeDetail: WaybillFeeApiModel) {
        // feeSign 1 is income, 2 is expense; zero amounts are skipped
        val incomeList = feeDetail.fee.filter { it.feeMoney != 0.0 && it.feeSign == 1 }.map {
            WaybillFeeModel(
                false,
                "",
                false,
                it.feeName,
                it.feeMoney.toString()
            )
        }
        val payList = feeDetail.fee.filter { it.feeMoney != 0.0 && it.feeSign == 2 }.map {
            WaybillFeeModel(
                false,
                "",
                false,
                it.feeName,
                it.feeMoney.toString()
            )
        }
        val feeList = mutableListOf<WaybillFeeModel>()
        // The income header is added whenever either list has rows, so a waybill with only
        // expenses still shows an empty income section before the expense header. With no nonzero
        // fees the list stays empty, but the state still becomes Content.
        if (incomeList.isNotEmpty() || payList.isNotEmpty()) {
            feeList.add(WaybillFeeModel(true, "收入", true))
            feeList.addAll(incomeList)
        }
        if (payList.isNotEmpty()) {
            feeList.add(WaybillFeeModel(true, "支出", false))
            feeList.addAll(payList)
        }
        // feeModel keeps the raw response alongside the derived rows.
        setState {
            copy(
                loadingView = LoadingView.Content, feeModel = feeDetail, dataList = feeList
            )
        }
    }

    /**
     * Starts in Loading with an empty response and no rows until the first GetData finishes.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading,
        val feeModel: WaybillFeeApiModel = WaybillFeeApiModel(),
        val dataList: List<WaybillFeeModel> = emptyList()
    ) : UiState

    sealed class Event : UiEvent {
        data class GetData(
            val waybillId: String
        ) : Event()
    }

}
