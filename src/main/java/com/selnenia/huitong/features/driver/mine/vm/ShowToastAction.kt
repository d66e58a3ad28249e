/*
 * Effect factory: each call to invoke builds a new ShowToast effect that carries the message fixed
 * when the object was constructed.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.Effect
import com.selnenia.huitong.features.driver.mine.vm.VehicleAuthViewModel.Effect.ShowToast

internal class ShowToastAction(private val msg: String) : () -> Effect {
    override fun invoke(): Effect {
        return ShowToast(msg)
    }
}
