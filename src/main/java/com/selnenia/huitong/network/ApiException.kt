/*
 * Carries a code and message that setApiError can overwrite in place.
 */
package com.selnenia.huitong.network

/**
 * A failed request: the server's status and message, or one of the app's own [ApiErrors].
 */
class ApiException(var code: Int = ApiErrors.UNKNOWN_ERROR.code, var msg: String? = ApiErrors.UNKNOWN_ERROR.msg) :
    Exception(msg) {

    /**
     * Returns this for chaining; the text given to Exception at construction stays as it was.
     */
    fun setApiError(error: ApiErrors): ApiException {
        code = error.code
        msg = error.msg
        return this
    }
}
