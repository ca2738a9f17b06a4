/*
 * Exposes product endpoints as RxJava Single values, each built through a RequestFactory chain: a
 * GET for the full list, a GET for one product with the SKU put into the {sku} path slot, and a
 * POST that submits an order body.
 */
package us.tallerio.zus.api.service

import io.reactivex.Single
import app.product.ProductSubmitRequestBody
import app.product.ProductSubmitResult
import us.tallerio.db.model.product.ProductResultDO
import us.tallerio.zus.api.common.RequestFactory

object ProductService {

    /**
     * Uses calls rather than call, so the response is read as a list of ProductResultDO instead of
     * one object.
     */
    fun list(): Single<List<ProductResultDO>> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/product/list")
                .calls(ProductResultDO::class.java)
    }

    fun productBySku(sku: String): Single<ProductResultDO> {
        return RequestFactory.get()
                .url("https://api.example/api/v1/product/detail/{sku}")
                .addPathParams("sku", sku)
                .call(ProductResultDO::class.java)
    }

    fun submitProduct(body: ProductSubmitRequestBody): Single<ProductSubmitResult> {
        return RequestFactory.post()
                .url("https://api.example/api/v1/order/submit")
                .addBodyParam(body)
                .call(ProductSubmitResult::class.java)
    }
}
