/*
 * Wraps the vehicle calls of AppService for the driver's vehicle screens, passing each call
 * through a request helper from the base repository. The OCR methods turn a local image path into
 * a multipart part before calling the service. If the part cannot be built, they throw
 * ApiException(-1, ...). Certification submit and edit convert four image URIs to Base64 in
 * parallel, then send them in a fixed order. getVehicleDetail makes two calls in a row: it reads
 * the vehicle list, picks the default entry, then fetches that vehicle's detail.
 */
package com.selnenia.huitong.features.driver.mine.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleListApiModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.utils.ImageUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The injected AppService is the only dependency, and the class keeps no mutable state between
 * calls.
 */
class VehicleRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {
    suspend fun getVehicleList() = request { service.getVehicleList() }

    /** 设置默认车辆 **/
    suspend fun setDefaultVehicle(id: String) = requestIgnoreData { service.setDefaultVehicle(id) }

    /** 解绑车辆 **/
    suspend fun unbindVehicle(vehId: String) = requestIgnoreData { service.unbindVehicle(vehId) }

    /** 获取车辆详情（按vehicleId）**/
    suspend fun getVehicleDetailByDriverId(vehicleId: String) =
        request { service.getVehicleDetailByDriverId(vehicleId) }

    /** 车辆行驶证 OCR **/
    suspend fun ocrVehicleLicense(imgPath: String) = request {
        // createImagePart can return null. Throwing here, inside the request block, stops before
        // the upload, so the service is never called without a file.
        val filePart = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrVehicleLicense(filePart)
    }

    /**车辆行驶证反面 OCR **/
    suspend fun ocrVehicleLicenseReverse(imgPath: String) = request {
        // Same null guard as the front-side OCR; only the service endpoint differs.
        val filePart = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrVehicleLicenseReverse(filePart)
    }

    /** 道路运输证正面 OCR **/
    suspend fun ocrTransportCertificate(imgPath: String) = request {
        val filePart = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrTransportCertificate(filePart)
    }

    /** 道路运输经营许可证正面 OCR **/
    suspend fun ocrRoadOperatingLicense(imgPath: String) = request {
        val filePart = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrRoadOperatingLicense(filePart)
    }

    /**
     * 提交车辆认证信息（多图并行转 Base64 后提交）
     *
     * @param vehicleInfo 车辆信息 JSON 字符串
     * @param imgPath1 行驶证正面图片 URI
     * @param imgPath2 行驶证反面图片 URI
     * @param imgPath3 道路运输证图片 URI
     * @param imgPath4 道路运输经营许可证图片 URI
     */
    suspend fun submitCert(
        vehicleInfo: String,
        imgPath1: String,
        imgPath2: String,
        imgPath3: String,
        imgPath4: String
    ): Flow<Result<BaseResponse<VehicleCertApiModel>>> {
        // The declared return type shows that this helper yields a Flow of Result wrapping the
        // whole BaseResponse.
        return requestIgnoreStatusCode {
            // coroutineScope makes the four conversions children of this call. If any conversion
            // throws, the others are cancelled and the exception propagates before vehicleAuth
            // runs.
            coroutineScope {
                val img1 = async { ImageUtils.imageUriToBase64String(imgPath1) }
                val img2 = async { ImageUtils.imageUriToBase64String(imgPath2) }
                val img3 = async { ImageUtils.imageUriToBase64String(imgPath3) }
                val img4 = async { ImageUtils.imageUriToBase64String(imgPath4) }
                // awaitAll returns results in argument order, so indices 0 to 3 map to imgPath1 to
                // imgPath4. For example, if img4 finishes first, it is still base64List[3].
                val base64List = awaitAll(img1, img2, img3, img4)
                service.vehicleAuth(
                    vehicleInfo,
                    base64List[0],
                    base64List[1],
                    base64List[2],
                    base64List[3]
                )
            }
        }
    }

    /** 新增车辆 **/
    suspend fun addVehicle(vehicleId: String, driverId: String) = requestIgnoreStatusCode {
        service.addVehicleToAvailable(vehicleId, driverId)
    }

    /** 修改车辆认证信息 **/
    suspend fun editVehicleCertInfo(
        vehicleInfoString: String,
        drivingLicenseFront: String,
        drivingLicenseAttachment: String,
        roadTransportLicense: String,
        roadTransOperatingLicense: String
    ) = requestIgnoreStatusCode {
        coroutineScope {
            val img1 = async { ImageUtils.imageUriToBase64String(drivingLicenseFront) }
            val img2 = async { ImageUtils.imageUriToBase64String(drivingLicenseAttachment) }
            val img3 = async { ImageUtils.imageUriToBase64String(roadTransportLicense) }
            val img4 = async { ImageUtils.imageUriToBase64String(roadTransOperatingLicense) }
            // The order matches submitCert: drivingLicenseFront is index 0 and
            // roadTransOperatingLicense is index 3.
            val base64List = awaitAll(img1, img2, img3, img4)

            service.editVehicleCertInfo(
                vehicleInfoString,
                base64List[0],
                base64List[1],
                base64List[2],
                base64List[3]
            )
        }
    }

    /** 获取车辆详情 **/
    suspend fun getVehicleDetail() = request {
        // A null data payload becomes an empty VehicleListApiModel, so a missing body and an empty
        // list both yield an empty id. If several entries are flagged default, the first one wins.
        val defaultVehicleId = (service.getVehicleList().data ?: VehicleListApiModel())
            .dataList
            .firstOrNull { it.default }
            ?.vehicleId.orEmpty()
        // Turns "no default vehicle" into an error with its own message, instead of requesting
        // detail for an empty id.
        if (defaultVehicleId.isEmpty()) {
            throw ApiException(-1, "暂无车辆认证信息")
        }
        // Only this second call's response is returned through request; the list call above serves
        // just to find the id.
        service.getVehicleDetailByDriverId(defaultVehicleId)
    }
}
