/*
 * Effect factory that yields RefreshList after a cancel-receive request succeeds.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Effect

internal object CancelReceiveRefreshEffect : () -> Effect {
    override fun invoke() = Effect.RefreshList
}
