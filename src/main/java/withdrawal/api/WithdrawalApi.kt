/*
 * Fetches withdrawal records for a currency with a GET to the withdrawal list path, delivered as a
 * Single of parsed records.
 */
package withdrawal.api

import io.reactivex.Single
import us.tallerio.zus.api.common.RequestFactory
import us.tallerio.zus.mine.ui.withdrawal.data.model.WithdrawalRecord

object WithdrawalApi {

    /**
     * The currency type is sent under the parameter named token.
     */
    fun getWithdrawalRecords(currencyType: String): Single<List<WithdrawalRecord>> =
            RequestFactory
                    .get()
                    .url("/car_block/withdrawal/list")
                    .addParams("token", currencyType)
                    .calls(WithdrawalRecord::class.java)

}
