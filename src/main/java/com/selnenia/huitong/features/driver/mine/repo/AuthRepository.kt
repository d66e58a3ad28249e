/*
 * Wraps each authentication call on the injected AppService in one of the inherited request
 * helpers, so every method returns a Flow of Result instead of a raw response. The save, edit and
 * real-name submissions first convert their local images to Base64 strings concurrently. The four
 * OCR calls each build one image part and throw an ApiException with code -1 when that part is
 * null. No state is shared between calls, so the methods may be called in any order.
 */
package com.selnenia.huitong.features.driver.mine.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.home.models.VersionApiModels
import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel
import com.selnenia.huitong.features.driver.mine.models.DriverInfoApiModel
import com.selnenia.huitong.features.driver.mine.models.DriverLicenseApiModel
import com.selnenia.huitong.features.driver.mine.models.IdCardFrontApiModel
import com.selnenia.huitong.features.driver.mine.models.IdCardPortraitApiModel
import com.selnenia.huitong.features.driver.mine.models.RealNameApiModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse
import com.selnenia.huitong.utils.ImageUtils
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 认证流程 Repository
 */
class AuthRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {

    /**
     * 获取认证状态
     */
    suspend fun getAuthStatus(): Flow<Result<AuthStatusApiModel>> =
        request { service.getAuthStatus() }

    /**
     * 获取实名信息
     */
    suspend fun getRealNameInfo(): Flow<Result<RealNameApiModel>> =
        request { service.getRealNameInfo() }

    /**
     * 获取认证信息(详细认证信息)
     */
    suspend fun getDriverInfo(): Flow<Result<DriverInfoApiModel>> =
        request(isShowToast = false) { service.getDriverInfo() }

    /**
     * 提交认证信息(三张图片转为Base64后上传)
     */
    suspend fun saveDriverInfo(
        driverInfoString: String,
        imgPath1: String,
        imgPath2: String,
        imgPath3: String
    ): Flow<Result<BaseResponse<String>>> = requestIgnoreStatusCode {
        // coroutineScope is the parent of the async conversions, so the service call runs only
        // after all three finish, and a failure in one conversion cancels the others and
        // propagates out of the block.
        coroutineScope {
            // awaitAll returns results in argument order, not in completion order, so parts[0..2]
            // always match imgPath1..imgPath3 even though the conversions run in parallel.
            val parts = awaitAll(
                async { ImageUtils.imageUriToBase64String(imgPath1) },
                async { ImageUtils.imageUriToBase64String(imgPath2) },
                async { ImageUtils.imageUriToBase64String(imgPath3) }
            )
            // The whole response goes to requestIgnoreStatusCode, which is why the method's type
            // is BaseResponse<String> rather than an unwrapped model.
            service.saveDriverInfo(
                driverInfoString,
                parts[0],
                parts[1],
                parts[2]
            )
        }
    }

    /**
     * 检查更新
     */
    suspend fun getAppVersion(
        orgId: String,
        appVersion: String
    ): Flow<Result<VersionApiModels>> = request { service.version(orgId, appVersion) }

    /**
     * 编辑认证信息(三张图片转为Base64后上传)
     */
    suspend fun editDriverInfo(
        driverInfoString: String,
        imgPath1: String,
        imgPath2: String,
        imgPath3: String
    ): Flow<Result<BaseResponse<String>>> = requestIgnoreStatusCode {
        // The image handling is the same as in saveDriverInfo and only the endpoint differs, so
        // change both together.
        coroutineScope {
            val parts = awaitAll(
                async { ImageUtils.imageUriToBase64String(imgPath1) },
                async { ImageUtils.imageUriToBase64String(imgPath2) },
                async { ImageUtils.imageUriToBase64String(imgPath3) }
            )
            service.editDriverInfo(
                driverInfoString,
                parts[0],
                parts[1],
                parts[2]
            )
        }
    }

    /**
     * 识别身份证人像面
     */
    suspend fun ocrIdCardPortrait(
        imgPath: String
    ): Flow<Result<IdCardPortraitApiModel>> = request {
        // createImagePart may return null; throwing here ends the block before any network call,
        // with code -1 and a message saying the image could not be read.
        val part = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrIdCardPortrait(part)
    }

    /**
     * 识别身份证正面
     */
    suspend fun ocrIdCardLicenseFront(
        imgPath: String
    ): Flow<Result<IdCardFrontApiModel>> = request {
        val part = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.idCardLicenseFront(part)
    }

    /**
     * 识别驾驶证
     */
    suspend fun ocrIdDriverLicense(
        imgPath: String
    ): Flow<Result<DriverLicenseApiModel>> = request {
        val part = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrIdDriverLicense(part)
    }

    /**
     * 识别资格证
     */
    suspend fun ocrCertificateQualification(
        imgPath: String
    ): Flow<Result<String>> = request {
        // Unlike the other OCR calls, the result here is a plain String, not a model.
        val part = ImageUtils.createImagePart(imgPath)
            ?: throw ApiException(-1, "图片读取失败")
        service.ocrCertificateQualification(part)
    }

    /**
     * 实名认证
     */
    suspend fun realName(
        idCardLicense: String,
        idCardLicenseBack: String,
        driverName: String,
        driverIdcard: String,
        driverSex: String,
        nation: String,
        birthTime: String,
        birthPlace: String,
        idcardValidUtil: String
    ): Flow<Result<NoDataResponse>> = requestIgnoreData {
        // Only the front and back ID card images are converted in parallel; the seven text fields
        // are passed on unchanged.
        coroutineScope {
            val parts = awaitAll(
                async { ImageUtils.imageUriToBase64String(idCardLicense) },
                async { ImageUtils.imageUriToBase64String(idCardLicenseBack) }
            )
            // parts[0] is the front image and parts[1] is the back image, matching the order of
            // the async calls above.
            service.realName(
                parts[0],
                parts[1],
                driverName,
                driverIdcard,
                driverSex,
                nation,
                birthTime,
                birthPlace,
                idcardValidUtil
            )
        }
    }
}
