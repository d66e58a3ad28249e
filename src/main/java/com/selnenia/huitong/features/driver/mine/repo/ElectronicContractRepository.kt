/*
 * Wraps the AppService contract endpoints so callers receive each outcome as a Flow of Result.
 * Most methods hand one service call to the inherited request or requestIgnoreData helper.
 * personalAuth instead runs several steps inside request: it either fetches an ssq real-name
 * token, or registers an ssq user and then polls the registration status through
 * startSsqRegStatusPolling. A failed step throws ApiException out of the request block, and the
 * polling sets personalAuth's isAuthed flag through a callback.
 */
package com.selnenia.huitong.features.driver.mine.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.mine.models.EContractApiModel
import com.selnenia.huitong.features.driver.mine.models.ESignContractApiModel
import com.selnenia.huitong.features.driver.mine.models.ESignContractUrlApiModel
import com.selnenia.huitong.features.driver.mine.models.ElectronicContractAuthResult
import com.selnenia.huitong.features.driver.mine.models.EsignContractDownloadUrlApiModel
import com.selnenia.huitong.features.driver.mine.models.HistoryContractApiModel
import com.selnenia.huitong.features.driver.mine.models.SignContractApiModel
import com.selnenia.huitong.features.driver.mine.models.SsqUserRegApiModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow

/**
 * 电子合同仓库
 */
class ElectronicContractRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {

    /**
     * 校验ssq授权码
     */
    suspend fun checkSsqCode(
        code: String,
        token: String
    ): Flow<Result<NoDataResponse>> = requestIgnoreData {
        // Goes through requestIgnoreData rather than request, matching the NoDataResponse result
        // type.
        service.checkSsqCode(code, token)
    }

    /**
     * 签署合同
     */
    suspend fun signContract(): Flow<Result<SignContractApiModel>> = request {
        service.signContract()
    }

    /**
     * 获取已签订合同预览URL
     * @param contractId 合同ID
     */
    suspend fun getSignedContract(
        contractId: String
    ): Flow<Result<String>> = request {
        service.getPreviewURL(contractId)
    }

    /**
     * 获取e签宝合同预览URL
     */
    suspend fun getEsignContractShowUrl(
        id: String
    ): Flow<Result<String>> = request {
        service.getPreviewESignURL(id)
    }

    /**
     * 获取e签宝可下载合同URL
     */
    suspend fun getEsignContractDownUrl(
        id: String
    ): Flow<Result<EsignContractDownloadUrlApiModel>> = request {
        service.getDownloadURL(id)
    }

    /**
     * 获取未签订完成合同URL
     */
    suspend fun getUnSignedContract(): Flow<Result<String>> = request {
        service.getContractUrl()
    }

    /**
     * 获取个人电子签约状态
     */
    suspend fun getContractStatus(): Flow<Result<EContractApiModel>> = request {
        service.getContractStatus()
    }

    /**
     * 获取e签宝用户相关信息
     */
    suspend fun getESignContractUserInfo(): Flow<Result<ESignContractApiModel>> = request {
        service.getESignContractUserInfo()
    }

    /**
     * 获取e签宝合同URL
     */
    suspend fun getEsignContractUrl(): Flow<Result<ESignContractUrlApiModel>> = request {
        service.getEsignContractUrl()
    }

    /**
     * 获取历史合同
     */
    suspend fun getHistoryContracts(
        pageNum: Int,
        pageSize: Int
    ): Flow<Result<HistoryContractApiModel>> = request {
        service.getHistoryContracts(pageNum, pageSize)
    }

    /**
     * 获取ssq token
     */
    suspend fun getSsqToken(): Flow<Result<String>> = request {
        // Calls the same ssqRealName endpoint as personalAuth's no-registration path, but passes
        // the string through without the emptiness check.
        service.ssqRealName()
    }

    /**
     * 个人认证：
     * - 需要注册时，先注册ssq用户，再轮询注册状态，成功后标记为已认证。
     * - 否则获取ssq实名token，获取成功即标记为已认证。
     */
    suspend fun personalAuth(
        name: String,
        identity: String,
        contactMobile: String,
        needReg: Boolean
    ): Flow<Result<ElectronicContractAuthResult>> = request {
        // Both keep their defaults unless a branch succeeds; the registration branch never sets
        // needBindSsqToken, so its result carries an empty token.
        var isAuthed = false
        var needBindSsqToken = ""

        // Without registration, success needs a successful response and a non-empty data string; a
        // null or empty string fails the same way as an unsuccessful response.
        if (!needReg) {
            val moreStepResponse = service.ssqRealName()
            if (moreStepResponse.isSuccessful()) {
                val bindSsqTokenUrl = moreStepResponse.data
                if (bindSsqTokenUrl != null && bindSsqTokenUrl.isNotEmpty()) {
                    needBindSsqToken = bindSsqTokenUrl
                    isAuthed = true
                } else {
                    throw ApiException(-1, "认证失败")
                }
            } else {
                throw ApiException(-1, "认证失败")
            }
        } else {
            val regResponse = service.ssqUserReg(name, identity, contactMobile)

            if (regResponse.isSuccessful()) {
                val ssqUserModel: SsqUserRegApiModel? = regResponse.data
                if (ssqUserModel != null) {
                    val account = ssqUserModel.account
                    val taskId = ssqUserModel.taskId

                    if (account.isNotEmpty() && taskId.isNotEmpty()) {
                        // The callback is the only place isAuthed is set on this path; since
                        // polling throws when it never succeeds, reaching the final line here
                        // means isAuthed is true.
                        startSsqRegStatusPolling(account = account, taskId = taskId) {
                            isAuthed = true
                        }
                    } else {
                        throw ApiException(-1, "认证失败")
                    }
                } else {
                    throw ApiException(-1, "认证失败")
                }
            } else {
                throw ApiException(-1, "认证失败")
            }
        }

        // Wraps the flag and token in a BaseResponse as the block's result.
        BaseResponse(ElectronicContractAuthResult(isAuthed, needBindSsqToken))
    }

    /**
     * 轮询ssq注册状态，状态为"5"时视为成功并回调
     */
    private suspend fun startSsqRegStatusPolling(
        account: String,
        taskId: String,
        onAuthSuccess: suspend () -> Unit
    ) {
        var isSuccess = false
        var count = 0
        // Allows at most three status queries, each followed by a 3000 ms pause.
        val maxCount = 3
        val intervalTime = 3000L
        while (count < maxCount && !isSuccess) {
            count++
            val queryStatus = withTimeoutOrNull(9000L) {
                // Each query is capped at 9000 ms; a timeout aborts polling at once with
                // ApiException instead of counting as a retry.
                service.ssqRegStatus(account, taskId)
            } ?: throw ApiException(-1, "请求超时")

            // An unsuccessful response or a null status is not an error; it only uses up one
            // attempt.
            if (queryStatus.isSuccessful()) {
                queryStatus.data?.let {
                    // Example: statuses "1" then "5" mean success on the second query, so the
                    // callback runs, the loop still sleeps 3000 ms, and it exits after two
                    // attempts.
                    if (it == "5") {
                        isSuccess = true
                        onAuthSuccess()
                    }
                }
            }
            delay(intervalTime)
        }
        // isSuccess is still false here only after all three attempts finish without status "5",
        // which fails the authentication.
        if (!isSuccess && count >= maxCount) {
            throw ApiException(-1, "认证失败")
        }
    }

}
