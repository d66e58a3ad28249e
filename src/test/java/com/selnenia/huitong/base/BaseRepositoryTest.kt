/*
 * Checks how BaseRepository's request helpers turn a server response into a flow result, with
 * commonCatch off so failures reach the test. A non-zero code is thrown out of first() as an
 * ApiException with the server's code and message. A success without data comes back as a failed
 * Result carrying DATA_NULL_ERROR. requestIgnoreStatusCode hands back the whole response whatever
 * its code.
 */
package com.selnenia.huitong.base

import com.selnenia.huitong.network.ApiErrors
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseRepositoryTest {
    /**
     * Each method wraps a fixed response as the server's answer, so the test controls exactly what
     * the helper sees.
     */
    private class Repo : BaseRepository() {
        suspend fun <T> get(response: BaseResponse<T>) = request(commonCatch = false) { response }
        suspend fun plain(response: NoDataResponse) = requestIgnoreData(commonCatch = false) { response }
        suspend fun <T> any(response: BaseResponse<T>) = requestIgnoreStatusCode(commonCatch = false) { response }
    }

    /**
     * Returns the ApiException the block throws; the AssertionError is not an ApiException, so a
     * block that finishes normally fails the test.
     */
    private fun failure(block: suspend () -> Unit): ApiException = runBlocking {
        try { block(); throw AssertionError("no exception") } catch (e: ApiException) { e }
    }

    @Test
    fun nonZeroStatusIsAnApiExceptionWithTheServersCodeAndMessage() {
        val e = failure { Repo().get(BaseResponse<String>(code = 7, msg = "密码错误")).first() }
        assertEquals(7, e.code)
        assertEquals("密码错误", e.msg)
        // requestIgnoreData applies the same code check to a response that carries no data.
        assertEquals(3, failure { Repo().plain(NoDataResponse(3, "x")).first() }.code)
    }

    @Test
    fun successWithoutResultIsADataNullFailure() = runBlocking {
        // A default BaseResponse is not rejected for its code but has no data.
        val result = Repo().get(BaseResponse<String>()).first()
        assertEquals(ApiErrors.DATA_NULL_ERROR.code, (result.exceptionOrNull() as ApiException).code)
        assertEquals("ok", Repo().get(BaseResponse(data = "ok")).first().getOrNull())
        // the status is not checked here: the response itself is the success value
        assertTrue(Repo().any(BaseResponse<String>(code = 5)).first().getOrThrow().code == 5)
    }
}
