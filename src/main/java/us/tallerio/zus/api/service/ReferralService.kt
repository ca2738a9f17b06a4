/*
 * Fetches the referral sharing data with one GET request, returned as a Single of ReferralShare.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import us.tallerio.entity.referral.ReferralShare
import us.tallerio.zus.api.common.RequestFactory

object ReferralService {

    fun shareLink(): Single<ReferralShare> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/referral/sharing")
                .call(ReferralShare::class.java)
    }
}
