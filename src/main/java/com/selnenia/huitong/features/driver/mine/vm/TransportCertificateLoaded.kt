/*
 * Reducer built from one parsed certificate: copies the State with loading off, transCert set to
 * the item and mRoadPath set to the image path.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.models.TransportCertificateApiModel
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.State

internal class TransportCertificateLoaded(private val item: TransportCertificateApiModel, private val imgPath: String) : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(showLoading = false, transCert = item, mRoadPath = imgPath)
    }
}
