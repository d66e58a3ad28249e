/*
 * Wraps AppService's push token bind and unbind calls with requestIgnoreData, so each yields a
 * Flow of Result of NoDataResponse for callers to collect.
 */
package com.selnenia.huitong.features.common.push.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.network.NoDataResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PushRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {

    suspend fun bindPushToken(deviceToken: String): Flow<Result<NoDataResponse>> = requestIgnoreData(false, false) {
        service.bindPushToken(deviceToken)
    }

    /**
     * @return 解绑结果
     */
    suspend fun unbindPushToken(): Flow<Result<NoDataResponse>> = requestIgnoreData(false, false) {
        service.unbindPushToken()
    }
}
