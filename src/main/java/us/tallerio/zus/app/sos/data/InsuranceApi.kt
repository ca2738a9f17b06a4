/*
 * Declares the insurance and quote endpoints as RxJava Singles built on RequestFactory. Each
 * method picks an HTTP verb and sets a URL with {name} placeholders, which addPathParams fills. It
 * then adds other parameters or a body before call or calls; call yields one parsed object and
 * calls yields a list. Most writes declared as Single<Boolean> turn the raw response into a
 * Boolean and any error into false, so their subscribers never see onError. putAutoSubmitStatus
 * and every read except jerryInsurance let errors through.
 */
package us.tallerio.zus.app.sos.data

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import app.quote.QuoteIgnoreDO
import us.tallerio.entity.sos.AutoInsuranceBean
import us.tallerio.entity.sos.BindableLatestQuotesBean
import us.tallerio.entity.sos.InsuranceQuoteBean
import us.tallerio.entity.sos.InsuranceSavingResult
import us.tallerio.entity.sos.InsuranceTrackerResult
import us.tallerio.zus.api.common.RequestFactory as NetService

object InsuranceApi {


    fun getInsuranceQuoteList(): Single<List<InsuranceQuoteBean>> {
        return NetService.get()
                .url("https://api.vendor.example/api/v1/bindable/quote/list")
                .calls(InsuranceQuoteBean::class.java)
    }

    /**
     * vehicleId fills the path placeholder and is also passed through addParams.
     */
    fun getMemberShipCard(vehicleId: String): Single<List<AutoInsuranceBean>> {
        return NetService.get()
                .url("https://api.vendor.example/api/v1/zus/vehicle/{vehicleId}/insuranceprofile/list")
                .addPathParams("vehicleId", vehicleId)
                .addParams("vehicleId", vehicleId)
                .calls(AutoInsuranceBean::class.java)
    }

    fun putAutoSubmitStatus(autoSubmitStatus: Int): Single<Boolean> {
        return NetService.put()
                .url("https://api.vendor.example/api/v1/bindable/autosubmit/{autoSubmitStatus}")
                .addPathParams("autoSubmitStatus", autoSubmitStatus)
                .call(Boolean::class.java)
    }

    /**
     * Same result rule as the other Any-typed writes: a Boolean true body gives true, while null,
     * false, a non-Boolean body (the cast throws inside map) or any request error all give false.
     */
    fun putSelectionQuoteForQuoteID(quoteId: String, userHash: String): Single<Boolean> {
        return NetService.put()
                .url("https://api.vendor.example/api/v1/bindable/quote/selection/{quoteId}")
                .addPathParams("quoteId", quoteId)
                .addExtraParams("userHash", userHash)
                .call(Any::class.java)
                .map { it as Boolean? == true }
                .onErrorReturnItem(false)
    }

    fun updateInsuranceProfile(vehicleId: String, requestBody: AutoInsuranceBean): Single<Boolean> {
        return NetService.post()
                .url("https://api.vendor.example/api/v1/zus/vehicle/{vehicleId}/insuranceprofile")
                .addPathParams("vehicleId", vehicleId)
                .addBodyParam(requestBody)
                .call(Any::class.java)
                .map { it as Boolean? == true }
                .onErrorReturnItem(false)
    }

    /**
     * Fills both URL placeholders; the true-or-false rule of putSelectionQuoteForQuoteID applies
     * here too.
     */
    fun deleteInsuranceProfile(vehicleId: String, id: String): Single<Boolean> {
        return NetService.delete()
                .url("https://api.vendor.example/api/v1/zus/vehicle/{vehicleId}/insuranceprofile/{insuranceProfileId}")
                .addPathParams("insuranceProfileId", id)
                .addPathParams("vehicleId", vehicleId)
                .call(Any::class.java)
                .map { it as Boolean? == true }
                .onErrorReturnItem(false)
    }

    fun getBindableLatestQuotes(): Single<BindableLatestQuotesBean> {
        return NetService.get()
                .url("https://api.vendor.example/api/v1/bindable/latest/quotes")
                .call(BindableLatestQuotesBean::class.java)
    }

    /**
     * Quote id and reason travel in a QuoteIgnoreDO body instead of the path.
     */
    fun putIgnoreQuote(quoteId: String, ignoreReason: String): Single<Boolean> {
        return NetService.put()
                .url("https://api.vendor.example/api/v1/bindable/quote/ignore")
                .addBodyParam(QuoteIgnoreDO(quoteId, ignoreReason))
                .call(Any::class.java)
                .map { it as Boolean? == true }
                .onErrorReturnItem(false)
    }

    fun insuranceTracker(): Single<InsuranceTrackerResult> {
        return NetService.get()
                .url("https://api.vendor.example/api/v1/bindable/insurance/card")
                .call(InsuranceTrackerResult::class.java)
    }

    /**
     * timeout comes before onErrorReturnItem, so a call still pending after 30 seconds fails with
     * a timeout error, which is then replaced by an empty list like any other failure.
     */
    fun jerryInsurance(vehicleId: String): Single<List<InsuranceSavingResult>> {
        return NetService.get()
                .url("https://api.vendor.example/api/v1/banner/list/jerry")
                .addParams("vehicleId", vehicleId)
                .calls(InsuranceSavingResult::class.java)
                .timeout(30, TimeUnit.SECONDS)
                .onErrorReturnItem(emptyList())
    }
}
