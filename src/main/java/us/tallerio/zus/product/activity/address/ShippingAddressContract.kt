/*
 * Defines how the shipping address screen and its presenter talk: the presenter loads, lists and
 * saves, and reports back only through the view callbacks.
 */
package us.tallerio.zus.product.activity.address

import android.content.Context
import io.reactivex.Single
import app.model.NameCodeItem
import app.model.NameCodePair
import app.model.UserProfile
import us.tallerio.base.view.BaseActivityView

interface ShippingAddressContract {
    interface View : BaseActivityView {
        fun onGetAddressSucceed(address: UserProfile, countries: List<NameCodeItem>)

        fun onSaveAddressSucceed()

        fun onSaveAddressFailed()
    }

    interface Presenter : us.tallerio.base.presenter.Presenter {
        fun getAddress(context: Context)

        fun loadCountries(context: Context): Single<List<NameCodeItem>>

        fun loadUsState(context: Context): Single<List<NameCodePair>>

        /**
         * Returns nothing; the result reaches the view as onSaveAddressSucceed or
         * onSaveAddressFailed.
         */
        fun saveAddress(address: UserProfile)
    }
}
