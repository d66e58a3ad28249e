/*
 * Turns a driver's GCJ-02 location report into a backend call in WGS84, sent as strings through
 * the repository's flow. A failure result or an ApiException emits a StopReport effect so the
 * caller can stop reporting. Each event launches its own coroutine in viewModelScope, so reports
 * may overlap and are cancelled when the ViewModel is cleared.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.EmptyUiState
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import com.selnenia.huitong.library.amap.CoordinateTransform
import com.selnenia.huitong.network.ApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** 司机位置上报：将 GCJ-02 坐标转换为 WGS84 后上报。 */
class LocationReportViewModel @Inject constructor(
    private val repository: WaybillRepository,
) : BaseViewModel<EmptyUiState, LocationReportViewModel.Event, LocationReportViewModel.Effect>() {

    /**
     * No screen state is kept; this ViewModel talks to callers only through effects.
     */
    override fun createInitialState() = EmptyUiState()

    sealed class Event : UiEvent {
        /** 上报当前位置。lon/lat 均为 GCJ-02 坐标。 */
        data class ReportLocation(
            val transportId: String,
            val transportNo: String,
            /** GCJ-02 经度 */
            val lon: Double,
            /** GCJ-02 纬度 */
            val lat: Double,
        ) : Event()
    }

    sealed class Effect : UiEffect {
        /** 位置上报失败，调用方可停止上报 */
        data object StopReport : Effect()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.ReportLocation -> {
                // 上报给后端时使用 WGS84（GPS&北斗标准坐标系）
                val wgs84 = CoordinateTransform.gcj02ToWgs84(event.lon, event.lat)
                viewModelScope.launch {
                    repository.reportLocation(
                        event.transportId, event.transportNo,
                        wgs84.longitude.toString(),
                        wgs84.latitude.toString()
                    )
                        .catch { e ->
                            // 仅 ApiException 停止上报，其他异常直接忽略
                            if (e is ApiException) {
                                // Any other exception ends the flow silently, with no effect.
                                handleReportFailure()
                            }
                        }
                        .collect { result ->
                            if (result.isFailure) {
                                // A failed result emitted normally also stops reporting; a
                                // successful one does nothing.
                                handleReportFailure()
                            }
                        }
                }
            }
        }
    }

    /** 通知业务层位置上报失败，建议停止进一步上报 */
    private fun handleReportFailure() {
        // Both failure paths call this, so each failed report emits one StopReport.
        setEffect { Effect.StopReport }
    }
}
