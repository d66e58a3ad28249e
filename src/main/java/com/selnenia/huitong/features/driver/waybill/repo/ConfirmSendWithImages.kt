package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.network.NoDataResponse
import com.selnenia.huitong.utils.ImageUtils

/**
 * Converts the four send images to base64 and confirms sending of the transport.
 * Mirrors [confirmReceivedWithImages] but calls the send endpoint.
 */
internal suspend fun confirmSendWithImages(
    service: AppService,
    sendImgFile: String,
    sendImgFile1: String,
    sendImgFile2: String,
    sendImgFile3: String,
    transport: String,
    location: String,
): NoDataResponse {
    // Destructuring is positional: sendImgFile becomes b64v1 and sendImgFile3 becomes b64v4. All
    // four conversions finish, in order, before the send request starts.
    val (b64v1, b64v2, b64v3, b64v4) =
        listOf(sendImgFile, sendImgFile1, sendImgFile2, sendImgFile3)
            .map { ImageUtils.imageUriToBase64String(it) }
    return service.confirmSend(transport, location, b64v1, b64v2, b64v3, b64v4)
}
