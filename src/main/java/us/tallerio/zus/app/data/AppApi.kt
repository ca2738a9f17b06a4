/*
 * Builds one-shot network requests for app-wide data: metadata, VIN parsing, device installation,
 * shared config, community link, scoring, token refresh and feedback. Each method starts a
 * RequestFactory builder with an HTTP verb, sets the path, adds path, query or body parameters,
 * and ends with call, which returns a Single typed to the expected response class. Nothing here
 * holds state, and each call returns a new Single.
 */
package us.tallerio.zus.app.data

import io.reactivex.Single
import us.tallerio.db.model.DeviceRegistration
import us.tallerio.db.model.UrlDO
import us.tallerio.db.model.account.CommonConfigJavaDO
import us.tallerio.db.model.upload.UploadFileDO
import us.tallerio.util.DeviceUtils
import us.tallerio.zus.api.common.RequestFactory
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.data.model.VehicleInfo
import us.tallerio.zus.galnedex.data.entity.CommonMetadataResponse

object AppApi {

    /**
     * The country code fills the {country} placeholder. This path and the one in getCommunityUrl
     * are given without a host, unlike the other endpoints.
     */
    fun getMetadata(countryCode: String?): Single<CommonMetadataResponse> {
        return RequestFactory.get().url("/common/app/metadata/{country}")
                .addPathParams("country", countryCode)
                .call(CommonMetadataResponse::class.java)
    }

    fun postVin(vinCode: String?): Single<VehicleInfo> {
        return RequestFactory.post().url("https://api.service.example/api/v2/vin/parse")
                .addParams("vin", vinCode)
                .call(VehicleInfo::class.java)
    }

    fun postInstallation(installationDO: DeviceRegistration): Single<DeviceRegistration> {
        return RequestFactory.post().url("https://api.service.example/api/v2/installation")
                .addBodyParam(installationDO).call(DeviceRegistration::class.java)
    }

    fun getCommonConfig(): Single<CommonConfigJavaDO> {
        return RequestFactory.get().url("https://api.service.example/api/v1/common/config")
                .call(CommonConfigJavaDO::class.java)
    }

    fun getCommunityUrl(): Single<UrlDO> {
        return RequestFactory.get().url("/common/community/url")
                .call(UrlDO::class.java)
    }

    /**
     * The response is typed as Any, so none of its fields are parsed here.
     */
    fun score(score: Int): Single<Any> {
        return RequestFactory.post().url("https://api.service.example/api/v1/score")
                .addParams("score", score).call(Any::class.java)
    }

    fun getRefreshToken(): Single<Any> {
        return RequestFactory.put().url("https://api.service.example/api/v2/user/refresh/token")
                .call(Any::class.java)
    }

    /**
     * The device details are read from the application context each time this is called. The
     * attachment list is passed on as it was given.
     */
    fun sendFeedbackV2(channel: String?, message: String?, rate: Int?, list: List<UploadFileDO>?): Single<kotlin.Boolean> {
        val context = ZusApplication.getContext()
        val builder = RequestFactory.post().url("https://api.service.example/api/v2/feedback")
                .addParams("appVersion", DeviceUtils.getAppVersion(context))
                .addParams("carrier", DeviceUtils.getCarrier(context))
                .addParams("channel", channel)
                .addParams("country", DeviceUtils.getCountry(context))
                .addParams("deviceOs", DeviceUtils.getOSVersion())
                .addParams("message", message)
                .addParams("deviceType", DeviceUtils.getModel())
                .addParams("attachments", list)
                .apply { rate?.let { addParams("rating", it) } }

        return builder.call(kotlin.Boolean::class.java)
    }
}
