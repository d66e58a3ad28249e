/*
 * Wraps remote API calls in cold flows of Result for subclasses. Each helper runs the call on
 * Dispatchers.IO when the flow is collected and turns the response into a Result. When commonCatch
 * is true, errors pass through the commonCatch extension on Dispatchers.Main; otherwise they reach
 * the collector unchanged.
 */
package com.selnenia.huitong.base

import com.selnenia.huitong.extensions.commonCatch
import com.selnenia.huitong.network.ApiErrors
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The base data source to handler remote data.
 */
open class BaseRepository {
    protected suspend fun <T> request(
        commonCatch: Boolean = true,
        isShowToast: Boolean = true,
        apiCall: suspend () -> BaseResponse<T>
    ): Flow<Result<T>> {
        return flow {
            // The call runs only when the returned flow is collected, not when request itself is
            // invoked.
            val response = apiCall.invoke()
            if (!response.isSuccessful())
                // A non-successful response becomes an exception carrying its code and msg, not an
                // emitted failure Result.
                throw ApiException(response.code, response.msg)
            // A successful response with null data emits a failure Result tagged DATA_NULL_ERROR
            // instead of throwing, so it never reaches the error handler.
            emit(response.data?.let { Result.success(it) }
                ?: Result.failure(ApiException().setApiError(ApiErrors.DATA_NULL_ERROR)))
        }.flowOn(Dispatchers.IO).let {
            return@let if (commonCatch) {
                // The handler rethrows, so the error still reaches the collector after commonCatch
                // has handled it with isShowToast.
                it.commonCatch(isShowToast) { throwable ->
                    throw throwable
                }.flowOn(Dispatchers.Main)
            } else {
                it
            }
        }
    }


    // 如果 msg 就是你想弹出的内容，并且没有其他错误码规则，这种场景下可以使用该方法
    protected suspend fun <T> requestIgnoreStatusCode(
        commonCatch: Boolean = true,
        isShowToast: Boolean = true,
        apiCall: suspend () -> BaseResponse<T>
    ): Flow<Result<BaseResponse<T>>> {
        return flow {
            val response = apiCall.invoke()
            // There is no isSuccessful check here, so every response, error codes included, is
            // emitted as success for the caller to inspect.
            emit(Result.success(response))
        }.flowOn(Dispatchers.IO).let {
            return@let if (commonCatch) {
                it.commonCatch(isShowToast) { throwable ->
                    throw throwable
                }.flowOn(Dispatchers.Main)
            } else {
                it
            }
        }
    }

    // data 不需要泛型的时候，可以使用这个方法，如果需要传递 code 给 vm ，也可以使用这个方法。
    protected suspend fun requestIgnoreData(
        commonCatch: Boolean = true,
        isShowToast: Boolean = true,
        apiCall: suspend () -> NoDataResponse
    ): Flow<Result<NoDataResponse>> {
        return flow {
            val response = apiCall.invoke()
            if (!response.isSuccessful())
                throw ApiException(response.code, response.msg)
            // The whole response is emitted so the caller can read its code.
            emit(Result.success(response))
        }.flowOn(Dispatchers.IO).let {
            return@let if (commonCatch) {
                it.commonCatch(isShowToast) { throwable ->
                    throw throwable
                }.flowOn(Dispatchers.Main)
            } else {
                it
            }
        }
    }


}
