/*
 * Passes each account and organisation call on AppService through a BaseRepository helper: request
 * for calls whose result is used, requestIgnoreData for calls where only success matters, and
 * requestIgnoreStatusCode for account deletion. The methods share no state; autoLogin is the only
 * one that reads stored values.
 */
package com.selnenia.huitong.features.common.user.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {


    /**
     * password and smsCode default to empty strings, so a caller can leave out whichever
     * credential its loginType does not use.
     */
    suspend fun login(phoneNo: String, password: String = "", smsCode: String = "", loginType: String) =
        request {
            service.login(phoneNo, password, smsCode, loginType)
        }

    /**
     * Reads userId and token from UserLocalStorage when called, so they must already be stored.
     */
    suspend fun autoLogin() = request {
        service.autoLogin(
            UserLocalStorage.userId,
            UserLocalStorage.token
        )
    }

    suspend fun getVerifyCodeForLogin(phoneNo: String) = requestIgnoreData {
        // Passes 4 as the verify-code type; register passes 1 and password change passes 2, so
        // each flow requests its code with its own type.
        service.getVerifyCode(phoneNo, 4)
    }

    suspend fun register(phoneNo: String, password: String, smsCode: String) = requestIgnoreData {
        service.register(phoneNo, password, smsCode)
    }

    suspend fun getVerifyCodeForRegister(phoneNo: String) = requestIgnoreData {
        service.getVerifyCode(phoneNo, 1)
    }

    suspend fun getAllOrg() = request {
        service.getAllOrg()
    }

    suspend fun CaseOrg(orgId: String) = request {
        service.caseOrg(orgId)
    }

    suspend fun getOrgByAppUser() = request {
        service.getOrgByAppUser()
    }

    suspend fun getPolicy(type: String) = request {
        service.getPolicy(type)
    }

    suspend fun getVerifyCodeForChangePwd(phoneNo: String) = requestIgnoreData {
        service.getVerifyCode(phoneNo, 2)
    }

    suspend fun changePwd(phoneNo: String, password: String, smsCode: String) = requestIgnoreData {
        service.changePwd(phoneNo, password, smsCode)
    }

    suspend fun delAccount() = requestIgnoreStatusCode {
        service.delAccount()
    }

    suspend fun changePhoneStep1(phoneNo: String, password: String) = request {
        service.changePhoneStep1(phoneNo, password)
    }

    suspend fun getVerifyCodeForChangePhone(phoneNo: String, type: Int) = requestIgnoreData {
        // Unlike the other verify-code calls, the type comes from the caller and an empty third
        // argument is passed.
        service.getVerifyCode(phoneNo, type, "")
    }

    suspend fun changePhoneStep2(phoneNo: String, verifyCode: String, token: String) =
        requestIgnoreData {
            service.changePhoneStep2(phoneNo, verifyCode, token)
        }

    suspend fun getUserDetail() = request {
        service.userDetail()
    }

    /**
     * Failures show no toast; the caller handles them.
     */
    suspend fun driverGrade() = request(isShowToast = false) {
        service.driverGrade()
    }

}
