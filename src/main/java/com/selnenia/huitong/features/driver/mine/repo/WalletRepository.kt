/*
 * Wallet data access for the driver's "mine" screens. Each method wraps AppService calls in
 * BaseRepository's request or requestIgnoreData and returns the resulting Flow of Result. Two
 * methods chain calls and build their own BaseResponse. getWithdrawPageInfo reads the card list
 * and then the wallet info, and getCardBindingInfo reads merchant status and then, unless the
 * status is 3, the merchant detail. In both, a failed or empty step throws ApiException inside the
 * block, so the later calls are never made.
 */
package com.selnenia.huitong.features.driver.mine.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.base.BaseRepository
import com.selnenia.huitong.features.driver.mine.models.BankBranchApiModel
import com.selnenia.huitong.features.driver.mine.models.BankCardApiModel
import com.selnenia.huitong.features.driver.mine.models.CardBindingModel
import com.selnenia.huitong.features.driver.mine.models.IncomeDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.MerchantStatusApiModel
import com.selnenia.huitong.features.driver.mine.models.SettleTargetApiModel
import com.selnenia.huitong.features.driver.mine.models.WalletDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.WithdrawDetailApiModel
import com.selnenia.huitong.features.driver.mine.models.WithdrawPageInfo
import com.selnenia.huitong.network.ApiErrors
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 钱包模块仓库
 */
class WalletRepository @Inject constructor(
    private val service: AppService
) : BaseRepository() {

    /**
     * The amount goes to the service as the given string, with no parsing or range check here.
     */
    suspend fun withdraw(totalAmount: String, userId: String): Flow<Result<NoDataResponse>> =
        request { service.withdraw(totalAmount, userId) }

    suspend fun withdrawConfirm(
        smsCode: String,
        outTradeNo: String
    ): Flow<Result<NoDataResponse>> =
        request { service.withdrawConfirm(smsCode, outTradeNo) }

    /**
     * 提现页初始化：绑定银行卡 + 可提现金额
     */
    suspend fun getWithdrawPageInfo(): Flow<Result<WithdrawPageInfo>> = request {
        // 1. 取银行卡列表（取第一张）
        val cardResp = service.findCardList()
        // This runs before the data is read, so a failed response surfaces its own code and
        // message rather than the missing-card error below.
        if (!cardResp.isSuccessful()) {
            throw ApiException(cardResp.code, cardResp.msg)
        }
        // Only the first card is used. A null or empty list ends the block with DATA_NULL_ERROR
        // and the bind-card prompt.
        val card = cardResp.data?.firstOrNull()
            ?: throw ApiException(ApiErrors.DATA_NULL_ERROR.code, "请先绑定银行卡")
        val cardNo = card.cardNo
        // A card number shorter than 8 characters is rejected: a 6-character number throws here,
        // while a 16-digit one passes.
        if (cardNo.length < 8) {
            throw ApiException(ApiErrors.DATA_NULL_ERROR.code, "银行卡信息获取失败")
        }
        // 2. 取可提现金额
        val walletResp = service.getWalletInfo()
        // The wallet is queried only after a usable card is found, and its failure keeps the
        // server's code and message.
        if (!walletResp.isSuccessful()) {
            throw ApiException(walletResp.code, walletResp.msg)
        }
        // Both null data and a null account give the same balance-failure error.
        val account = walletResp.data?.account
            ?: throw ApiException(ApiErrors.DATA_NULL_ERROR.code, "获取账户余额失败")

        // The page model combines fields from two responses, so neither service reply is returned
        // as is.
        BaseResponse(
            WithdrawPageInfo(
                bankName = card.bankName,
                bankCardNo = cardNo,
                bankCode = card.bankCode,
                withdrawBalance = account.withdrawBalance
            )
        )
    }

    suspend fun getSettleList(): Flow<Result<List<SettleTargetApiModel>>> =
        request { service.findSettleList() }

    suspend fun getCardList(): Flow<Result<List<BankCardApiModel>>> =
        request { service.findCardList() }

    suspend fun getIncomeDetails(pageNum: Int, pageSize: Int): Flow<Result<IncomeDetailApiModel>> =
        request { service.getIncomeDetails(pageNum, pageSize) }

    suspend fun getWithdrawDetails(pageNum: Int, pageSize: Int): Flow<Result<WithdrawDetailApiModel>> =
        request { service.getWithdrawDetails(pageNum, pageSize) }

    suspend fun getWalletInfo(): Flow<Result<WalletDetailApiModel>> =
        request { service.getWalletInfo() }

    /**
     * This call, bindBankCard and modifyBankCardInfo go through requestIgnoreData, while withdraw
     * and withdrawConfirm use request although they also return NoDataResponse.
     */
    suspend fun setSettleDefault(id: String, cleanType: Int): Flow<Result<NoDataResponse>> =
        requestIgnoreData { service.setSettleDefault(id, cleanType) }

    /**
     * The field map is passed through unchanged, and its keys are not checked here.
     */
    suspend fun bindBankCard(fields: Map<String, String>): Flow<Result<NoDataResponse>> =
        requestIgnoreData { service.bindBankCard(fields) }

    suspend fun modifyBankCardInfo(fields: Map<String, String>): Flow<Result<NoDataResponse>> =
        requestIgnoreData { service.modifyBankCardInfo(fields) }

    suspend fun getBankBranchList(
        primaryBankCode: String,
        provinceCode: String,
        cityCode: String
    ): Flow<Result<List<BankBranchApiModel>>> =
        request { service.getBankBranchList(primaryBankCode, provinceCode, cityCode) }

    /**
     * This returns the raw merchant status, and getCardBindingInfo makes the same call before
     * deciding whether to fetch the detail.
     */
    suspend fun getCardBoundStatus(): Flow<Result<MerchantStatusApiModel>> =
        request { service.queryMerchantStatus() }

    /**
     * 卡状态 + 已绑定信息
     *  - status==3：直接返回仅含状态的结果
     *  - 其他：再拉卡信息并组装
     */
    suspend fun getCardBindingInfo(): Flow<Result<CardBindingModel>> = request {
        val statusResp = service.queryMerchantStatus()
        // The failure code is fixed at -1 with a local message, unlike getWithdrawPageInfo, which
        // forwards the server's code and message.
        if (!statusResp.isSuccessful()) {
            throw ApiException(-1, "卡状态获取失败")
        }
        val statusData = statusResp.data
            ?: throw ApiException(-1, "卡状态获取失败")
        // Status 3 returns without calling queryMerchantDetail, so detail keeps its default in
        // that result.
        if (statusData.merchantStatus == 3) {
            BaseResponse(CardBindingModel(status = statusData.merchantStatus))
        } else {
            val detailResp = service.queryMerchantDetail()
            val detailData = detailResp.data
            // A failed response and a successful one with null data both produce the same
            // card-info error.
            if (!detailResp.isSuccessful() || detailData == null) {
                throw ApiException(-1, "卡信息获取失败")
            }
            BaseResponse(
                CardBindingModel(
                    status = statusData.merchantStatus,
                    detail = detailData
                )
            )
        }
    }
}
