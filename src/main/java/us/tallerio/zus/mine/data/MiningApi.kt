/*
 * Wraps each mining backend endpoint in one stateless method. Each method builds a request through
 * RequestFactory's fluent chain (HTTP verb, URL, then query, path or body parameters) and returns
 * an RxJava Single of the parsed model. Methods ending in call parse one object, while those
 * ending in calls return a list. Paged endpoints take a last-time value and a page size. Wallet
 * and vehicle endpoints fill a {placeholder} in the URL from a path parameter of the same name.
 */
package us.tallerio.zus.mine.data

import io.reactivex.Single

import java.util.HashMap

import mine.model.ClaimBalance
import mine.model.IncomePage
import mine.model.IncomePageRaw
import mine.model.PowerSummary
import mine.model.VerificationStatus
import us.tallerio.db.model.mine.StorageDO
import us.tallerio.db.model.mine.VerifyIDDO
import us.tallerio.db.model.mine.VerifyVehicleDO
import us.tallerio.zus.api.common.RequestFactory
import us.tallerio.zus.mine.data.model.MiningBalanceDO
import us.tallerio.zus.mine.data.model.WalletDO
import us.tallerio.zus.mine.entity.MiningSelectionConfigEntity
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalLimitInfo
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalRecord

object MiningApi {

    /**
     * Reads the configuration from the same path that putMiningConfig writes to, and both parse
     * the reply as PowerSummary.
     */
    fun getMiningSelectionData(): Single<PowerSummary> {
        return RequestFactory.get()
                .url("/car_block/config")
                .call(PowerSummary::class.java)
    }

    /**
     * The config object becomes the request body, and a null config is passed to addBodyParam as
     * it is.
     */
    fun putMiningConfig(config: MiningSelectionConfigEntity.MiningConfig?): Single<PowerSummary> {
        return RequestFactory.put()
                .url("/car_block/config")
                .addBodyParam(config)
                .call(PowerSummary::class.java)
    }

    /**
     * filter_last_time and filter_total_per_page page through the trading history.
     * getStatementWithCurrencyType uses the same path and adds a token filter.
     */
    fun getMiningIncome(timestamp: Long, countPerPage: Int): Single<IncomePage> {
        return RequestFactory.get()
            .url("/car_block/wallet/trading/history/list")
            .addParams("filter_last_time", timestamp)
            .addParams("filter_total_per_page", countPerPage)
            .call(IncomePage::class.java)
    }

    /**
     * Uses the same paging parameters as getMiningIncome, but against the mining history path, and
     * parses the reply into the raw page model.
     */
    fun getMiningHistory(lastTime: Long, pageSize: Int): Single<IncomePageRaw>{
        return RequestFactory.get()
            .url("/car_block/mining/history/list")
            .addParams("filter_last_time", lastTime)
            .addParams("filter_total_per_page", pageSize)
            .call(IncomePageRaw::class.java)
    }

    /**
     * filter_last_time is fixed at 0 here, so only the page size varies between calls.
     */
    fun getMiningIncomeWithBalance(countPerPage: Int): Single<ClaimBalance> {
        return RequestFactory.get()
                .url("/car_block/wallet/balance/detail")
                .addParams("filter_last_time", 0)
                .addParams("filter_total_per_page", countPerPage)
                .call(ClaimBalance::class.java)
    }

    fun getStorage(): Single<StorageDO> {
        return RequestFactory.get()
                .url("/car_block/storage/info")
                .call(StorageDO::class.java)
    }

    /**
     * size is sent as the shared_space_size query parameter, not in the body, even though the
     * request is a PUT.
     */
    fun putStorage(size: Long): Single<StorageDO> {
        return RequestFactory.put()
                .url("/car_block/storage/info")
                .addParams("shared_space_size", size)
                .call(StorageDO::class.java)
    }

    /**
     * Uses calls rather than call, so the reply is parsed as a list of WalletDO.
     */
    fun getWalletList(): Single<List<WalletDO>> {
        return RequestFactory.get()
                .url("/car_block/wallet/bound/list")
                .calls(WalletDO::class.java)
    }

    fun getBalanceUnified(): Single<List<MiningBalanceDO>> {
        return RequestFactory.get()
                .url("/car_block/wallet/balance/unified")
                .calls(MiningBalanceDO::class.java)
    }

    /**
     * The untyped map is sent unchanged as the body, so its keys must match what the bind endpoint
     * expects.
     */
    fun addWallet(map: HashMap<String, String>?): Single<WalletDO> {
        return RequestFactory.post()
                .url("/car_block/wallet/bind")
                .addBodyParam(map)
                .call(WalletDO::class.java)
    }

    /**
     * id fills the {chainWallet} segment of the path, and the map carries the fields to change.
     */
    fun editWalletNameOrAddress(map: HashMap<String, String>?,id:String?): Single<WalletDO> {
        return RequestFactory.put()
                .url("/car_block/wallet/bound/{chainWallet}")
                .addPathParams("chainWallet",id)
                .addBodyParam(map)
                .call(WalletDO::class.java)
    }

    /**
     * walletId fills {chainWallet} and the amount map becomes the body. The reply is parsed as the
     * resulting WithdrawalRecord.
     */
    fun withdrawal(walletId: String?, amount:  HashMap<String, String>?): Single<WithdrawalRecord> {
        return RequestFactory
                .post()
                .url("/car_block/wallet/bound/{chainWallet}/withdrawal")
                .addPathParams("chainWallet",walletId)
                .addBodyParam(amount)
                .call(WithdrawalRecord::class.java)
    }

    /**
     * currencyType is sent as the token query parameter, which selects the limits for that
     * currency.
     */
    fun getWithdrawalInfo(currencyType:String?): Single<WithdrawalLimitInfo> {
        return RequestFactory
                .get()
                .url("/car_block/withdrawal/info")
                .addParams("token",currencyType)
                .call(WithdrawalLimitInfo::class.java)
    }

    @Suppress("unused")
    fun getVerifyStatus(): Single<VerificationStatus> {
        return RequestFactory.get()
                .url("/car_block/verify/status")
                .call(VerificationStatus:: class.java)
    }

    fun getIDVerify(): Single<VerifyIDDO> {
        return RequestFactory.get()
                .url("/car_block/verify/user")
                .call(VerifyIDDO:: class.java)
    }

    /**
     * GET and POST share this templated path. Here vehicleId is passed in directly, while
     * postVehicleVerify reads it from the object.
     */
    fun getVehicleVerify(vehicleId: String?): Single<VerifyVehicleDO> {
        return RequestFactory.get()
                .url("/car_block/verify/vehicle/{vehicleId}")
                .addPathParams("vehicleId",vehicleId)
                .call(VerifyVehicleDO:: class.java)
    }

    /**
     * Posts the identity record to the same path that getIDVerify reads.
     */
    fun postIDVerify(verifyIDDO: VerifyIDDO?): Single<VerifyIDDO> {
        return RequestFactory.post()
                .url("/car_block/verify/user")
                .addBodyParam(verifyIDDO)
                .call(VerifyIDDO:: class.java)
    }

    /**
     * vehicleDO is non-null. Its vehicleId fills the path, and the whole object is also sent as
     * the body.
     */
    fun postVehicleVerify(vehicleDO: VerifyVehicleDO): Single<VerifyVehicleDO> {
        return RequestFactory.post()
                .url("/car_block/verify/vehicle/{vehicleId}")
                .addPathParams("vehicleId",vehicleDO.vehicleId)
                .addBodyParam(vehicleDO)
                .call(VerifyVehicleDO::class.java)
    }

    /**
     * Same path and paging as getMiningIncome, plus a token parameter, so the statement is limited
     * to currencyType.
     */
    fun getStatementWithCurrencyType(timestamp: Long, countPerPage: Int, currencyType: String?): Single<IncomePage> {
       return RequestFactory.get()
            .url("/car_block/wallet/trading/history/list")
            .addParams("filter_last_time",timestamp)
            .addParams("filter_total_per_page",countPerPage)
            .addParams("token",currencyType)
            .call(IncomePage::class.java)
    }


    /**
     * A POST with no parameters or body. The reply uses the same ClaimBalance model that
     * getMiningIncomeWithBalance returns.
     */
    fun claim(): Single<ClaimBalance>{
        return RequestFactory
            .post()
            .url("/car_block/wallet/claim")
            .call(ClaimBalance::class.java)
    }
}
