/*
 * Loads and saves a user's shipping address for the address screen. getAddress fetches the stored
 * address from the account API in parallel with a country list read from a bundled JSON asset,
 * keeps the address, and hands both to the view. saveAddress then sends the edited address with
 * the kept address's id and the current user's email, so without a prior getAddress the id sent is
 * null. The asset readers turn any read or parse failure into an empty list.
 */
package us.tallerio.zus.product.activity.address

import android.content.Context
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Pair
import app.model.NameCodeItem
import app.model.NameCodePair
import app.model.UserProfile
import okio.buffer
import okio.source
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.account.data.AccountApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.GsonHolder

class ShippingAddressPresenter @Inject
constructor(view: ShippingAddressContract.View) : BasePresenter<ShippingAddressContract.View>(view), ShippingAddressContract.Presenter {

    @Inject
    lateinit var mUserManager: AccountService

    // Last address delivered by getAddress; saveAddress reads only its id.
    private var address: UserProfile? = null

    override fun getAddress(context: Context) {
        // Both sources run on the io scheduler and swallow their errors, so a failed fetch still
        // reaches the view as a blank UserProfile alongside the loaded or empty country list.
        Single.zip(AccountApi.shippingAddress()
                .onErrorReturnItem(UserProfile())
                .subscribeOn(Schedulers.io()),
                loadCountries(context)
                        .subscribeOn(Schedulers.io()),
                { address: UserProfile, countries: List<NameCodeItem> -> zipAddressWithCountries(address, countries) })
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<UserProfile, List<NameCodeItem>>>() {
                    override fun onSuccess(result: Pair<UserProfile, List<NameCodeItem>>) {
                        address = result.first
                        mView?.onGetAddressSucceed(result.first, result.second)
                    }
                })
    }

    // Reads the whole asset as UTF-8 and parses it as a JSON array. No scheduler is set here, so
    // it runs on the subscribing thread unless the caller adds one, as getAddress does.
    override fun loadCountries(context: Context): Single<List<NameCodeItem>> =
            Single.create<List<NameCodeItem>> {
                val source = context.assets.open("country.json").source()
                val json = source.buffer().readUtf8()
                val countries: List<NameCodeItem> = GsonHolder.gson.fromJson(json, object : TypeToken<List<NameCodeItem>>() {}.type)
                source.close()
                it.onSuccess(countries)
            }
                    .onErrorReturnItem(emptyList())

    override fun loadUsState(context: Context): Single<List<NameCodePair>> =
            Single.create<List<NameCodePair>> {
                val source = context.assets.open("us_state.json").source()
                val json = source.buffer().readUtf8()
                val types: List<NameCodePair> = GsonHolder.gson.fromJson(json, object : TypeToken<List<NameCodePair>>() {}.type)
                source.close()
                it.onSuccess(types)
            }
                    .onErrorReturnItem(emptyList())

    override fun saveAddress(address: UserProfile) {
        mUserManager.currentUser
                .flatMap {
                    // Overwrites the caller's id and email: the id comes from the loaded address
                    // (null before getAddress succeeds) and the email from the current account.
                    address.id = this.address?.id
                    address.email = it.email
                    AccountApi.saveShippingAddress(address)
                }
                .compose(RxFactory.async())
                .compose(RxFactory.waiting())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        // A false result from the API is reported to the view as a failure, the
                        // same as a thrown error.
                        if (result) {
                            mView?.onSaveAddressSucceed()
                        } else {
                            mView?.onSaveAddressFailed()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onSaveAddressFailed()
                    }
                })
    }

    private fun zipAddressWithCountries(address: UserProfile, countries: List<NameCodeItem>) = Pair(address, countries)
}
