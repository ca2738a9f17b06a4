/*
 * Wraps three family sharing endpoints as RxJava Singles: removing a member by id, adding a member
 * by email and fetching the whole family. Each builds its request through the RequestFactory chain
 * and decodes the response into the given class; no scheduler is applied here, so callers pick the
 * threads.
 */
package us.tallerio.zus.app.ui.user.family

import io.reactivex.Single
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO
import us.tallerio.db.model.premiumfamily.PremiumFamilyResult
import us.tallerio.zus.api.common.RequestFactory

object PremiumFamilyService {

    fun deletePremiumFamilyMember(id: String): Single<Boolean> {
        return RequestFactory.delete()
                .url("https://api.app.example/api/v1/zus/premium/{id}")
                .addPathParams("id",id)
                .call(Boolean::class.java)
    }

    fun postPremiumFamily(email:String): Single<PremiumFamilyResult> {
        return RequestFactory
                .post()
                .url("https://api.app.example/api/v1/zus/premium")
                .addParams("email",email)
                .call(PremiumFamilyResult::class.java)
    }

    fun queryPremiumFamily(): Single<PremiumFamilyDO> {
        return RequestFactory.get()
                .url("https://api.app.example/api/v1/zus/premium/family")
                .call(PremiumFamilyDO::class.java)
    }
}
