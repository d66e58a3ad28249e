/*
 * Effect factory: each call to invoke builds a new ShowAddVehicleDialog effect that carries the
 * message fixed when the object was constructed.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.Effect
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.Effect.ShowAddVehicleDialog

internal class ShowAddVehicleDialogAction(private val msg: String) : () -> Effect {
    override fun invoke(): Effect {
        return ShowAddVehicleDialog(msg)
    }
}
