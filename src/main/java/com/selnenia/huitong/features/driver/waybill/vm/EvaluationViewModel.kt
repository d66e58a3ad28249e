/*
 * Loads a waybill together with its evaluation detail, turns them into a list for a rating screen,
 * and sends a driver's star scores back to the repository. Events enter through handleEvent, which
 * routes GetData to getData and Submit to submit. Each of these launches a coroutine in
 * viewModelScope that collects a flow of Result values from WaybillRepository. getData drives
 * loadingView (Loading, then Content or Error) and fills dataList through handleSuccess, while
 * submit only toggles showLoading and, on success, emits a toast followed by a navigation effect.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * State, Event and Effect are the three type arguments bound to BaseViewModel, and
 * WaybillRepository is the only data source used here.
 */
class EvaluationViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<EvaluationViewModel.State, EvaluationViewModel.Event, EvaluationViewModel.Effect>() {

    /**
     * The two loading fields are independent: showLoading is changed only by submit and
     * loadingView only by getData, so a submit never alters the page's content state. dataList
     * starts empty and is replaced as a whole on each successful load.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val dataList: List<WaybillEvaluationModel> = emptyList(),
    ) : UiState

    sealed class Event : UiEvent {
        /**
         * 获取数据
         * waybillId 运单号
         * rated 是否已评价
         */
        data class GetData(val waybillId: String, val rated: Boolean) : Event()

        /**
         * 进行评价
         * waybillId 运单号
         * scoreMap 评价项目 连带对应的选择星级
         */
        data class Submit(
            val waybillId: String,
            val scoreMap: Map<String, Int> // Key: 评分项 Value: 对应星级
        ) : Event()
    }

    /**
     * Effects are one-off signals kept apart from State, so the toast and the navigation are not
     * stored as screen state.
     */
    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        data object BackToHome : Effect()
    }

    override fun createInitialState() = State()

    /**
     * The when covers every subclass of the sealed Event, so a new Event subclass needs a matching
     * branch here.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> {
                getData(event.waybillId, event.rated)
            }

            is Event.Submit -> {
                submit(event)
            }
        }
    }

    /**
     * onStart runs before the first value is collected, so every reload first puts the page back
     * to Loading, even after an earlier Content. catch handles exceptions thrown inside the flow,
     * while onFailure handles a failed Result that the repository emits. Both end in Error, and
     * dataList keeps whatever it held before.
     */
    private fun getData(waybillId: String, rated: Boolean) {
        viewModelScope.launch {
            repository.getWaybillEvaluationDetail(waybillId, rated)
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess {
                        handleSuccess(it, rated)
                    }.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**
     * The first element of the pair supplies the waybill rows and the second supplies the scores.
     * rated is copied unchanged onto every evaluation row.
     */
    private fun handleSuccess(
        data: Pair<WaybillApiModel, WaybillEvaluationApiModel>,
        rated: Boolean
    ) {
        val (waybill, evaluationDetail) = data
        // region 数据处理略繁琐
        // 头部标题
        val typeAreaWaybillInfo = WaybillEvaluationModel(
            type = WaybillEvaluationModel.Type.AREA_TITLE,
            areaTitle = WaybillEvaluationModel.AreaTitle(title = "运单信息")
        )
        val typeAreaEvaluationInfo = WaybillEvaluationModel(
            type = WaybillEvaluationModel.Type.AREA_TITLE,
            areaTitle = WaybillEvaluationModel.AreaTitle(title = "评价货主")
        )
        // 运单详细信息
        val waybillInfos = mutableListOf<WaybillEvaluationModel.WaybillInfo>()
        // These are six label and value rows in a fixed display order, filled straight from the
        // waybill fields.
        waybillInfos.apply {
            add(
                WaybillEvaluationModel.WaybillInfo(
                    label = "运单号",
                    value = waybill.transportNo
                )
            )
            add(
                WaybillEvaluationModel.WaybillInfo(
                    label = "订单号",
                    value = waybill.orderNo
                )
            )
            add(
                WaybillEvaluationModel.WaybillInfo(
                    label = "货主名称",
                    value = waybill.customerName
                )
            )
            add(
                WaybillEvaluationModel.WaybillInfo(
                    label = "货物名称",
                    value = waybill.goodsTypeName
                )
            )
            // Place and address are joined with no separator. For example, "A市" and "B路1号" give
            // "A市B路1号". The same applies to the destination below.
            add(
                WaybillEvaluationModel.WaybillInfo(
                    label = "始发地",
                    value = waybill.startPlace + waybill.startAddr
                )
            )
            add(
                WaybillEvaluationModel.WaybillInfo(
                    label = "目的地",
                    value = waybill.endPlace + waybill.endAddr
                )
            )
        }
        // All six rows are wrapped in a single WAYBILL_INFO entry rather than one entry per row.
        val typeAreaWaybillInfos = WaybillEvaluationModel(
            type = WaybillEvaluationModel.Type.WAYBILL_INFO,
            waybillInfos = waybillInfos
        )
        // 详细评价项
        val evaluationInfos = mutableListOf<WaybillEvaluationModel.EvaluationInfo>()
        // There are seven rows. Each one carries a field name, the raw score, a description from
        // toScoreDesc for that same score, and the shared rated flag, so either every row is
        // marked rated or none is.
        evaluationInfos.apply {
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "装货便携性",
                    filedName = "convenientLoading",
                    score = evaluationDetail.convenientLoading,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.convenientLoading),
                    rated = rated
                )
            )
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "卸货便捷性",
                    filedName = "easyUnloading",
                    score = evaluationDetail.easyUnloading,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.easyUnloading),
                    rated = rated
                )
            )
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "装货时效",
                    filedName = "loadingTimeliness",
                    score = evaluationDetail.loadingTimeliness,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.loadingTimeliness),
                    rated = rated
                )
            )
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "卸货时效",
                    filedName = "unloadingTimeliness",
                    score = evaluationDetail.unloadingTimeliness,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.unloadingTimeliness),
                    rated = rated
                )
            )
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "运费支付速度",
                    filedName = "paymentSatisfaction",
                    score = evaluationDetail.paymentSatisfaction,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.paymentSatisfaction),
                    rated = rated
                )
            )
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "货源真实性",
                    filedName = "sourceAauthenticity",
                    score = evaluationDetail.sourceAauthenticity,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.sourceAauthenticity),
                    rated = rated
                )
            )
            add(
                WaybillEvaluationModel.EvaluationInfo(
                    label = "沟通时效",
                    filedName = "communicationSatisfaction",
                    score = evaluationDetail.communicationSatisfaction,
                    desc = WaybillEvaluationApiModel.toScoreDesc(evaluationDetail.communicationSatisfaction),
                    rated = rated
                )
            )
        }
        // The final dataList always has four entries in this order: the waybill title, the waybill
        // rows, the evaluation title and the evaluation rows.
        val typeAreaEvaluationInfos = WaybillEvaluationModel(
            type = WaybillEvaluationModel.Type.EVALUATION,
            evaluationInfos = evaluationInfos
        )
        // endregion
        setState { copy(loadingView = LoadingView.Content, dataList = listOf(
            typeAreaWaybillInfo,
            typeAreaWaybillInfos,
            typeAreaEvaluationInfo,
            typeAreaEvaluationInfos
        ),) }
    }

    /**
     * The Submit event is passed through unchanged, and its waybillId and scoreMap go straight to
     * the repository.
     */
    private fun submit(event: Event.Submit) {
        viewModelScope.launch {
            repository.submitEvaluation(event.waybillId, event.scoreMap)
                .onStart {
                    // This is the only place showLoading becomes true. Every path below resets it
                    // to false.
                    setState { copy(showLoading = true) }
                }
                .catch {
                    // A thrown exception only hides the loading indicator. No toast is shown and
                    // no navigation happens.
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    result.onSuccess {
                        // Loading is cleared before the effects are set, and ShowToast is set
                        // before BackToHome, so the success message comes before the screen
                        // leaves.
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast("评价成功") }
                        setEffect { Effect.BackToHome }
                    }.onFailure {
                        // A failed Result is handled like an exception here: loading is hidden,
                        // the screen stays open, and no message is emitted.
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }
}
