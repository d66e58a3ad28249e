/*
 * Declares the Retrofit contract the driver app uses to reach its backend, one suspend method per
 * HTTP call. Arguments travel as form fields, query parameters, a serialized @Body, multipart
 * image parts or an orgId header. Responses come back wrapped in BaseResponse<T>, or as
 * NoDataResponse where only success or failure matters. No state is kept between calls. Multi-step
 * flows, such as changePhoneStep1 then changePhoneStep2 or withdraw then withdrawConfirm, are
 * separate requests that callers must sequence themselves.
 */
package com.selnenia.huitong.api

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.common.user.data.UserDetailApiModel
import com.selnenia.huitong.features.common.user.models.AllOrgApiModel
import com.selnenia.huitong.features.common.user.models.AutoLoginApiModel
import com.selnenia.huitong.features.common.user.models.CaseOrgApiModel
import com.selnenia.huitong.features.common.user.models.LoginApiModel
import com.selnenia.huitong.features.driver.gas.models.ElecChargeUrlApiModel
import com.selnenia.huitong.features.driver.gas.models.GasMoneyBalanceApiModel
import com.selnenia.huitong.features.driver.gas.models.GasStationApiModel
import com.selnenia.huitong.features.driver.gas.models.GasStationDetailApiModel
import com.selnenia.huitong.features.driver.gas.models.PaymentQRCodeApiModel
import com.selnenia.huitong.features.driver.gas.models.PaymentStatusApiModel
import com.selnenia.huitong.features.driver.gas.models.RefuelingOrderApiModel
import com.selnenia.huitong.features.driver.gas.models.TransactionRecordApiModel
import com.selnenia.huitong.features.driver.home.models.VersionApiModels
import com.selnenia.huitong.features.driver.mine.data.ChangePhoneStep1ApiModel
import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel
import com.selnenia.huitong.features.driver.mine.models.BankBranchApiModel
import com.selnenia.huitong.features.driver.mine.models.BankCardApiModel
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreComplainPhoneApiModel
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreFindTransportNoApiMpdel
import com.selnenia.huitong.features.driver.mine.models.CustomerEngageCoreHistoryApiModel
import com.selnenia.huitong.features.driver.mine.models.DriverGradeApiModel
import com.selnenia.huitong.features.driver.mine.models.DriverInfoApiModel
import com.selnenia.huitong.features.driver.mine.models.DriverLicenseApiModel
import com.selnenia.huitong.features.driver.mine.models.EContractApiModel
import com.selnenia.huitong.features.driver.mine.models.ESignContractApiModel
import com.selnenia.huitong.features.driver.mine.models.ESignContractUrlApiModel
import com.selnenia.huitong.features.driver.mine.models.EsignContractDownloadUrlApiModel
import com.selnenia.huitong.features.driver.mine.models.HistoryContractApiModel
import com.selnenia.huitong.features.driver.mine.models.IdCardFrontApiModel
import com.selnenia.huitong.features.driver.mine.models.IdCardPortraitApiModel
import com.selnenia.huitong.features.driver.mine.models.IncomeDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.MerchantDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.MerchantStatusApiModel
import com.selnenia.huitong.features.driver.mine.models.RealNameApiModel
import com.selnenia.huitong.features.driver.mine.models.RoadOperatingLicenseApiModel
import com.selnenia.huitong.features.driver.mine.models.SettleTargetApiModel
import com.selnenia.huitong.features.driver.mine.models.SignContractApiModel
import com.selnenia.huitong.features.driver.mine.models.SsqUserRegApiModel
import com.selnenia.huitong.features.driver.mine.models.TransportCertificateApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleCertApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleCertDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleLicenseApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleLicenseReverseApiModel
import com.selnenia.huitong.features.driver.mine.models.VehicleListApiModel
import com.selnenia.huitong.features.driver.mine.models.WalletDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.WithdrawDetailApiModel
import com.selnenia.huitong.features.driver.order.models.GrabOrderDetailApiModel
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.models.GrabOrderRecordApiModel
import com.selnenia.huitong.features.driver.order.models.LineApiModel
import com.selnenia.huitong.features.driver.order.models.MyGrabOrderApiModel
import com.selnenia.huitong.features.driver.order.models.OrderDetailApiModel
import com.selnenia.huitong.features.driver.order.models.QrGrabInfoApiModel
import com.selnenia.huitong.features.driver.order.models.SteelPlateReferencePriceApiModel
import com.selnenia.huitong.features.driver.pushsettings.models.DriverPushPreferenceApiModel
import com.selnenia.huitong.features.driver.pushsettings.models.SavePushPreferenceRequest
import com.selnenia.huitong.features.driver.waybill.models.DefaultDetailApiModel
import com.selnenia.huitong.features.driver.waybill.models.ModifyQueuePhoneReq
import com.selnenia.huitong.features.driver.waybill.models.QueueDetailApiModel
import com.selnenia.huitong.features.driver.waybill.models.QueueUpRequest
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillFeeApiModel
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Every method is suspend and returns a body type
 * rather than Response<T>, so a non-2xx status is thrown as HttpException and a network failure as
 * IOException; callers need their own try/catch. Kotlin parameter defaults are filled in before
 * Retrofit sees the call, so omitted arguments still go out with their default values.
 */
interface AppService {
    /**
     * The values here are compile-time constants, which is what lets them appear inside the
     * annotation path strings below.
     */
    companion object {
        /**
         * Every relative path below begins with a slash, so Retrofit resolves it against the host
         * root of this URL. Any path segment added to this value would be replaced rather than
         * prepended.
         */
        const val BASE_URL = "https://api.example"
        /**
         * Changing this moves every endpoint except withdraw and withdrawConfirm, whose paths
         * under /app/finance are written out in full.
         */
        const val PREFIX = "/app/driv"
    }

    /**
     * The userName parameter is sent under the key phoneNo. password and smsCode are both
     * non-null, so both keys are always posted alongside loginType. orgId travels as an HTTP
     * header with a fixed default here, whereas getVerifyCode, changePwd, register and getPolicy
     * send the same default as a form field.
     */
    @FormUrlEncoded
    @POST("$PREFIX/login")
    suspend fun login(
        @Field("phoneNo") userName: String,
        @Field("password") password: String,
        @Field("smsCode") smsCode: String,
        @Field("loginType") loginType: String,
        @Header("orgId") orgId: String = "8952065344228868117"
    ): BaseResponse<LoginApiModel>

    /**
     * Sends a stored userId and token as form fields. Unlike login, it carries no orgId header.
     */
    @FormUrlEncoded
    @POST("$PREFIX/autoLogin")
    suspend fun autoLogin(
        @Field("userId") userId: String,
        @Field("token") token: String
    ): BaseResponse<AutoLoginApiModel>

    @Multipart
    @POST("$PREFIX/ocr/idCardLicense")
    suspend fun ocrIdCardPortrait(
        @Part file: MultipartBody.Part
    ): BaseResponse<IdCardPortraitApiModel>

    /**
     * Single-image multipart upload returning IdCardFrontApiModel, built the same way as
     * ocrIdCardPortrait.
     */
    @Multipart
    @POST("$PREFIX/ocr/idCardLicenseBack")
    suspend fun idCardLicenseFront(@Part file: MultipartBody.Part): BaseResponse<IdCardFrontApiModel>

    /**
     * Single-image multipart upload that parses the result into DriverLicenseApiModel.
     */
    @Multipart
    @POST("$PREFIX/ocr/driverLicense")
    suspend fun ocrIdDriverLicense(@Part file: MultipartBody.Part): BaseResponse<DriverLicenseApiModel>

    /**
     * Unlike the other OCR calls, the result is a bare String rather than a model.
     */
    @Multipart
    @POST("$PREFIX/ocr/ocrCertificateQualification")
    suspend fun ocrCertificateQualification(@Part file: MultipartBody.Part): BaseResponse<String>

    /**
     * orgId rides as a header, defaulting to the fixed org. The parameter is non-null, so a caller
     * can swap in another org but cannot drop the header.
     */
    @POST("$PREFIX/sys/org/getAllOrg")
    suspend fun getAllOrg(@Header("orgId") orgId: String = "8952065344228868117"): BaseResponse<List<AllOrgApiModel>>

    /**
     * POST with no parameters, no form encoding and no body of its own. It shares the
     * AllOrgApiModel list type with getAllOrg.
     */
    @POST("$PREFIX/sys/org/getOrgByAppUser")
    suspend fun getOrgByAppUser(): BaseResponse<List<AllOrgApiModel>>

    /**
     * The types parameter is sent under the singular key policyType. orgId goes as a form field,
     * not a header, with the same fixed default as login.
     */
    @FormUrlEncoded
    @POST("$PREFIX/sys/org/getPolicy")
    suspend fun getPolicy(
        @Field("policyType") types: String,
        @Field("orgId") orgId: String = "8952065344228868117"
    ): BaseResponse<String>


    /**
     * The type field is an Int here, while login's loginType is a String. The call returns
     * NoDataResponse, so only the outcome is reported and no code comes back in the body.
     */
    @FormUrlEncoded
    @POST("$PREFIX/sendSmsVerifyCode")
    suspend fun getVerifyCode(
        @Field("phoneNo") phoneNo: String,
        @Field("type") loginType: Int,
        @Field("orgId") orgId: String = "8952065344228868117"
    ): NoDataResponse

    /**
     * orgId is required here, with no default, and is sent as a form field.
     */
    @FormUrlEncoded
    @POST("$PREFIX/caseOrg")
    suspend fun caseOrg(
        @Field("orgId") orgId: String
    ): BaseResponse<CaseOrgApiModel>

    /**
     * Resets the password with an SMS code. The code goes under verifyCode rather than smsCode as
     * in login, and orgId defaults to the fixed org.
     */
    @FormUrlEncoded
    @POST("$PREFIX/user/resetPwdStep2")
    suspend fun changePwd(
        @Field("phoneNo") phone: String,
        @Field("password") password: String,
        @Field("verifyCode") smsCode: String,
        @Field("orgId") orgId: String = "8952065344228868117"
    ): NoDataResponse

    /**
     * Uses the same four form keys and orgId default as changePwd, posted to user/register. It
     * returns only NoDataResponse, so no session data comes back from registering.
     */
    @FormUrlEncoded
    @POST("$PREFIX/user/register")
    suspend fun register(
        @Field("phoneNo") phone: String,
        @Field("password") password: String,
        @Field("verifyCode") smsCode: String,
        @Field("orgId") orgId: String = "8952065344228868117"
    ): NoDataResponse


    /**
     * driverInfoString carries the driver data as one form value. It is sent beside three
     * image-reference strings, and the call returns a String payload.
     */
    @FormUrlEncoded
    @POST("$PREFIX/auth/saveDriverInfo")
    suspend fun saveDriverInfo(
        @Field("driverInfoString") driverInfoString: String,
        @Field("certificateQualificationFront") certificateQualificationFront: String,
        @Field("driversLicenseFront") driversLicenseFront: String,
        @Field("driversLicenseReverse") driversLicenseReverse: String
    ): BaseResponse<String>


    /**
     * Has the same four form keys and parameter types as saveDriverInfo but posts to
     * auth/updateDriverInfo. Whatever builds those strings for a first save can therefore feed an
     * edit unchanged.
     */
    @FormUrlEncoded
    @POST("$PREFIX/auth/updateDriverInfo")
    suspend fun editDriverInfo(
        @Field("driverInfoString") driverInfoString: String,
        @Field("certificateQualificationFront") certificateQualificationFront: String,
        @Field("driversLicenseFront") driversLicenseFront: String,
        @Field("driversLicenseReverse") driversLicenseReverse: String
    ): BaseResponse<String>


    /**
     * GET with no query parameters; the driver is not identified by any argument of this call.
     */
    @GET("$PREFIX/auth/getDriverInfo")
    suspend fun getDriverInfo(): BaseResponse<DriverInfoApiModel>


    /**
     * GET with no arguments, returning AuthStatusApiModel.
     */
    @GET("$PREFIX/auth/getAuthStatus")
    suspend fun getAuthStatus(): BaseResponse<AuthStatusApiModel>


    /**
     * GET with no arguments; the response is parsed as RealNameApiModel.
     */
    @GET("$PREFIX/auth/getUserInfo")
    suspend fun getRealNameInfo(): BaseResponse<RealNameApiModel>


    /**
     * POST with no form encoding and no body, returning UserDetailApiModel.
     */
    @POST("$PREFIX/user/detail")
    suspend fun userDetail(): BaseResponse<UserDetailApiModel>


    /**
     * The phone parameter maps to newPhoneNo, unlike step1 where it maps to phoneNo. A token is
     * sent alongside the verify code.
     */
    @FormUrlEncoded
    @POST("$PREFIX/user/modifyPhoneStep2")
    suspend fun changePhoneStep2(
        @Field("newPhoneNo") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("token") token: String
    ): NoDataResponse

    /**
     * Takes the current phone and password and returns ChangePhoneStep1ApiModel. Step2 is a
     * separate request, so nothing here carries data from one step to the next.
     */
    @FormUrlEncoded
    @POST("$PREFIX/user/modifyPhoneStep1")
    suspend fun changePhoneStep1(
        @Field("phoneNo") phone: String,
        @Field("password") password: String
    ): BaseResponse<ChangePhoneStep1ApiModel>


    /**
     * status and manyStatus are both strings and always sent. getGrabOrderRecords posts to this
     * same path but leaves status out.
     */
    @FormUrlEncoded
    @POST("$PREFIX/orderOffer/findByUserPage")
    suspend fun getMyGrabOrderList(
        @Field("status") status: String,
        @Field("manyStatus") manyStatus: String,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): BaseResponse<MyGrabOrderApiModel>


    /**
     * Despite the function name, the argument is a vehicle id, sent under the key id.
     */
    @FormUrlEncoded
    @POST("$PREFIX/veh/getVehicleDetailById")
    suspend fun getVehicleDetailByDriverId(@Field("id") vehicleId: String): BaseResponse<VehicleCertDetailApiModel>

    //认证_车辆_资质认证
    @FormUrlEncoded
    @POST("$PREFIX/veh/vehicleAuth")
    suspend fun vehicleAuth(
        @Field("vehicleInfoString") vehicleInfoString: String,
        @Field("drivingLicenseFront") drivingLicenseFront: String,
        @Field("drivingLicenseReverse") drivingLicenseReverse: String,
        @Field("transportCertificateFront") transportCertificateFront: String,
        @Field("commitmentLetterFront") roadTransOperatingLicense: String
    ): BaseResponse<VehicleCertApiModel>

    //认证_车辆_获取车辆证
    @Multipart
    @POST("$PREFIX/ocr/vehicleLicense")
    suspend fun ocrVehicleLicense(@Part file: MultipartBody.Part): BaseResponse<VehicleLicenseApiModel>

    //认证_车辆_获取车辆证反面
    @Multipart
    @POST("$PREFIX/ocr/vehicleLicenseReverse")
    suspend fun ocrVehicleLicenseReverse(@Part file: MultipartBody.Part): BaseResponse<VehicleLicenseReverseApiModel>

    //认证_车辆_获取道路运输证
    @Multipart
    @POST("$PREFIX/ocr/ocrTransportCertificateFront")
    suspend fun ocrTransportCertificate(@Part file: MultipartBody.Part): BaseResponse<TransportCertificateApiModel>

    //认证_车辆_获取道路经营许可证
    @Multipart
    @POST("$PREFIX/ocr/ocrTransportCertificateFront2")
    suspend fun ocrRoadOperatingLicense(@Part file: MultipartBody.Part): BaseResponse<RoadOperatingLicenseApiModel>


    /**
     * Sends orgId as a header with the fixed default, like getAllOrg, and returns a String
     * payload.
     */
    @POST("$PREFIX/delAccount")
    suspend fun delAccount(@Header("orgId") orgId: String = "8952065344228868117"): BaseResponse<String>

    //认证_车辆_编辑车辆认证信息
    @FormUrlEncoded
    @POST("$PREFIX/veh/edit")
    suspend fun editVehicleCertInfo(
        @Field("vehicleInfoString") vehicleInfoString: String,
        @Field("drivingLicenseFront") drivingLicenseFront: String,
        @Field("drivingLicenseReverse") drivingLicenseAttachment: String,
        @Field("transportCertificateFront") roadTransportLicense: String,
        @Field("commitmentLetterFront") roadTransOperatingLicense: String
    ): BaseResponse<VehicleCertApiModel>

    /**
     * POST with no parameters or body, returning DriverGradeApiModel.
     */
    @POST("$PREFIX/driver/driverGrade")
    suspend fun driverGrade(): BaseResponse<DriverGradeApiModel>


    //星链-获取合同状态
    @FormUrlEncoded
    @POST("$PREFIX/ssq/getAuthInfo")
    suspend fun getContractStatus(@Field("contractSignType") contractSignType: Int = 0): BaseResponse<EContractApiModel>

    //星链-获取合同url
    @GET("$PREFIX/ssq/getContractUrl")
    suspend fun getContractUrl(@Query("contractSignType") contractSignType: Int = 0): BaseResponse<String>

    //星链-企业用户注册
    @FormUrlEncoded
    @POST("$PREFIX/ssq/ssqUserReg")
    suspend fun ssqUserReg(
        @Field("name") name: String,
        @Field("identity") identity: String,
        @Field("contactMobile") contactMobile: String,
        @Field("regType") regType: Int = 1,
        @Field("contractSignType") contractSignType: Int = 0
    ): BaseResponse<SsqUserRegApiModel>

    //星链-授权校验
    @FormUrlEncoded
    @POST("$PREFIX/ssq/regStatus")
    suspend fun ssqRegStatus(
        @Field("account") name: String,
        @Field("taskId") identity: String,
        @Field("regType") regType: Int = 1,
        @Field("contractSignType") contractSignType: Int = 0
    ): BaseResponse<String>

    //星链-实名链接
    @FormUrlEncoded
    @POST("$PREFIX/ssq/realName")
    suspend fun ssqRealName(@Field("contractSignType") contractSignType: Int = 0): BaseResponse<String>

    //星链-检测验证码
    @FormUrlEncoded
    @POST("$PREFIX/ssq/checkCode")
    suspend fun checkSsqCode(
        @Field("vcode") code: String,
        @Field("personalIdentity3Key") token: String,
        @Field("regType") regType: Int = 1,
        @Field("contractSignType") contractSignType: Int = 0
    ): NoDataResponse

    // 星链-发起签署
    @FormUrlEncoded
    @POST("$PREFIX/ssq/signContract")
    suspend fun signContract(
        @Field("contractSignType") contractSignType: Int = 0
    ): BaseResponse<SignContractApiModel>

    // 星链-获取历史合同列表
    @GET("$PREFIX/ssq/findPage")
    suspend fun getHistoryContracts(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<HistoryContractApiModel>

    //星链-合同预览
    @GET("$PREFIX/ssq/getPreviewURL")
    suspend fun getPreviewURL(@Query("contractId") contractId: String): BaseResponse<String>




    //E签宝-获取e签宝用户信息
    @GET("${PREFIX}/eSign/contract/user/info")
    suspend fun getESignContractUserInfo(): BaseResponse<ESignContractApiModel>


    //E签宝-发起签约流程
    @GET("${PREFIX}/eSign/contract/flows/create")
    suspend fun getEsignContractUrl(): BaseResponse<ESignContractUrlApiModel>

    //E签宝-合同预览
    @GET("${PREFIX}/eSign/contract/getPreviewURL")
    suspend fun getPreviewESignURL(@Query("id") id: String): BaseResponse<String>

    //E签宝-签署列表-签署文件-获取url
    @GET("${PREFIX}/eSign/contract/doc/download/url")
    suspend fun getDownloadURL(@Query("id") id: String): BaseResponse<EsignContractDownloadUrlApiModel>


    //运单列表—待接单
    @FormUrlEncoded
    @POST("$PREFIX/trans/findPage")
    suspend fun getWaybillList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("manyStatus") manyStatus: String,
        @Field("transportNo") transportNo: String = ""
    ): BaseResponse<Page<WaybillApiModel>>

    /**
     * Returns a single WaybillApiModel, the same type that getWaybillList pages over. The id goes
     * as a form field, not a query.
     */
    @FormUrlEncoded
    @POST("$PREFIX/trans/detail")
    suspend fun getWaybillDetail(@Field("id") id: String): BaseResponse<WaybillApiModel>


    @FormUrlEncoded
    @POST("$PREFIX/orderOffer/doGrab")
    suspend fun grabOrder(
        @Field("orderId") orderId: String,
        @Field("orderGrabId") orderGrabId: String,
        @Field("vehicleId") vehicleId: String,
        @Field("price") price: String? = null,
        @Field("freightUnit") freightUnit: String,
        @Field("reduceAmount") reduceAmount: String? = null
    ): BaseResponse<Int>


    // 运单—接单
    @FormUrlEncoded
    @POST("$PREFIX/trans/receiveOrder")
    suspend fun receiveOrder(@Field("id") id: String): NoDataResponse


    //钱包_详情
    @GET("$PREFIX/account/detail")
    suspend fun getWalletInfo(): BaseResponse<WalletDetailApiModel>


    //API_车辆列表
    @FormUrlEncoded
    @POST("$PREFIX/veh/getAvalibleVehicle")
    suspend fun getVehicleList(
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 30
    ): BaseResponse<VehicleListApiModel>


    //运单——运单取消接单
    @FormUrlEncoded
    @POST("$PREFIX/trans/cancelReceiveOrder")
    suspend fun cancelReceiveOrder(@Field("id") id: String): NoDataResponse


    //运单详情_绑定车辆
    @FormUrlEncoded
    @POST("$PREFIX/veh/addVehicleToAvailble")
    suspend fun addVehicleToAvailable(
        @Field("vehicleId") vehicleId: String,
        @Field("driverId") driverId: String
    ): BaseResponse<Int>


    //运单_运单
    @FormUrlEncoded
    @POST("$PREFIX/trans/confirmSend")
    suspend fun confirmSend(
        @Field("transport") transport: String,
        @Field("location") location: String,
        @Field("sendImgFile") sendImgFile: String,
        @Field("sendImgFile1") sendImgFile1: String,
        @Field("sendImgFile2") sendImgFile2: String,
        @Field("sendImgFile3") sendImgFile3: String
    ): NoDataResponse


    //运单_运单
    @FormUrlEncoded
    @POST("$PREFIX/trans/confirmReceived")
    suspend fun confirmReceived(
        @Field("transport") transport: String,
        @Field("location") location: String,
        @Field("receivedImgFile") receivedImgFile: String,
        @Field("receivedImgFile1") receivedImgFile1: String,
        @Field("receivedImgFile2") receivedImgFile2: String,
        @Field("receivedImgFile3") receivedImgFile3: String
    ): NoDataResponse

    //运单结算_结算卡列表
    @FormUrlEncoded
    @POST("$PREFIX/bankCard/getBankCards")
    suspend fun getSettleCardList(
        @Field("appUserId") appUserId: String,
        @Field("cleanType") cleanType: Int,
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): BaseResponse<Page<SettleCardApiModel>>

    /**
     * GET with no query. The response is a plain List, not a Page, so no paging is involved.
     */
    @GET("$PREFIX/trans/getSettles")
    suspend fun getSettlementList(): BaseResponse<List<SettlementApiModel>>


    //运单结算_确认结算
    @FormUrlEncoded
    @POST("$PREFIX/trans/confirmSettle")
    suspend fun confirmSettle(
        @Field("transportId") transportId: String,
        @Field("carrierId") carrierId: String,
        @Field("bankcardId") bankcardId: String,
        @Field("cleanType") cleanType: Int,
        @Field("unloadType") unloadType: Int?
    ): NoDataResponse

    //钱包_报表_流水
    @FormUrlEncoded
    @POST("$PREFIX/account/trade")
    suspend fun getIncomeDetails(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("types") types: String = "9,10,32"
    ): BaseResponse<IncomeDetailApiModel>

    //钱包_报表_提现记录
    @FormUrlEncoded
    @POST("$PREFIX/account/withdrawalPage")
    suspend fun getWithdrawDetails(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): BaseResponse<WithdrawDetailApiModel>

    
    //优化_更新坐标
    @FormUrlEncoded
    @POST("$PREFIX/position/report")
    suspend fun reportLocation(
        @Field("transportId") transportId: String,
        @Field("transportNo") transportNo: String,
        @Field("mapLon") mapLon: String,
        @Field("mapLat") mapLat: String
    ): NoDataResponse

    @POST("$PREFIX/vehicle/dispatch/queue/add")
    suspend fun queueUp(@Body request: QueueUpRequest): NoDataResponse

    /**
     * transportId is appended to the query string.
     */
    @GET("$PREFIX/vehicle/dispatch/queue/status")
    suspend fun getQueueUpDetail(@Query("transportId") transportId: String): BaseResponse<QueueDetailApiModel>

    /**
     * Sends the settlement target id and cleanType as form fields; cleanType is the same Int kind
     * used by getSettleCardList and confirmSettle.
     */
    @FormUrlEncoded
    @POST("$PREFIX/settle/setSettleDefault")
    suspend fun setSettleDefault(
        @Field("id") id: String,
        @Field("cleanType") cleanType: Int
    ): NoDataResponse

    //补充信息
    @FormUrlEncoded
    @POST("$PREFIX/driver/realName")
    suspend fun realName(
        @Field("idCardLicense") idCardLicense: String,
        @Field("idCardLicenseBack") idCardLicenseBack: String,
        @Field("driverName") driverName: String,
        @Field("driverIdcard") driverIdcard: String,
        @Field("driverSex") driverSex: String,
        @Field("nation") nation: String,
        @Field("birthTime") birthTime: String,
        @Field("birthPlace") birthPlace: String,
        @Field("idcardValidUtil") idcardValidUtil: String
    ): NoDataResponse

    /**
     * Returns a plain List of BankCardApiModel with no paging.
     */
    @GET("$PREFIX/bankCard/findCardList")
    suspend fun findCardList(): BaseResponse<List<BankCardApiModel>>

    @FormUrlEncoded
    @POST("$PREFIX/detail/settledMyBankMerchant")
    suspend fun bindBankCard(@FieldMap fields: Map<String, String>): NoDataResponse

    /**
     * GET with no arguments, returning a plain list of SettleTargetApiModel.
     */
    @GET("$PREFIX/settle/findSettleList")
    suspend fun findSettleList(): BaseResponse<List<SettleTargetApiModel>>

    /**
     * Every filter is a non-null String, so each key is always posted, even when empty. Only
     * custId has a default, and the customerId parameter is sent under that key.
     */
    @FormUrlEncoded
    @POST("$PREFIX/order/findOrderOfferList")
    suspend fun findOrderOfferList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("startProvinceCode") startProvinceCode: String,
        @Field("startCityCode") startCityCode: String,
        @Field("startCountyCode") startCountyCode: String,
        @Field("endProvinceCode") endProvinceCode: String,
        @Field("endCityCode") endCityCode: String,
        @Field("endCountyCode") endCountyCode: String,
        @Field("vehicleType") vehicleType: String,
        @Field("orderNo") orderNo: String,
        @Field("customerName") customerName: String,
        @Field("goodsTypeName") goodsTypeName: String,
        @Field("custId") customerId: String = ""
    ): BaseResponse<GrabOrderListApiModel>


    /**
     * POST with no parameters or body, returning MerchantStatusApiModel.
     */
    @POST("$PREFIX/detail/queryMerchantStatus")
    suspend fun queryMerchantStatus(): BaseResponse<MerchantStatusApiModel>

    /**
     * POST with no parameters or body, returning MerchantDetailApiModel.
     */
    @POST("$PREFIX/detail/queryMerchantDetail")
    suspend fun queryMerchantDetail(): BaseResponse<MerchantDetailApiModel>

    /**
     * stationId is sent in the query string; the response is a PaymentQRCodeApiModel.
     */
    @GET("$PREFIX/oil/nucarf/code")
    suspend fun getNucarfPaymentQRCode(@Query("stationId") stationId: String): BaseResponse<PaymentQRCodeApiModel>

    /**
     * Looks up payment state by uniqueStr, passed as a query parameter.
     */
    @GET("$PREFIX/oil/orders/isPay")
    suspend fun getPaymentStatus(@Query("uniqueStr") uniqueStr: String): BaseResponse<PaymentStatusApiModel>

    /**
     * longitude and latitude are Doubles that Retrofit writes with toString, so 31.2 goes out as
     * "31.2". They are sent in the order declared.
     */
    @GET("$PREFIX/oil/stations/getDetail")
    suspend fun getGasStationDetail(
        @Query("id") id: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): BaseResponse<GasStationDetailApiModel>

    /**
     * GET with no arguments, returning a plain list of LineApiModel.
     */
    @GET("$PREFIX/subRoute/findList")
    suspend fun getLines(): BaseResponse<List<LineApiModel>>

    /**
     * Removes one line by id, sent as a form field.
     */
    @FormUrlEncoded
    @POST("$PREFIX/subRoute/delete")
    suspend fun deleteLine(@Field("id") id: String): NoDataResponse

    /**
     * Like bindBankCard, the form keys come from a caller-built map rather than fixed parameters.
     */
    @FormUrlEncoded
    @POST("$PREFIX/subRoute/insert")
    suspend fun addLine(@FieldMap fields: Map<String, String>): NoDataResponse

    /**
     * GET with no arguments, returning GasMoneyBalanceApiModel.
     */
    @GET("$PREFIX/oil/funds/findOilFunds")
    suspend fun getGasMoneyBalance(): BaseResponse<GasMoneyBalanceApiModel>

    /**
     * GET with no arguments, returning ElecChargeUrlApiModel.
     */
    @GET("$PREFIX/oil/funds/getElecUrl")
    suspend fun getElecChargeUrl(): BaseResponse<ElecChargeUrlApiModel>

    /**
     * Posts to the same orderOffer/findByUserPage endpoint as getMyGrabOrderList but parses
     * Page<GrabOrderRecordApiModel>. manyStatus is a comma-joined list that defaults to
     * "1,2,3,4,5". No status field is sent.
     */
    @FormUrlEncoded
    @POST("$PREFIX/orderOffer/findByUserPage")
    suspend fun getGrabOrderRecords(
        @Field("pageNum") pageNum: Int = 1,
        @Field("pageSize") pageSize: Int = 10,
        @Field("manyStatus") manyStatus: String = "1,2,3,4,5"
    ): BaseResponse<Page<GrabOrderRecordApiModel>>

    /**
     * Takes only paging and four text filters, with no region codes. Its response type is the same
     * GrabOrderListApiModel as findOrderOfferList.
     */
    @FormUrlEncoded
    @POST("$PREFIX/order/findRouteOrderOfferList")
    suspend fun findRouteOrderOfferList(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("orderNo") orderNo: String,
        @Field("customerName") customerName: String,
        @Field("goodsTypeName") goodsTypeName: String,
        @Field("vehicleType") vehicleType: String
    ): BaseResponse<GrabOrderListApiModel>

    /**
     * Fetches one refueling order by id; it shares RefuelingOrderApiModel with payRefuelingOrder.
     */
    @FormUrlEncoded
    @POST("$PREFIX/oil/orders/getDetail")
    suspend fun getRefuelingOrder(@Field("id") id: String): BaseResponse<RefuelingOrderApiModel>

    /**
     * fuelAmount is a Double written with toString, so 200.0 goes out as "200.0".
     */
    @FormUrlEncoded
    @POST("$PREFIX/oil/orders/createOrders")
    suspend fun payRefuelingOrder(
        @Field("stationId") stationId: String,
        @Field("fuelAmount") fuelAmount: Double,
        @Field("fuelType") fuelType: Int
    ): BaseResponse<RefuelingOrderApiModel>

    /**
     * Paged form POST; the result is wrapped in Page like the other paged lists here.
     */
    @FormUrlEncoded
    @POST("$PREFIX/oil/funds/findOilTransactions")
    suspend fun getGasTransactionRecords(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): BaseResponse<Page<TransactionRecordApiModel>>

    /**
     * POST with no parameters or body.
     */
    @POST("$PREFIX/driver/complain/getComplainPhone")
    suspend fun getComplainPhone(): BaseResponse<CustomerEngageCoreComplainPhoneApiModel>

    /**
     * Paged form POST of complaint history.
     */
    @FormUrlEncoded
    @POST("$PREFIX/driver/complain/getComplainHistory")
    suspend fun getComplainHistory(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): BaseResponse<CustomerEngageCoreHistoryApiModel>

    /**
     * POST with no arguments that returns a list. addComplain takes a transportNo string form
     * field.
     */
    @POST("$PREFIX/trans/findTransportNo")
    suspend fun findTransportNo(): BaseResponse<List<CustomerEngageCoreFindTransportNoApiMpdel>>

    /**
     * All four fields are non-null Strings and always sent.
     */
    @FormUrlEncoded
    @POST("$PREFIX/driver/complain/addComplain")
    suspend fun addComplain(
        @Field("complainType") complainType: String,
        @Field("complainContent") complainContent: String,
        @Field("feedSubject") feedSubject: String,
        @Field("transportNo") transportNo: String
    ): NoDataResponse

    /**
     * degreeOfSatisfaction is an Int, while the complaint id is a String.
     */
    @FormUrlEncoded
    @POST("$PREFIX/driver/complain/evaluateComplain")
    suspend fun evaluateComplain(
        @Field("degreeOfSatisfaction") degreeOfSatisfaction: Int,
        @Field("id") id: String
    ): NoDataResponse

    /**
     * All three codes are required strings; the result is a plain list of branches.
     */
    @FormUrlEncoded
    @POST("$PREFIX/detail/queryBranchBankNum")
    suspend fun getBankBranchList(
        @Field("primaryBankCode") primaryBankCode: String,
        @Field("provinceCode") provinceCode: String,
        @Field("cityCode") cityCode: String
    ): BaseResponse<List<BankBranchApiModel>>

    /**
     * orderId goes in the query string; the result is a plain list.
     */
    @GET("$PREFIX/order/getSteelOfferPrice")
    suspend fun getSteelPlateReferencePriceList(@Query("orderId") orderId: String): BaseResponse<List<SteelPlateReferencePriceApiModel>>

    /**
     * Retrofit does not depend on annotation order. sysType defaults to 0 and appVersion is passed
     * as a String, so its format is left to the caller.
     */
    @POST("$PREFIX/appUpgrade/version")
    @FormUrlEncoded
    suspend fun version(
        @Field("orgId") orgId: String,
        @Field("appVersion") appVersion: String,
        @Field("sysType") sysType: Int = 0
    ): BaseResponse<VersionApiModels>

    /**
     * Looks up detail by transportId sent as a form field.
     */
    @FormUrlEncoded
    @POST("$PREFIX/breach/contract/getTransAllDetailByTransId")
    suspend fun getDefaultDetail(@Field("transportId") transportId: String): BaseResponse<DefaultDetailApiModel>

    /**
     * breachOfContractType is an Int and remark is a required String.
     */
    @FormUrlEncoded
    @POST("$PREFIX/breach/contract/breachContract")
    suspend fun defaultApplication(
        @Field("transportId") transportId: String,
        @Field("breachOfContractType") breachOfContractType: Int,
        @Field("remark") remark: String
    ): NoDataResponse

    /**
     * Cancels by breachId rather than by transportId.
     */
    @FormUrlEncoded
    @POST("$PREFIX/breach/contract/cancel")
    suspend fun cancelDefault(@Field("breachId") breachId: String): NoDataResponse

    /**
     * The path starts at /app/finance instead of PREFIX, so it sits outside the driver prefix.
     * totalAmount is a String, which leaves its formatting to the caller, and the userId parameter
     * is sent under withdrawUserId.
     */
    @FormUrlEncoded
    @POST("/app/finance/withdraw")
    suspend fun withdraw(
        @Field("totalAmount") totalAmount: String,
        @Field("withdrawUserId") userId: String,
    ): BaseResponse<NoDataResponse>

    /**
     * Pairs with withdraw: it sends an SMS code together with outTradeNo, also under /app/finance.
     */
    @FormUrlEncoded
    @POST("/app/finance/withdraw/confirm")
    suspend fun withdrawConfirm(
        @Field("smsCode") smsCode: String,
        @Field("outTradeNo") outTradeNo: String
    ): BaseResponse<NoDataResponse>

    /**
     * name has a default, but pageNum and pageSize after it do not. A caller that omits name must
     * pass the paging arguments by name. The coordinates are written with toString, as in
     * getGasStationDetail.
     */
    @POST("$PREFIX/oil/stations/findPage")
    @FormUrlEncoded
    suspend fun getGasStationList(
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("name") name: String = "",
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int
    ): BaseResponse<Page<GasStationApiModel>>

    /**
     * The scanned orderQr string is posted as a single form field.
     */
    @FormUrlEncoded
    @POST("$PREFIX/orderQr/qrGrabInfo")
    suspend fun qrGrabInfo(@Field("orderQr") orderQr: String): BaseResponse<QrGrabInfoApiModel>

    /**
     * POST that carries transportId in the query string with no form body. queueUp, by contrast,
     * sends a serialized body.
     */
    @POST("$PREFIX/vehicle/dispatch/queue/remove")
    suspend fun cancelQueue(@Query("transportId") transportId: String): NoDataResponse

    @FormUrlEncoded
    @POST("$PREFIX/orderOffer/update")
    suspend fun updateOffer(
        @Field("id") id: String,
        @Field("offerPrice") offerPrice: String? = null,
        @Field("reduceAmount") reduceAmount: String? = null
    ): NoDataResponse

    /**
     * Looks up by transportId as a form field.
     */
    @FormUrlEncoded
    @POST("$PREFIX/serviceValuation/getByTransIdForCustomer")
    suspend fun getWaybillEvaluation(@Field("transportId") transportId: String): BaseResponse<WaybillEvaluationApiModel>

    /**
     * Looks up by transportId as a form field, returning WaybillFeeApiModel.
     */
    @FormUrlEncoded
    @POST("$PREFIX/trans/getTransFeeDetail")
    suspend fun getWaybillFeeDetail(@Field("transportId") transportId: String): BaseResponse<WaybillFeeApiModel>

    /**
     * Form keys come from the caller's map, as with bindBankCard, but the call posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("$PREFIX/detail/modifiedMerchantInfo")
    suspend fun modifyBankCardInfo(@FieldMap fields: Map<String, String>): NoDataResponse

    /**
     * Evaluation fields come from a caller-built map, so this interface fixes no keys for them.
     */
    @FormUrlEncoded
    @POST("$PREFIX/serviceValuation/saveForCustomer")
    suspend fun submitEvaluation(@FieldMap fields: Map<String, String>): NoDataResponse

    /**
     * The vehicle id is sent under the key id.
     */
    @FormUrlEncoded
    @POST("$PREFIX/veh/setDefaultVehicle")
    suspend fun setDefaultVehicle(@Field("id") id: String): NoDataResponse

    /**
     * The vehicle id is sent under the key vehId, not id as in setDefaultVehicle.
     */
    @FormUrlEncoded
    @POST("$PREFIX/veh/unBindDriver")
    suspend fun unbindVehicle(@Field("vehId") vehId: String): NoDataResponse

    /**
     * The orderId parameter is sent under the key id.
     */
    @FormUrlEncoded
    @POST("$PREFIX/order/detail")
    suspend fun getOrderDetail(@Field("id") orderId: String): BaseResponse<OrderDetailApiModel>

    /**
     * Here the order id is sent under the key orderId, unlike getOrderDetail.
     */
    @FormUrlEncoded
    @POST("$PREFIX/order/getOrderGrabDetail")
    suspend fun getOrderGrabDetail(@Field("orderId") orderId: String): BaseResponse<GrabOrderDetailApiModel>

    /**
     * ModifyQueuePhoneReq is serialized as the request body, as in queueUp.
     */
    @POST("$PREFIX/vehicle/dispatch/phoneUpdate")
    suspend fun modifyQueuePhone(@Body req: ModifyQueuePhoneReq): NoDataResponse

    /**
     * deviceType defaults to the literal "android", so callers usually pass only the token.
     */
    @POST("$PREFIX/driver/device-token/save")
    @FormUrlEncoded
    suspend fun bindPushToken(
        @Field("deviceToken") deviceToken: String,
        @Field("deviceType") deviceType: String = "android"
    ): NoDataResponse

    /**
     * POST with no arguments or body; no token is sent, unlike bindPushToken.
     */
    @POST("$PREFIX/driver/device-token/remove")
    suspend fun unbindPushToken(): NoDataResponse

    /**
     * GET with no arguments, returning DriverPushPreferenceApiModel.
     */
    @GET("$PREFIX/driver/preference/get")
    suspend fun getPushPreference(): BaseResponse<DriverPushPreferenceApiModel>

    /**
     * SavePushPreferenceRequest is serialized as the request body rather than as form fields.
     */
    @POST("$PREFIX/driver/preference/save")
    suspend fun savePushPreference(@Body request: SavePushPreferenceRequest): NoDataResponse
}
