/*
 * Exposes the driver push-preference endpoints of AppService as flows of Result, one to read the
 * current preference and one to save a new one. Each service call is passed to a helper inherited
 * from BaseRepository.
 */
package com.selnenia.huitong.features.driver.pushsettings.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.pushsettings.models.DriverPushPreferenceApiModel
import com.selnenia.huitong.features.driver.pushsettings.models.SavePushPreferenceRequest
import com.selnenia.huitong.network.NoDataResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * PushSettings 模块 Repository
 */
class PushSettingsRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {

    /**
     * Reads the stored preference by handing the service call to the inherited request helper.
     */
    suspend fun getPushPreference(): Flow<Result<DriverPushPreferenceApiModel>> =
        request {
            service.getPushPreference()
        }

    /**
     * Saves the given preference with requestIgnoreData instead of request, and its result type is
     * NoDataResponse.
     */
    suspend fun savePushPreference(request: SavePushPreferenceRequest): Flow<Result<NoDataResponse>> =
        requestIgnoreData {
            service.savePushPreference(request)
        }
}
