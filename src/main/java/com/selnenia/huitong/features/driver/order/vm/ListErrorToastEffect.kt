package com.selnenia.huitong.features.driver.order.vm

/** Effect - Toast 异常信息 */
internal fun ListErrorToastEffect(
    message: String,
): () -> GrabOrderViewModel.Effect = { GrabOrderViewModel.Effect.ShowToast(message) }
