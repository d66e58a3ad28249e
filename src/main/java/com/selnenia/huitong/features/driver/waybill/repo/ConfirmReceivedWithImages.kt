/*
 * The four image strings are each encoded in turn and handed to the service in their parameter
 * order, with no check on the results.
 */
package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.network.NoDataResponse
import com.selnenia.huitong.utils.ImageUtils

/** Converts the four receipt images to base64 and confirms receipt of the transport. */
internal suspend fun confirmReceivedWithImages(
    service: AppService,
    receivedImgFile: String,
    receivedImgFile1: String,
    receivedImgFile2: String,
    receivedImgFile3: String,
    transport: String,
    location: String,
): NoDataResponse {
    // The list always holds four entries, so the destructuring matches them in order, e.g.
    // receivedImgFile becomes b64v1; the conversions run one after another.
    val (b64v1, b64v2, b64v3, b64v4) =
        listOf(receivedImgFile, receivedImgFile1, receivedImgFile2, receivedImgFile3)
            .map { ImageUtils.imageUriToBase64String(it) }
    // Transport and location come first, followed by the four encoded images.
    return service.confirmReceived(transport, location, b64v1, b64v2, b64v3, b64v4)
}
