/*
 * Copies a loaded driver info into the screen state, leaving fields it does not name, such as
 * showLoading, as they were.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.models.DriverInfoApiModel
import com.selnenia.huitong.features.driver.mine.vm.CareerInformationViewModel.State

internal class DriverInfoStateUpdate(val info: DriverInfoApiModel) : (State) -> State {

    /**
     * Name, ID card and phone fall back to UserLocalStorage only when the server value is empty;
     * other fields are taken as sent.
     */
    override fun invoke(state: State) = state.copy(
        id = info.id,
        driverName = info.driverName.ifEmpty { UserLocalStorage.name },
        licenseNumber = info.driverIdcard.ifEmpty { UserLocalStorage.idCardNumber },
        driverTel = info.driverTel.ifEmpty { UserLocalStorage.phone },

        dlfUrl = info.driversLicenseFront.ifEmpty { "" },
        dlaUrl = info.driversLicenseReverse.ifEmpty { "" },

        qcUrl = info.certificateQualificationFront.ifEmpty { "" },
        vehicleWeight = info.vehicleWeightFlag
    )
}
