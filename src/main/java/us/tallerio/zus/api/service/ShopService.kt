/*
 * Calls the favorite-shop endpoints: saving shop info, marking a shop for a vehicle, and fetching
 * a page of shops. Each method returns an RxJava Single and adds no fallback, so errors reach the
 * subscriber.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import shop.ShopInfo
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.common.RequestFactory

object ShopService {
    /**
     * Sends the whole ShopInfo object as the request body instead of as separate params.
     */
    fun shopInfo(request: ShopInfo): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/favorite/shop/info")
                .addBodyParam(request)
                .call(Boolean::class.java)
    }

    /**
     * The Boolean isFavorite goes out as the favoriteShopStatus param, together with the shop and
     * vehicle ids.
     */
    fun shopMark(isFavorite: Boolean, shopId: String, vehicleId: String): Single<Boolean> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/favorite/shop/mark")
                .addParams("favoriteShopStatus", isFavorite)
                .addParams("shopId", shopId)
                .addParams("vehicleId", vehicleId)
                .call(Boolean::class.java)
    }

    fun shopPage(pageNum: Int, pageSize: Int): Single<PagesResponseData<TLRepairShopDo>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/favorite/shop/page")
                .addParams("pageNum", pageNum)
                .addParams("pageSize", pageSize)
                .build()
                .call(ShopPageType())
    }

    /**
     * Gives shopPage the full type PagesResponseData<TLRepairShopDo>, which an erased class
     * literal cannot express.
     */
    class ShopPageType : ParameterizedType {
        override fun getRawType(): Type = PagesResponseData::class.java
        override fun getOwnerType(): Type? = null
        override fun getActualTypeArguments(): Array<out Type> = arrayOf(TLRepairShopDo::class.java)
    }
}
