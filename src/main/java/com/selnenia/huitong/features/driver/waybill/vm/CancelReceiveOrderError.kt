/*
 * Handles an exception from the cancel-receive flow by passing CancelReceiveLoadingStop to the
 * model's setState, which clears the loading flag.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.network.NoDataResponse
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

internal class CancelReceiveOrderError(private val model: WaybillViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<NoDataResponse>>, e: Throwable) {
        model.setState(CancelReceiveLoadingStop)
    }
}
