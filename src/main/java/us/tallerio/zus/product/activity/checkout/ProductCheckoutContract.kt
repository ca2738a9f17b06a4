/*
 * Declares the checkout screen's view and presenter contract. The presenter takes a Context and
 * Intent in loadData and a request body in submit. The view gets product, address and country data
 * through initViews and updateShipping. It reports outcomes through dialogs and failure callbacks.
 */
package us.tallerio.zus.product.activity.checkout

import android.content.Context
import android.content.Intent

import io.reactivex.Single

import app.model.NameCodeItem
import app.model.NameCodePair
import app.model.UserProfile

import app.product.ProductSubmitRequestBody

import us.tallerio.base.view.BaseActivityView
import us.tallerio.db.model.product.ProductResultDO

interface ProductCheckoutContract {

    interface View : BaseActivityView {

        /**
         * Takes the product, address and country list together so the view can fill its sections
         * in one call.
         */
        fun initViews(productResult: ProductResultDO, address: UserProfile, countries: List<NameCodeItem>)

        fun updateShipping(address: UserProfile, countries: List<NameCodeItem>)

        fun showSubmitSucceedDialog(title: String, msg: String)

        fun showCurrentCountryNotSupportDialog(msg: String)

        fun showPremiumUsersCannotPurchaseDialog()

        fun showBalanceDialog()

        fun showYourBalance(balance: Double)

        fun onSubmitFailed()

        fun onParseIntentError()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {

        /**
         * Nullable, so callers must handle a product that is not set.
         */
        val product: ProductResultDO?

        fun getIntroductionUrl(): String?

        fun loadData(context: Context, intent: Intent)

        fun submit(body: ProductSubmitRequestBody)

        fun loadUsState(context: Context): Single<List<NameCodePair>>

        fun getMaxQty(): Int

        /**
         * Mutable, so either side can change it after creation.
         */
        var onlyShowProduct: Boolean
    }
}
