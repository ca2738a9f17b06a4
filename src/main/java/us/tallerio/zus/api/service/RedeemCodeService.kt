/*
 * Binds a redeem code by posting it as a body with a single code field and reading a Boolean
 * reply, and lists access codes with a GET whose response is read as a list.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import model.code.AccessCode
import us.tallerio.zus.api.common.RequestFactory

object RedeemCodeService {
    fun bindRedeemCode(code: String): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/rc/bind")
                .addBodyParam(mapOf("code" to code))
                .call(Boolean::class.java)
    }

    fun list(): Single<List<AccessCode>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/rc/list")
                .calls(AccessCode::class.java)
    }
}
